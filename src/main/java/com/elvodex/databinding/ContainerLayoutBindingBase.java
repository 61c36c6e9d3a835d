/*
 * Abstract binding for the super_like_indicator layout, with a single ImageView field and no
 * bindable variables. Its static inflate and bind methods pass super_like_indicator to
 * ViewDataBinding, defaulting the component through DataBindingUtil.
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
 * Binding of layout/super_like_indicator.
 */
public abstract class ContainerLayoutBindingBase extends ViewDataBinding {
    /**
     * The one view this binding exposes as a field.
     */
    @NonNull
    public final android.widget.ImageView ivStopLive;

    protected ContainerLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStopLive) {
        // The base constructor runs first, and then the single view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStopLive = ivStopLive;
    }

    @NonNull
    public static ContainerLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContainerLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type holds because super_like_indicator is the layout inflated.
        return ViewDataBinding.<ContainerLayoutBindingBase>inflateInternal(inflater, R.layout.super_like_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static ContainerLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContainerLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false; the caller must attach the root.
        return ViewDataBinding.<ContainerLayoutBindingBase>inflateInternal(inflater, R.layout.super_like_indicator, null, false, component);
    }

    public static ContainerLayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must come from super_like_indicator for the cast to hold.
        return (ContainerLayoutBindingBase) bind(component, view, R.layout.super_like_indicator);
    }
}
