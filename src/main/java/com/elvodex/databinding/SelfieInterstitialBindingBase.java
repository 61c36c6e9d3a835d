/*
 * Gives typed access to the views of layout view_selfie_get_verified and holds one
 * SelfieInterstitialViewModel variable. An instance is obtained either by inflating that layout or
 * by binding a view tree already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). The view fields are final and
 * set only in the constructor, so an instance stays tied to one view tree. Only the view model can
 * change afterwards, through an abstract setter that a concrete subclass must supply.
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
 * Binding of layout/view_selfie_get_verified.
 */
public abstract class SelfieInterstitialBindingBase extends ViewDataBinding {
    /**
     * The twelve view fields below are assigned exactly once, by the constructor, in the same
     * order as its parameters. Because they are final, callers can read them but never swap in a
     * different view.
     */
    @NonNull
    public final android.widget.TextView exitButton;
    @NonNull
    public final android.widget.ImageView continueButton;
    @NonNull
    public final android.widget.ImageView instruction2Icon;
    @NonNull
    public final android.widget.TextView instruction3;
    @NonNull
    public final android.widget.TextView instruction2Text;
    @NonNull
    public final android.widget.TextView instruction2;
    @NonNull
    public final android.widget.ImageView instruction1Icon;
    @NonNull
    public final android.widget.TextView instruction1Text;
    @NonNull
    public final android.widget.TextView getVerifiedSelfieDescription;
    @NonNull
    public final android.widget.ImageView instruction1;
    @NonNull
    public final android.widget.TextView getVerifiedSelfieTitle;
    @NonNull
    public final android.widget.LinearLayout textInstructionsList;

    @Bindable
    protected com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel mViewModel;

    /**
     * Hands the component, root view and local field count to ViewDataBinding, which sizes its
     * table of observed fields from that count, then stores each view. Seven of the parameters are
     * TextViews and four are ImageViews, so passing them in the wrong order would still compile
     * but would put views in the wrong fields.
     */
    protected SelfieInterstitialBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView exitButton
        , android.widget.ImageView continueButton
        , android.widget.ImageView instruction2Icon
        , android.widget.TextView instruction3
        , android.widget.TextView instruction2Text
        , android.widget.TextView instruction2
        , android.widget.ImageView instruction1Icon
        , android.widget.TextView instruction1Text
        , android.widget.TextView getVerifiedSelfieDescription
        , android.widget.ImageView instruction1
        , android.widget.TextView getVerifiedSelfieTitle
        , android.widget.LinearLayout textInstructionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitButton = exitButton;
        this.continueButton = continueButton;
        this.instruction2Icon = instruction2Icon;
        this.instruction3 = instruction3;
        this.instruction2Text = instruction2Text;
        this.instruction2 = instruction2;
        this.instruction1Icon = instruction1Icon;
        this.instruction1Text = instruction1Text;
        this.getVerifiedSelfieDescription = getVerifiedSelfieDescription;
        this.instruction1 = instruction1;
        this.getVerifiedSelfieTitle = getVerifiedSelfieTitle;
        this.textInstructionsList = textInstructionsList;
    }

    /**
     * Abstract, so the concrete subclass decides how the view model is stored and what rebinding
     * follows. A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel viewModel);

    /**
     * Returns the field as it stands, so it is null before any view model has been set.
     */
    @Nullable
    public com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards to the four-argument overload with the default component. For example,
     * inflate(inflater, parent, false) uses parent only for layout parameters and leaves the new
     * view detached.
     */
    @NonNull
    public static SelfieInterstitialBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component. It inflates view_selfie_get_verified
     * through inflateInternal, and the explicit type argument types the result as this class.
     */
    @NonNull
    @Deprecated
    public static SelfieInterstitialBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelfieInterstitialBindingBase>inflateInternal(inflater, R.layout.view_selfie_get_verified, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: it forwards with the default component to the two-argument
     * overload, which passes root null and attachToRoot false.
     */
    @NonNull
    public static SelfieInterstitialBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfieInterstitialBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelfieInterstitialBindingBase>inflateInternal(inflater, R.layout.view_selfie_get_verified, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static SelfieInterstitialBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding returned by the base bind to this class. If the returned object is
     * of another type, the cast throws ClassCastException.
     */
    @Deprecated
    public static SelfieInterstitialBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SelfieInterstitialBindingBase) bind(component, view, R.layout.view_selfie_get_verified);
    }
}
