/*
 * Binding for the capture_denominations layout, keeping eight final view references and a
 * CaptureDenominationsViewModel slot. The constructor fills the references after the super call,
 * and the subclass implements setViewModel, whose stored value getViewModel returns. Callers
 * obtain instances through the static factories, which inflate the layout or bind an existing view
 * and all resolve through ViewDataBinding with this layout id.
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
 * Binding of layout/capture_denominations.
 */
public abstract class CaptureDenominationsBindingBase extends ViewDataBinding {
    /**
     * Each view reference is final and assigned exactly once, in the constructor's argument order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captureDenominationsConstraintLayout5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout denominationsContainer;
    @NonNull
    public final android.widget.Button denominationsContinueButton;
    @NonNull
    public final android.widget.TextView denominationsEditText;
    @NonNull
    public final android.widget.ProgressBar captureDenominationsProgressBar7;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final android.widget.TextView sensitiveDataDisclosure;
    @NonNull
    public final android.widget.TextView captureDenominationsTextView6;

    /**
     * Protected so the subclass's setViewModel can write it; getViewModel returns it unchanged,
     * including null.
     */
    @Bindable
    protected com.aa.swipe.capturedenominations.vm.CaptureDenominationsViewModel mViewModel;

    /**
     * The eight view arguments arrive in the same order as the field declarations and are stored
     * in that order after the super call.
     */
    protected CaptureDenominationsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout captureDenominationsConstraintLayout5
        , androidx.constraintlayout.widget.ConstraintLayout denominationsContainer
        , android.widget.Button denominationsContinueButton
        , android.widget.TextView denominationsEditText
        , android.widget.ProgressBar captureDenominationsProgressBar7
        , android.widget.TextView prompt
        , android.widget.TextView sensitiveDataDisclosure
        , android.widget.TextView captureDenominationsTextView6) {
        // This must precede the field assignments, because ViewDataBinding records the root and
        // the number of observed local fields here.
        super(_bindingComponent, _root, _localFieldCount);
        this.captureDenominationsConstraintLayout5 = captureDenominationsConstraintLayout5;
        this.denominationsContainer = denominationsContainer;
        this.denominationsContinueButton = denominationsContinueButton;
        this.denominationsEditText = denominationsEditText;
        this.captureDenominationsProgressBar7 = captureDenominationsProgressBar7;
        this.prompt = prompt;
        this.sensitiveDataDisclosure = sensitiveDataDisclosure;
        this.captureDenominationsTextView6 = captureDenominationsTextView6;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.capturedenominations.vm.CaptureDenominationsViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturedenominations.vm.CaptureDenominationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureDenominationsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureDenominationsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; with a null root nothing is attached
        // regardless.
        return ViewDataBinding.<CaptureDenominationsBindingBase>inflateInternal(inflater, R.layout.capture_denominations, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureDenominationsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureDenominationsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptureDenominationsBindingBase>inflateInternal(inflater, R.layout.capture_denominations, null, false, component);
    }

    public static CaptureDenominationsBindingBase bind(@NonNull View view) {
        // For a view that already holds the capture_denominations hierarchy; the default component
        // is filled in before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureDenominationsBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding built for this layout id is not a
        // CaptureDenominationsBindingBase.
        return (CaptureDenominationsBindingBase) bind(component, view, R.layout.capture_denominations);
    }
}
