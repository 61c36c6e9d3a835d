/*
 * Binds the fragment_spotlight layout, holding eleven view references and one bindable
 * SpotlightViewModel. The constructor passes the component and local field count to
 * ViewDataBinding and then stores each view in the order of its parameters. setViewModel is
 * abstract, so a subclass stores the model and updates views, while getViewModel only reads
 * mViewModel. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_spotlight, the short ones using DataBindingUtil's default component.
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
 * Binding of layout/fragment_spotlight.
 */
public abstract class BaseSpotlightBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 carousel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Typed as the custom CountDownTextView, so callers reach its own methods without a cast.
     */
    @NonNull
    public final com.aa.swipe.ui.countdowntextview.CountDownTextView countdown;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gemContainer;
    /**
     * The four spotlightProbability views and the badge are separate widgets; this class sets none
     * of their content.
     */
    @NonNull
    public final android.widget.ImageView spotlightProbabilityLogo;
    @NonNull
    public final android.widget.ImageView spotlightProbabilityDecorativeRing;
    @NonNull
    public final android.widget.TextView spotlightProbabilityValue;
    @NonNull
    public final android.widget.TextView spotlightProbabilityTitle;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView spotlightProbabilityBadge;

    /**
     * Null until a subclass assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel mViewModel;

    /**
     * The component and local field count go to ViewDataBinding before the eleven views are
     * assigned.
     */
    protected BaseSpotlightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 carousel
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.aa.swipe.ui.countdowntextview.CountDownTextView countdown
        , androidx.constraintlayout.widget.ConstraintLayout emptyContainer
        , androidx.constraintlayout.widget.ConstraintLayout gemContainer
        , android.widget.ImageView spotlightProbabilityLogo
        , android.widget.ImageView spotlightProbabilityDecorativeRing
        , android.widget.TextView spotlightProbabilityValue
        , android.widget.TextView spotlightProbabilityTitle
        , android.widget.TextView tvSubtitle
        , android.widget.TextView spotlightProbabilityBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
        this.container = container;
        this.countdown = countdown;
        this.emptyContainer = emptyContainer;
        this.gemContainer = gemContainer;
        this.spotlightProbabilityLogo = spotlightProbabilityLogo;
        this.spotlightProbabilityDecorativeRing = spotlightProbabilityDecorativeRing;
        this.spotlightProbabilityValue = spotlightProbabilityValue;
        this.spotlightProbabilityTitle = spotlightProbabilityTitle;
        this.tvSubtitle = tvSubtitle;
        this.spotlightProbabilityBadge = spotlightProbabilityBadge;
    }

    /**
     * Abstract; storing the model and refreshing the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel viewModel);

    @Nullable
    public com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * If attachToRoot is false, root only lends layout params and the inflated view is not added
     * to it.
     */
    @NonNull
    public static BaseSpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the overload above reaches it with the default component.
        return ViewDataBinding.<BaseSpotlightBinding>inflateInternal(inflater, R.layout.fragment_spotlight, root, attachToRoot, component);
    }

    @NonNull
    public static BaseSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root has no parent layout params until the caller
        // attaches it.
        return ViewDataBinding.<BaseSpotlightBinding>inflateInternal(inflater, R.layout.fragment_spotlight, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_spotlight instead of inflating a new one.
     */
    public static BaseSpotlightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseSpotlightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding's result to this type.
        return (BaseSpotlightBinding) bind(component, view, R.layout.fragment_spotlight);
    }
}
