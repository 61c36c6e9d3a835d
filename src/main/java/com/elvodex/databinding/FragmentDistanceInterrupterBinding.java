/*
 * Typed handle on the fragment_distance_interrupter layout: a Lottie animation view, a title, a
 * description and a button. It also holds a DistanceInterrupterViewModel variable for the layout's
 * expressions. Subclasses pass the four views into the constructor and implement setViewModel, and
 * getViewModel reads back the stored field. Instances come from the inflate and bind factories,
 * which hand this layout's resource id to the ViewDataBinding helpers. When no component is given,
 * they use DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/fragment_distance_interrupter.
 */
public abstract class FragmentDistanceInterrupterBinding extends ViewDataBinding {
    /**
     * All four view fields are assigned once in the constructor, in parameter order.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView distanceInterrupterImage;
    @NonNull
    public final android.widget.TextView distanceInterrupterDesc;
    @NonNull
    public final android.widget.Button distanceInterrupterButton;
    @NonNull
    public final android.widget.TextView distanceInterrupterTitle;

    @Bindable
    protected com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel mViewModel;

    /**
     * The two TextView parameters sit apart in desc-then-title order. Swapping the two arguments
     * would still compile and would bind each field to the other view.
     */
    protected FragmentDistanceInterrupterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView distanceInterrupterImage
        , android.widget.TextView distanceInterrupterDesc
        , android.widget.Button distanceInterrupterButton
        , android.widget.TextView distanceInterrupterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceInterrupterImage = distanceInterrupterImage;
        this.distanceInterrupterDesc = distanceInterrupterDesc;
        this.distanceInterrupterButton = distanceInterrupterButton;
        this.distanceInterrupterTitle = distanceInterrupterTitle;
    }

    /**
     * Each concrete binding decides how a new view model is stored and whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel viewModel);

    @Nullable
    public com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDistanceInterrupterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDistanceInterrupterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDistanceInterrupterBinding>inflateInternal(inflater, R.layout.fragment_distance_interrupter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDistanceInterrupterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDistanceInterrupterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDistanceInterrupterBinding>inflateInternal(inflater, R.layout.fragment_distance_interrupter, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from fragment_distance_interrupter. The base
     * bind result is cast to this type.
     */
    public static FragmentDistanceInterrupterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDistanceInterrupterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDistanceInterrupterBinding) bind(component, view, R.layout.fragment_distance_interrupter);
    }
}
