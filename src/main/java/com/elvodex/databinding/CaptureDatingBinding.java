/*
 * Binding for the capture_dating layout, holding six view references and a CaptureIntentViewModel
 * slot; the same view-model type also backs the education and friendship bindings in this package.
 * The references are final and set once in the constructor, while the view model is set later
 * through the subclass's setViewModel. Creation goes through the static inflate and bind
 * overloads, which route to ViewDataBinding with R.layout.capture_dating.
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
 * Binding of layout/capture_dating.
 */
public abstract class CaptureDatingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
    @NonNull
    public final android.widget.Button captureDatingContinue;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView captureDatingRecycler;
    @NonNull
    public final android.widget.TextView photoThumbRv;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    /**
     * The static inflate methods' root parameter is the optional parent container and is unrelated
     * to this field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @Bindable
    protected com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel mViewModel;

    protected CaptureDatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomContainer
        , android.widget.Button captureDatingContinue
        , androidx.recyclerview.widget.RecyclerView captureDatingRecycler
        , android.widget.TextView photoThumbRv
        , android.widget.ProgressBar progressIndicator
        , androidx.constraintlayout.widget.ConstraintLayout root) {
        // The super call stores the root view and sizes the table of observed local fields before
        // the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.captureDatingContinue = captureDatingContinue;
        this.captureDatingRecycler = captureDatingRecycler;
        this.photoThumbRv = photoThumbRv;
        this.progressIndicator = progressIndicator;
        this.root = root;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel viewModel);

    @Nullable
    public com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated four-argument form is where the
        // layout id is actually used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureDatingBinding>inflateInternal(inflater, R.layout.capture_dating, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureDatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptureDatingBinding>inflateInternal(inflater, R.layout.capture_dating, null, false, component);
    }

    public static CaptureDatingBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from capture_dating and casts the result to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureDatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the mapper returns a binding of a different class.
        return (CaptureDatingBinding) bind(component, view, R.layout.capture_dating);
    }
}
