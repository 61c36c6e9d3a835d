/*
 * Exposes six views of the survey_default_card layout as final fields, together with an image
 * loader and a survey view model as bindable variables whose setters a concrete subclass
 * implements. The static inflate methods create the view tree from R.layout.survey_default_card,
 * and the bind methods attach to a tree that was already inflated. Both route through
 * ViewDataBinding and cast the result to this type. Calls without a component reach the deprecated
 * overloads with DataBindingUtil.getDefaultComponent() filled in.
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
 * Binding of layout/survey_default_card.
 */
public abstract class SurveyDefaultCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView defaultSurveyCard;
    @NonNull
    public final android.widget.Button surveyActionCta;
    @NonNull
    public final android.widget.TextView surveyExitCta;
    @NonNull
    public final android.widget.ImageView surveyImage;
    @NonNull
    public final android.widget.TextView surveySubtitle;
    @NonNull
    public final android.widget.TextView surveyTitle;

    /**
     * Only the subclass setters write these fields; getImageLoader and getViewModel below just
     * read them and return null before any set.
     */
    @Bindable
    protected com.aa.swipe.image.ImageLoader2 mImageLoader;

    @Bindable
    protected com.aa.swipe.interstitial.SurveyInterstitialViewModel mViewModel;

    /**
     * Views are matched by position. surveyExitCta, surveySubtitle and surveyTitle are all
     * TextView, so passing two of them in swapped order still compiles but stores the wrong view
     * in each field.
     */
    protected SurveyDefaultCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView defaultSurveyCard
        , android.widget.Button surveyActionCta
        , android.widget.TextView surveyExitCta
        , android.widget.ImageView surveyImage
        , android.widget.TextView surveySubtitle
        , android.widget.TextView surveyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultSurveyCard = defaultSurveyCard;
        this.surveyActionCta = surveyActionCta;
        this.surveyExitCta = surveyExitCta;
        this.surveyImage = surveyImage;
        this.surveySubtitle = surveySubtitle;
        this.surveyTitle = surveyTitle;
    }

    /**
     * Abstract, so the concrete binding decides what storing a new loader triggers; this class
     * only reads mImageLoader back.
     */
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

    @NonNull
    public static SurveyDefaultCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SurveyDefaultCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SurveyDefaultCardBinding>inflateInternal(inflater, R.layout.survey_default_card, root, attachToRoot, component);
    }

    @NonNull
    public static SurveyDefaultCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
     * from a container until the caller adds it to one.
     */
    @NonNull
    @Deprecated
    public static SurveyDefaultCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SurveyDefaultCardBinding>inflateInternal(inflater, R.layout.survey_default_card, null, false, component);
    }

    public static SurveyDefaultCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyDefaultCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (SurveyDefaultCardBinding) bind(component, view, R.layout.survey_default_card);
    }
}
