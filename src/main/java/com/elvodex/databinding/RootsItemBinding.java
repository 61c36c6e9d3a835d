/*
 * Binding type for the roots_item layout that exposes no views and no bindable variables, so
 * creating instances is all it does. The inflate overloads create the roots_item views and the
 * bind overloads wrap an existing roots_item view; each falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given. The deprecated
 * component-taking forms do the work through inflateInternal or the base bind, and
 * RootsItemBindingImpl is the concrete subclass.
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
 * Binding of layout/roots_item.
 */
public abstract class RootsItemBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses such as RootsItemBindingImpl can construct it; the local field
     * count goes straight to the base class.
     */
    protected RootsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RootsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RootsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RootsItemBinding>inflateInternal(inflater, R.layout.roots_item, root, attachToRoot, component);
    }

    @NonNull
    public static RootsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RootsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RootsItemBinding>inflateInternal(inflater, R.layout.roots_item, null, false, component);
    }

    public static RootsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RootsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RootsItemBinding) bind(component, view, R.layout.roots_item);
    }
}
