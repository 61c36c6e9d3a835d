/*
 * Gives typed access to a Material RangeSlider and two TextViews in the
 * fragment_height_range_slider_attribute layout, plus one bindable view model. Static inflate and
 * bind helpers pass that layout id to ViewDataBinding. The returned subclass implements
 * setViewModel, writing the protected field that getViewModel reads back.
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
 * Binding of layout/fragment_height_range_slider_attribute.
 */
public abstract class RangeSliderBindingBase extends ViewDataBinding {
    /**
     * A Material RangeSlider keeps a list of float values, one per thumb, so two values mark a
     * selected range.
     */
    @NonNull
    public final com.google.android.material.slider.RangeSlider fragmentHeightRangeSliderAttributeRangeSlider3;
    /**
     * TextView2 comes before TextView1 in the constructor parameters, so callers must pass them in
     * that order despite the numbering.
     */
    @NonNull
    public final android.widget.TextView fragmentHeightRangeSliderAttributeTextView2;
    @NonNull
    public final android.widget.TextView fragmentHeightRangeSliderAttributeTextView1;

    /**
     * The only bindable variable; protected so the subclass can assign it.
     */
    @Bindable
    protected com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel mViewModel;

    protected RangeSliderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.slider.RangeSlider fragmentHeightRangeSliderAttributeRangeSlider3
        , android.widget.TextView fragmentHeightRangeSliderAttributeTextView2
        , android.widget.TextView fragmentHeightRangeSliderAttributeTextView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHeightRangeSliderAttributeRangeSlider3 = fragmentHeightRangeSliderAttributeRangeSlider3;
        this.fragmentHeightRangeSliderAttributeTextView2 = fragmentHeightRangeSliderAttributeTextView2;
        this.fragmentHeightRangeSliderAttributeTextView1 = fragmentHeightRangeSliderAttributeTextView1;
    }

    /**
     * Abstract, leaving storage and rebinding of the view model to the subclass.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel viewModel);

    @Nullable
    public com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RangeSliderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RangeSliderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the range slider layout under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<RangeSliderBindingBase>inflateInternal(inflater, R.layout.fragment_height_range_slider_attribute, root, attachToRoot, component);
    }

    @NonNull
    public static RangeSliderBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RangeSliderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<RangeSliderBindingBase>inflateInternal(inflater, R.layout.fragment_height_range_slider_attribute, null, false, component);
    }

    public static RangeSliderBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RangeSliderBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_height_range_slider_attribute.
        return (RangeSliderBindingBase) bind(component, view, R.layout.fragment_height_range_slider_attribute);
    }
}
