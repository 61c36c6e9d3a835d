/*
 * Abstract binding for the swly_connections_button layout. It holds a badge counter text, a frame
 * and a round preview image, plus one ConnectionsViewModel variable. A subclass implements
 * setViewModel. The inflate and bind factories pass swly_connections_button to ViewDataBinding and
 * fall back to DataBindingUtil's default component when none is given.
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
 * Binding of layout/swly_connections_button.
 */
public abstract class ConnectionsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView badgeCounter;
    /**
     * Typed FrameLayout, so despite its name this is a view container that can hold children, not
     * a ConstraintLayout Guideline.
     */
    @NonNull
    public final android.widget.FrameLayout guideline;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView swlPreviewImage;

    /**
     * Null until the subclass's setViewModel runs.
     */
    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionsViewModel mViewModel;

    protected ConnectionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView badgeCounter
        , android.widget.FrameLayout guideline
        , de.hdodenhof.circleimageview.CircleImageView swlPreviewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeCounter = badgeCounter;
        this.guideline = guideline;
        this.swlPreviewImage = swlPreviewImage;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionsViewModel viewModel);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConnectionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent, and the binding returned
        // still wraps the inflated layout.
        return ViewDataBinding.<ConnectionsItemBinding>inflateInternal(inflater, R.layout.swly_connections_button, root, attachToRoot, component);
    }

    @NonNull
    public static ConnectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the root view.
        return ViewDataBinding.<ConnectionsItemBinding>inflateInternal(inflater, R.layout.swly_connections_button, null, false, component);
    }

    public static ConnectionsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectionsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts to this type, which holds only for a view of swly_connections_button.
        return (ConnectionsItemBinding) bind(component, view, R.layout.swly_connections_button);
    }
}
