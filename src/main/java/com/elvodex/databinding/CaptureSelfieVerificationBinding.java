/*
 * Binds the capture_selfie_verification layout, which exposes no view fields and only a view model
 * typed as Object. Its static inflate and bind methods all resolve to
 * R.layout.capture_selfie_verification through ViewDataBinding.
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
 * Binding of layout/capture_selfie_verification.
 */
public abstract class CaptureSelfieVerificationBinding extends ViewDataBinding {

    /**
     * Typed as Object, so the setter accepts any value and callers must cast what getViewModel
     * returns. It starts null.
     */
    @Bindable
    protected java.lang.Object mViewModel;

    /**
     * Takes no view arguments because this binding keeps no view references of its own.
     */
    protected CaptureSelfieVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding implements this; nothing in this class writes mViewModel.
     */
    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureSelfieVerificationBinding>inflateInternal(inflater, R.layout.capture_selfie_verification, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptureSelfieVerificationBinding>inflateInternal(inflater, R.layout.capture_selfie_verification, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from capture_selfie_verification rather than
     * inflating a new one.
     */
    public static CaptureSelfieVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureSelfieVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (CaptureSelfieVerificationBinding) bind(component, view, R.layout.capture_selfie_verification);
    }
}
