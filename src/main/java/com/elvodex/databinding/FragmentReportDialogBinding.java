/*
 * Holds the seventeen views of the report dialog layout and three variables: a ReportDialogActions
 * interactor, a Boolean loading flag and a ReportUserViewModel. A concrete subclass passes the
 * views to the constructor in field order and implements the three setters. Each getter reads the
 * matching protected field. Layout expressions refer to the @Bindable fields. The static inflate
 * and bind factories produce instances through the ViewDataBinding helpers with this layout's id,
 * using DataBindingUtil.getDefaultComponent() when none is given.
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
 * Binding of layout/fragment_report_dialog: the title, the reasons list with its progress bar and cancel, and the
 * free-response page (the chosen reason, the details field, cancel and submit).
 */
public abstract class FragmentReportDialogBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned exactly once by the constructor.
     */
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.TextView reportDialogDescription;
    @NonNull
    public final android.view.View reportDialogDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reportDialogFreeResponse;
    @NonNull
    public final android.widget.TextView reportDialogFreeResponseCancel;
    @NonNull
    public final android.widget.EditText reportDialogFreeResponseDetails;
    @NonNull
    public final com.aa.swipe.user.report.ReportButtonView reportDialogFreeResponseOption;
    @NonNull
    public final android.view.View reportDialogFreeResponseOptionDivider;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout reportDialogFreeResponseOptionInputLayout;
    @NonNull
    public final android.widget.TextView reportDialogFreeResponseSubmit;
    /**
     * Guideline views are only positioning anchors inside a ConstraintLayout and draw nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline reportDialogGuidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline reportDialogGuidelineStart;
    @NonNull
    public final android.widget.LinearLayout reportDialogReasons;
    @NonNull
    public final android.widget.TextView reportDialogReasonsCancel;
    /**
     * The binding sets no adapter or layout manager on this list, so callers must supply them
     * before any reason rows appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reportDialogReasonsRecycler;
    @NonNull
    public final android.widget.TextView reportDialogSubtitle;
    @NonNull
    public final android.widget.TextView reportDialogTitle;

    @Bindable
    protected com.aa.swipe.user.report.ReportDialogActions mInteractor;

    /**
     * A boxed Boolean, so it can be null as well as true or false. Code that reads getLoading()
     * must handle null before unboxing.
     */
    @Bindable
    protected java.lang.Boolean mLoading;

    @Bindable
    protected com.aa.swipe.user.report.ReportUserViewModel mViewModel;

    /**
     * There are seventeen view parameters in field order. Six TextViews, two plain Views and two
     * Guidelines share types, so a swapped argument compiles and silently binds the wrong view.
     */
    protected FragmentReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressIndicator
        , android.widget.TextView reportDialogDescription
        , android.view.View reportDialogDivider
        , androidx.constraintlayout.widget.ConstraintLayout reportDialogFreeResponse
        , android.widget.TextView reportDialogFreeResponseCancel
        , android.widget.EditText reportDialogFreeResponseDetails
        , com.aa.swipe.user.report.ReportButtonView reportDialogFreeResponseOption
        , android.view.View reportDialogFreeResponseOptionDivider
        , com.google.android.material.textfield.TextInputLayout reportDialogFreeResponseOptionInputLayout
        , android.widget.TextView reportDialogFreeResponseSubmit
        , androidx.constraintlayout.widget.Guideline reportDialogGuidelineEnd
        , androidx.constraintlayout.widget.Guideline reportDialogGuidelineStart
        , android.widget.LinearLayout reportDialogReasons
        , android.widget.TextView reportDialogReasonsCancel
        , androidx.recyclerview.widget.RecyclerView reportDialogReasonsRecycler
        , android.widget.TextView reportDialogSubtitle
        , android.widget.TextView reportDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.reportDialogDescription = reportDialogDescription;
        this.reportDialogDivider = reportDialogDivider;
        this.reportDialogFreeResponse = reportDialogFreeResponse;
        this.reportDialogFreeResponseCancel = reportDialogFreeResponseCancel;
        this.reportDialogFreeResponseDetails = reportDialogFreeResponseDetails;
        this.reportDialogFreeResponseOption = reportDialogFreeResponseOption;
        this.reportDialogFreeResponseOptionDivider = reportDialogFreeResponseOptionDivider;
        this.reportDialogFreeResponseOptionInputLayout = reportDialogFreeResponseOptionInputLayout;
        this.reportDialogFreeResponseSubmit = reportDialogFreeResponseSubmit;
        this.reportDialogGuidelineEnd = reportDialogGuidelineEnd;
        this.reportDialogGuidelineStart = reportDialogGuidelineStart;
        this.reportDialogReasons = reportDialogReasons;
        this.reportDialogReasonsCancel = reportDialogReasonsCancel;
        this.reportDialogReasonsRecycler = reportDialogReasonsRecycler;
        this.reportDialogSubtitle = reportDialogSubtitle;
        this.reportDialogTitle = reportDialogTitle;
    }

    /**
     * All three setters are abstract, and the concrete binding decides how each value is stored
     * and whether a rebind is scheduled.
     */
    public abstract void setInteractor(@Nullable com.aa.swipe.user.report.ReportDialogActions interactor);

    @Nullable
    public com.aa.swipe.user.report.ReportDialogActions getInteractor() {
        return mInteractor;
    }

    public abstract void setLoading(@Nullable java.lang.Boolean loading);

    @Nullable
    public java.lang.Boolean getLoading() {
        return mLoading;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.user.report.ReportUserViewModel viewModel);

    @Nullable
    public com.aa.swipe.user.report.ReportUserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component. Pass the parent container with attachToRoot false when
     * the caller attaches the view itself.
     */
    @NonNull
    public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportDialogBinding>inflateInternal(inflater, R.layout.fragment_report_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a detached tree: with no parent, the root's XML layout params are dropped.
     */
    @NonNull
    @Deprecated
    public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportDialogBinding>inflateInternal(inflater, R.layout.fragment_report_dialog, null, false, component);
    }

    /**
     * The view passed in must be the root of a fragment_report_dialog tree, and the result is cast
     * to this class.
     */
    public static FragmentReportDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking the component explicitly; it casts the base bind result to this type.
     */
    @Deprecated
    public static FragmentReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReportDialogBinding) bind(component, view, R.layout.fragment_report_dialog);
    }
}
