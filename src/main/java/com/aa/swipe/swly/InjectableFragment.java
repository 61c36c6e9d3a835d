/*
 * Attaches a fragment to its dependency component. On attach it wraps the host context once, then
 * runs field injection a single time through the component that the runtime object exposes.
 */
package com.aa.swipe.swly;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.contextual.NavFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection works only when the runtime object is a SeeWhoLikedYouFragment that also implements
 * GeneratedComponentManagerHolder. Otherwise the casts in inject throw ClassCastException.
 */
public abstract class InjectableFragment extends NavFragment
   {
  /**
   * Set before the injector call, so both onAttach overloads can call inject safely, and a failed
   * injection is not retried on later attaches.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private void initComponentContext() {
    if (componentContext == null) {
      // The wrapper is built once and kept even after detach. The fix flag is read at the same
      // moment and is never refreshed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SwlyFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectSeeWhoLikedYouFragment(((SeeWhoLikedYouFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, no context is reported unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped around this fragment's inflater, so they can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // Throws IllegalStateException when a stored wrapper belongs to a different activity, because
    // componentContext is never cleared and would otherwise point at the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
