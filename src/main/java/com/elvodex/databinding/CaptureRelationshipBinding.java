/*
 * Gives typed access to a RadioGroup, a continue Button, a ProgressBar and two TextViews, plus a
 * CaptureRelationshipViewModel slot. Every inflate and bind method here passes the
 * custom_radio_btn layout resource, the same layout named in the class comment. Instances come
 * from inflate, which builds a new tree, or from bind, which wraps an existing one. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/custom_radio_btn.
 */
public abstract class CaptureRelationshipBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor. The base class attaches no listeners to this group or
     * to the buttons.
     */
    @NonNull
    public final android.widget.RadioGroup captureRelationshipRadioGroup;
    @NonNull
    public final android.widget.Button continueBtn;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final android.widget.TextView skip;

    /**
     * Nothing in this class assigns the field, so it stays null until a subclass's setViewModel
     * stores a model.
     */
    @Bindable
    protected com.aa.swipe.capturerelationship.viewmodel.CaptureRelationshipViewModel mViewModel;

    /**
     * prompt and skip are both TextViews, so passing them in swapped order still compiles but
     * swaps the two fields. The other three arguments each have a distinct type.
     */
    protected CaptureRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup captureRelationshipRadioGroup
        , android.widget.Button continueBtn
        , android.widget.ProgressBar progressIndicator
        , android.widget.TextView prompt
        , android.widget.TextView skip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureRelationshipRadioGroup = captureRelationshipRadioGroup;
        this.continueBtn = continueBtn;
        this.progressIndicator = progressIndicator;
        this.prompt = prompt;
        this.skip = skip;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.capturerelationship.viewmodel.CaptureRelationshipViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturerelationship.viewmodel.CaptureRelationshipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root, and the returned binding still
        // belongs to the inflated layout rather than to root.
        return ViewDataBinding.<CaptureRelationshipBinding>inflateInternal(inflater, R.layout.custom_radio_btn, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptureRelationshipBinding>inflateInternal(inflater, R.layout.custom_radio_btn, null, false, component);
    }

    public static CaptureRelationshipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
        // Accepts only a view inflated from custom_radio_btn, and the result is cast to this type.
        return (CaptureRelationshipBinding) bind(component, view, R.layout.custom_radio_btn);
    }
}
