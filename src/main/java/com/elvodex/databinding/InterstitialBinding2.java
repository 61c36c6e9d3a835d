/*
 * Holds the views of the interstitial layout as eight final fields: a close area, call-to-action
 * and decline controls, header, subheader, title, loader image and root container. It also holds
 * two bindable slots, an InterstitialActions target and an InterstitialUiModel. A concrete
 * subclass stores each through setFragment and setUiModel, and the getters return whatever was
 * stored last, or null before that. Instances come from inflate on interstitial or from bind on an
 * existing tree. The overloads without a component take DataBindingUtil's default component.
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
 * Binding of layout/interstitial.
 */
public abstract class InterstitialBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout close;
    @NonNull
    public final android.widget.Button ctaBtn;
    @NonNull
    public final android.widget.TextView declineBtn;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.ImageView loader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout interstitialRoot;
    @NonNull
    public final android.widget.TextView subheader;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Set only through setFragment; getFragment returns it unchanged, which may be null.
     */
    @Bindable
    protected com.aa.swipe.interstitial.InterstitialActions mFragment;

    /**
     * This slot is independent of mFragment. Each variable has its own setter, so either may be
     * null while the other is set.
     */
    @Bindable
    protected com.aa.swipe.interstitial.InterstitialUiModel mUiModel;

    /**
     * The eight views are stored unchanged into final fields, and _localFieldCount is handed to
     * ViewDataBinding as given.
     */
    protected InterstitialBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout close
        , android.widget.Button ctaBtn
        , android.widget.TextView declineBtn
        , android.widget.TextView header
        , android.widget.ImageView loader
        , androidx.constraintlayout.widget.ConstraintLayout interstitialRoot
        , android.widget.TextView subheader
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.ctaBtn = ctaBtn;
        this.declineBtn = declineBtn;
        this.header = header;
        this.loader = loader;
        this.interstitialRoot = interstitialRoot;
        this.subheader = subheader;
        this.title = title;
    }

    public abstract void setFragment(@Nullable com.aa.swipe.interstitial.InterstitialActions fragment);

    @Nullable
    public com.aa.swipe.interstitial.InterstitialActions getFragment() {
        return mFragment;
    }

    public abstract void setUiModel(@Nullable com.aa.swipe.interstitial.InterstitialUiModel uiModel);

    @Nullable
    public com.aa.swipe.interstitial.InterstitialUiModel getUiModel() {
        return mUiModel;
    }

    @NonNull
    public static InterstitialBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InterstitialBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach here or the two-argument deprecated one, both passing
        // R.layout.interstitial to inflateInternal.
        return ViewDataBinding.<InterstitialBinding2>inflateInternal(inflater, R.layout.interstitial, root, attachToRoot, component);
    }

    @NonNull
    public static InterstitialBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InterstitialBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InterstitialBinding2>inflateInternal(inflater, R.layout.interstitial, null, false, component);
    }

    public static InterstitialBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InterstitialBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (InterstitialBinding2) bind(component, view, R.layout.interstitial);
    }
}
