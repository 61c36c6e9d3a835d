/*
 * Exposes the toggle switch and the title and description texts of layout
 * item_notification_toggle, and holds two bindable variables: one notification setting and the
 * settings view model. Callers create the binding with inflate or bind, then set both variables
 * through the abstract setters of the concrete subclass. The getters return whatever was last set,
 * or null before that. The two variables are separate fields, so setting one leaves the other
 * unchanged.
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
 * Binding of layout/item_notification_toggle.
 */
public abstract class NotificationSettingBinding extends ViewDataBinding {
    /**
     * All three views are final and set once from the constructor arguments.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each binding instance holds its own setting object, set apart from the view model.
     */
    @Bindable
    protected com.aa.swipe.network.domains.notify.model.UserNotificationSetting mNotification;

    /**
     * Protected so the subclass setter can assign it directly.
     */
    @Bindable
    protected com.aa.swipe.settings.notifications.NotificationSettingsViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the views come already found by the
     * caller.
     */
    protected NotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat toggle
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public abstract void setNotification(@Nullable com.aa.swipe.network.domains.notify.model.UserNotificationSetting notification);

    @Nullable
    public com.aa.swipe.network.domains.notify.model.UserNotificationSetting getNotification() {
        return mNotification;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.settings.notifications.NotificationSettingsViewModel viewModel);

    @Nullable
    public com.aa.swipe.settings.notifications.NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationSettingBinding>inflateInternal(inflater, R.layout.item_notification_toggle, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotificationSettingBinding>inflateInternal(inflater, R.layout.item_notification_toggle, null, false, component);
    }

    /**
     * view must be the root of an inflated item_notification_toggle layout; the result is cast to
     * this type.
     */
    public static NotificationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationSettingBinding) bind(component, view, R.layout.item_notification_toggle);
    }
}
