/*
 * Abstract binding for the swly_popup_cluster_view layout with no views or variables of its own,
 * only static factories. The inflate overloads build a new tree from
 * R.layout.swly_popup_cluster_view, and the bind overloads wrap an existing root. Each short
 * overload fills in DataBindingUtil's default component and delegates to its longer sibling.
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
 * Binding of layout/swly_popup_cluster_view.
 */
public abstract class SwlyPopupClusterViewBinding extends ViewDataBinding {

    /**
     * Passes the observable local field count to ViewDataBinding; SwlyPopupClusterViewBindingImpl
     * passes 0.
     */
    protected SwlyPopupClusterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SwlyPopupClusterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * params.
     */
    @NonNull
    @Deprecated
    public static SwlyPopupClusterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwlyPopupClusterViewBinding>inflateInternal(inflater, R.layout.swly_popup_cluster_view, root, attachToRoot, component);
    }

    @NonNull
    public static SwlyPopupClusterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false leave the inflated root detached and without parent layout params.
     */
    @NonNull
    @Deprecated
    public static SwlyPopupClusterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwlyPopupClusterViewBinding>inflateInternal(inflater, R.layout.swly_popup_cluster_view, null, false, component);
    }

    public static SwlyPopupClusterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a swly_popup_cluster_view layout; the result is cast to this
     * type.
     */
    @Deprecated
    public static SwlyPopupClusterViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SwlyPopupClusterViewBinding) bind(component, view, R.layout.swly_popup_cluster_view);
    }
}
