/*
 * Declares the typed binding for the item_upsell_comparison layout, which exposes no view fields
 * and no bindable variables. Its inflate and bind overloads all resolve to ViewDataBinding's
 * inflateInternal or bind with this layout id. The shorter overloads supply DataBindingUtil's
 * default component.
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
 * Binding of layout/item_upsell_comparison.
 */
public abstract class ItemUpsellComparisonBinding extends ViewDataBinding {

    /**
     * Only forwards to the base constructor; a subclass passes nothing beyond the component, the
     * root view and the observed-field count.
     */
    protected ItemUpsellComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemUpsellComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpsellComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUpsellComparisonBinding>inflateInternal(inflater, R.layout.item_upsell_comparison, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpsellComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpsellComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<ItemUpsellComparisonBinding>inflateInternal(inflater, R.layout.item_upsell_comparison, null, false, component);
    }

    public static ItemUpsellComparisonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpsellComparisonBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic binding that ViewDataBinding looks up for this layout id to this type.
        return (ItemUpsellComparisonBinding) bind(component, view, R.layout.item_upsell_comparison);
    }
}
