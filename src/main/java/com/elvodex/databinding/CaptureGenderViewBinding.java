/*
 * Exposes the radio group and prompt text of the content_capture_gender layout, with a slot for
 * the same view model type that CaptureGenderBindingBase holds. Instances come from inflate, which
 * builds a new view tree, or from bind, which wraps an existing one. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/content_capture_gender.
 */
public abstract class CaptureGenderViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup captureSelfGenderRadioGroup;
    @NonNull
    public final android.widget.TextView prompt;

    /**
     * Nothing in this class assigns the field, so getViewModel returns null until a subclass's
     * setViewModel stores a model.
     */
    @Bindable
    protected com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel mViewModel;

    /**
     * The two view arguments differ in type, so the compiler rejects a swapped order.
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    protected CaptureGenderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup captureSelfGenderRadioGroup
        , android.widget.TextView prompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureSelfGenderRadioGroup = captureSelfGenderRadioGroup;
        this.prompt = prompt;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureGenderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureGenderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureGenderViewBinding>inflateInternal(inflater, R.layout.content_capture_gender, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureGenderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureGenderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached tree. Its root gets no
        // parent layout parameters until the caller adds it to a ViewGroup.
        return ViewDataBinding.<CaptureGenderViewBinding>inflateInternal(inflater, R.layout.content_capture_gender, null, false, component);
    }

    public static CaptureGenderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureGenderViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CaptureGenderViewBinding) bind(component, view, R.layout.content_capture_gender);
    }
}
