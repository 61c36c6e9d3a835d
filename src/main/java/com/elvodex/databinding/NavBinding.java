/*
 * Abstract binding for a layout holding one image view plus a navigation view model field.
 * Subclasses supply setNavViewModel and the binding passes, and the static inflate methods build
 * an instance from the layout resource.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NavBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView navSwipe;
    // variables
    protected com.aa.swipe.nav.NavigationViewModel mNavViewModel;

/**
 * Uses the app-wide default binding component held by DataBindingUtil.
 */
@androidx.annotation.NonNull
    public static NavBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
@androidx.annotation.NonNull
    public static NavBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // The cast holds only if the inflated layout is bound by a NavBinding subclass.
        return (NavBinding) ViewDataBinding.inflateInternal(inflater, 2131558734, root, attachToRoot, bindingComponent);
    }
    /**
     * localFieldCount is passed straight to the base class, which sizes the observable slots from
     * it.
     */
    public NavBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView navSwipe
        ) {
        super(bindingComponent, root, localFieldCount);
        this.navSwipe = navSwipe;
    }

    /**
     * Setter for mNavViewModel. Subclasses decide which dirty flags it marks and whether it
     * requests a rebind.
     */
    public abstract void setNavViewModel(com.aa.swipe.nav.NavigationViewModel NavViewModel);
}
