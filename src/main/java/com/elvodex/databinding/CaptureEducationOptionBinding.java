/*
 * Binding for the capture_education_option layout, which exposes a single RadioButton and carries
 * a ProfileSettingOption rather than a view model. setOption is left to the subclass, getOption
 * reads the stored field, and instances come from the same inflate and bind factories as the other
 * bindings here.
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
 * Binding of layout/capture_education_option.
 */
public abstract class CaptureEducationOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton singleRadioButton;

    /**
     * Named mOption rather than mViewModel, so the accessors are setOption and getOption; it is
     * null until setOption runs.
     */
    @Bindable
    protected com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption mOption;

    /**
     * Besides the base arguments it takes just the RadioButton, which is stored after the super
     * call.
     */
    protected CaptureEducationOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton singleRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleRadioButton = singleRadioButton;
    }

    public abstract void setOption(@Nullable com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption option);

    @Nullable
    public com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption getOption() {
        return mOption;
    }

    @NonNull
    public static CaptureEducationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument inflate with this layout
        // id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureEducationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureEducationOptionBinding>inflateInternal(inflater, R.layout.capture_education_option, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureEducationOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureEducationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached and parent layout
        // parameters are not applied.
        return ViewDataBinding.<CaptureEducationOptionBinding>inflateInternal(inflater, R.layout.capture_education_option, null, false, component);
    }

    public static CaptureEducationOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureEducationOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated capture_education_option view; the cast throws
        // ClassCastException if another binding class is returned.
        return (CaptureEducationOptionBinding) bind(component, view, R.layout.capture_education_option);
    }
}
