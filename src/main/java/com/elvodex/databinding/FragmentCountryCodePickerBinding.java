/*
 * Gives typed access to the fragment_country_code layout's single RecyclerView. It creates that
 * binding either by inflating the layout or by wrapping a view tree already inflated from it.
 * Every inflate and bind overload ends in the androidx ViewDataBinding helpers with this layout's
 * resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass supplies
 * the view through the protected constructor.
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
 * Binding of layout/fragment_country_code.
 */
public abstract class FragmentCountryCodePickerBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the concrete binding found in the inflated
     * tree, and never reassigned. The binding sets no adapter or layout manager on it, so rows
     * appear only after callers supply them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countryCodeList;

    protected FragmentCountryCodePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView countryCodeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodeList = countryCodeList;
    }

    /**
     * Passing a parent lets the inflater apply the root element's layout params. With attachToRoot
     * true the new root is also added to that parent.
     */
    @NonNull
    public static FragmentCountryCodePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCountryCodePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCountryCodePickerBinding>inflateInternal(inflater, R.layout.fragment_country_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCountryCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCountryCodePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCountryCodePickerBinding>inflateInternal(inflater, R.layout.fragment_country_code, null, false, component);
    }

    public static FragmentCountryCodePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCountryCodePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCountryCodePickerBinding) bind(component, view, R.layout.fragment_country_code);
    }
}
