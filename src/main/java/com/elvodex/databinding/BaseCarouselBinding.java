/*
 * Holds typed references to the views of the base_carousel layout and exposes a User and a
 * CarouselViewModel as bindable variables. Instances come from the static inflate and bind
 * methods. Each short overload supplies DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one, which hands R.layout.base_carousel to ViewDataBinding. The
 * setters are abstract, so storing mUser and mViewModel and refreshing views falls to a concrete
 * subclass, while the getters only read those fields.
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
 * Binding of layout/base_carousel.
 */
public abstract class BaseCarouselBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so a binding stays tied to the
     * single hierarchy it was built for.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 carousel;
    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.button.MaterialButton ctaMatches;
    @NonNull
    public final com.aa.swipe.ui.CarouselGamePad gamepad;
    @NonNull
    public final android.widget.TextView pageIndicator;

    /**
     * Left null by Java default until a subclass assigns it; getUser returns it unchanged.
     */
    @Bindable
    protected com.aa.swipe.model.User mUser;

    @Bindable
    protected com.aa.swipe.swlyalc.carousel.viewmodel.CarouselViewModel mViewModel;

    /**
     * The component and local field count go to ViewDataBinding first; the seven views arrive
     * already found and are stored in parameter order.
     */
    protected BaseCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
        , androidx.viewpager2.widget.ViewPager2 carousel
        , android.widget.TextView close
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.button.MaterialButton ctaMatches
        , com.aa.swipe.ui.CarouselGamePad gamepad
        , android.widget.TextView pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.carousel = carousel;
        this.close = close;
        this.container = container;
        this.ctaMatches = ctaMatches;
        this.gamepad = gamepad;
        this.pageIndicator = pageIndicator;
    }

    public abstract void setUser(@Nullable com.aa.swipe.model.User user);

    @Nullable
    public com.aa.swipe.model.User getUser() {
        return mUser;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swlyalc.carousel.viewmodel.CarouselViewModel viewModel);

    @Nullable
    public com.aa.swipe.swlyalc.carousel.viewmodel.CarouselViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseCarouselBinding>inflateInternal(inflater, R.layout.base_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view gets no layout params from a parent
        // and is left for the caller to attach.
        return ViewDataBinding.<BaseCarouselBinding>inflateInternal(inflater, R.layout.base_carousel, null, false, component);
    }

    public static BaseCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the binding to base_carousel; the cast narrows ViewDataBinding's
        // result to this class.
        return (BaseCarouselBinding) bind(component, view, R.layout.base_carousel);
    }
}
