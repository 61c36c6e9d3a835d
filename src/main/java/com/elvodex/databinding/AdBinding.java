/*
 * Gives the native ad layout a typed binding that exposes its call-to-action button, AdChoices
 * view, ad container, title, sponsored label and overlay as final fields. It also holds one
 * bindable view model of type AdBindingData. The concrete class supplies the views to the
 * constructor and implements setViewModel, and getViewModel reads the stored model back. Inflate
 * paths go through ViewDataBinding.inflateInternal and bind paths through ViewDataBinding.bind,
 * both with R.layout.new_swipe_ad. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/new_swipe_ad.
 */
public abstract class AdBinding extends ViewDataBinding {
    /**
     * Call-to-action button; final and non-null, so callers can wire clicks right after inflating.
     */
    @NonNull
    public final android.widget.Button adButton;
    /**
     * The Google Mobile Ads AdChoicesView placed inside the native ad layout.
     */
    @NonNull
    public final com.google.android.gms.ads.nativead.AdChoicesView adChoicesView;
    /**
     * The container view from the ads package that wraps the ad content.
     */
    @NonNull
    public final com.aa.swipe.ads.AdContainer adContainer;
    /**
     * Root ConstraintLayout of the ad, exposed separately from getRoot so callers can reach it by
     * name.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adRoot;
    /**
     * Headline text of the ad.
     */
    @NonNull
    public final android.widget.TextView adTitle;
    /**
     * Label shown with the ad content.
     */
    @NonNull
    public final android.widget.TextView sponsored;
    /**
     * A second ConstraintLayout that covers the ad.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fullAdOverlay;

    @Bindable
    protected com.aa.swipe.ads.AdBindingData mViewModel;

    /**
     * The seven views come from the concrete class already cast, in this parameter order, so a
     * change to the order must be made in both places.
     */
    protected AdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button adButton
        , com.google.android.gms.ads.nativead.AdChoicesView adChoicesView
        , com.aa.swipe.ads.AdContainer adContainer
        , androidx.constraintlayout.widget.ConstraintLayout adRoot
        , android.widget.TextView adTitle
        , android.widget.TextView sponsored
        , androidx.constraintlayout.widget.ConstraintLayout fullAdOverlay) {
        // The fields are final and assigned here, before the binding is returned, so callers see
        // all seven views set.
        super(_bindingComponent, _root, _localFieldCount);
        this.adButton = adButton;
        this.adChoicesView = adChoicesView;
        this.adContainer = adContainer;
        this.adRoot = adRoot;
        this.adTitle = adTitle;
        this.sponsored = sponsored;
        this.fullAdOverlay = fullAdOverlay;
    }

    /**
     * Implemented by the concrete class, which is where the model is stored and a rebind is
     * requested.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.ads.AdBindingData viewModel);

    /**
     * Returns the last model set, or null if none has been set yet.
     */
    @Nullable
    public com.aa.swipe.ads.AdBindingData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so a globally set DataBindingComponent applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root receives the view; the binding wraps the layout's own
        // root either way.
        return ViewDataBinding.<AdBinding>inflateInternal(inflater, R.layout.new_swipe_ad, root, attachToRoot, component);
    }

    @NonNull
    public static AdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the XML root's layout params are not applied until the caller adds the
        // view.
        return ViewDataBinding.<AdBinding>inflateInternal(inflater, R.layout.new_swipe_ad, null, false, component);
    }

    public static AdBinding bind(@NonNull View view) {
        // Same default-component delegation as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class built for the view, which makes this cast valid.
        return (AdBinding) bind(component, view, R.layout.new_swipe_ad);
    }
}
