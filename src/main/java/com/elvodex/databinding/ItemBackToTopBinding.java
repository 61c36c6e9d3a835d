/*
 * Declares the back-to-top row binding. It holds no view fields, only a bindable SwiperViewModel
 * slot that a concrete subclass fills through setViewModel and getViewModel returns. Instances are
 * built from item_back_to_top by inflate, or wrapped around an existing tree by bind. The
 * overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * overloads.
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
 * Binding of layout/item_back_to_top.
 */
public abstract class ItemBackToTopBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; the subclass reads it when the row's button is tapped.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * The subclass resolves the views itself and passes 0 observables here.
     */
    protected ItemBackToTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBackToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBackToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBackToTopBinding>inflateInternal(inflater, R.layout.item_back_to_top, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBackToTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBackToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBackToTopBinding>inflateInternal(inflater, R.layout.item_back_to_top, null, false, component);
    }

    public static ItemBackToTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBackToTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBackToTopBinding) bind(component, view, R.layout.item_back_to_top);
    }
}
