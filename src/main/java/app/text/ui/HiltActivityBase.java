/*
 * Base activity that lazily builds an ActivityComponentManager for itself the first time
 * generatedComponent is called, then returns that manager's component on every call. It also wraps
 * the default ViewModel factory through Coroutines.viewModelFactory. The constructor registers a
 * callback that runs once a context becomes available.
 */
package app.text.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.callbacks.ContextAvailableCallback;
import dagger.hilt.internal.GeneratedComponentManager;
import app.flutter.Coroutines;

import app.di.ActivityComponentManager;

public abstract class HiltActivityBase extends BaseActivity
    implements GeneratedComponentManager {

  /**
   * Volatile so that a thread seeing a non-null manager in the unlocked check also sees it fully
   * constructed.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltActivityBase() {
    super();
    addOnContextAvailableListener(new ContextAvailableCallback(this, 15));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Coroutines.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
