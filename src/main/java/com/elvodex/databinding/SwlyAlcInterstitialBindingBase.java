/*
 * Declares the data-binding type for layout swly_alc_swiper_interstitial. It holds six view
 * handles (a Lottie animation view, two call-to-action controls, the container and two text views)
 * and one SwlyAlcInterstitialViewModel variable. Inflating or binding always routes through a
 * library call keyed by R.layout.swly_alc_swiper_interstitial, and the overloads without a
 * component use DataBindingUtil's default. Reading the variable goes through getViewModel, while
 * storing it is left to a concrete subclass.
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
 * Binding of layout/swly_alc_swiper_interstitial.
 */
public abstract class SwlyAlcInterstitialBindingBase extends ViewDataBinding {
    /**
     * Handle to the LottieAnimationView in the layout, fixed at construction.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView swlyAlcSwiperInterstitialLottieAnimationView6;
    /**
     * The two call-to-action handles have different types: a TextView here and a GlowButton below.
     */
    @NonNull
    public final android.widget.TextView ctaNo;
    @NonNull
    public final com.aa.swipe.ui.GlowButton ctaYes;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout swlyAlcContainer;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Null until a subclass setter stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel mViewModel;

    /**
     * Six views follow the base arguments in field order, and each is stored unchanged.
     */
    protected SwlyAlcInterstitialBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView swlyAlcSwiperInterstitialLottieAnimationView6
        , android.widget.TextView ctaNo
        , com.aa.swipe.ui.GlowButton ctaYes
        , androidx.constraintlayout.widget.ConstraintLayout swlyAlcContainer
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swlyAlcSwiperInterstitialLottieAnimationView6 = swlyAlcSwiperInterstitialLottieAnimationView6;
        this.ctaNo = ctaNo;
        this.ctaYes = ctaYes;
        this.swlyAlcContainer = swlyAlcContainer;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel viewModel);

    @Nullable
    public com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwlyAlcInterstitialBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. Root may be null and is joined only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyAlcInterstitialBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwlyAlcInterstitialBindingBase>inflateInternal(inflater, R.layout.swly_alc_swiper_interstitial, root, attachToRoot, component);
    }

    @NonNull
    public static SwlyAlcInterstitialBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyAlcInterstitialBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwlyAlcInterstitialBindingBase>inflateInternal(inflater, R.layout.swly_alc_swiper_interstitial, null, false, component);
    }

    public static SwlyAlcInterstitialBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwlyAlcInterstitialBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so view should be the root of a swly_alc_swiper_interstitial
        // layout.
        return (SwlyAlcInterstitialBindingBase) bind(component, view, R.layout.swly_alc_swiper_interstitial);
    }
}
