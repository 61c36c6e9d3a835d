/*
 * Gives typed access to the views of the capture_seeking_fragment layout and to the
 * CaptureSeekingViewModel bound into it. A binding comes either from one of the inflate overloads,
 * each ending in ViewDataBinding.inflateInternal with R.layout.capture_seeking_fragment, or from
 * bind, which wraps a view already inflated from that layout. A concrete subclass passes the
 * located views to the protected constructor and implements setViewModel, while getViewModel only
 * reads mViewModel.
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
 * Binding of layout/capture_seeking_fragment.
 */
public abstract class CaptureSeekingFragmentBinding extends ViewDataBinding {
    /**
     * The radio buttons for both, man and woman each get their own field beside
     * captureSeekingGenderRadioGroup. Like every view field here, they are final and assigned once
     * in the constructor.
     */
    @NonNull
    public final android.widget.RadioButton captureSeekingGenderBothRadioButton;
    @NonNull
    public final android.widget.RadioButton captureSeekingGenderManRadioButton;
    @NonNull
    public final android.widget.RadioGroup captureSeekingGenderRadioGroup;
    @NonNull
    public final android.widget.RadioButton captureSeekingGenderWomanRadioButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barrier;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.widget.TextView sensitiveDataDisclosure;

    @Bindable
    protected com.aa.swipe.captureseeking.vm.CaptureSeekingViewModel mViewModel;

    /**
     * The superclass records the binding component, root view and observed field count before the
     * views are stored. Parameter order must match the field list, because same-typed views such
     * as the three RadioButtons would compile even if swapped.
     */
    protected CaptureSeekingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton captureSeekingGenderBothRadioButton
        , android.widget.RadioButton captureSeekingGenderManRadioButton
        , android.widget.RadioGroup captureSeekingGenderRadioGroup
        , android.widget.RadioButton captureSeekingGenderWomanRadioButton
        , androidx.constraintlayout.widget.ConstraintLayout barrier
        , android.widget.Button continueButton
        , android.widget.ProgressBar progressBar
        , android.widget.TextView prompt
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.TextView sensitiveDataDisclosure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureSeekingGenderBothRadioButton = captureSeekingGenderBothRadioButton;
        this.captureSeekingGenderManRadioButton = captureSeekingGenderManRadioButton;
        this.captureSeekingGenderRadioGroup = captureSeekingGenderRadioGroup;
        this.captureSeekingGenderWomanRadioButton = captureSeekingGenderWomanRadioButton;
        this.barrier = barrier;
        this.continueButton = continueButton;
        this.progressBar = progressBar;
        this.prompt = prompt;
        this.rootContainer = rootContainer;
        this.sensitiveDataDisclosure = sensitiveDataDisclosure;
    }

    /**
     * The concrete binding implements this and decides how the new view model reaches the views.
     * Null is allowed.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.captureseeking.vm.CaptureSeekingViewModel viewModel);

    @Nullable
    public com.aa.swipe.captureseeking.vm.CaptureSeekingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated hierarchy is
     * added to root; otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static CaptureSeekingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureSeekingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureSeekingFragmentBinding>inflateInternal(inflater, R.layout.capture_seeking_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static CaptureSeekingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureSeekingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptureSeekingFragmentBinding>inflateInternal(inflater, R.layout.capture_seeking_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from capture_seeking_fragment, using the default component,
     * instead of inflating a new one.
     */
    public static CaptureSeekingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureSeekingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CaptureSeekingFragmentBinding) bind(component, view, R.layout.capture_seeking_fragment);
    }
}
