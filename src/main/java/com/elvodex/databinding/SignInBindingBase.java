/*
 * Exposes twelve views of the scene_signin_end layout as final typed fields, four ImageViews,
 * three Buttons, three TextViews, a ConstraintLayout and a ProgressBar, and carries a bindable
 * SignInViewModel. getViewModel reads the protected mViewModel field, while setViewModel is
 * abstract, so a subclass owns how the model is applied. The static factories share one path:
 * those without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it to
 * the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.scene_signin_end.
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
 * Binding of layout/scene_signin_end.
 */
public abstract class SignInBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView appLogo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonsLayout;
    @NonNull
    public final android.widget.ImageView byMatchGroupLogo;
    @NonNull
    public final android.widget.ImageView clearCache;
    @NonNull
    public final android.widget.ImageView environmentOverride;
    @NonNull
    public final android.widget.Button googleSigninButton;
    @NonNull
    public final android.widget.TextView needHelp;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.Button smsLoginButton;
    @NonNull
    public final android.widget.Button smsRegButton;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView termsLabel;

    /**
     * Bindable sign-in model, null until a subclass setter assigns it.
     */
    @Bindable
    protected com.aa.swipe.auth.viewmodel.SignInViewModel mViewModel;

    /**
     * All twelve views arrive by position. The four ImageView parameters and the three Button
     * parameters are each interchangeable to the compiler, so reordering arguments would silently
     * point fields at the wrong views. ViewDataBinding is set up first, as Java requires before
     * field writes.
     */
    protected SignInBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView appLogo
        , androidx.constraintlayout.widget.ConstraintLayout buttonsLayout
        , android.widget.ImageView byMatchGroupLogo
        , android.widget.ImageView clearCache
        , android.widget.ImageView environmentOverride
        , android.widget.Button googleSigninButton
        , android.widget.TextView needHelp
        , android.widget.ProgressBar progressIndicator
        , android.widget.Button smsLoginButton
        , android.widget.Button smsRegButton
        , android.widget.TextView subTitle
        , android.widget.TextView termsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.buttonsLayout = buttonsLayout;
        this.byMatchGroupLogo = byMatchGroupLogo;
        this.clearCache = clearCache;
        this.environmentOverride = environmentOverride;
        this.googleSigninButton = googleSigninButton;
        this.needHelp = needHelp;
        this.progressIndicator = progressIndicator;
        this.smsLoginButton = smsLoginButton;
        this.smsRegButton = smsRegButton;
        this.subTitle = subTitle;
        this.termsLabel = termsLabel;
    }

    /**
     * Abstract; getViewModel returns mViewModel as is, so it shows a model passed here only if the
     * implementation stores it in that field.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.auth.viewmodel.SignInViewModel viewModel);

    @Nullable
    public com.aa.swipe.auth.viewmodel.SignInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignInBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, possibly null, and calls the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignInBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. False keeps it detached, with root, if
        // non-null, giving only layout parameters.
        return ViewDataBinding.<SignInBindingBase>inflateInternal(inflater, R.layout.scene_signin_end, root, attachToRoot, component);
    }

    @NonNull
    public static SignInBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignInBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned root in a container.
        return ViewDataBinding.<SignInBindingBase>inflateInternal(inflater, R.layout.scene_signin_end, null, false, component);
    }

    public static SignInBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignInBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated scene_signin_end view rather than creating one, casting the
        // base result to this type.
        return (SignInBindingBase) bind(component, view, R.layout.scene_signin_end);
    }
}
