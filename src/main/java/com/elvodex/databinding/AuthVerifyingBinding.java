/*
 * Typed handle on the auth_verifying_include layout: six non-null view references and one bindable
 * SmsAuthViewModel variable. AuthSmsCodeBinding holds an instance of this type for its included
 * copy of the layout, and the static inflate and bind methods also let it be used on its own. A
 * subclass constructor stores the views in final fields. The view model field stays null until the
 * subclass's setViewModel assigns it.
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
 * Binding of layout/auth_verifying_include.
 */
public abstract class AuthVerifyingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView authVerifyingIncludeImageView5;
    @NonNull
    public final android.widget.ImageView progressDot;
    @NonNull
    public final android.widget.ImageView authVerifyingIncludeImageView6;
    @NonNull
    public final android.widget.TextView successText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout authVerifyingIncludeConstraintLayout4;
    @NonNull
    public final android.widget.TextView verifyingText;

    /**
     * This binding's own field; a binding that includes this layout keeps its view model in a
     * field of its own.
     */
    @Bindable
    protected com.aa.swipe.auth.sms.vm.SmsAuthViewModel mViewModel;

    /**
     * Argument order has to match the subclass's call, since the first three parameters are all
     * ImageView and could be swapped without a compile error.
     */
    protected AuthVerifyingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView authVerifyingIncludeImageView5
        , android.widget.ImageView progressDot
        , android.widget.ImageView authVerifyingIncludeImageView6
        , android.widget.TextView successText
        , androidx.constraintlayout.widget.ConstraintLayout authVerifyingIncludeConstraintLayout4
        , android.widget.TextView verifyingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authVerifyingIncludeImageView5 = authVerifyingIncludeImageView5;
        this.progressDot = progressDot;
        this.authVerifyingIncludeImageView6 = authVerifyingIncludeImageView6;
        this.successText = successText;
        this.authVerifyingIncludeConstraintLayout4 = authVerifyingIncludeConstraintLayout4;
        this.verifyingText = verifyingText;
    }

    /**
     * Implemented in the generated subclass; accepts null.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.auth.sms.vm.SmsAuthViewModel viewModel);

    @Nullable
    public com.aa.swipe.auth.sms.vm.SmsAuthViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AuthVerifyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthVerifyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // End point of the three- and four-argument inflate overloads; attachToRoot controls
        // whether the root joins the parent.
        return ViewDataBinding.<AuthVerifyingBinding>inflateInternal(inflater, R.layout.auth_verifying_include, root, attachToRoot, component);
    }

    @NonNull
    public static AuthVerifyingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthVerifyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, returning a detached root.
        return ViewDataBinding.<AuthVerifyingBinding>inflateInternal(inflater, R.layout.auth_verifying_include, null, false, component);
    }

    public static AuthVerifyingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthVerifyingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of auth_verifying_include.
        return (AuthVerifyingBinding) bind(component, view, R.layout.auth_verifying_include);
    }
}
