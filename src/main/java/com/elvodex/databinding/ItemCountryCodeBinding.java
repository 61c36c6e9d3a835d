/*
 * Exposes three text views of the item_country_code layout, named for a country's code, flag and
 * name, as final fields set once in the constructor. The layout has no bindable variables, so
 * callers fill these views directly after getting the binding from an inflate or bind factory.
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
 * Binding of layout/item_country_code.
 */
public abstract class ItemCountryCodeBinding extends ViewDataBinding {
    /**
     * Non-null final reference; a concrete subclass passes it in from the mapped views of the
     * layout.
     */
    @NonNull
    public final android.widget.TextView countryCode;
    @NonNull
    public final android.widget.TextView countryFlag;
    @NonNull
    public final android.widget.TextView countryName;

    /**
     * Parameter order is code, flag, name. A subclass must pass the views in exactly this order,
     * or the three same-typed fields will point at the wrong text views.
     */
    protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countryCode
        , android.widget.TextView countryFlag
        , android.widget.TextView countryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCode = countryCode;
        this.countryFlag = countryFlag;
        this.countryName = countryName;
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
    }

    /**
     * Works only on a view that is the root of an item_country_code layout.
     */
    public static ItemCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCountryCodeBinding) bind(component, view, R.layout.item_country_code);
    }
}
