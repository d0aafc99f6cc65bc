/*
 * Same Hilt wiring as the dialog base: a context wrapper for getContext and inflation, a
 * FragmentComponentManager built lazily under componentLock, and a ViewModel factory passed
 * through Coroutines.getFragmentFactory. On the first attach of either overload it builds the
 * wrapper, sets injected and fetches the AppComponent. It also casts this to
 * VoiceConversationFragment, so any other subclass fails with ClassCastException on its first
 * attach. getContext hands out the cached wrapper, and returns null when no base context exists
 * unless contextInjected is true.
 */
package app.conversation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.coroutines.job.Strings;
import app.di.AppComponent;
import app.flutter.Coroutines;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wrapper built once from the base context and then reused; it is not replaced when the
     * fragment moves to another activity, and the state check in onAttach(Activity) throws in that
     * case.
     */
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;

    /**
     * Volatile for the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * One-time guard shared by both onAttach overloads, so the component is fetched on the first
     * attach only.
     */
    public boolean injected = false;

    @Override // app.base.BaseFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // app.base.BaseFragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.hiltContext;
        // checkState throws IllegalStateException when a cached wrapper points at a different
        // activity than the one attaching now.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, Strings.decode("", ""));
        initContext();
        if (!this.injected) {
            this.injected = true;
            AppComponent fragmentComponent2 = (AppComponent) generatedComponent();
            // The cast ties this base to one subclass; the cast value itself is not used further.
            VoiceConversationFragment voiceConversationFragment = (VoiceConversationFragment) this;
            fragmentComponent2.getClass();
        }
    }

    @Override // app.base.BaseFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            AppComponent fragmentComponent2 = (AppComponent) generatedComponent();
            VoiceConversationFragment voiceConversationFragment = (VoiceConversationFragment) this;
            fragmentComponent2.getClass();
        }
    }

    /**
     * Has to run after super.onAttach so that super.getContext() is non-null when the wrapper is
     * created.
     */
    public final void initContext() {
        if (this.hiltContext == null) {
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Outer test avoids the lock on the common path; the inner test under componentLock keeps
        // the manager to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // app.base.BaseFragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Coroutines.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.base.BaseFragment
    public final Context getContext() {
        // A null base context with contextInjected false means the fragment is not attached, so no
        // wrapper is created.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }
}
