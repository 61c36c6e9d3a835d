/*
 * Exposes one image view and two text views of layout view_selfie_how_it_works_page_two, together
 * with a SelfieInterstitialViewModel variable. Instances come from inflating that layout or from
 * binding an existing view. All inflate paths converge on ViewDataBinding.inflateInternal, and
 * both bind paths converge on ViewDataBinding.bind, with the default component filled in when none
 * is given. The view model uses the same type as the other selfie interstitial bindings, so one
 * object can be set on each.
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
 * Binding of layout/view_selfie_how_it_works_page_two.
 */
public abstract class SelfieInterstitialBindingBase2 extends ViewDataBinding {
    /**
     * The image, selfieTitle and selfieDescription fields are final and set only by the
     * constructor, so they always refer to the views of the tree this instance was created for.
     */
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView selfieTitle;
    @NonNull
    public final android.widget.TextView selfieDescription;

    /**
     * The observable view model property. It is protected and starts null.
     */
    @Bindable
    protected com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel mViewModel;

    /**
     * Passes the first three arguments to ViewDataBinding, then stores the views. selfieTitle and
     * selfieDescription are both TextViews, so swapping their arguments would compile but mislabel
     * them.
     */
    protected SelfieInterstitialBindingBase2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView selfieTitle
        , android.widget.TextView selfieDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.selfieTitle = selfieTitle;
        this.selfieDescription = selfieDescription;
    }

    /**
     * A subclass implements storage and rebinding; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel viewModel);

    /**
     * Returns null until a view model has been stored.
     */
    @Nullable
    public com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. attachToRoot true adds the inflated view to root; false only
     * borrows root's layout parameters.
     */
    @NonNull
    public static SelfieInterstitialBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated explicit-component form that inflates view_selfie_how_it_works_page_two.
     */
    @NonNull
    @Deprecated
    public static SelfieInterstitialBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelfieInterstitialBindingBase2>inflateInternal(inflater, R.layout.view_selfie_how_it_works_page_two, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by forwarding to the overload that passes null and false.
     */
    @NonNull
    public static SelfieInterstitialBindingBase2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; passes root null and attachToRoot false to inflateInternal along with the given
     * component.
     */
    @NonNull
    @Deprecated
    public static SelfieInterstitialBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelfieInterstitialBindingBase2>inflateInternal(inflater, R.layout.view_selfie_how_it_works_page_two, null, false, component);
    }

    /**
     * Binds an existing view with the default component.
     */
    public static SelfieInterstitialBindingBase2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Downcasts the base bind result to this class; a result of another type raises
     * ClassCastException.
     */
    @Deprecated
    public static SelfieInterstitialBindingBase2 bind(@NonNull View view, @Nullable Object component) {
        return (SelfieInterstitialBindingBase2) bind(component, view, R.layout.view_selfie_how_it_works_page_two);
    }
}
