/*
 * Holds the typed view references and two bindable variables for the
 * layout_full_image_survey_interstitial resource, while a concrete subclass supplies the variable
 * setters. Every static factory ends in ViewDataBinding. inflate builds a new view tree from that
 * layout through inflateInternal, and bind wraps a view tree that already exists; each casts the
 * result to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so a caller reaches the deprecated forms
 * directly only when it passes its own component.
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
 * Binding of layout/layout_full_image_survey_interstitial.
 */
public abstract class SurveyBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    public final android.widget.ImageView surveyFullImage;
    @NonNull
    public final android.widget.TextView surveyNegativeBtn;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;

    /**
     * The getters return these fields as last written, so both read null until the subclass setter
     * has run.
     */
    @Bindable
    protected com.aa.swipe.image.ImageLoader2 mImageLoader;

    @Bindable
    protected com.aa.swipe.interstitial.SurveyInterstitialViewModel mViewModel;

    /**
     * Each view arrives already resolved from the inflated layout and goes into a final field, so
     * it cannot be swapped after construction; the subclass must pass the views in this parameter
     * order.
     */
    protected SurveyBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button2
        , android.widget.ImageView surveyFullImage
        , android.widget.TextView surveyNegativeBtn
        , android.widget.TextView textView12
        , android.widget.TextView textView13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.surveyFullImage = surveyFullImage;
        this.surveyNegativeBtn = surveyNegativeBtn;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    public abstract void setImageLoader(@Nullable com.aa.swipe.image.ImageLoader2 imageLoader);

    @Nullable
    public com.aa.swipe.image.ImageLoader2 getImageLoader() {
        return mImageLoader;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.interstitial.SurveyInterstitialViewModel viewModel);

    @Nullable
    public com.aa.swipe.interstitial.SurveyInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned getRoot() view to a parent itself.
     */
    @NonNull
    public static SurveyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SurveyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SurveyBindingBase>inflateInternal(inflater, R.layout.layout_full_image_survey_interstitial, root, attachToRoot, component);
    }

    @NonNull
    public static SurveyBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SurveyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SurveyBindingBase>inflateInternal(inflater, R.layout.layout_full_image_survey_interstitial, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one; the layout id passed on tells the library
     * which binding to build, and the cast assumes the view was inflated from that layout.
     */
    public static SurveyBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SurveyBindingBase) bind(component, view, R.layout.layout_full_image_survey_interstitial);
    }
}
