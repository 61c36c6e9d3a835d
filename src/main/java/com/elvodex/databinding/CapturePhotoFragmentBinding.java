/*
 * Gives typed access to the views of the capture_photo_fragment layout and a CapturePhotoViewModel
 * slot for its expressions. Most of the views come in six numbered sets that share an index:
 * closeN, imageN, imageNContainer and progressIndicatorImgN, for N from 1 to 6. Single views such
 * as continueBtn, prompt, subPrompt, skip, progressIndicator and the scroll view sit alongside
 * them. Instances come from the static inflate methods, which create a new view tree, or from
 * bind, which wraps an existing one. The constructor assigns every field once, and a concrete
 * subclass implements setViewModel.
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
 * Binding of layout/capture_photo_fragment.
 */
public abstract class CapturePhotoFragmentBinding extends ViewDataBinding {
    /**
     * close1 through close6 are plain ImageViews, while image1 through image6 are
     * ShapeableImageViews. Shape and corner settings are therefore available only through the
     * image fields.
     */
    @NonNull
    public final android.widget.ImageView close1;
    @NonNull
    public final android.widget.ImageView close2;
    @NonNull
    public final android.widget.ImageView close3;
    @NonNull
    public final android.widget.ImageView close4;
    @NonNull
    public final android.widget.ImageView close5;
    @NonNull
    public final android.widget.ImageView close6;
    @NonNull
    public final android.widget.ScrollView capturePhotoFragmentScrollView22;
    @NonNull
    public final android.widget.Button continueBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout enhancedOnboardingInfo;
    /**
     * Each imageN is a material ShapeableImageView and each imageNContainer is a FrameLayout. The
     * fields alternate image and container for each index, so image3 and image3Container sit next
     * to each other in both the field list and the constructor.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image1;
    @NonNull
    public final android.widget.FrameLayout image1Container;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image2;
    @NonNull
    public final android.widget.FrameLayout image2Container;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image3;
    @NonNull
    public final android.widget.FrameLayout image3Container;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image4;
    @NonNull
    public final android.widget.FrameLayout image4Container;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image5;
    @NonNull
    public final android.widget.FrameLayout image5Container;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image6;
    @NonNull
    public final android.widget.FrameLayout image6Container;
    /**
     * Unlike the suffixes 1 to 6, the numeric suffixes here and on capturePhotoFragmentTextView40,
     * the two ConstraintLayouts and the ScrollView have no other fields sharing the same number.
     */
    @NonNull
    public final android.widget.ImageView capturePhotoFragmentImageView38;
    @NonNull
    public final android.widget.TextView capturePhotoFragmentTextView39;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout capturePhotoFragmentConstraintLayout24;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout capturePhotoFragmentConstraintLayout31;
    /**
     * progressIndicator is the only ProgressBar without a suffix. Six more, progressIndicatorImg1
     * through progressIndicatorImg6, follow it, so the class holds seven ProgressBars in all.
     */
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.ProgressBar progressIndicatorImg1;
    @NonNull
    public final android.widget.ProgressBar progressIndicatorImg2;
    @NonNull
    public final android.widget.ProgressBar progressIndicatorImg3;
    @NonNull
    public final android.widget.ProgressBar progressIndicatorImg4;
    @NonNull
    public final android.widget.ProgressBar progressIndicatorImg5;
    @NonNull
    public final android.widget.ProgressBar progressIndicatorImg6;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.widget.TextView skip;
    @NonNull
    public final android.widget.TextView subPrompt;
    @NonNull
    public final android.widget.TextView capturePhotoFragmentTextView40;

    @Bindable
    protected com.aa.swipe.capturephoto.viewmodel.CapturePhotoViewModel mViewModel;

