/*
 * Gives callers a typed binding for the denominations_item layout, which exposes no view fields
 * and no bindable variables. The inflate overloads create a fresh view tree and the bind overloads
 * wrap a view that already exists. The forms without a component argument pass the default binding
 * component on to the deprecated forms that accept one.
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
 * Binding of layout/denominations_item.
 */
public abstract class DenominationsItemBinding extends ViewDataBinding {

    /**
     * Forwards the component, root view and observed-field count to the superclass; nothing else
     * is kept.
     */
    protected DenominationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DenominationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DenominationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.denominations_item under root and attaches it only when attachToRoot
        // is true.
        return ViewDataBinding.<DenominationsItemBinding>inflateInternal(inflater, R.layout.denominations_item, root, attachToRoot, component);
    }

    @NonNull
    public static DenominationsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DenominationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root with no parent layout
        // parameters.
        return ViewDataBinding.<DenominationsItemBinding>inflateInternal(inflater, R.layout.denominations_item, null, false, component);
    }

    public static DenominationsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DenominationsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base binding returned for this layout id to this layout's type.
        return (DenominationsItemBinding) bind(component, view, R.layout.denominations_item);
    }
}
