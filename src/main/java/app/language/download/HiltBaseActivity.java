/*
 * Gives each activity subclass a lazily built dependency component and registers a callback that
 * runs once the activity's context exists. The component manager is created on the first
 * generatedComponent call and reused afterwards. The default ViewModel factory is passed through
 * Coroutines.wrapFactory, so subclasses get that wrapped factory.
 */
package app.language.download;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.flutter.Coroutines;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ActivityComponentManager;
import app.callbacks.ContextAvailableCallback;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a thread reading this outside the lock sees a fully built manager, which
     * the double-checked locking below relies on.
     */
    public volatile ActivityComponentManager hiltComponentManager;

    public HiltBaseActivity() {
        // Registered in the constructor so it is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    // The second null check inside the lock keeps two racing threads from each
                    // creating a manager.
                    this.hiltComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.hiltComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Coroutines.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
