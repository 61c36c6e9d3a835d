/*
 * Base fragment that wraps its context so that code and inflated views can reach the fragment's
 * Hilt component. On attach it injects itself as a SwiperFragment. Both onAttach overloads build
 * the wrapper once and then call inject(), whose flag lets only the first call do any work.
 * onGetLayoutInflater gives inflated views a wrapper of the same kind.
 */
package com.aa.swipe.swiper.view;

import app.ui.contextual.NavFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends NavFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The runtime object must implement GeneratedComponentManagerHolder and must be a
            // SwiperFragment, and its component must implement SwiperFragmentInjector. If any of
            // these fails, a cast throws ClassCastException.
            SwiperFragmentInjector injector = (SwiperFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectSwiperFragment((SwiperFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;


    @Override
    public Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so a null base context
        // returns null here. Once the flag is true, the stored wrapper is returned even when the
        // base context is null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater standaloneLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated by this fragment get a context that can reach the fragment's component.
        return standaloneLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(standaloneLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // happens when the fragment is re-attached to a new activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }
}
