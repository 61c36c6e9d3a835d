/*
 * Abstract binding for the fragment_capture_about_me layout. It keeps final references to nine
 * views: the continue button, a TextInputEditText for the statement inside its TextInputLayout, a
 * ConstraintLayout named continueGuideline, a progress bar, the root container, and three
 * TextViews named skip, fieldAboutMe and title. It also holds one bindable
 * CaptureAboutMeViewModel. Instances come from the inflate and bind factories, which all reach
 * ViewDataBinding with this layout's id. After that, a subclass's setViewModel supplies the model
 * that getViewModel later returns.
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
 * Binding of layout/fragment_capture_about_me.
 */
public abstract class CaptureAboutMeBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button aboutMeContinueButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText aboutMeStatement;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fieldAboutMeLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout continueGuideline;
    @NonNull
    public final android.widget.ProgressBar progressBarFax;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.widget.TextView skip;
    @NonNull
    public final android.widget.TextView fieldAboutMe;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected com.aa.swipe.captureaboutme.vm.CaptureAboutMeViewModel mViewModel;

    protected CaptureAboutMeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button aboutMeContinueButton
        , com.google.android.material.textfield.TextInputEditText aboutMeStatement
        , com.google.android.material.textfield.TextInputLayout fieldAboutMeLayout
        , androidx.constraintlayout.widget.ConstraintLayout continueGuideline
        , android.widget.ProgressBar progressBarFax
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.TextView skip
        , android.widget.TextView fieldAboutMe
        , android.widget.TextView title) {
        // The superclass is set up before the nine view references are stored; each is final and
        // cannot be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutMeContinueButton = aboutMeContinueButton;
        this.aboutMeStatement = aboutMeStatement;
        this.fieldAboutMeLayout = fieldAboutMeLayout;
        this.continueGuideline = continueGuideline;
        this.progressBarFax = progressBarFax;
        this.rootContainer = rootContainer;
        this.skip = skip;
        this.fieldAboutMe = fieldAboutMe;
        this.title = title;
    }

    /**
     * The implementing class decides how a new model is stored and rebound; null is allowed by the
     * signature.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.captureaboutme.vm.CaptureAboutMeViewModel viewModel);

    @Nullable
    public com.aa.swipe.captureaboutme.vm.CaptureAboutMeViewModel getViewModel() {
        // Nothing in this class writes the field, so this stays null until an implementing setter
        // stores a model.
        return mViewModel;
    }

    @NonNull
    public static CaptureAboutMeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component while keeping the parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureAboutMeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parented inflate overloads converge here on fragment_capture_about_me.
        return ViewDataBinding.<CaptureAboutMeBindingBase>inflateInternal(inflater, R.layout.fragment_capture_about_me, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureAboutMeBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, delegating to the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureAboutMeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the screen's root detached, without
        // container layout params.
        return ViewDataBinding.<CaptureAboutMeBindingBase>inflateInternal(inflater, R.layout.fragment_capture_about_me, null, false, component);
    }

    public static CaptureAboutMeBindingBase bind(@NonNull View view) {
        // Binds a view inflated elsewhere using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureAboutMeBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from fragment_capture_about_me, since that id
        // selects the binding class.
        return (CaptureAboutMeBindingBase) bind(component, view, R.layout.fragment_capture_about_me);
    }
}
