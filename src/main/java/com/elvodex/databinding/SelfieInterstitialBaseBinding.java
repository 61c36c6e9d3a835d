/*
 * Gives typed access to the selfie_interstitial_base layout: a ViewPager of instructions, a
 * TabLayout indicator, a TextView named later and a Button named verifyMe. It also carries one
 * bindable SelfieInterstitialViewModel, written by the abstract setViewModel and read back through
 * getViewModel. inflate creates the selfie_interstitial_base views and bind wraps an existing
 * root. The overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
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
 * Binding of layout/selfie_interstitial_base.
 */
public abstract class SelfieInterstitialBaseBinding extends ViewDataBinding {
    /**
     * A classic ViewPager whose pages come from a PagerAdapter; this class sets no adapter on it.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager interstitialInstructionsPager;
    /**
     * A TextView rather than a Button, so any tap handling needs a click listener set directly on
     * it.
     */
    @NonNull
    public final android.widget.TextView later;
    @NonNull
    public final android.widget.Button verifyMe;
    /**
     * A Material TabLayout; this class does not link it to interstitialInstructionsPager, for
     * example through setupWithViewPager.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout viewPageIndicator;

    /**
     * Null until the subclass setter stores a view model.
     */
    @Bindable
    protected com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel mViewModel;

    protected SelfieInterstitialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager interstitialInstructionsPager
        , android.widget.TextView later
        , android.widget.Button verifyMe
        , com.google.android.material.tabs.TabLayout viewPageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interstitialInstructionsPager = interstitialInstructionsPager;
        this.later = later;
        this.verifyMe = verifyMe;
        this.viewPageIndicator = viewPageIndicator;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel viewModel);

    @Nullable
    public com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated views are added to root or whether root only
     * supplies layout parameters.
     */
    @NonNull
    public static SelfieInterstitialBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfieInterstitialBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelfieInterstitialBaseBinding>inflateInternal(inflater, R.layout.selfie_interstitial_base, root, attachToRoot, component);
    }

    @NonNull
    public static SelfieInterstitialBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfieInterstitialBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelfieInterstitialBaseBinding>inflateInternal(inflater, R.layout.selfie_interstitial_base, null, false, component);
    }

    public static SelfieInterstitialBaseBinding bind(@NonNull View view) {
        // Wraps an already inflated selfie_interstitial_base root, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelfieInterstitialBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelfieInterstitialBaseBinding) bind(component, view, R.layout.selfie_interstitial_base);
    }
}
