/*
 * Gives typed factories for the context_menu_item_boost binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads go through the base
 * class's bind by layout id. Overloads without a component argument fill in DataBindingUtil's
 * default component.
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
 * Binding of layout/context_menu_item_boost.
 */
public abstract class ContextMenuItemBoostBinding extends ViewDataBinding {

    /**
     * The field count comes from the subclass and tells the base class how many observables to
     * track.
     */
    protected ContextMenuItemBoostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContextMenuItemBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextMenuItemBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContextMenuItemBoostBinding>inflateInternal(inflater, R.layout.context_menu_item_boost, root, attachToRoot, component);
    }

    @NonNull
    public static ContextMenuItemBoostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextMenuItemBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the caller must place the returned root in a
        // hierarchy.
        return ViewDataBinding.<ContextMenuItemBoostBinding>inflateInternal(inflater, R.layout.context_menu_item_boost, null, false, component);
    }

    public static ContextMenuItemBoostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContextMenuItemBoostBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the result of the inherited bind(Object, View, int) to this type.
        return (ContextMenuItemBoostBinding) bind(component, view, R.layout.context_menu_item_boost);
    }
}
