/*
 * Declares no view fields, only a CaptureNotificationViewModel slot, and provides the static
 * inflate and bind entry points for the capture_notification layout.
 * CaptureNotificationLayoutBindingImpl extends it: its setViewModel stores the model, and its
 * button listeners send actions to that model.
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
 * Binding of layout/capture_notification.
 */
public abstract class CaptureNotificationBinding extends ViewDataBinding {

    /**
     * The field is protected so the subclass can read it. CaptureNotificationLayoutBindingImpl's
     * dispatch checks it for null on every tap, so taps before setViewModel do nothing.
     */
    @Bindable
    protected com.aa.swipe.capturenotification.viewmodel.CaptureNotificationViewModel mViewModel;

    /**
     * Takes no view arguments because the class declares no view fields.
     * CaptureNotificationLayoutBindingImpl passes 0 for _localFieldCount.
     */
    protected CaptureNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.capturenotification.viewmodel.CaptureNotificationViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturenotification.viewmodel.CaptureNotificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureNotificationBinding>inflateInternal(inflater, R.layout.capture_notification, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new tree comes back unattached, and its
        // root has no parent layout parameters.
        return ViewDataBinding.<CaptureNotificationBinding>inflateInternal(inflater, R.layout.capture_notification, null, false, component);
    }

    public static CaptureNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (CaptureNotificationBinding) bind(component, view, R.layout.capture_notification);
    }
}
