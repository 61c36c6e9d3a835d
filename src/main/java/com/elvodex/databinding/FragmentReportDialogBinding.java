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
 * Binding of layout/fragment_report_dialog.
 */
public abstract class FragmentReportDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View reportDialogFreeResponse;
    @NonNull
    public final android.widget.EditText reportDialogFreeResponseDetails;
    @NonNull
    public final com.aa.swipe.user.report.ReportButtonView reportDialogFreeResponseOption;
    @NonNull
    public final android.widget.TextView reportDialogFreeResponseSubmit;
    @NonNull
    public final android.view.View reportDialogReasons;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reportDialogReasonsRecycler;

    @Bindable
    protected java.lang.Boolean mEnabled;

    @Bindable
    protected java.lang.Object mHandler;

    @Bindable
    protected java.lang.Boolean mLoading;

    @Bindable
    protected com.aa.swipe.user.report.ReportUserViewModel mViewModel;

    protected FragmentReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View reportDialogFreeResponse
        , android.widget.EditText reportDialogFreeResponseDetails
        , com.aa.swipe.user.report.ReportButtonView reportDialogFreeResponseOption
        , android.widget.TextView reportDialogFreeResponseSubmit
        , android.view.View reportDialogReasons
        , androidx.recyclerview.widget.RecyclerView reportDialogReasonsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportDialogFreeResponse = reportDialogFreeResponse;
        this.reportDialogFreeResponseDetails = reportDialogFreeResponseDetails;
        this.reportDialogFreeResponseOption = reportDialogFreeResponseOption;
        this.reportDialogFreeResponseSubmit = reportDialogFreeResponseSubmit;
        this.reportDialogReasons = reportDialogReasons;
        this.reportDialogReasonsRecycler = reportDialogReasonsRecycler;
    }

    public abstract void setEnabled(@Nullable java.lang.Boolean enabled);

    @Nullable
    public java.lang.Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setHandler(@Nullable java.lang.Object handler);

    @Nullable
    public java.lang.Object getHandler() {
        return mHandler;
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

    @NonNull
    @Deprecated
    public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportDialogBinding>inflateInternal(inflater, R.layout.fragment_report_dialog, null, false, component);
    }

    public static FragmentReportDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReportDialogBinding) bind(component, view, R.layout.fragment_report_dialog);
    }
}
