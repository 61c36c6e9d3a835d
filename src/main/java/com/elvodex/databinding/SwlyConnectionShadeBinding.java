/*
 * Abstract binding for the swly_connection_shade layout that exposes no views or variables, only
 * static factories. The inflate overloads build a new view tree from
 * R.layout.swly_connection_shade, and the bind overloads wrap a root that is already inflated.
 * Each short overload supplies DataBindingUtil's default component and delegates to a longer
 * sibling, which calls into ViewDataBinding.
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
 * Binding of layout/swly_connection_shade.
 */
public abstract class SwlyConnectionShadeBinding extends ViewDataBinding {

    /**
     * Passes the count of observable local fields straight to ViewDataBinding;
     * SwlyConnectionShadeBindingImpl passes 0.
     */
    protected SwlyConnectionShadeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SwlyConnectionShadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * params.
     */
    @NonNull
    @Deprecated
    public static SwlyConnectionShadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwlyConnectionShadeBinding>inflateInternal(inflater, R.layout.swly_connection_shade, root, attachToRoot, component);
    }

    @NonNull
    public static SwlyConnectionShadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false leave the inflated root detached and without parent layout params.
     */
    @NonNull
    @Deprecated
    public static SwlyConnectionShadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwlyConnectionShadeBinding>inflateInternal(inflater, R.layout.swly_connection_shade, null, false, component);
    }

    public static SwlyConnectionShadeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a swly_connection_shade layout; the result is cast to this
     * type.
     */
    @Deprecated
    public static SwlyConnectionShadeBinding bind(@NonNull View view, @Nullable Object component) {
        return (SwlyConnectionShadeBinding) bind(component, view, R.layout.swly_connection_shade);
    }
}
