/*
 * Exposes the views of layout fragment_capture_pronouns as public final fields, together with a
 * bindable view model, and offers static factories that inflate that layout or bind an inflated
 * view. Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated counterpart, which hands the layout id to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass maps the views, calls the protected constructor and
 * implements setViewmodel.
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
 * Binding of layout/fragment_capture_pronouns.
 */
public abstract class FragmentCapturePronounsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView brandSurveySkipButton;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pronounContainer;
    @NonNull
    public final android.widget.Button pronounsContinueButton;
    @NonNull
    public final android.widget.TextView pronounsEditText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentCapturePronounsConstraintLayout6;
    @NonNull
    public final android.widget.TextView fragmentCapturePronounsTextView7;

    /**
     * Written by the subclass; getViewmodel returns it as stored, so it is null until a view model
     * is set.
     */
    @Bindable
    protected com.aa.swipe.capturePronouns.vm.CapturePronounsViewModel mViewmodel;

    protected FragmentCapturePronounsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView brandSurveySkipButton
        , android.widget.ProgressBar progressIndicator
        , android.widget.TextView prompt
        , androidx.constraintlayout.widget.ConstraintLayout pronounContainer
        , android.widget.Button pronounsContinueButton
        , android.widget.TextView pronounsEditText
        , androidx.constraintlayout.widget.ConstraintLayout fragmentCapturePronounsConstraintLayout6
        , android.widget.TextView fragmentCapturePronounsTextView7) {
        // The eight views arrive already found in the inflated hierarchy and are stored as given;
        // two share the TextView type with others, so the argument order must match the parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandSurveySkipButton = brandSurveySkipButton;
        this.progressIndicator = progressIndicator;
        this.prompt = prompt;
        this.pronounContainer = pronounContainer;
        this.pronounsContinueButton = pronounsContinueButton;
        this.pronounsEditText = pronounsEditText;
        this.fragmentCapturePronounsConstraintLayout6 = fragmentCapturePronounsConstraintLayout6;
        this.fragmentCapturePronounsTextView7 = fragmentCapturePronounsTextView7;
    }

    /**
     * Abstract, so the subclass decides whether assigning a view model also marks bindings dirty.
     */
    public abstract void setViewmodel(@Nullable com.aa.swipe.capturePronouns.vm.CapturePronounsViewModel viewmodel);

    @Nullable
    public com.aa.swipe.capturePronouns.vm.CapturePronounsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentCapturePronounsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCapturePronounsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCapturePronounsBinding>inflateInternal(inflater, R.layout.fragment_capture_pronouns, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCapturePronounsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCapturePronounsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCapturePronounsBinding>inflateInternal(inflater, R.layout.fragment_capture_pronouns, null, false, component);
    }

    public static FragmentCapturePronounsBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_capture_pronouns; the default component is
        // supplied as in the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCapturePronounsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this type, which holds when the view belongs to this
        // layout.
        return (FragmentCapturePronounsBinding) bind(component, view, R.layout.fragment_capture_pronouns);
    }
}
