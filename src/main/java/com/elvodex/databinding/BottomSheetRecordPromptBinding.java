/*
 * Abstract binding for the bottom_sheet_record_prompt layout. It exposes four views: a description
 * TextView, a cancel control that is a TextView rather than a Button, a confirm Button and a
 * separator view. It also holds one bindable RecordPromptBottomSheetViewModel. Instances come from
 * the inflate and bind factories, each of which ends in ViewDataBinding with this layout's id.
 * After that, the model is attached through the abstract setViewModel.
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
 * Binding of layout/bottom_sheet_record_prompt.
 */
public abstract class BottomSheetRecordPromptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addBodyTypeDescription;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.view.View separator;

    @Bindable
    protected com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptBottomSheetViewModel mViewModel;

    protected BottomSheetRecordPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addBodyTypeDescription
        , android.widget.TextView cancelButton
        , android.widget.Button confirmButton
        , android.view.View separator) {
        // The superclass is set up before any view field is assigned; the four references are
        // final and fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBodyTypeDescription = addBodyTypeDescription;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.separator = separator;
    }

    /**
     * The implementing class defines how the stored model triggers a rebind; the signature allows
     * null.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptBottomSheetViewModel viewModel);

    @Nullable
    public com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptBottomSheetViewModel getViewModel() {
        // Only the implementing setter writes the field, so this returns null before the first
        // call to it.
        return mViewModel;
    }

    @NonNull
    public static BottomSheetRecordPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetRecordPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the inflate overloads that take a parent, fixed to
        // bottom_sheet_record_prompt.
        return ViewDataBinding.<BottomSheetRecordPromptBinding>inflateInternal(inflater, R.layout.bottom_sheet_record_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetRecordPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; it delegates to the two-argument overload below, which also supplies
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetRecordPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view is returned detached, with no parent and no container layout params.
        return ViewDataBinding.<BottomSheetRecordPromptBinding>inflateInternal(inflater, R.layout.bottom_sheet_record_prompt, null, false, component);
    }

    public static BottomSheetRecordPromptBinding bind(@NonNull View view) {
        // Binds to an already inflated view by way of the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetRecordPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from bottom_sheet_record_prompt, since that
        // layout id picks the binding class.
        return (BottomSheetRecordPromptBinding) bind(component, view, R.layout.bottom_sheet_record_prompt);
    }
}
