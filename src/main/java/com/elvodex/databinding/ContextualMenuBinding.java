/*
 * Declares the typed binding for the contextual_menu layout, which holds a single SwiperViewModel
 * variable. Subclasses implement setViewModel to store it and schedule a rebind, and getViewModel
 * reads the stored field. The static inflate and bind overloads create or attach instances through
 * ViewDataBinding using the contextual_menu layout id.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

/**
 * Binding of layout/contextual_menu: the swiper's start contextual menu item (the Social search mode), bound to the swiper view model.
 */
public abstract class ContextualMenuBinding extends ViewDataBinding {

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    protected ContextualMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        // Returns whatever was last stored, which may be null.
        return mViewModel;
    }

    @NonNull
    public static ContextualMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextualMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContextualMenuBinding>inflateInternal(inflater, R.layout.contextual_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ContextualMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextualMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view without a parent, so the caller attaches the root view itself.
        return ViewDataBinding.<ContextualMenuBinding>inflateInternal(inflater, R.layout.contextual_menu, null, false, component);
    }

    public static ContextualMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContextualMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited bind by layout id and narrows the result to this type.
        return (ContextualMenuBinding) bind(component, view, R.layout.contextual_menu);
    }
}
