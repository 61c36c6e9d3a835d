/*
 * Gives callers a typed binding for the date_mmddyyyy layout, with no view fields and no bindable
 * variables. The inflate overloads build a new view tree and the bind overloads attach to an
 * existing view. Each shorter form fills in the default binding component and then calls the
 * deprecated overload that takes the component as an argument.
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
 * Binding of layout/date_mmddyyyy.
 */
public abstract class DateMmddyyyyBinding extends ViewDataBinding {

    /**
     * Forwards component, root and observed-field count to the superclass and keeps no state of
     * its own.
     */
    protected DateMmddyyyyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DateMmddyyyyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateMmddyyyyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DateMmddyyyyBinding>inflateInternal(inflater, R.layout.date_mmddyyyy, root, attachToRoot, component);
    }

    @NonNull
    public static DateMmddyyyyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateMmddyyyyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false for attachToRoot yields a detached root without parent
        // layout parameters.
        return ViewDataBinding.<DateMmddyyyyBinding>inflateInternal(inflater, R.layout.date_mmddyyyy, null, false, component);
    }

    public static DateMmddyyyyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateMmddyyyyBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared lookup returns the base binding, so the cast narrows it to this layout's
        // type.
        return (DateMmddyyyyBinding) bind(component, view, R.layout.date_mmddyyyy);
    }
}
