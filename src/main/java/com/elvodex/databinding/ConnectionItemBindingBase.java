/*
 * Abstract binding for the new-connection list item. It holds the layout's views as final fields,
 * including the nested avatar binding, and keeps two bindable view models whose setters a concrete
 * subclass supplies. Every static inflate and bind method ends in ViewDataBinding with this
 * layout's id. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
 * Binding of layout/item_new_connection.
 */
public abstract class ConnectionItemBindingBase extends ViewDataBinding {
    /**
     * Binding of the included avatar layout, so that layout's own views and variables are reached
     * through this field.
     */
    @NonNull
    public final com.elvodex.databinding.AvatarBinding avatar;
    @NonNull
    public final android.widget.ImageView heartIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemNewConnection;
    @NonNull
    public final android.widget.TextView userName;
    /**
     * An ImageView, separate from the userName TextView above; the two names differ only in letter
     * case.
     */
    @NonNull
    public final android.widget.ImageView username;

    /**
     * Read back by getAvatarViewModel and written only by the subclass's setAvatarViewModel, since
     * this class leaves that setter abstract.
     */
    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionItemViewModel mAvatarViewModel;

    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can track.
     */
    protected ConnectionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.elvodex.databinding.AvatarBinding avatar
        , android.widget.ImageView heartIcon
        , androidx.constraintlayout.widget.ConstraintLayout itemNewConnection
        , android.widget.TextView userName
        , android.widget.ImageView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.heartIcon = heartIcon;
        this.itemNewConnection = itemNewConnection;
        this.userName = userName;
        this.username = username;
    }

    public abstract void setAvatarViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionItemViewModel avatarViewModel);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionItemViewModel getAvatarViewModel() {
        return mAvatarViewModel;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel viewModel);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConnectionItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectionItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type holds because the layout id passed is item_new_connection.
        return ViewDataBinding.<ConnectionItemBindingBase>inflateInternal(inflater, R.layout.item_new_connection, root, attachToRoot, component);
    }

    @NonNull
    public static ConnectionItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectionItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.<ConnectionItemBindingBase>inflateInternal(inflater, R.layout.item_new_connection, null, false, component);
    }

    public static ConnectionItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectionItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the view's own layout for the cast to this type to hold.
        return (ConnectionItemBindingBase) bind(component, view, R.layout.item_new_connection);
    }
}
