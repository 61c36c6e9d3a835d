/*
 * Typed binding for activity_portals, holding eleven views and a bindable PortalsViewModel. Among
 * the views are three Lottie animation views, a ViewPager2, two text views, a progress bar and two
 * ConstraintLayout containers. A caller gets an instance through inflate or bind, which give the
 * layout id to the data binding library. The library builds the concrete subclass and passes every
 * view into the constructor. The view model is set through the abstract setter and read through
 * getViewModel.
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
 * Binding of layout/activity_portals.
 */
public abstract class ActivityPortalsBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it keeps pointing at the same
     * view for the binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottiePortalsThree;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottiePortalsThreeBackground;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView backgroundBlueprint;
    /**
     * A ConstraintLayout rather than a single widget, so it can group several child views that are
     * shown or hidden together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fullscreenLoadingIndicator;
    /**
     * A ViewPager2, which shows nothing until an adapter is set on it.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 portalsPager;
    @NonNull
    public final android.widget.TextView portalsTitle;
    @NonNull
    public final android.widget.ProgressBar portalLoader;
    @NonNull
    public final android.widget.TextView reactionCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout matcha;
    @NonNull
    public final android.widget.ImageView matchaLoading;

    /**
     * Backs getViewModel; it is null until the concrete subclass's setViewModel stores a value.
     */
    @Bindable
    protected com.aa.swipe.portals.viewmodel.PortalsViewModel mViewModel;

    /**
     * Arguments are stored in declaration order. Several share a type (three LottieAnimationView,
     * two ConstraintLayout, two TextView, two ImageView), so swapping two of them would still
     * compile but wire the wrong views.
     */
    protected ActivityPortalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , com.airbnb.lottie.LottieAnimationView lottiePortalsThree
        , com.airbnb.lottie.LottieAnimationView lottiePortalsThreeBackground
        , com.airbnb.lottie.LottieAnimationView backgroundBlueprint
        , androidx.constraintlayout.widget.ConstraintLayout fullscreenLoadingIndicator
        , androidx.viewpager2.widget.ViewPager2 portalsPager
        , android.widget.TextView portalsTitle
        , android.widget.ProgressBar portalLoader
        , android.widget.TextView reactionCount
        , androidx.constraintlayout.widget.ConstraintLayout matcha
        , android.widget.ImageView matchaLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.lottiePortalsThree = lottiePortalsThree;
        this.lottiePortalsThreeBackground = lottiePortalsThreeBackground;
        this.backgroundBlueprint = backgroundBlueprint;
        this.fullscreenLoadingIndicator = fullscreenLoadingIndicator;
        this.portalsPager = portalsPager;
        this.portalsTitle = portalsTitle;
        this.portalLoader = portalLoader;
        this.reactionCount = reactionCount;
        this.matcha = matcha;
        this.matchaLoading = matchaLoading;
    }

    /**
     * Abstract so the subclass can store the model and schedule a rebind for expressions that
     * depend on it.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.portals.viewmodel.PortalsViewModel viewModel);

    @Nullable
    public com.aa.swipe.portals.viewmodel.PortalsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPortalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPortalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPortalsBinding>inflateInternal(inflater, R.layout.activity_portals, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPortalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPortalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root and
        // parent layout params are not applied.
        return ViewDataBinding.<ActivityPortalsBinding>inflateInternal(inflater, R.layout.activity_portals, null, false, component);
    }

    public static ActivityPortalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPortalsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view being the root of activity_portals.
        return (ActivityPortalsBinding) bind(component, view, R.layout.activity_portals);
    }
}
