/*
 * Gives typed, final access to three views of the swipe_upsell_ad layout: an AdChoicesView, a
 * FrameLayout container and a card typed as a plain View. It has no bindable variables. Instances
 * come from the inflate overloads, which build the layout through ViewDataBinding.inflateInternal,
 * or from bind, which wraps an existing root, with the shorter overloads filling in
 * DataBindingUtil's default component.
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
 * Binding of layout/swipe_upsell_ad.
 */
public abstract class UpsellAdBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.nativead.AdChoicesView adChoicesView;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    /**
     * Typed as View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final android.view.View adUpsellCard;

    protected UpsellAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.nativead.AdChoicesView adChoicesView
        , android.widget.FrameLayout adContainer
        , android.view.View adUpsellCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesView = adChoicesView;
        this.adContainer = adContainer;
        this.adUpsellCard = adUpsellCard;
    }

    @NonNull
    public static UpsellAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; when it is false and root is
        // not null, root still supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpsellAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpsellAdBinding>inflateInternal(inflater, R.layout.swipe_upsell_ad, root, attachToRoot, component);
    }

    @NonNull
    public static UpsellAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpsellAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpsellAdBinding>inflateInternal(inflater, R.layout.swipe_upsell_ad, null, false, component);
    }

    public static UpsellAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpsellAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a swipe_upsell_ad layout; the result is cast to this type.
        return (UpsellAdBinding) bind(component, view, R.layout.swipe_upsell_ad);
    }
}
