/*
 * Abstract binding for the brand survey layout that exposes its ten views as public final fields
 * and holds a BrandSurveyViewModel. A subclass constructor receives the already located views and
 * passes them up, and the fields are set once there and never change. The view model is stored in
 * mBrandSurveyViewModel, which setViewModel is left to a subclass to write and getViewModel reads.
 * The static inflate and bind overloads pass R.layout.fragment_brand_survey to ViewDataBinding.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent and
 * forward to the deprecated ones.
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
 * Binding of layout/fragment_brand_survey: the survey (question, answer list, error) that slides in over the loading
 * layout, with the continue and skip buttons below.
 */
public abstract class FragmentBrandSurveyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button brandSurveyContinueButton;
    @NonNull
    public final android.widget.TextView brandSurveyError;
    @NonNull
    public final android.widget.TextView brandSurveyQuestion;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brandSurveyRecycler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout brandSurveyScrollContent;
    @NonNull
    public final androidx.core.widget.NestedScrollView brandSurveyScrollview;
    @NonNull
    public final android.widget.TextView brandSurveySkipButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    /**
     * A ConstraintLayout with this id inside the layout; it is separate from the binding's root
     * view and from the root parameter of the inflate overloads.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout surveyRoot;

    /**
     * Marked Bindable so the subclass can use it as a binding variable; it is null until
     * setViewModel stores a value.
     */
    @Bindable
    protected com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel mBrandSurveyViewModel;

    /**
     * _root is the binding's top view handed to ViewDataBinding, while root is the inner
     * ConstraintLayout; each view argument lands in the field of the same name.
     */
    protected FragmentBrandSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button brandSurveyContinueButton
        , android.widget.TextView brandSurveyError
        , android.widget.TextView brandSurveyQuestion
        , androidx.recyclerview.widget.RecyclerView brandSurveyRecycler
        , androidx.constraintlayout.widget.ConstraintLayout brandSurveyScrollContent
        , androidx.core.widget.NestedScrollView brandSurveyScrollview
        , android.widget.TextView brandSurveySkipButton
        , androidx.constraintlayout.widget.ConstraintLayout buttonLayout
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.coordinatorlayout.widget.CoordinatorLayout surveyRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandSurveyContinueButton = brandSurveyContinueButton;
        this.brandSurveyError = brandSurveyError;
        this.brandSurveyQuestion = brandSurveyQuestion;
        this.brandSurveyRecycler = brandSurveyRecycler;
        this.brandSurveyScrollContent = brandSurveyScrollContent;
        this.brandSurveyScrollview = brandSurveyScrollview;
        this.brandSurveySkipButton = brandSurveySkipButton;
        this.buttonLayout = buttonLayout;
        this.root = root;
        this.surveyRoot = surveyRoot;
    }

    /**
     * Implemented by the subclass, which decides how the value reaches mBrandSurveyViewModel and
     * whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel viewModel);

    @Nullable
    public com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel getViewModel() {
        // Returns whatever was last stored, or null if no view model has been set.
        return mBrandSurveyViewModel;
    }

    @NonNull
    public static FragmentBrandSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrandSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentBrandSurveyBinding>inflateInternal(inflater, R.layout.fragment_brand_survey, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrandSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrandSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the inflated root gets no container layout parameters.
        return ViewDataBinding.<FragmentBrandSurveyBinding>inflateInternal(inflater, R.layout.fragment_brand_survey, null, false, component);
    }

    public static FragmentBrandSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBrandSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_brand_survey inflation; the base bind result is
        // cast to this type.
        return (FragmentBrandSurveyBinding) bind(component, view, R.layout.fragment_brand_survey);
    }
}
