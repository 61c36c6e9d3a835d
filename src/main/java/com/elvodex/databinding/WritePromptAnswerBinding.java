/*
 * Data binding for the write_prompt_answer layout. It holds six of the layout's views (a progress
 * bar, the selected prompt's title, a back button, a text-input container with its EditText, and
 * the top bar) plus one WritePromptAnswerViewModel variable. A concrete subclass hands the views
 * to the constructor and implements setViewModel, while getViewModel returns whatever mViewModel
 * holds. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which inflate by the layout id. The bind overloads do the same for a
 * view that is already inflated.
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
 * Binding of layout/write_prompt_answer.
 */
public abstract class WritePromptAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView selectedPromptTitle;
    @NonNull
    public final android.widget.ImageView writePromptAnswerBackBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout writePromptsAnswerContainer;
    @NonNull
    public final android.widget.EditText writePromptsAnswerEt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout writtenPromptsTopBar;

    @Bindable
    protected com.aa.swipe.prompts.written.write_prompt_answer.viewmodel.WritePromptAnswerViewModel mViewModel;

    /**
     * Each view argument is stored as given in a final field, so the subclass must have located
     * every view before this call.
     */
    protected WritePromptAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView selectedPromptTitle
        , android.widget.ImageView writePromptAnswerBackBtn
        , com.google.android.material.textfield.TextInputLayout writePromptsAnswerContainer
        , android.widget.EditText writePromptsAnswerEt
        , androidx.constraintlayout.widget.ConstraintLayout writtenPromptsTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.selectedPromptTitle = selectedPromptTitle;
        this.writePromptAnswerBackBtn = writePromptAnswerBackBtn;
        this.writePromptsAnswerContainer = writePromptsAnswerContainer;
        this.writePromptsAnswerEt = writePromptsAnswerEt;
        this.writtenPromptsTopBar = writtenPromptsTopBar;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.prompts.written.write_prompt_answer.viewmodel.WritePromptAnswerViewModel viewModel);

    @Nullable
    public com.aa.swipe.prompts.written.write_prompt_answer.viewmodel.WritePromptAnswerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WritePromptAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WritePromptAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view takes its layout params from root, and it is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<WritePromptAnswerBinding>inflateInternal(inflater, R.layout.write_prompt_answer, root, attachToRoot, component);
    }

    @NonNull
    public static WritePromptAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WritePromptAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned view has no parent until the
        // caller adds it.
        return ViewDataBinding.<WritePromptAnswerBinding>inflateInternal(inflater, R.layout.write_prompt_answer, null, false, component);
    }

    public static WritePromptAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WritePromptAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class check that the view came from write_prompt_answer
        // before the cast.
        return (WritePromptAnswerBinding) bind(component, view, R.layout.write_prompt_answer);
    }
}
