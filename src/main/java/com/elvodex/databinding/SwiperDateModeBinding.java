/*
 * Base binding for the swiper_date_mode layout. It exposes no child views, only the root through
 * getRoot(), plus one bindable SwiperViewModel whose setter SwiperDateModeBindingImpl implements.
 * The static inflate and bind factories pass R.layout.swiper_date_mode to ViewDataBinding and cast
 * the result to this type, using the default component when none is given.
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
 * Binding of layout/swiper_date_mode: the date-mode prompt card of the swipe stack (its viewModel is set by PromptBinding).
 */
public abstract class SwiperDateModeBinding extends ViewDataBinding {

    /**
     * Written by SwiperDateModeBindingImpl.setViewModel before it flags the change; null until
     * then.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * Takes no view arguments beyond the root, which matches the absence of view fields.
     */
    protected SwiperDateModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwiperDateModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every factory resolves to this call, its sibling inflateInternal call or the bind call
     * below, each keyed on R.layout.swiper_date_mode.
     */
    @NonNull
    @Deprecated
    public static SwiperDateModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwiperDateModeBinding>inflateInternal(inflater, R.layout.swiper_date_mode, root, attachToRoot, component);
    }

    @NonNull
    public static SwiperDateModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperDateModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwiperDateModeBinding>inflateInternal(inflater, R.layout.swiper_date_mode, null, false, component);
    }

    /**
     * Expects a view inflated from swiper_date_mode; the cast assumes the binding built for it is
     * of this type.
     */
    public static SwiperDateModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwiperDateModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (SwiperDateModeBinding) bind(component, view, R.layout.swiper_date_mode);
    }
}
