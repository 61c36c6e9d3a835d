/*
 * Gives typed access to the item_swly layout, with no views or variables exposed on this class.
 * The inflate methods create the view tree and its binding, and the bind methods attach to a view
 * that already exists. The overloads without a component supply DataBindingUtil's default and call
 * the component-taking version, so every route ends at the base class with R.layout.item_swly.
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
 * Binding of layout/item_swly.
 */
public abstract class ItemSwlyBinding extends ViewDataBinding {

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding.
     */
    protected ItemSwlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSwlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the new view is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSwlyBinding>inflateInternal(inflater, R.layout.item_swly, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSwlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the result is a standalone view that no container holds.
        return ViewDataBinding.<ItemSwlyBinding>inflateInternal(inflater, R.layout.item_swly, null, false, component);
    }

    public static ItemSwlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwlyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_swly, whose id is passed to pick the
        // binding.
        return (ItemSwlyBinding) bind(component, view, R.layout.item_swly);
    }
}
