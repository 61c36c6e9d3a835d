/*
 * Gives typed access to the item_swly_carousel_recap layout, with no views or variables on this
 * class. The inflate overloads create the view tree with its binding, and the bind overloads
 * attach a binding to a view inflated earlier. Overloads without a component use DataBindingUtil's
 * default component and call through, so every path reaches the base class with
 * R.layout.item_swly_carousel_recap.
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
 * Binding of layout/item_swly_carousel_recap.
 */
public abstract class ItemSwlyCarouselRecapBinding extends ViewDataBinding {

    /**
     * Passes the component, root view and observed-field count on to ViewDataBinding.
     */
    protected ItemSwlyCarouselRecapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSwlyCarouselRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: root sets the layout params, and attachToRoot decides
        // whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwlyCarouselRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSwlyCarouselRecapBinding>inflateInternal(inflater, R.layout.item_swly_carousel_recap, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSwlyCarouselRecapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwlyCarouselRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached and has no parent-derived layout
        // params.
        return ViewDataBinding.<ItemSwlyCarouselRecapBinding>inflateInternal(inflater, R.layout.item_swly_carousel_recap, null, false, component);
    }

    public static ItemSwlyCarouselRecapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwlyCarouselRecapBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the base class builds; the cast assumes the view came
        // from item_swly_carousel_recap.
        return (ItemSwlyCarouselRecapBinding) bind(component, view, R.layout.item_swly_carousel_recap);
    }
}
