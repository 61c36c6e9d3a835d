/*
 * Declares the data-binding type for layout view_swiper_toggle, which holds the SwiperToggleView
 * found in it and a SwiperViewModel variable. Every inflate and bind route ends in a library call
 * keyed by R.layout.view_swiper_toggle. The shorter overloads fill in the default binding
 * component first.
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
 * Binding of layout/view_swiper_toggle.
 */
public abstract class SwiperToggleBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and final, so it refers to the same toggle view for the
     * binding's whole life.
     */
    @NonNull
    public final com.aa.swipe.swiper.toggle.view.SwiperToggleView swiperToggleView;

    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    protected SwiperToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aa.swipe.swiper.toggle.view.SwiperToggleView swiperToggleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swiperToggleView = swiperToggleView;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwiperToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params and the
        // view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwiperToggleBinding>inflateInternal(inflater, R.layout.view_swiper_toggle, root, attachToRoot, component);
    }

    @NonNull
    public static SwiperToggleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwiperToggleBinding>inflateInternal(inflater, R.layout.view_swiper_toggle, null, false, component);
    }

    public static SwiperToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwiperToggleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so view should be the root of a
        // view_swiper_toggle layout.
        return (SwiperToggleBinding) bind(component, view, R.layout.view_swiper_toggle);
    }
}
