/*
 * Holds the two views of the view_user_image layout, a LinearLayout container and an ImageView
 * badge, as final fields assigned once in the constructor. The static inflate methods inflate the
 * layout and return its binding, optionally attaching it to a parent, while bind wraps a view that
 * was already inflated; overloads that take no component pass DataBindingUtil's default.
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
 * Binding of layout/view_user_image.
 */
public abstract class UserContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout userContainer;
    @NonNull
    public final android.widget.ImageView userbadge;

    /**
     * Both views arrive already found by the subclass, and the order userContainer then userbadge
     * must match the order it passes them in.
     */
    protected UserContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout userContainer
        , android.widget.ImageView userbadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userContainer = userContainer;
        this.userbadge = userbadge;
    }

    @NonNull
    public static UserContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserContainerBindingBase>inflateInternal(inflater, R.layout.view_user_image, root, attachToRoot, component);
    }

    @NonNull
    public static UserContainerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the view is returned loose, and its root layout params
        // are not applied until it is added to a parent.
        return ViewDataBinding.<UserContainerBindingBase>inflateInternal(inflater, R.layout.view_user_image, null, false, component);
    }

    public static UserContainerBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserContainerBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Narrows the data binding result to this type; the view should be the layout's root.
        return (UserContainerBindingBase) bind(component, view, R.layout.view_user_image);
    }
}
