/*
 * Binding for the capture_email layout, holding eight final view references, including a Material
 * TextInputEditText and a TextInputLayout, plus a CaptureEmailViewModel slot. References are set
 * once in the constructor, and the view model is set later through the subclass's setViewModel.
 * The static inflate overloads create the tree from R.layout.capture_email and bind wraps an
 * existing one, both via ViewDataBinding.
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
 * Binding of layout/capture_email.
 */
public abstract class CaptureEmailBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView captureEmailSubtext;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captureEmailConstraintLayout7;
    /**
     * email is the input field itself and emailWrapper is the TextInputLayout, so text is read
     * from the former while error or hint display belongs to the latter.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;
    @NonNull
    public final android.widget.Button emailContinueBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailWrapper;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    @Bindable
    protected com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel mViewModel;

    protected CaptureEmailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView captureEmailSubtext
        , androidx.constraintlayout.widget.ConstraintLayout captureEmailConstraintLayout7
        , com.google.android.material.textfield.TextInputEditText email
        , android.widget.Button emailContinueBtn
        , com.google.android.material.textfield.TextInputLayout emailWrapper
        , android.widget.ProgressBar progressIndicator
        , android.widget.TextView prompt
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer) {
        // This runs before the fields are filled, because ViewDataBinding stores the root and
        // sizes its observed-field table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.captureEmailSubtext = captureEmailSubtext;
        this.captureEmailConstraintLayout7 = captureEmailConstraintLayout7;
        this.email = email;
        this.emailContinueBtn = emailContinueBtn;
        this.emailWrapper = emailWrapper;
        this.progressIndicator = progressIndicator;
        this.prompt = prompt;
        this.rootContainer = rootContainer;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel viewModel);

    @Nullable
    public com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureEmailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureEmailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot matters only with a non-null root; with null the tree is returned
        // unattached either way.
        return ViewDataBinding.<CaptureEmailBindingBase>inflateInternal(inflater, R.layout.capture_email, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureEmailBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureEmailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation, so the caller must attach the returned root before it can be laid
        // out.
        return ViewDataBinding.<CaptureEmailBindingBase>inflateInternal(inflater, R.layout.capture_email, null, false, component);
    }

    public static CaptureEmailBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureEmailBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an already inflated capture_email tree; a binding of another
        // class for that layout id fails the cast.
        return (CaptureEmailBindingBase) bind(component, view, R.layout.capture_email);
    }
}
