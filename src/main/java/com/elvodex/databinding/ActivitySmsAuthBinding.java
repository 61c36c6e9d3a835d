/*
 * Gives the layout a typed binding with no view fields and no variables, so it consists only of
 * ways to create a binding or attach one to an existing view. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.activity_sms_auth. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/activity_sms_auth.
 */
public abstract class ActivitySmsAuthBinding extends ViewDataBinding {

    protected ActivitySmsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count comes from the concrete class, ActivitySmsAuthBindingImpl, which
        // watches no fields and passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default component, so a globally set
        // component still applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; the binding always wraps the
        // layout's own root.
        return ViewDataBinding.<ActivitySmsAuthBinding>inflateInternal(inflater, R.layout.activity_sms_auth, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the XML root's layout params wait until the caller adds the view
        // to a parent.
        return ViewDataBinding.<ActivitySmsAuthBinding>inflateInternal(inflater, R.layout.activity_sms_auth, null, false, component);
    }

    public static ActivitySmsAuthBinding bind(@NonNull View view) {
        // Same default-component delegation as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmsAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id determines the binding class built for the view, which is what makes this
        // cast hold.
        return (ActivitySmsAuthBinding) bind(component, view, R.layout.activity_sms_auth);
    }
}
