/*
 * Declares the binding for one attribute chip. The layout's only bound view is held by the
 * concrete subclass, so this type carries no view field, just a bindable UserAttributeViewModel
 * slot written by setViewModel and read by getViewModel. Instances come from inflate on
 * item_attribute_chip or from bind on an existing tree. The overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding of layout/item_attribute_chip: one attribute chip of a profile card (ProfileAttributeChipRenderer).
 */
public abstract class ItemAttributeChipBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores one; the subclass reads it on each rebind to find the state
     * to show.
     */
    @Bindable
    protected com.aa.swipe.user.viewmodel.UserAttributeViewModel mViewModel;

    /**
     * Takes no view arguments because the chip's TextView is resolved and kept by the subclass,
     * which passes 1 here for its one observable slot.
     */
    protected ItemAttributeChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.user.viewmodel.UserAttributeViewModel viewModel);

    @Nullable
    public com.aa.swipe.user.viewmodel.UserAttributeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAttributeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttributeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttributeChipBinding>inflateInternal(inflater, R.layout.item_attribute_chip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAttributeChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttributeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAttributeChipBinding>inflateInternal(inflater, R.layout.item_attribute_chip, null, false, component);
    }

    public static ItemAttributeChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttributeChipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAttributeChipBinding) bind(component, view, R.layout.item_attribute_chip);
    }
}
