/*
 * Typed handle on the auth_sms_code layout: nine non-null view references plus one bindable
 * SmsAuthViewModel variable. The library inflates or binds the layout by R.layout.auth_sms_code,
 * and a subclass constructor hands the views over by position into final fields. The view model
 * field starts null, is protected so the subclass's setViewModel can fill it, and is read back
 * through getViewModel.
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
 * Binding of layout/auth_sms_code.
 */
public abstract class AuthSmsCodeBinding extends ViewDataBinding {
    /**
     * Binding object for the nested auth_verifying_include layout, so that layout's views and its
     * own SmsAuthViewModel variable are reached through this field.
     */
    @NonNull
    public final com.elvodex.databinding.AuthVerifyingBinding authVerifyingInclude;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.Button continueBtn;
    @NonNull
    public final android.widget.TextView noCode;
    @NonNull
    public final android.widget.ProgressBar progressBar3;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText smsCode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout smsCodeLayout;

    @Bindable
    protected com.aa.swipe.auth.sms.vm.SmsAuthViewModel mViewModel;

    /**
     * Each view is matched by position, so the argument order here and in the subclass's call must
     * agree.
     */
    protected AuthSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elvodex.databinding.AuthVerifyingBinding authVerifyingInclude
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.Button continueBtn
        , android.widget.TextView noCode
        , android.widget.ProgressBar progressBar3
        , android.widget.TextView prompt
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , com.google.android.material.textfield.TextInputEditText smsCode
        , com.google.android.material.textfield.TextInputLayout smsCodeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authVerifyingInclude = authVerifyingInclude;
        this.container = container;
        this.continueBtn = continueBtn;
        this.noCode = noCode;
        this.progressBar3 = progressBar3;
        this.prompt = prompt;
        this.rootContainer = rootContainer;
        this.smsCode = smsCode;
        this.smsCodeLayout = smsCodeLayout;
    }

    /**
     * Implemented in the generated subclass; the parameter is nullable, so passing null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.auth.sms.vm.SmsAuthViewModel viewModel);

    @Nullable
    public com.aa.swipe.auth.sms.vm.SmsAuthViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AuthSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the three-argument and four-argument inflate paths end here; attachToRoot decides
        // whether the root is added to the given parent.
        return ViewDataBinding.<AuthSmsCodeBinding>inflateInternal(inflater, R.layout.auth_sms_code, root, attachToRoot, component);
    }

    @NonNull
    public static AuthSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<AuthSmsCodeBinding>inflateInternal(inflater, R.layout.auth_sms_code, null, false, component);
    }

    public static AuthSmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of auth_sms_code.
        return (AuthSmsCodeBinding) bind(component, view, R.layout.auth_sms_code);
    }
}
