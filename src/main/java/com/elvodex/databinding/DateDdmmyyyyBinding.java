/*
 * Gives callers a typed binding for the date_ddmmyyyy layout, which exposes no view fields and no
 * bindable variables. The inflate overloads create the view tree and the bind overloads attach to
 * an existing one. The shorter forms supply the default binding component and delegate to the
 * deprecated forms that take a component explicitly.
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
 * Binding of layout/date_ddmmyyyy.
 */
public abstract class DateDdmmyyyyBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root view and observed-field count to the superclass; this
     * class stores nothing else.
     */
    protected DateDdmmyyyyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DateDdmmyyyyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateDdmmyyyyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DateDdmmyyyyBinding>inflateInternal(inflater, R.layout.date_ddmmyyyy, root, attachToRoot, component);
    }

    @NonNull
    public static DateDdmmyyyyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateDdmmyyyyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // parameters.
        return ViewDataBinding.<DateDdmmyyyyBinding>inflateInternal(inflater, R.layout.date_ddmmyyyy, null, false, component);
    }

    public static DateDdmmyyyyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateDdmmyyyyBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base binding returned for this layout id to this layout's own type.
        return (DateDdmmyyyyBinding) bind(component, view, R.layout.date_ddmmyyyy);
    }
}
