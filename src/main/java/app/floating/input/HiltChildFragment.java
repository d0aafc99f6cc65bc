package app.floating.input;

import app.coroutines.job.Strings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.base.BaseFragment;

/** Injection base of {@link FloatResultFragment}. */
public abstract class HiltChildFragment extends BaseFragment implements wb.b_2 {
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean returnContextWhenDetached;
    public boolean injected = false;

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.b();
    }

    public final void ensureInjector() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.h(), this);
            this.returnContextWhenDetached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.h());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context h() {
        if (super.h() != null || this.returnContextWhenDetached) {
            ensureInjector();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final void u(Activity activity) {
        this.D = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity, Strings.decode("", ""));
        ensureInjector();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FloatResultFragmentInjector injector = (FloatResultFragmentInjector) b();
        FloatResultFragment floatResultFragment = (FloatResultFragment) this;
        injector.getClass();
    }

    @Override
    public final void v(Context context) {
        super.v(context);
        ensureInjector();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FloatResultFragmentInjector injector = (FloatResultFragmentInjector) b();
        FloatResultFragment floatResultFragment = (FloatResultFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater B(Bundle bundle) {
        LayoutInflater inflater = super.B(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
