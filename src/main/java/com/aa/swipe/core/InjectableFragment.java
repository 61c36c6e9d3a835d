/*
 * Adds one-time field injection and a component-aware context to an MVI fragment. The component
 * manager is created lazily under a private lock, and generatedComponent() goes through it. Either
 * onAttach overload first builds the wrapped context, then injects through the component cast to
 * ServiceCImpl. getContext and onGetLayoutInflater hand out wrappers tied to this fragment, and
 * view models come from Hilt's fragment factory.
 */
package com.aa.swipe.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.aa.swipe.mvi.view.MviFragment;

public abstract class InjectableFragment extends MviFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager once the field is
     * non-null.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private boolean injected = false;

    public InjectableFragment() {
        super();
    }

    private void initComponentContext() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ServiceCImpl) generatedComponent()).injectBaseFragment((BaseFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so a null base context
        // gives null. If the flag became true on an earlier attach, a detached fragment instead
        // gets back its old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The context wrapper must exist before inject(). When the framework calls both onAttach
        // overloads during one attach, the injected flag keeps the fragment from being injected
        // twice.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment receive a context wrapped
        // for this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A repeat attach passes only when the existing wrapper resolves to the same activity; a
        // different activity makes checkState throw with this message.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        inject();
    }
}
