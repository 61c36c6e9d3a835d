/*
 * Holds final references to the views of the fragment_capture_gender layout and a
 * CaptureGenderViewModel slot that the layout's expressions can read. Callers get an instance from
 * an inflate method, which builds a new view tree from that layout, or from bind, which wraps a
 * tree already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The constructor fills
 * every view field once, and a concrete subclass supplies setViewModel, whose stored model
 * getViewModel then returns.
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
 * Binding of layout/fragment_capture_gender.
 */
public abstract class CaptureGenderBindingBase extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so it keeps pointing at the same
     * view for the binding's whole life.
     */
    @NonNull
    public final android.widget.TextView backgroundDisclosureText;
    @NonNull
    public final com.aa.swipe.capturegender.view.CaptureGenderView contentCaptureGenderView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captureGenderLoader;
    @NonNull
    public final android.widget.Button continueBtn;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.widget.TextView sensitiveDataDisclosure;

    @Bindable
    protected com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel mViewModel;

    /**
     * The view arguments must follow this exact order. backgroundDisclosureText and
     * sensitiveDataDisclosure are both TextViews, so a subclass call that swaps them still
     * compiles but points each field at the other view.
     */
    protected CaptureGenderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backgroundDisclosureText
        , com.aa.swipe.capturegender.view.CaptureGenderView contentCaptureGenderView
        , androidx.constraintlayout.widget.ConstraintLayout captureGenderLoader
        , android.widget.Button continueBtn
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.TextView sensitiveDataDisclosure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundDisclosureText = backgroundDisclosureText;
        this.contentCaptureGenderView = contentCaptureGenderView;
        this.captureGenderLoader = captureGenderLoader;
        this.continueBtn = continueBtn;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.sensitiveDataDisclosure = sensitiveDataDisclosure;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureGenderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureGenderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends its layout parameters to the inflated tree;
        // when it is true, the tree is also added to root.
        return ViewDataBinding.<CaptureGenderBindingBase>inflateInternal(inflater, R.layout.fragment_capture_gender, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureGenderBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureGenderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptureGenderBindingBase>inflateInternal(inflater, R.layout.fragment_capture_gender, null, false, component);
    }

    public static CaptureGenderBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureGenderBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from fragment_capture_gender, and the cast
        // assumes the binding found for it is of this type.
        return (CaptureGenderBindingBase) bind(component, view, R.layout.fragment_capture_gender);
    }
}
