package app.home.action;

import androidx.lifecycle.q1_2;

import org.jetbrains.annotations.NotNull;

import app.base2.BaseActivity;

public abstract class HiltComponentActivity2 extends BaseActivity implements wb.b_2 {
  public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltComponentActivity2() {
    super();
    addOnContextAvailableListener(new app.callbacks.ContextAvailableCallback(this, 7));
  }

  @NotNull
  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.b_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @NotNull
  @Override
  public final q1_2 getDefaultViewModelProviderFactory() {
    return pb.a_2.u(this,
        super.getDefaultViewModelProviderFactory());
  }
}
