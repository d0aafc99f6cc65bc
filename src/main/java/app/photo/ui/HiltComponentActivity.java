/*
 * Lazily builds one activity component manager per activity instance and returns its generated
 * component. ViewModel creation goes through a wrapping factory. The constructor registers a
 * context-available callback before any context exists.
 */
package app.photo.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.callbacks.ContextAvailableCallback;
import dagger.hilt.internal.GeneratedComponentManager;
import app.flutter.Coroutines;

import app.di.ActivityComponentManager;

public abstract class HiltComponentActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltComponentActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so that two racing threads build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Coroutines.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
