/*
 * Gives typed access to the auth_logo_include layout through Android data binding. It has no view
 * fields and no variables of its own. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in the library's bind, both with
 * R.layout.auth_logo_include. The library then builds the concrete subclass, such as
 * AuthLogoIncludeBindingImpl.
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
 * Binding of layout/auth_logo_include.
 */
public abstract class AuthLogoIncludeBinding extends ViewDataBinding {

    protected AuthLogoIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AuthLogoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthLogoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the binding component explicitly, instead of the default that the three-argument
        // overload fetches from DataBindingUtil.
        return ViewDataBinding.<AuthLogoIncludeBinding>inflateInternal(inflater, R.layout.auth_logo_include, root, attachToRoot, component);
    }

    @NonNull
    public static AuthLogoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthLogoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back detached until a caller adds it
        // somewhere.
        return ViewDataBinding.<AuthLogoIncludeBinding>inflateInternal(inflater, R.layout.auth_logo_include, null, false, component);
    }

    public static AuthLogoIncludeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthLogoIncludeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of auth_logo_include, so the library returns a
        // binding for that layout.
        return (AuthLogoIncludeBinding) bind(component, view, R.layout.auth_logo_include);
    }
}
