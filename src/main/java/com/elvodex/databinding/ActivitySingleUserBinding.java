/*
 * Typed binding for activity_single_user, a layout that exposes no views by id and declares no
 * variables, so the class offers only ways to obtain an instance. The inflate overloads create the
 * view tree from the layout id, with or without a parent. The bind overloads wrap a view that is
 * already inflated. In each case the data binding library chooses the concrete subclass, and
 * overloads without a component use DataBindingUtil's default.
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
 * Binding of layout/activity_single_user.
 */
public abstract class ActivitySingleUserBinding extends ViewDataBinding {

    /**
     * The local field count passes straight through to ViewDataBinding.
     */
    protected ActivitySingleUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySingleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySingleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySingleUserBinding>inflateInternal(inflater, R.layout.activity_single_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySingleUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySingleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller is responsible for adding the returned root to
        // a view hierarchy.
        return ViewDataBinding.<ActivitySingleUserBinding>inflateInternal(inflater, R.layout.activity_single_user, null, false, component);
    }

    public static ActivitySingleUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_single_user.
        return (ActivitySingleUserBinding) bind(component, view, R.layout.activity_single_user);
    }
}
