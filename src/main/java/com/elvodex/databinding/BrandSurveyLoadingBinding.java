/*
 * Abstract binding for the brand_survey_loading layout, with no view fields and no variables. It
 * consists of a constructor that passes everything to ViewDataBinding and static factories for
 * inflating or binding. Overloads without a component supply DataBindingUtil's default and forward
 * to deprecated overloads. Those deprecated overloads give the layout id to ViewDataBinding.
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
 * Binding of layout/brand_survey_loading.
 */
public abstract class BrandSurveyLoadingBinding extends ViewDataBinding {

    /**
     * Nothing to store, so the arguments go straight to the superclass.
     */
    protected BrandSurveyLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BrandSurveyLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandSurveyLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the parented inflate overloads, bound to brand_survey_loading.
        return ViewDataBinding.<BrandSurveyLoadingBinding>inflateInternal(inflater, R.layout.brand_survey_loading, root, attachToRoot, component);
    }

    @NonNull
    public static BrandSurveyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandSurveyLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view returned here has no parent and no container layout params.
        return ViewDataBinding.<BrandSurveyLoadingBinding>inflateInternal(inflater, R.layout.brand_survey_loading, null, false, component);
    }

    public static BrandSurveyLoadingBinding bind(@NonNull View view) {
        // Attaches to an inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandSurveyLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from brand_survey_loading.
        return (BrandSurveyLoadingBinding) bind(component, view, R.layout.brand_survey_loading);
    }
}
