/*
 * Exposes the views of the activity_select_prompt layout, including a RecyclerView for the prompt
 * list, a title, a top bar and two progress-related views, along with one bindable
 * SelectPromptViewModel. setViewModel is abstract and getViewModel returns the stored field, so
 * the subclass decides how the model reaches the views. inflate creates the activity_select_prompt
 * views and bind wraps an existing root, and the overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/activity_select_prompt.
 */
public abstract class SelectPromptBindingBase extends ViewDataBinding {
    /**
     * This progressBar field is an ImageView; the ProgressBar widget is held in
     * progressBarProgressBar.
     */
    @NonNull
    public final android.widget.ImageView progressBar;
    @NonNull
    public final android.widget.ProgressBar progressBarProgressBar;
    @NonNull
    public final android.widget.TextView writtenPromptsCardInfoText;
    /**
     * A plain View, so no text API is available through this field without a cast.
     */
    @NonNull
    public final android.view.View writtenPromptsCardTitleText;
    /**
     * This class sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectPromptRecyclerView;
    @NonNull
    public final android.widget.TextView selectPromptTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout writtenPromptsTopBar;

    /**
     * Stored by the subclass setter and null until assigned.
     */
    @Bindable
    protected com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel mViewModel;

    protected SelectPromptBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView progressBar
        , android.widget.ProgressBar progressBarProgressBar
        , android.widget.TextView writtenPromptsCardInfoText
        , android.view.View writtenPromptsCardTitleText
        , androidx.recyclerview.widget.RecyclerView selectPromptRecyclerView
        , android.widget.TextView selectPromptTitle
        , androidx.constraintlayout.widget.ConstraintLayout writtenPromptsTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressBarProgressBar = progressBarProgressBar;
        this.writtenPromptsCardInfoText = writtenPromptsCardInfoText;
        this.writtenPromptsCardTitleText = writtenPromptsCardTitleText;
        this.selectPromptRecyclerView = selectPromptRecyclerView;
        this.selectPromptTitle = selectPromptTitle;
        this.writtenPromptsTopBar = writtenPromptsTopBar;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel viewModel);

    @Nullable
    public com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot chooses between adding the activity_select_prompt views to root and using root
     * only for layout parameters.
     */
    @NonNull
    public static SelectPromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectPromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectPromptBindingBase>inflateInternal(inflater, R.layout.activity_select_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static SelectPromptBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root, for example by
     * passing it to setContentView.
     */
    @NonNull
    @Deprecated
    public static SelectPromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectPromptBindingBase>inflateInternal(inflater, R.layout.activity_select_prompt, null, false, component);
    }

    public static SelectPromptBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPromptBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_select_prompt hierarchy.
        return (SelectPromptBindingBase) bind(component, view, R.layout.activity_select_prompt);
    }
}
