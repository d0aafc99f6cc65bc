/*
 * A camera-screen base that builds its Hilt component on demand and wraps the default view-model
 * factory. The constructor registers ContextAvailableCallback kind 17, and onCreate calls the
 * initIntentExtras hook before BaseActivity.onCreate runs.
 */
package capture;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.callbacks.ContextAvailableCallback;
import app.flutter.Coroutines;
import app.di.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/// Base of the camera screen: the Hilt-style component owner of app.base2.BaseActivity, reading the intent's extras
/// before the views are built.
public abstract class ResultState extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /// The camera permission is still to be granted when the screen opens.
    public boolean pendingPermission = false;

    public ResultState() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 17));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initIntentExtras();
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty hook for subclasses; it runs before super.onCreate.
     */
    public void initIntentExtras() {
    }

    @Override
    public void initData() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, so at most one ActivityComponentManager is
        // created even when the first calls race.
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
        // The superclass factory is wrapped by Coroutines.viewModelFactory rather than returned as
        // it is.
        return Coroutines.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
