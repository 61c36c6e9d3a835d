/*
 * Wraps the item_launch_media layout in a typed binding. The inflate methods build the view tree
 * and its binding in one step. The bind methods attach a binding to a tree already inflated from
 * this layout. Each short overload fills in the default binding component and delegates to a
 * longer one. No view fields or variables are declared, so callers reach the views only through
 * ViewDataBinding, for example getRoot().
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
 * Binding of layout/item_launch_media.
 */
public abstract class ItemLaunchMediaBinding extends ViewDataBinding {

    protected ItemLaunchMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLaunchMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLaunchMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return ViewDataBinding.<ItemLaunchMediaBinding>inflateInternal(inflater, R.layout.item_launch_media, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLaunchMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLaunchMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLaunchMediaBinding>inflateInternal(inflater, R.layout.item_launch_media, null, false, component);
    }

    public static ItemLaunchMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLaunchMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method returns a plain ViewDataBinding, so the result is cast to this type.
        return (ItemLaunchMediaBinding) bind(component, view, R.layout.item_launch_media);
    }
}
