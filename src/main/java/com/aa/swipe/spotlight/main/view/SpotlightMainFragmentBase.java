/*
 * Hilt base for SpotlightFragment: it wraps the host context so fragment code and inflated views
 * reach the fragment's component, and it injects the fragment on attach. Both onAttach overloads
 * build the wrapper and then call inject(), which the flag limits to one run. getContext and
 * onGetLayoutInflater hand out the wrapped context.
 */
package com.aa.swipe.spotlight.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.contextual.NavFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SpotlightMainFragmentBase extends NavFragment {

    private ContextWrapper componentContext;

    /**
     * Read only once, when the first wrapper is built from the attach context.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this
            );
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super
                    .getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            SpotlightMainFragmentInjector component =
                    (SpotlightMainFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent();
            SpotlightFragment fragment = (SpotlightFragment) UnsafeCasts.unsafeCast(this);
            component.injectSpotlightFragment(fragment);
        }
    }

    @Override
    public Context getContext() {
        // When detached, super.getContext() is null. With the fix enabled this returns null; with
        // it disabled, a wrapper built earlier is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes on first attach, since no wrapper exists yet; a later attach to a different
        // activity fails here.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the fragment's component context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