    /**
     * The 37 view arguments must match the field order: close1 to close6, the scroll view,
     * continueBtn, enhancedOnboardingInfo, then the image and container pairs for 1 to 6, and so
     * on. Many neighbouring arguments share a type, so the compiler cannot catch a shift. For
     * example, passing close2 first and close1 second builds fine but makes close1 refer to the
     * second close view and close2 to the first.
     */
    protected CapturePhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close1
        , android.widget.ImageView close2
        , android.widget.ImageView close3
        , android.widget.ImageView close4
        , android.widget.ImageView close5
        , android.widget.ImageView close6
        , android.widget.ScrollView capturePhotoFragmentScrollView22
        , android.widget.Button continueBtn
        , androidx.constraintlayout.widget.ConstraintLayout enhancedOnboardingInfo
        , com.google.android.material.imageview.ShapeableImageView image1
        , android.widget.FrameLayout image1Container
        , com.google.android.material.imageview.ShapeableImageView image2
        , android.widget.FrameLayout image2Container
        , com.google.android.material.imageview.ShapeableImageView image3
        , android.widget.FrameLayout image3Container
        , com.google.android.material.imageview.ShapeableImageView image4
        , android.widget.FrameLayout image4Container
        , com.google.android.material.imageview.ShapeableImageView image5
        , android.widget.FrameLayout image5Container
        , com.google.android.material.imageview.ShapeableImageView image6
        , android.widget.FrameLayout image6Container
        , android.widget.ImageView capturePhotoFragmentImageView38
        , android.widget.TextView capturePhotoFragmentTextView39
        , androidx.constraintlayout.widget.ConstraintLayout capturePhotoFragmentConstraintLayout24
        , androidx.constraintlayout.widget.ConstraintLayout capturePhotoFragmentConstraintLayout31
        , android.widget.ProgressBar progressIndicator
        , android.widget.ProgressBar progressIndicatorImg1
        , android.widget.ProgressBar progressIndicatorImg2
        , android.widget.ProgressBar progressIndicatorImg3
        , android.widget.ProgressBar progressIndicatorImg4
        , android.widget.ProgressBar progressIndicatorImg5
        , android.widget.ProgressBar progressIndicatorImg6
        , android.widget.TextView prompt
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.TextView skip
        , android.widget.TextView subPrompt
        , android.widget.TextView capturePhotoFragmentTextView40) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close1 = close1;
        this.close2 = close2;
        this.close3 = close3;
        this.close4 = close4;
        this.close5 = close5;
        this.close6 = close6;
        this.capturePhotoFragmentScrollView22 = capturePhotoFragmentScrollView22;
        this.continueBtn = continueBtn;
        this.enhancedOnboardingInfo = enhancedOnboardingInfo;
        this.image1 = image1;
        this.image1Container = image1Container;
        this.image2 = image2;
        this.image2Container = image2Container;
        this.image3 = image3;
        this.image3Container = image3Container;
        this.image4 = image4;
        this.image4Container = image4Container;
        this.image5 = image5;
        this.image5Container = image5Container;
        this.image6 = image6;
        this.image6Container = image6Container;
        this.capturePhotoFragmentImageView38 = capturePhotoFragmentImageView38;
        this.capturePhotoFragmentTextView39 = capturePhotoFragmentTextView39;
        this.capturePhotoFragmentConstraintLayout24 = capturePhotoFragmentConstraintLayout24;
        this.capturePhotoFragmentConstraintLayout31 = capturePhotoFragmentConstraintLayout31;
        this.progressIndicator = progressIndicator;
        this.progressIndicatorImg1 = progressIndicatorImg1;
        this.progressIndicatorImg2 = progressIndicatorImg2;
        this.progressIndicatorImg3 = progressIndicatorImg3;
        this.progressIndicatorImg4 = progressIndicatorImg4;
        this.progressIndicatorImg5 = progressIndicatorImg5;
        this.progressIndicatorImg6 = progressIndicatorImg6;
        this.prompt = prompt;
        this.rootContainer = rootContainer;
        this.skip = skip;
        this.subPrompt = subPrompt;
        this.capturePhotoFragmentTextView40 = capturePhotoFragmentTextView40;
    }

    /**
     * This method is abstract, so the subclass decides how the model reaches the layout; whatever
     * it stores in mViewModel is what getViewModel reports.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.capturephoto.viewmodel.CapturePhotoViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturephoto.viewmodel.CapturePhotoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CapturePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CapturePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates capture_photo_fragment under the given root and component and
        // returns the binding for the new root, typed by the explicit type argument.
        return ViewDataBinding.<CapturePhotoFragmentBinding>inflateInternal(inflater, R.layout.capture_photo_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CapturePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CapturePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CapturePhotoFragmentBinding>inflateInternal(inflater, R.layout.capture_photo_fragment, null, false, component);
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(). The view must be the root of a
     * capture_photo_fragment tree, and the cast relies on the binding found for it being of this
     * type.
     */
    public static CapturePhotoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CapturePhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CapturePhotoFragmentBinding) bind(component, view, R.layout.capture_photo_fragment);
    }
}
