/*
 * Static factories for the binding of dialog_override_options_list_item. The two-argument and
 * one-argument forms fill in DataBindingUtil's default component and forward the call. The
 * deprecated forms hand the layout id to ViewDataBinding's inflateInternal or bind, which create
 * the concrete subclass. The class holds no view fields and no bindable variables.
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
 * Binding of layout/dialog_override_options_list_item.
 */
public abstract class DialogOverrideOptionsListItemBinding extends ViewDataBinding {

    /**
     * Protected, so instances come only from subclasses; _localFieldCount is passed unchanged to
     * ViewDataBinding, which sizes its observed-field listeners from it.
     */
    protected DialogOverrideOptionsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Supplies the default component, which may be null, and forwards to the overload that
     * inflates R.layout.dialog_override_options_list_item.
     */
    @NonNull
    public static DialogOverrideOptionsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOverrideOptionsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOverrideOptionsListItemBinding>inflateInternal(inflater, R.layout.dialog_override_options_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOverrideOptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false returns a detached view whose root layout parameters
     * are not applied against a parent.
     */
    @NonNull
    @Deprecated
    public static DialogOverrideOptionsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOverrideOptionsListItemBinding>inflateInternal(inflater, R.layout.dialog_override_options_list_item, null, false, component);
    }

    public static DialogOverrideOptionsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOverrideOptionsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order (Object, View, int) picks ViewDataBinding's static bind helper over
        // this class's bind(View, Object). The cast expects a view from this list-item layout.
        return (DialogOverrideOptionsListItemBinding) bind(component, view, R.layout.dialog_override_options_list_item);
    }
}
