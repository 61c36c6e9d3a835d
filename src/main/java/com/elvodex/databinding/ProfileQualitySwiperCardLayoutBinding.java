/*
 * Base binding for profile_quality_swiper_card_layout that exposes no views and no variables, only
 * the layout id its static helpers use. The inflate overloads funnel into inflateInternal and the
 * bind overloads into ViewDataBinding.bind, with the default component supplied when none is
 * given.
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
 * Binding of layout/profile_quality_swiper_card_layout.
 */
public abstract class ProfileQualitySwiperCardLayoutBinding extends ViewDataBinding {

    /**
     * Passes the field count straight through; with no view fields, the subclass only chooses that
     * count.
     */
    protected ProfileQualitySwiperCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProfileQualitySwiperCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileQualitySwiperCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the card layout under root, attaching only when attachToRoot is true, and
        // returns the binding as this type.
        return ViewDataBinding.<ProfileQualitySwiperCardLayoutBinding>inflateInternal(inflater, R.layout.profile_quality_swiper_card_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileQualitySwiperCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileQualitySwiperCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, leaving the caller to add the root view to a
        // hierarchy.
        return ViewDataBinding.<ProfileQualitySwiperCardLayoutBinding>inflateInternal(inflater, R.layout.profile_quality_swiper_card_layout, null, false, component);
    }

    public static ProfileQualitySwiperCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileQualitySwiperCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from profile_quality_swiper_card_layout.
        return (ProfileQualitySwiperCardLayoutBinding) bind(component, view, R.layout.profile_quality_swiper_card_layout);
    }
}
