/*
 * Injection base of FloatInputFragment, with the same mechanics as the result fragment's base. It
 * provides a lazily built FragmentComponentManager, a Hilt context wrapper for getContext and the
 * layout inflater, and a wrapped default ViewModel factory. ensureInjector runs at the start of
 * both onAttach variants, and the injected flag limits the injection step to the first attach.
 */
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

/** Injection base of {@link FloatInputFragment}. */
public abstract class HiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Being volatile, together with componentManagerLock, ensures that a single manager is built
     * even if first calls race.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created by the first ensureInjector call and kept for the fragment's lifetime.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * When it is true, getContext still returns the wrapper after the fragment has been detached.
     */
    public boolean returnContextWhenDetached;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureInjector() {
        // Later calls leave the existing wrapper in place, even if the host context is different
        // by then.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.returnContextWhenDetached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.flutter.Coroutines.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the FragmentGetContextFix flag asks for the
        // wrapper.
        if (super.getContext() != null || this.returnContextWhenDetached) {
            ensureInjector();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // The existing wrapper must belong to the activity being attached, or this check fails.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, Strings.decode("", ""));
        ensureInjector();
        if (!this.injected) {
            this.injected = true;
            app.di.AppComponent injector = (app.di.AppComponent) generatedComponent();
            FloatInputFragment floatInputFragment = (FloatInputFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjector();
        if (!this.injected) {
            this.injected = true;
            app.di.AppComponent injector = (app.di.AppComponent) generatedComponent();
            FloatInputFragment floatInputFragment = (FloatInputFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that wraps the inflater's context with
        // the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
