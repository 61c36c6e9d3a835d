/*
 * Abstract binding for the follow_live_indicator layout that exposes no views or variables, only
 * static entry points. The inflate and bind overloads without a component argument fetch one from
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.follow_live_indicator.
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
 * Binding of layout/follow_live_indicator.
 */
public abstract class FollowLiveIndicatorBinding extends ViewDataBinding {

    /**
     * Hands the local field count straight to ViewDataBinding; the Impl subclass passes 0 because
     * this layout observes nothing.
     */
    protected FollowLiveIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FollowLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the
        // inflated view is not added to it; with true it is attached and root must be non-null.
        return ViewDataBinding.<FollowLiveIndicatorBinding>inflateInternal(inflater, R.layout.follow_live_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static FollowLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent layout parameters are applied to the new root
        // view.
        return ViewDataBinding.<FollowLiveIndicatorBinding>inflateInternal(inflater, R.layout.follow_live_indicator, null, false, component);
    }

    public static FollowLiveIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowLiveIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from follow_live_indicator; the base call returns a
        // plain ViewDataBinding, which is narrowed here by cast.
        return (FollowLiveIndicatorBinding) bind(component, view, R.layout.follow_live_indicator);
    }
}
