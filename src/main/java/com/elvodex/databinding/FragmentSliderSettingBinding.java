/*
 * Binds a layout holding one Slider to a ShowOnProfileSettingViewModel variable. The class name
 * and the layout name differ, so trace the XML by the id
 * R.layout.fragment_height_slider_attribute. Inflate overloads without a component use
 * DataBindingUtil's default and forward to deprecated versions that pass that id to
 * ViewDataBinding, while bind attaches to a view already inflated from it.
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
 * Binding of layout/fragment_height_slider_attribute.
 */
public abstract class FragmentSliderSettingBinding extends ViewDataBinding {
    /**
     * The only view exposed, assigned once by the constructor.
     */
    @NonNull
    public final com.google.android.material.slider.Slider heightSlider;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel mViewModel;

    /**
     * Only the slider is passed beyond the base arguments, so a subclass supplies exactly one
     * view.
     */
    protected FragmentSliderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.slider.Slider heightSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heightSlider = heightSlider;
    }

    /**
     * Abstract, so what a new view model does to the slider is decided in the subclass.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel viewModel);

    @Nullable
    public com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true and a non-null root, the slider layout is added under root; otherwise
     * root only provides layout parameters.
     */
    @NonNull
    public static FragmentSliderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSliderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below with the same fixed layout id.
        return ViewDataBinding.<FragmentSliderSettingBinding>inflateInternal(inflater, R.layout.fragment_height_slider_attribute, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches binding.getRoot() itself.
     */
    @NonNull
    public static FragmentSliderSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSliderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSliderSettingBinding>inflateInternal(inflater, R.layout.fragment_height_slider_attribute, null, false, component);
    }

    /**
     * For a view already inflated from fragment_height_slider_attribute.
     */
    public static FragmentSliderSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSliderSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSliderSettingBinding) bind(component, view, R.layout.fragment_height_slider_attribute);
    }
}
