/*
 * Base type for the activity_consent_settings binding, with no view fields and no variables. Every
 * inflate overload ends in inflateInternal with this layout id. bind casts whatever the data
 * binding library builds for an existing view. The overloads without a component pass
 * DataBindingUtil's default component.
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
 * Binding of layout/activity_consent_settings.
 */
public abstract class ActivityConsentSettingsBinding extends ViewDataBinding {

    protected ActivityConsentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; only the default component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated and which binding the library creates for
        // it.
        return ViewDataBinding.<ActivityConsentSettingsBinding>inflateInternal(inflater, R.layout.activity_consent_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root has no layout params from a
        // container.
        return ViewDataBinding.<ActivityConsentSettingsBinding>inflateInternal(inflater, R.layout.activity_consent_settings, null, false, component);
    }

    public static ActivityConsentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConsentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast holds only
        // for a view inflated from activity_consent_settings.
        return (ActivityConsentSettingsBinding) bind(component, view, R.layout.activity_consent_settings);
    }
}
