/*
 * Abstract base activity that creates its component manager lazily, once per instance. It supplies
 * a default ViewModel factory built by Coroutines.viewModelFactory around the platform one. Its
 * constructor registers a context-available listener with code 6.
 */
package app.home.action;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ContextAvailableCallback;
import app.flutter.Coroutines;
import app.di.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import org.jetbrains.annotations.NotNull;

import app.base2.BaseActivity;

public abstract class HiltComponentActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltComponentActivity() {
    super();
    addOnContextAvailableListener(new ContextAvailableCallback(this, 6));
  }

  @NotNull
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NotNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Coroutines.viewModelFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
