/*
 * Declares the abstract base for a navigation bar binding. It holds the swipe icon and spotlight
 * badge views and the NavigationViewModel field, and leaves setNavViewModel to a subclass. Both
 * inflate overloads end in inflateInternal with the same layout id; the shorter one supplies
 * DataBindingUtil's default component.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.aa.swipe.nav.NavigationViewModel;
import com.aa.swipe.spotlight.navigation.SpotlightBadgeView;

public abstract class NavigationBarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView navSwipe;

  @NonNull
  public final SpotlightBadgeView spotlightBadge;

  protected NavigationViewModel mNavViewModel;

  public NavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navSwipe, SpotlightBadgeView spotlightBadge) {
    // The local field count passed here tells ViewDataBinding how many observable slots the
    // concrete binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.navSwipe = navSwipe;
    this.spotlightBadge = spotlightBadge;
  }

  public abstract void setNavViewModel(NavigationViewModel navViewModel);

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // This overload takes an explicit binding component; the non-deprecated one forwards the
    // default component here.
    return androidx.databinding.ViewDataBinding.<NavigationBarBinding>inflateInternal(inflater, 2131558733, root, attachToRoot, bindingComponent);
  }
}
