/*
 * Base activity that supplies Hilt with its component and its view-model factory. The component
 * manager is built on the first request under a lock, and the default view-model factory is
 * wrapped by a Hilt factory.
 */
package app.action;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ContextAvailableCallback;
import app.base2.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import app.flutter.Coroutines;

import app.di.ActivityComponentManager;

public abstract class GeneratedComponentActivity extends BaseActivity implements GeneratedComponentManager {

	/**
	 * volatile, so a thread that skips the lock still sees a fully built manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object lock = new Object();
	public boolean injected = false;

	public GeneratedComponentActivity() {
		// The callback tagged 3 runs once a context is attached to the activity.
		addOnContextAvailableListener(new ContextAvailableCallback(this, 3));
	}

	// Creates the component manager lazily with double-checked locking.
	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager((Activity) this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public void initData() {
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The framework's default factory is passed on as the delegate of the Hilt factory.
		return Coroutines.createHiltViewModelFactory(this,
				super.getDefaultViewModelProviderFactory());
	}
}
