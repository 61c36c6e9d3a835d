/*
 * Binds the email_notification_settings layout and two view models. The layout holds an email card
 * with an editable address, an error line, a footer, a RecyclerView and an included toolbar. One
 * view model is the general notification settings model and the other is email-specific; each has
 * its own abstract setter and a getter over a protected field. Callers create the binding through
 * inflate or bind and then hand over both models. Nothing in this class requires the two setters
 * to be called in a particular order.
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
 * Binding of layout/email_notification_settings.
 */
public abstract class EmailNotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView emailCard;
    @NonNull
    public final android.widget.TextView emailMailIcon;
    /**
     * The field is typed as EditTextWithEllipsize, not a platform EditText, so that type's own
     * methods are reachable without a cast.
     */
    @NonNull
    public final com.aa.swipe.ui.EditTextWithEllipsize emailEdit;
    @NonNull
    public final android.widget.TextView emailError;
    @NonNull
    public final android.widget.TextView emailNotificationFooter;
    @NonNull
    public final android.widget.LinearLayout rootContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * This is a nested binding, not a View. Views inside the included toolbar layout are reached
     * through this object's own fields.
     */
    @NonNull
    public final com.elvodex.databinding.ToolbarBinding toolbar;

    /**
     * Both view-model fields start as null; the constructor sets only the eight view references.
     */
    @Bindable
    protected com.aa.swipe.settings.notifications.NotificationSettingsViewModel mNotificationViewModel;

    @Bindable
    protected com.aa.swipe.settings.notifications.email.EmailNotificationSettingsViewModel mViewModel;

    /**
     * The toolbar argument is already a binding object, and the constructor stores it as is,
     * alongside the seven views.
     */
    protected EmailNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView emailCard
        , android.widget.TextView emailMailIcon
        , com.aa.swipe.ui.EditTextWithEllipsize emailEdit
        , android.widget.TextView emailError
        , android.widget.TextView emailNotificationFooter
        , android.widget.LinearLayout rootContainer
        , androidx.recyclerview.widget.RecyclerView rv
        , com.elvodex.databinding.ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailCard = emailCard;
        this.emailMailIcon = emailMailIcon;
        this.emailEdit = emailEdit;
        this.emailError = emailError;
        this.emailNotificationFooter = emailNotificationFooter;
        this.rootContainer = rootContainer;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    public abstract void setNotificationViewModel(@Nullable com.aa.swipe.settings.notifications.NotificationSettingsViewModel notificationViewModel);

    @Nullable
    public com.aa.swipe.settings.notifications.NotificationSettingsViewModel getNotificationViewModel() {
        return mNotificationViewModel;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.settings.notifications.email.EmailNotificationSettingsViewModel viewModel);

    @Nullable
    public com.aa.swipe.settings.notifications.email.EmailNotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EmailNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, passing root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmailNotificationSettingsBinding>inflateInternal(inflater, R.layout.email_notification_settings, root, attachToRoot, component);
    }

    @NonNull
    public static EmailNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a tree with no parent. Add binding.getRoot() to a container to show it.
        return ViewDataBinding.<EmailNotificationSettingsBinding>inflateInternal(inflater, R.layout.email_notification_settings, null, false, component);
    }

    public static EmailNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmailNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses views already inflated from email_notification_settings and casts the result to
        // this class.
        return (EmailNotificationSettingsBinding) bind(component, view, R.layout.email_notification_settings);
    }
}
