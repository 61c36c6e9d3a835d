/*
 * Data binding for the view_user_circle_imageview layout, with no views and no variables exposed,
 * only static factories. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate the layout by
 * its id through inflateInternal. The bind overloads wrap a view already inflated from this layout
 * and cast the result to this type.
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
 * Binding of layout/view_user_circle_imageview.
 */
public abstract class ViewUserCircleImageviewBinding extends ViewDataBinding {

    /**
     * Called by the concrete binding, which passes the number of observable fields it watches;
     * this class keeps no state of its own.
     */
    protected ViewUserCircleImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewUserCircleImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserCircleImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view takes its layout params from root, and it is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ViewUserCircleImageviewBinding>inflateInternal(inflater, R.layout.view_user_circle_imageview, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUserCircleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserCircleImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent until the
        // caller adds it somewhere.
        return ViewDataBinding.<ViewUserCircleImageviewBinding>inflateInternal(inflater, R.layout.view_user_circle_imageview, null, false, component);
    }

    public static ViewUserCircleImageviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUserCircleImageviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class check that the view came from this layout before the
        // cast.
        return (ViewUserCircleImageviewBinding) bind(component, view, R.layout.view_user_circle_imageview);
    }
}
