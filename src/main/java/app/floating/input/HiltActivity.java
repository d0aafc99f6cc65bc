package app.floating.input;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import listeners.ContextListener;

/** Activity base that supplies the dependency injection component. */
public abstract class HiltActivity extends BaseActivity implements wb.b_2 {

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public HiltActivity() {
        addOnContextAvailableListener(new ContextListener(this, 4));
    }

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pb.a_2.u(this, super.getDefaultViewModelProviderFactory());
    }
}
