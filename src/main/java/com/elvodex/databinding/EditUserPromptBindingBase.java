/*
 * Exposes the three views of the select_prompt_written layout as final fields and carries four
 * bindable inputs. These are a written-prompts view model, two tap actions of the same type, and
 * the EditUserPrompt to display. The setters are abstract and a concrete subclass fills them in;
 * each getter only returns its protected field. Instances come from inflate, which builds a new
 * view tree, or from bind, which attaches to an existing one. Both paths go through the
 * select_prompt_written layout id.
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
 * Binding of layout/select_prompt_written.
 */
public abstract class EditUserPromptBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView selectAPrompt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout writtenPromptContainer;

    @Bindable
    protected com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel mEditProfileWrittenPromptsViewModel;

    /**
     * mOnWrittenPromptTapped and mOnReplaceOrDeletePromptTapped share one action type. The setter
     * used is the only thing that tells the two handlers apart.
     */
    @Bindable
    protected com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction mOnWrittenPromptTapped;

    @Bindable
    protected com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction mOnReplaceOrDeletePromptTapped;

    /**
     * Holds the prompt this layout shows. It stays null until a subclass sets it, because this
     * class's constructor leaves it unassigned.
     */
    @Bindable
    protected com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt mEditUserPrompt;

    /**
     * Takes the close, selectAPrompt and writtenPromptContainer views in that order and stores
     * them as final fields. They cannot be replaced after construction, so a binding always points
     * at the views it was built with.
     */
    protected EditUserPromptBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView selectAPrompt
        , androidx.constraintlayout.widget.ConstraintLayout writtenPromptContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.selectAPrompt = selectAPrompt;
        this.writtenPromptContainer = writtenPromptContainer;
    }

    public abstract void setEditProfileWrittenPromptsViewModel(@Nullable com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel editProfileWrittenPromptsViewModel);

    @Nullable
    public com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel getEditProfileWrittenPromptsViewModel() {
        return mEditProfileWrittenPromptsViewModel;
    }

    public abstract void setOnWrittenPromptTapped(@Nullable com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction onWrittenPromptTapped);

    @Nullable
    public com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction getOnWrittenPromptTapped() {
        return mOnWrittenPromptTapped;
    }

    public abstract void setOnReplaceOrDeletePromptTapped(@Nullable com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction onReplaceOrDeletePromptTapped);

    @Nullable
    public com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction getOnReplaceOrDeletePromptTapped() {
        return mOnReplaceOrDeletePromptTapped;
    }

    /**
     * Only the abstract signature is here. getEditUserPrompt returns the new value only if the
     * subclass body stores it in mEditUserPrompt.
     */
    public abstract void setEditUserPrompt(@Nullable com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt editUserPrompt);

    @Nullable
    public com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt getEditUserPrompt() {
        return mEditUserPrompt;
    }

    @NonNull
    public static EditUserPromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one, then forwards root and
        // attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditUserPromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditUserPromptBindingBase>inflateInternal(inflater, R.layout.select_prompt_written, root, attachToRoot, component);
    }

    @NonNull
    public static EditUserPromptBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditUserPromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a free-standing tree whose root has no
        // parent yet.
        return ViewDataBinding.<EditUserPromptBindingBase>inflateInternal(inflater, R.layout.select_prompt_written, null, false, component);
    }

    public static EditUserPromptBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditUserPromptBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast to this class relies on the view tree coming from select_prompt_written, the
        // layout id passed along.
        return (EditUserPromptBindingBase) bind(component, view, R.layout.select_prompt_written);
    }
}
