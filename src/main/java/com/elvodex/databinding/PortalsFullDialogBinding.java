/*
 * Abstract data binding for the portals_full_dialog layout, exposing six views and two bindable
 * variables, an image loader and a survey-interstitial view model. PortalsFullDialogBindingImpl
 * supplies the views to the constructor and implements both setters. Its setImageLoader sets dirty
 * bit 0x2 and its setViewModel sets 0x4, each then requesting a rebind. The static factories
 * inflate the layout through ViewDataBinding.inflateInternal or bind to an existing view, using
 * DataBindingUtil's default component when none is given.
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
 * Binding of layout/portals_full_dialog.
 */
public abstract class PortalsFullDialogBinding extends ViewDataBinding {
    /**
     * Final view references set once in the constructor. The implementation fills them from
     * binding slots 1 to 6 in declaration order.
     */
    @NonNull
    public final android.widget.ImageView surveyFullImage;
    @NonNull
    public final android.widget.Button surveyNegativeBtn;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottiePortals;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.Button button2;

    /**
     * Bindable loader that the implementation passes to SurveyImageBinder when it binds
     * surveyFullImage.
     */
    @Bindable
    protected com.aa.swipe.image.ImageLoader2 mImageLoader;
    /**
     * Bindable view model; the implementation observes its state flow and sends click actions to
     * it.
     */
    @Bindable
    protected com.aa.swipe.interstitial.SurveyInterstitialViewModel mViewModel;

    /**
     * Stores the six views in the order given after ViewDataBinding takes the component, root and
     * observed-field count, which the implementation passes as 1.
     */
    protected PortalsFullDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView surveyFullImage
        , android.widget.Button surveyNegativeBtn
        , com.airbnb.lottie.LottieAnimationView lottiePortals
        , android.widget.TextView textView12
        , android.widget.TextView textView13
        , android.widget.Button button2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surveyFullImage = surveyFullImage;
        this.surveyNegativeBtn = surveyNegativeBtn;
        this.lottiePortals = lottiePortals;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.button2 = button2;
    }

    /**
     * Implemented by storing the loader and marking dirty bit 0x2; null is accepted.
     */
    public abstract void setImageLoader(@Nullable com.aa.swipe.image.ImageLoader2 imageLoader);

    @Nullable
    public com.aa.swipe.image.ImageLoader2 getImageLoader() {
        return mImageLoader;
    }

    /**
     * Implemented by storing the model and marking dirty bit 0x4; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.interstitial.SurveyInterstitialViewModel viewModel);

    @Nullable
    public com.aa.swipe.interstitial.SurveyInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component inflation; root supplies layout parameters and attachToRoot decides
     * whether the view is added to it.
     */
    @NonNull
    public static PortalsFullDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PortalsFullDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates portals_full_dialog and returns its binding.
        return ViewDataBinding.<PortalsFullDialogBinding>inflateInternal(inflater, R.layout.portals_full_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PortalsFullDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PortalsFullDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless, unattached inflation with a caller-chosen component.
        return ViewDataBinding.<PortalsFullDialogBinding>inflateInternal(inflater, R.layout.portals_full_dialog, null, false, component);
    }

    public static PortalsFullDialogBinding bind(@NonNull View view) {
        // Adopts an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PortalsFullDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from portals_full_dialog.
        return (PortalsFullDialogBinding) bind(component, view, R.layout.portals_full_dialog);
    }
}
