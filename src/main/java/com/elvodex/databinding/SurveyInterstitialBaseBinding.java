/*
 * Binds the survey_full_swiper_image layout and exposes a Button, an ImageView and a
 * ConstraintLayout as final fields. It carries three bindable variables: an image loader plus
 * separate survey and swiper view models. Each has an abstract setter for a concrete subclass and
 * a getter that reads the stored field. The inflate and bind factories route through
 * ViewDataBinding with R.layout.survey_full_swiper_image and fill in the default component when
 * the caller gives none.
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
 * Binding of layout/survey_full_swiper_image.
 */
public abstract class SurveyInterstitialBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    public final android.widget.ImageView surveyFullImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout surveyRoot;

    @Bindable
    protected com.aa.swipe.image.ImageLoader2 mImageLoader;

    /**
     * The two view-model variables have different types and are kept apart. Setting the survey
     * model does not supply the swiper model, and each getter returns null until its own setter
     * has run.
     */
    @Bindable
    protected com.aa.swipe.interstitial.SurveyInterstitialViewModel mSurveyViewModel;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mSwiperViewModel;

    /**
     * Receives the three views in the order button2, surveyFullImage, surveyRoot and stores each
     * once in a final field.
     */
    protected SurveyInterstitialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button2
        , android.widget.ImageView surveyFullImage
        , androidx.constraintlayout.widget.ConstraintLayout surveyRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.surveyFullImage = surveyFullImage;
        this.surveyRoot = surveyRoot;
    }

    public abstract void setImageLoader(@Nullable com.aa.swipe.image.ImageLoader2 imageLoader);

    @Nullable
    public com.aa.swipe.image.ImageLoader2 getImageLoader() {
        return mImageLoader;
    }

    public abstract void setSurveyViewModel(@Nullable com.aa.swipe.interstitial.SurveyInterstitialViewModel surveyViewModel);

    @Nullable
    public com.aa.swipe.interstitial.SurveyInterstitialViewModel getSurveyViewModel() {
        return mSurveyViewModel;
    }

    /**
     * The setters are named setSurveyViewModel and setSwiperViewModel rather than setViewModel, so
     * code that calls setViewModel on the other survey bindings cannot be pointed at this type
     * unchanged.
     */
    public abstract void setSwiperViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel swiperViewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getSwiperViewModel() {
        return mSwiperViewModel;
    }

    @NonNull
    public static SurveyInterstitialBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SurveyInterstitialBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SurveyInterstitialBaseBinding>inflateInternal(inflater, R.layout.survey_full_swiper_image, root, attachToRoot, component);
    }

    @NonNull
    public static SurveyInterstitialBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SurveyInterstitialBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SurveyInterstitialBaseBinding>inflateInternal(inflater, R.layout.survey_full_swiper_image, null, false, component);
    }

    public static SurveyInterstitialBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through as a plain Object; the cast back to this type relies on the
     * view having been inflated from survey_full_swiper_image.
     */
    @Deprecated
    public static SurveyInterstitialBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (SurveyInterstitialBaseBinding) bind(component, view, R.layout.survey_full_swiper_image);
    }
}
