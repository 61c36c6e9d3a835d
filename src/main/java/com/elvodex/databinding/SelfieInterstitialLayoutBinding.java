/*
 * Provides typed references to one image view and three text views of layout
 * view_selfie_how_it_works, plus a SelfieInterstitialViewModel property. The static inflate
 * overloads funnel into ViewDataBinding.inflateInternal, and the bind overloads funnel into
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The views are fixed at construction, and only the view
 * model is mutable, through the abstract setter.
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
 * Binding of layout/view_selfie_how_it_works.
 */
public abstract class SelfieInterstitialLayoutBinding extends ViewDataBinding {
    /**
     * The four view fields are final and assigned once in the constructor. learnMore is a TextView
     * like the two numbered text views, so the three are distinguished only by position.
     */
    @NonNull
    public final android.widget.ImageView viewSelfieHowItWorksImageView2;
    @NonNull
    public final android.widget.TextView viewSelfieHowItWorksTextView4;
    @NonNull
    public final android.widget.TextView learnMore;
    @NonNull
    public final android.widget.TextView viewSelfieHowItWorksTextView3;

    /**
     * Observable view model property. It is null until assigned, and writable only from subclasses
     * or this package.
     */
    @Bindable
    protected com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel mViewModel;

    /**
     * Calls the ViewDataBinding constructor first so the base state exists, then stores the views
     * in parameter order. Three of the parameters share the TextView type, so their argument order
     * matters.
     */
    protected SelfieInterstitialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView viewSelfieHowItWorksImageView2
        , android.widget.TextView viewSelfieHowItWorksTextView4
        , android.widget.TextView learnMore
        , android.widget.TextView viewSelfieHowItWorksTextView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSelfieHowItWorksImageView2 = viewSelfieHowItWorksImageView2;
        this.viewSelfieHowItWorksTextView4 = viewSelfieHowItWorksTextView4;
        this.learnMore = learnMore;
        this.viewSelfieHowItWorksTextView3 = viewSelfieHowItWorksTextView3;
    }

    /**
     * The implementing subclass defines what setting a view model triggers; null is permitted.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel viewModel);

    /**
     * Gives back the stored field, which may be null.
     */
    @Nullable
    public com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component overload. root may be null, and attachToRoot decides whether the view is
     * added to root.
     */
    @NonNull
    public static SelfieInterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; inflates view_selfie_how_it_works with the supplied component.
     */
    @NonNull
    @Deprecated
    public static SelfieInterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelfieInterstitialLayoutBinding>inflateInternal(inflater, R.layout.view_selfie_how_it_works, root, attachToRoot, component);
    }

    /**
     * Forwards with the default component to the parentless overload.
     */
    @NonNull
    public static SelfieInterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; inflates with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static SelfieInterstitialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelfieInterstitialLayoutBinding>inflateInternal(inflater, R.layout.view_selfie_how_it_works, null, false, component);
    }

    /**
     * Binds an already-inflated view using the default component.
     */
    public static SelfieInterstitialLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base binding result to this type; a result of another type raises
     * ClassCastException.
     */
    @Deprecated
    public static SelfieInterstitialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelfieInterstitialLayoutBinding) bind(component, view, R.layout.view_selfie_how_it_works);
    }
}
