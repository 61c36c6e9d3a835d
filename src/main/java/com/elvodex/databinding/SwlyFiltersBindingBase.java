/*
 * Abstract binding for the fragment_swly_global_filter layout, holding nine non-null view
 * references and a bindable SwlyFiltersViewModel. The protected constructor receives each view
 * already resolved and stores it in a public final field. Callers therefore reach the age slider,
 * distance seek bar, labels, apply button and close icon directly. Static inflate overloads build
 * a new tree from the layout and bind overloads wrap an existing root. The short forms supply
 * DataBindingUtil's default component and delegate to the longer ones.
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
 * Binding of layout/fragment_swly_global_filter.
 */
public abstract class SwlyFiltersBindingBase extends ViewDataBinding {
    /**
     * A MultiSlider from io.apptik.widget; ageValue below is a separate TextView, and nothing in
     * this class links the two.
     */
    @NonNull
    public final io.apptik.widget.MultiSlider ageRangeSlider;
    @NonNull
    public final android.widget.TextView fragmentSwlyGlobalFilterTextView9;
    @NonNull
    public final android.widget.TextView ageValue;
    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.ImageView close;
    /**
     * A BubbleSeekBar from com.xw.repo, labelled separately by distanceTitle.
     */
    @NonNull
    public final com.xw.repo.BubbleSeekBar distanceSeekBar;
    @NonNull
    public final android.widget.TextView distanceTitle;
    /**
     * Both fields are typed as plain View, so only generic View calls are available without a
     * cast.
     */
    @NonNull
    public final android.view.View fragmentSwlyGlobalFilterView8;
    @NonNull
    public final android.view.View fragmentSwlyGlobalFilterView10;

    @Bindable
    protected com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel mViewModel;

    /**
     * Each argument is assigned to its field by position, so swapping two TextView arguments would
     * still compile but wire the wrong view.
     */
    protected SwlyFiltersBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , io.apptik.widget.MultiSlider ageRangeSlider
        , android.widget.TextView fragmentSwlyGlobalFilterTextView9
        , android.widget.TextView ageValue
        , android.widget.Button btnApply
        , android.widget.ImageView close
        , com.xw.repo.BubbleSeekBar distanceSeekBar
        , android.widget.TextView distanceTitle
        , android.view.View fragmentSwlyGlobalFilterView8
        , android.view.View fragmentSwlyGlobalFilterView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageRangeSlider = ageRangeSlider;
        this.fragmentSwlyGlobalFilterTextView9 = fragmentSwlyGlobalFilterTextView9;
        this.ageValue = ageValue;
        this.btnApply = btnApply;
        this.close = close;
        this.distanceSeekBar = distanceSeekBar;
        this.distanceTitle = distanceTitle;
        this.fragmentSwlyGlobalFilterView8 = fragmentSwlyGlobalFilterView8;
        this.fragmentSwlyGlobalFilterView10 = fragmentSwlyGlobalFilterView10;
    }

    /**
     * Declared abstract here, so the concrete subclass decides how the model is stored and
     * applied.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel viewModel);

    @Nullable
    public com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwlyFiltersBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyFiltersBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_swly_global_filter; with attachToRoot false, root only
        // supplies layout params.
        return ViewDataBinding.<SwlyFiltersBindingBase>inflateInternal(inflater, R.layout.fragment_swly_global_filter, root, attachToRoot, component);
    }

    @NonNull
    public static SwlyFiltersBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyFiltersBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached and without parent layout params.
        return ViewDataBinding.<SwlyFiltersBindingBase>inflateInternal(inflater, R.layout.fragment_swly_global_filter, null, false, component);
    }

    public static SwlyFiltersBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwlyFiltersBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_swly_global_filter layout; the result is cast to
        // this base type.
        return (SwlyFiltersBindingBase) bind(component, view, R.layout.fragment_swly_global_filter);
    }
}
