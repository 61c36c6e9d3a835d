/*
 * Abstract binding base that exposes one image view, newActivity, and holds the navigation view
 * model field; subclasses implement setNavViewModel.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.nav.NavigationViewModel;

public abstract class NavActivityBinding extends ViewDataBinding {
  protected NavigationViewModel mNavViewModel;

  @NonNull
  public final ImageView newActivity;

  public NavActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newActivity = newActivity;
  }

  public abstract void setNavViewModel(NavigationViewModel navViewModel);
}
