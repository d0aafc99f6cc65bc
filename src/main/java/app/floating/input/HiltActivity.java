/*
 * Base activity that lazily builds one ActivityComponentManager and hands out its generated
 * component. It also wraps the default ViewModel factory through
 * app.flutter.Coroutines.getActivityFactory.
 */
package app.floating.input;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.callbacks.ContextAvailableCallback;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ActivityComponentManager;

/** Activity base that supplies the dependency injection component. */
public abstract class HiltActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Guards creation in generatedComponent, so concurrent first calls build only one manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Being volatile lets the double-checked read in generatedComponent see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public HiltActivity() {
        // Registers a ContextAvailableCallback, which runs when the activity's context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 4));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.flutter.Coroutines.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
