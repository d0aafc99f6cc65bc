/*
 * Abstract activity base that builds its ActivityComponentManager lazily on first call to
 * generatedComponent() and hands back that manager's component from then on. The constructor
 * registers a context-available listener, and the default ViewModel factory is the superclass
 * factory wrapped by Coroutines.viewModelFactory.
 */
package app.language.store;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.callbacks.ContextAvailableCallback;
import app.flutter.Coroutines;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ActivityComponentManager;

public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    public HiltActivityBase() {
        // AndroidX runs context-available listeners from onCreate, so registering here in the
        // constructor makes sure the callback sees the first onCreate.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 11));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock give exactly one manager even
        // if several threads call this at once.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
