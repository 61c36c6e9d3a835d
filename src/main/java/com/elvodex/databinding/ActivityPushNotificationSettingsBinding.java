/*
 * Typed binding for activity_push_notification_settings. It exposes a footer text view, a root
 * LinearLayout, a RecyclerView, a nested ToolbarBinding for the toolbar, and two independent
 * bindable view models. Instances come from the inflate or bind overloads, which pass the layout
 * id to the data binding library so it can build the concrete subclass and supply the views. Each
 * view model has its own abstract setter and plain getter, so either one can be set without the
 * other.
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
 * Binding of layout/activity_push_notification_settings.
 */
public abstract class ActivityPushNotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView pushNotificationFooter;
    /**
     * Typed as LinearLayout, so its children are placed in a single row or column.
     */
    @NonNull
    public final android.widget.LinearLayout rootContainer;
    /**
     * A RecyclerView, which shows no rows until an adapter is attached.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * A binding rather than a view, because the toolbar comes from an included layout; its own
     * views are reached through this object.
     */
    @NonNull
    public final com.elvodex.databinding.ToolbarBinding toolbar;

    /**
     * Backs getViewModel and stays null until setViewModel is called on the subclass.
     */
    @Bindable
    protected com.aa.swipe.settings.notifications.push.PushNotificationSettingsViewModel mViewModel;

    /**
     * Held separately from mViewModel, so expressions in the layout can read from both models at
     * once.
     */
    @Bindable
    protected com.aa.swipe.settings.notifications.NotificationSettingsViewModel mNotificationViewModel;

    /**
     * The toolbar argument is the already created child binding for the include, not a raw view,
     * and it is stored without change.
     */
    protected ActivityPushNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView pushNotificationFooter
        , android.widget.LinearLayout rootContainer
        , androidx.recyclerview.widget.RecyclerView rv
        , com.elvodex.databinding.ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pushNotificationFooter = pushNotificationFooter;
        this.rootContainer = rootContainer;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass can store the model and request a rebind of expressions that read
     * it.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.settings.notifications.push.PushNotificationSettingsViewModel viewModel);

    @Nullable
    public com.aa.swipe.settings.notifications.push.PushNotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Independent of setViewModel; setting one does not clear or replace the other.
     */
    public abstract void setNotificationViewModel(@Nullable com.aa.swipe.settings.notifications.NotificationSettingsViewModel notificationViewModel);

    @Nullable
    public com.aa.swipe.settings.notifications.NotificationSettingsViewModel getNotificationViewModel() {
        return mNotificationViewModel;
    }

    @NonNull
    public static ActivityPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPushNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_push_notification_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false: the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityPushNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_push_notification_settings, null, false, component);
    }

    public static ActivityPushNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPushNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_push_notification_settings.
        return (ActivityPushNotificationSettingsBinding) bind(component, view, R.layout.activity_push_notification_settings);
    }
}
