/*
 * Binding for the capture_education layout, holding eight final view references, among them a
 * RadioGroup, and a CaptureIntentViewModel slot of the same type used by the dating and friendship
 * bindings. A separate binding in this package, for capture_education_option, covers a single
 * RadioButton. Views are fixed in the constructor, the view model is attached later through the
 * subclass's setViewModel, and instances come from the inflate and bind factories.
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
 * Binding of layout/capture_education.
 */
public abstract class CaptureEducationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captureEducationGuideline;
    @NonNull
    public final android.widget.Button captureEducationContinue;
    /**
     * Only the RadioGroup is a field; any buttons inside it are not fields of this class and must
     * be reached through the group.
     */
    @NonNull
    public final android.widget.RadioGroup captureEducationRadiogroup;
    @NonNull
    public final android.widget.TextView captureEducationSkip;
    @NonNull
    public final android.widget.TextView progressCaptureEducationGuideline;
    @NonNull
    public final android.widget.TextView captureEducationTitle;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    /**
     * This field is separate from the root view given to the super constructor and from the static
     * methods' root parameter, which names the optional parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Stays null until setViewModel is called on the subclass; getViewModel below hands back
     * whatever was last stored.
     */
    @Bindable
    protected com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel mViewModel;

    protected CaptureEducationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout captureEducationGuideline
        , android.widget.Button captureEducationContinue
        , android.widget.RadioGroup captureEducationRadiogroup
        , android.widget.TextView captureEducationSkip
        , android.widget.TextView progressCaptureEducationGuideline
        , android.widget.TextView captureEducationTitle
        , android.widget.ProgressBar progressIndicator
        , androidx.constraintlayout.widget.ConstraintLayout root) {
        // ViewDataBinding receives the root and observed-field count first; the eight view fields
        // are filled after it in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.captureEducationGuideline = captureEducationGuideline;
        this.captureEducationContinue = captureEducationContinue;
        this.captureEducationRadiogroup = captureEducationRadiogroup;
        this.captureEducationSkip = captureEducationSkip;
        this.progressCaptureEducationGuideline = progressCaptureEducationGuideline;
        this.captureEducationTitle = captureEducationTitle;
        this.progressIndicator = progressIndicator;
        this.root = root;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel viewModel);

    @Nullable
    public com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument form that fills in the default component and forwards the other arguments
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureEducationBinding>inflateInternal(inflater, R.layout.capture_education, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and attachToRoot false, so the caller adds the
        // returned root to a container.
        return ViewDataBinding.<CaptureEducationBinding>inflateInternal(inflater, R.layout.capture_education, null, false, component);
    }

    public static CaptureEducationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureEducationBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing capture_education view tree and casts it; a different
        // binding class for that layout id throws ClassCastException.
        return (CaptureEducationBinding) bind(component, view, R.layout.capture_education);
    }
}
