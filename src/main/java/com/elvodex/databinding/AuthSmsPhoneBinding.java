/*
 * Typed handle on the auth_sms_phone layout: seventeen non-null view references and one bindable
 * SmsAuthViewModel variable. AuthSmsCodeBinding and AuthVerifyingBinding declare a variable of the
 * same type. Inflation and bind both go through ViewDataBinding with R.layout.auth_sms_phone,
 * after which a subclass constructor hands the views over by position into final fields. The view
 * model field is protected, filled by the subclass's setViewModel, read back through getViewModel,
 * and null until assigned.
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
 * Binding of layout/auth_sms_phone.
 */
public abstract class AuthSmsPhoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView authSmsPhoneCareLink;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout authSmsPhoneTextFieldContainer;
    @NonNull
    public final android.widget.TextView authSmsPhoneMismatchAccount;
    @NonNull
    public final android.widget.TextView authSmsPhoneMismatchAccountError;
    @NonNull
    public final android.widget.TextView authSmsPhoneSubPrompt;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.ImageView caretDown;
    @NonNull
    public final android.widget.TextView code;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mobileGuideline;
    @NonNull
    public final android.widget.Button continueBtn;
    @NonNull
    public final android.widget.FrameLayout countryCode;
    @NonNull
    public final android.widget.TextView flag;
    /**
     * Text entry field; mobileNumberInput below has the Material TextInputLayout type, the
     * container class that shows hint and error text.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mobileNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mobileNumberInput;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    @Bindable
    protected com.aa.swipe.auth.sms.vm.SmsAuthViewModel mViewModel;

    /**
     * Seventeen views follow the three base arguments, each matched by position, so a reorder not
     * mirrored in the subclass's call either breaks compilation or silently swaps same-typed
     * views, such as the many TextViews.
     */
    protected AuthSmsPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView authSmsPhoneCareLink
        , androidx.constraintlayout.widget.ConstraintLayout authSmsPhoneTextFieldContainer
        , android.widget.TextView authSmsPhoneMismatchAccount
        , android.widget.TextView authSmsPhoneMismatchAccountError
        , android.widget.TextView authSmsPhoneSubPrompt
        , android.widget.TextView cancel
        , android.widget.ImageView caretDown
        , android.widget.TextView code
        , androidx.constraintlayout.widget.ConstraintLayout mobileGuideline
        , android.widget.Button continueBtn
        , android.widget.FrameLayout countryCode
        , android.widget.TextView flag
        , com.google.android.material.textfield.TextInputEditText mobileNumber
        , com.google.android.material.textfield.TextInputLayout mobileNumberInput
        , android.widget.ProgressBar progressBar2
        , android.widget.TextView prompt
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authSmsPhoneCareLink = authSmsPhoneCareLink;
        this.authSmsPhoneTextFieldContainer = authSmsPhoneTextFieldContainer;
        this.authSmsPhoneMismatchAccount = authSmsPhoneMismatchAccount;
        this.authSmsPhoneMismatchAccountError = authSmsPhoneMismatchAccountError;
        this.authSmsPhoneSubPrompt = authSmsPhoneSubPrompt;
        this.cancel = cancel;
        this.caretDown = caretDown;
        this.code = code;
        this.mobileGuideline = mobileGuideline;
        this.continueBtn = continueBtn;
        this.countryCode = countryCode;
        this.flag = flag;
        this.mobileNumber = mobileNumber;
        this.mobileNumberInput = mobileNumberInput;
        this.progressBar2 = progressBar2;
        this.prompt = prompt;
        this.rootContainer = rootContainer;
    }

    /**
     * Implemented in the generated subclass; null is an accepted argument.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.auth.sms.vm.SmsAuthViewModel viewModel);

    @Nullable
    public com.aa.swipe.auth.sms.vm.SmsAuthViewModel getViewModel() {
        // Returns the protected field as last assigned, or null before any assignment.
        return mViewModel;
    }

    @NonNull
    public static AuthSmsPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthSmsPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the three- and four-argument inflate paths; attachToRoot decides
        // whether the inflated root joins the given parent.
        return ViewDataBinding.<AuthSmsPhoneBinding>inflateInternal(inflater, R.layout.auth_sms_phone, root, attachToRoot, component);
    }

    @NonNull
    public static AuthSmsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthSmsPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is returned detached.
        return ViewDataBinding.<AuthSmsPhoneBinding>inflateInternal(inflater, R.layout.auth_sms_phone, null, false, component);
    }

    public static AuthSmsPhoneBinding bind(@NonNull View view) {
        // Uses the default component, then the next overload casts the library's result; the view
        // must be the root of auth_sms_phone.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthSmsPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthSmsPhoneBinding) bind(component, view, R.layout.auth_sms_phone);
    }
}
