package app.conversation;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import activity.ContextAvailableListener;
import app.base2.BaseActivity;
import app.flutter.Coroutines;
import components.GeneratedComponentOwner;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity extends BaseActivity implements GeneratedComponentOwner {

    public volatile ActivityComponentManager activityManager;

    public final Object activityLock = new Object();

    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 16));
    }

    @Override // app.base2.BaseActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Coroutines.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // components.GeneratedComponentOwner
    public final Object generatedComponent() {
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
