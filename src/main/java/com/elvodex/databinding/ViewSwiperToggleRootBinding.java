/*
 * Exposes the view_swiper_toggle_root layout through static inflate and bind helpers that return
 * ViewSwiperToggleRootBinding. Each helper without a component argument gets DataBindingUtil's
 * default component and calls the deprecated overload that accepts one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_swiper_toggle_root.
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
 * Binding of layout/view_swiper_toggle_root.
 */
public abstract class ViewSwiperToggleRootBinding extends ViewDataBinding {

    /**
     * The field count is supplied by the subclass; ViewSwiperToggleRootBindingImpl passes 0.
     */
    protected ViewSwiperToggleRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSwiperToggleRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwiperToggleRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false uses root only for layout params.
        return ViewDataBinding.<ViewSwiperToggleRootBinding>inflateInternal(inflater, R.layout.view_swiper_toggle_root, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSwiperToggleRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwiperToggleRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the returned view has no parent layout params.
        return ViewDataBinding.<ViewSwiperToggleRootBinding>inflateInternal(inflater, R.layout.view_swiper_toggle_root, null, false, component);
    }

    public static ViewSwiperToggleRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSwiperToggleRootBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a tree inflated from view_swiper_toggle_root, as the layout
        // id chooses the binding class.
        return (ViewSwiperToggleRootBinding) bind(component, view, R.layout.view_swiper_toggle_root);
    }
}
