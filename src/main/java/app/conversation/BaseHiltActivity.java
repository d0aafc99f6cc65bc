/*
 * Gives an activity base a Hilt activity component that is built lazily and reused, and routes its
 * default ViewModel factory through Coroutines.getActivityFactory, which wraps the factory from
 * the base class. generatedComponent creates the ActivityComponentManager at most once and then
 * hands each call to it. The constructor registers a ContextAvailableCallback for this activity
 * before any context exists.
 */
package app.conversation;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ContextAvailableCallback;
import app.base2.BaseActivity;
import app.flutter.Coroutines;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ActivityComponentManager;

public abstract class BaseHiltActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager activityManager;

    public final Object activityLock = new Object();

    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 16));
    }

    @Override // app.base2.BaseActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Coroutines.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each building one.
        if (this.activityManager == null) {
            synchronized (this.activityLock) {
                try {
                    if (this.activityManager == null) {
                        this.activityManager = new ActivityComponentManager((Activity) this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.activityManager.generatedComponent();
    }
}
