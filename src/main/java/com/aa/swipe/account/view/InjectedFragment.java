package com.aa.swipe.account.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.contextual.NavFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps its context once and injects its members once, whichever onAttach
 * overload the platform calls.
 */
public abstract class InjectedFragment extends NavFragment {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initComponentContext() {
        // Built only once. Later calls keep the first wrapper, even if the fragment is attached
        // again.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // The flag is set before the injector runs. Both onAttach overloads therefore inject only
        // once, and a failure inside injection is not retried.
        if (!injected) {
            injected = true;
            AccountFragmentInjector injector =
                    (AccountFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectAccountFragment((AccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // While detached, returns null unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject(), so getContext() already returns it during
        // injection.
        initComponentContext();
        inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the base inflater unchanged. Views inflated through the clone get
        // the context from FragmentComponentManager.createContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // In case onAttach(Activity) is called multiple times, this is a defensive check to verify
        // that we're not overwriting the activity after already attaching to another activity.
        Preconditions.checkState(
        componentContext == null
        // Normal case where the fragment is re-attached.
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
        // The check above must run before this call. Once componentContext is set here, its null
        // branch no longer marks a first attach.
        initComponentContext();
        inject();
    }
}
