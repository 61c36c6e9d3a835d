/*
 * Gives the layout a typed binding with no view fields and no variables, so it consists only of
 * creation and lookup helpers. Each inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_tutorial, and each bind path reaches ViewDataBinding.bind with the same id.
 * Where no component is passed, DataBindingUtil.getDefaultComponent() is used.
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
 * Binding of layout/activity_tutorial.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {

    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // ActivityTutorialBindingImpl passes 0 here, because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a DataBindingComponent set through
        // DataBindingUtil still reaches this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether root receives the view; the returned binding wraps the
        // layout's root either way.
        return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the XML root's layout params are ignored until the caller attaches the
        // view.
        return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }

    public static ActivityTutorialBinding bind(@NonNull View view) {
        // Same default-component delegation as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed here selects this binding class for the
        // view.
        return (ActivityTutorialBinding) bind(component, view, R.layout.activity_tutorial);
    }
}
