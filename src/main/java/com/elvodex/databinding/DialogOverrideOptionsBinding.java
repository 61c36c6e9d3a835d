/*
 * Provides the ways to get the binding for the dialog_override_options layout. Each inflate and
 * bind overload either fills in DataBindingUtil's default component and delegates, or passes
 * R.layout.dialog_override_options to ViewDataBinding's static helpers, which build and return the
 * concrete binding. The class itself declares no view fields and no variables, so these factories
 * are all it adds to ViewDataBinding.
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
 * Binding of layout/dialog_override_options.
 */
public abstract class DialogOverrideOptionsBinding extends ViewDataBinding {

    /**
     * Only subclasses call this; _localFieldCount goes straight to ViewDataBinding, which uses it
     * to size its tracking of observed fields.
     */
    protected DialogOverrideOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the app-wide default DataBindingComponent, which is null unless one was registered with
     * DataBindingUtil, then delegates to the four-argument overload.
     */
    @NonNull
    public static DialogOverrideOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOverrideOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOverrideOptionsBinding>inflateInternal(inflater, R.layout.dialog_override_options, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOverrideOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the inflated root is returned detached and
     * its XML layout parameters are not resolved against any parent.
     */
    @NonNull
    @Deprecated
    public static DialogOverrideOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOverrideOptionsBinding>inflateInternal(inflater, R.layout.dialog_override_options, null, false, component);
    }

    public static DialogOverrideOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOverrideOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Because the arguments are (Object, View, int), this call resolves to ViewDataBinding's
        // static bind helper and not to this class's bind(View, Object). The cast assumes the view
        // was inflated from this layout.
        return (DialogOverrideOptionsBinding) bind(component, view, R.layout.dialog_override_options);
    }
}
