package app.floating.input;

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
            this.returnContextWhenDetached = x8.f_2.I(super.h());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pb.a_2.x(this, super.getDefaultViewModelProviderFactory());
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
        v8.a_2.e(contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity, ed.w_2.j("", ""));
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
