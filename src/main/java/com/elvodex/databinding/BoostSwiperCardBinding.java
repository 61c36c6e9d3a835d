/*
 * Abstract data-binding class for the power boost swiper card layout. It holds a final reference
 * to that layout's single declared view, a PowerBoostSwiperCardView, and offers static factories
 * that either inflate the layout or attach to a view that already exists. The overloads that take
 * no component forward to their deprecated twins with DataBindingUtil's default component. Those
 * twins hand R.layout.power_boost_swiper_card_layout to ViewDataBinding, so every path resolves
 * the same layout id.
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
 * Binding of layout/power_boost_swiper_card_layout.
 */
public abstract class BoostSwiperCardBinding extends ViewDataBinding {
    @NonNull
    public final com.aa.swipe.boost.ui.swipercard.PowerBoostSwiperCardView powerBoostSwiperCard;

    protected BoostSwiperCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aa.swipe.boost.ui.swipercard.PowerBoostSwiperCardView powerBoostSwiperCard) {
        // The superclass must be set up first with the local field count, which sizes its table of
        // watched observables; the card field is final, so this binding stays tied to one view for
        // its lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.powerBoostSwiperCard = powerBoostSwiperCard;
    }

    @NonNull
    public static BoostSwiperCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Standard LayoutInflater rules apply: with attachToRoot true the inflated view is added
        // to root, and with false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostSwiperCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both public inflate routes end here, so changing the layout id in this one call changes
        // every inflate overload taking a parent.
        return ViewDataBinding.<BoostSwiperCardBinding>inflateInternal(inflater, R.layout.power_boost_swiper_card_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BoostSwiperCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostSwiperCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root view has no parent
        // and no container layout params until the caller adds it somewhere.
        return ViewDataBinding.<BoostSwiperCardBinding>inflateInternal(inflater, R.layout.power_boost_swiper_card_layout, null, false, component);
    }

    public static BoostSwiperCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostSwiperCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from power_boost_swiper_card_layout;
        // bind resolves the binding type from the layout id passed here.
        return (BoostSwiperCardBinding) bind(component, view, R.layout.power_boost_swiper_card_layout);
    }
}
