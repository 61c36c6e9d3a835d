/*
 * Binding for the fragment_consent_prompt layout that exposes no view fields, only a view-model
 * slot typed as plain Object. Instances come from the inflate overloads or from bind on an
 * existing view, all of which pass through ViewDataBinding with this layout id.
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
 * Binding of layout/fragment_consent_prompt.
 */
public abstract class CaptureConsentBinding extends ViewDataBinding {

    /**
     * Typed as Object, so any value can be stored and callers must cast what getViewModel returns;
     * it is null until set.
     */
    @Bindable
    protected java.lang.Object mViewModel;

    /**
     * Only the root view and the observed-field count are passed on, since this class holds no
     * child views.
     */
    protected CaptureConsentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureConsentBinding>inflateInternal(inflater, R.layout.fragment_consent_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses the same layout id as the four-argument overload but gives no parent, so layout
        // parameters tied to a parent are not resolved at inflation time.
        return ViewDataBinding.<CaptureConsentBinding>inflateInternal(inflater, R.layout.fragment_consent_prompt, null, false, component);
    }

    public static CaptureConsentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureConsentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CaptureConsentBinding) bind(component, view, R.layout.fragment_consent_prompt);
    }
}
