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
 * Binding of layout/capture_roots.
 */
public abstract class CaptureRootsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar captureRootsProgressBar3;
    @NonNull
    public final android.widget.TextView captureRootsTextView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captureRootsConstraintLayout0;
    @NonNull
    public final android.widget.Button captureRootsButton4;
    @NonNull
    public final android.widget.TextView captureRootsTextView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captureRootsConstraintLayout6;
    @NonNull
    public final android.widget.TextView captureRootsTextView5;
    @NonNull
    public final android.widget.TextView captureRootsTextView7;

    @Bindable
    protected com.aa.swipe.captureroots.vm.CaptureRootsViewModel mViewModel;

    protected CaptureRootsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar captureRootsProgressBar3
        , android.widget.TextView captureRootsTextView1
        , androidx.constraintlayout.widget.ConstraintLayout captureRootsConstraintLayout0
        , android.widget.Button captureRootsButton4
        , android.widget.TextView captureRootsTextView2
        , androidx.constraintlayout.widget.ConstraintLayout captureRootsConstraintLayout6
        , android.widget.TextView captureRootsTextView5
        , android.widget.TextView captureRootsTextView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureRootsProgressBar3 = captureRootsProgressBar3;
        this.captureRootsTextView1 = captureRootsTextView1;
        this.captureRootsConstraintLayout0 = captureRootsConstraintLayout0;
        this.captureRootsButton4 = captureRootsButton4;
        this.captureRootsTextView2 = captureRootsTextView2;
        this.captureRootsConstraintLayout6 = captureRootsConstraintLayout6;
        this.captureRootsTextView5 = captureRootsTextView5;
        this.captureRootsTextView7 = captureRootsTextView7;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.captureroots.vm.CaptureRootsViewModel viewModel);

    @Nullable
    public com.aa.swipe.captureroots.vm.CaptureRootsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureRootsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureRootsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureRootsBindingBase>inflateInternal(inflater, R.layout.capture_roots, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureRootsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureRootsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptureRootsBindingBase>inflateInternal(inflater, R.layout.capture_roots, null, false, component);
    }

    public static CaptureRootsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureRootsBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (CaptureRootsBindingBase) bind(component, view, R.layout.capture_roots);
    }
}
