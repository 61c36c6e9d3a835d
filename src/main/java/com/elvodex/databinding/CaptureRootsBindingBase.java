/*
 * Holds final references to the views of the capture_roots layout together with a
 * CaptureRootsViewModel slot. Unlike the other capture bindings, its property is named viewmodel
 * in lower case, so the accessors are setViewmodel and getViewmodel and the backing field is
 * mViewmodel. Instances come from inflate, which builds a new tree, or from bind, which wraps an
 * existing one. The overloads without a component forward DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/capture_roots.
 */
public abstract class CaptureRootsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.widget.Button rootsContinueButton;
    /**
     * rootsEditText is typed as TextView, so getText and setText are available on it directly.
     */
    @NonNull
    public final android.widget.TextView rootsEditText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captureRootsConstraintLayout6;
    /**
     * rootsSkipButton is a TextView while rootsContinueButton is a Button; both are final and set
     * once in the constructor.
     */
    @NonNull
    public final android.widget.TextView rootsSkipButton;
    @NonNull
    public final android.widget.TextView captureRootsTextView7;

    /**
     * Because the name is lower case, setVariable and layout expressions refer to this property
     * through its own BR id, which is distinct from the viewModel id that the other bindings use.
     */
    @Bindable
    protected com.aa.swipe.captureroots.vm.CaptureRootsViewModel mViewmodel;

    /**
     * The eight view arguments follow the field order. prompt, rootsEditText, rootsSkipButton and
     * captureRootsTextView7 are all TextViews, and the two ConstraintLayouts share a type too, so
     * a swap within either group compiles but crosses the fields.
     */
    protected CaptureRootsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressIndicator
        , android.widget.TextView prompt
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.Button rootsContinueButton
        , android.widget.TextView rootsEditText
        , androidx.constraintlayout.widget.ConstraintLayout captureRootsConstraintLayout6
        , android.widget.TextView rootsSkipButton
        , android.widget.TextView captureRootsTextView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.prompt = prompt;
        this.rootContainer = rootContainer;
        this.rootsContinueButton = rootsContinueButton;
        this.rootsEditText = rootsEditText;
        this.captureRootsConstraintLayout6 = captureRootsConstraintLayout6;
        this.rootsSkipButton = rootsSkipButton;
        this.captureRootsTextView7 = captureRootsTextView7;
    }

    public abstract void setViewmodel(@Nullable com.aa.swipe.captureroots.vm.CaptureRootsViewModel viewmodel);

    @Nullable
    public com.aa.swipe.captureroots.vm.CaptureRootsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static CaptureRootsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureRootsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates capture_roots. With attachToRoot false, root only supplies layout parameters
        // and the tree is left unattached.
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
        // The view must be the root of a capture_roots tree, and the result is cast to this type.
        return (CaptureRootsBindingBase) bind(component, view, R.layout.capture_roots);
    }
}
