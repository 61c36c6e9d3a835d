/*
 * Gives typed access to the item_nav_reorder_viewholder layout. Callers either inflate the layout
 * through it, getting the view tree and binding together, or call bind on a view tree already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the ones that take it. The class adds no view fields or variables to
 * ViewDataBinding, so the root view is reached through getRoot().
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
 * Binding of layout/item_nav_reorder_viewholder.
 */
public abstract class ItemNavReorderViewholderBinding extends ViewDataBinding {

    protected ItemNavReorderViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNavReorderViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been installed; the overload below accepts
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNavReorderViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNavReorderViewholderBinding>inflateInternal(inflater, R.layout.item_nav_reorder_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNavReorderViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNavReorderViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and the layout parameters of its root
        // element are not resolved against a parent.
        return ViewDataBinding.<ItemNavReorderViewholderBinding>inflateInternal(inflater, R.layout.item_nav_reorder_viewholder, null, false, component);
    }

    public static ItemNavReorderViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNavReorderViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNavReorderViewholderBinding) bind(component, view, R.layout.item_nav_reorder_viewholder);
    }
}
