package app.language.store;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import inject.InjectListener;

public abstract class HiltActivityBaseAlt extends BaseActivity implements wb.b_2 {
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    public HiltActivityBaseAlt() {
        addOnContextAvailableListener(new InjectListener(this, 12));
    }

    @Override
    public final Object b() {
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
        return pb.a_2.u(this, super.getDefaultViewModelProviderFactory());
    }
}
