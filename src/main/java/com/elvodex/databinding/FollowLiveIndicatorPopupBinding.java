/*
 * Abstract binding for the follow_live_indicator_popup layout with no exposed views or variables,
 * serving only as the factory type for that layout. The overloads that lack a component argument
 * fill it in from DataBindingUtil.getDefaultComponent and forward to the deprecated overloads.
 * Those hand R.layout.follow_live_indicator_popup to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
 * Binding of layout/follow_live_indicator_popup.
 */
public abstract class FollowLiveIndicatorPopupBinding extends ViewDataBinding {

    /**
     * The local field count decides how many observable slots the base class allocates; the Impl
     * passes 0.
     */
    protected FollowLiveIndicatorPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FollowLiveIndicatorPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowLiveIndicatorPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root, if any, only for
        // layout parameters.
        return ViewDataBinding.<FollowLiveIndicatorPopupBinding>inflateInternal(inflater, R.layout.follow_live_indicator_popup, root, attachToRoot, component);
    }

    @NonNull
    public static FollowLiveIndicatorPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowLiveIndicatorPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FollowLiveIndicatorPopupBinding>inflateInternal(inflater, R.layout.follow_live_indicator_popup, null, false, component);
    }

    public static FollowLiveIndicatorPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowLiveIndicatorPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from follow_live_indicator_popup; the cast narrows the
        // ViewDataBinding the base call returns.
        return (FollowLiveIndicatorPopupBinding) bind(component, view, R.layout.follow_live_indicator_popup);
    }
}
