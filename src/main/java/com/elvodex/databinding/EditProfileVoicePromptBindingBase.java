/*
 * Holds typed references to the eight views of the select_prompt_voice layout and six bindable
 * inputs: a voice-prompt view model, four tap handlers of one action type, and the voice prompt
 * being shown. Each input has an abstract setter, implemented in a concrete subclass, and a getter
 * that returns the matching protected field. A screen first creates the binding through inflate or
 * bind, then supplies the inputs. The view references are final and fixed once the constructor
 * runs. All inflate and bind overloads resolve to the select_prompt_voice layout id.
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
 * Binding of layout/select_prompt_voice.
 */
public abstract class EditProfileVoicePromptBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noVoicePromptContainer;
    @NonNull
    public final android.widget.ImageView pauseBtn;
    @NonNull
    public final android.widget.ImageView playBtn;
    @NonNull
    public final android.widget.TextView voicePromptActiveContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voicePromptActiveContainerConstraintLayout;
    @NonNull
    public final android.widget.TextView voicePromptCapturedTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voicePromptContainer;
    /**
     * WaveformSeekBar is the only view from an outside library. The binding holds it as a plain
     * typed reference, the same as the platform widgets.
     */
    @NonNull
    public final com.masoudss.lib.WaveformSeekBar waveFormSeekBar;

    @Bindable
    protected com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel mEditProfileVoicePromptsViewModel;

    /**
     * All four action fields share the type EditProfileVoicePromptsAction. The setter name alone
     * decides which slot a handler fills, so nothing in the types keeps a play handler out of the
     * pause slot.
     */
    @Bindable
    protected com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction mOnReplaceOrDeletePromptTapped;

    @Bindable
    protected com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction mOnVoicePromptPauseTapped;

    @Bindable
    protected com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction mOnVoicePromptPlayTapped;

    @Bindable
    protected com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction mOnVoicePromptTapped;

    /**
     * Like the other bindable fields, this stays null until a subclass stores a value, since the
     * constructor never touches it.
     */
    @Bindable
    protected com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt mVoicePrompt;

    /**
     * The argument order must match the order the subclass passes the views in. Several arguments
     * share a type: pauseBtn and playBtn, the two TextViews, and the three ConstraintLayouts.
     * Swapping any of these would still compile but wire the wrong view into a field.
     */
    protected EditProfileVoicePromptBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout noVoicePromptContainer
        , android.widget.ImageView pauseBtn
        , android.widget.ImageView playBtn
        , android.widget.TextView voicePromptActiveContainer
        , androidx.constraintlayout.widget.ConstraintLayout voicePromptActiveContainerConstraintLayout
        , android.widget.TextView voicePromptCapturedTitle
        , androidx.constraintlayout.widget.ConstraintLayout voicePromptContainer
        , com.masoudss.lib.WaveformSeekBar waveFormSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noVoicePromptContainer = noVoicePromptContainer;
        this.pauseBtn = pauseBtn;
        this.playBtn = playBtn;
        this.voicePromptActiveContainer = voicePromptActiveContainer;
        this.voicePromptActiveContainerConstraintLayout = voicePromptActiveContainerConstraintLayout;
        this.voicePromptCapturedTitle = voicePromptCapturedTitle;
        this.voicePromptContainer = voicePromptContainer;
        this.waveFormSeekBar = waveFormSeekBar;
    }

    /**
     * Only the abstract signature is here. The getter below reflects this call only if the
     * subclass body writes mEditProfileVoicePromptsViewModel.
     */
    public abstract void setEditProfileVoicePromptsViewModel(@Nullable com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel editProfileVoicePromptsViewModel);

    @Nullable
    public com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel getEditProfileVoicePromptsViewModel() {
        return mEditProfileVoicePromptsViewModel;
    }

    public abstract void setOnReplaceOrDeletePromptTapped(@Nullable com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction onReplaceOrDeletePromptTapped);

    @Nullable
    public com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction getOnReplaceOrDeletePromptTapped() {
        return mOnReplaceOrDeletePromptTapped;
    }

    public abstract void setOnVoicePromptPauseTapped(@Nullable com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction onVoicePromptPauseTapped);

    @Nullable
    public com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction getOnVoicePromptPauseTapped() {
        return mOnVoicePromptPauseTapped;
    }

    public abstract void setOnVoicePromptPlayTapped(@Nullable com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction onVoicePromptPlayTapped);

    @Nullable
    public com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction getOnVoicePromptPlayTapped() {
        return mOnVoicePromptPlayTapped;
    }

    public abstract void setOnVoicePromptTapped(@Nullable com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction onVoicePromptTapped);

    @Nullable
    public com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction getOnVoicePromptTapped() {
        return mOnVoicePromptTapped;
    }

    public abstract void setVoicePrompt(@Nullable com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt voicePrompt);

    @Nullable
    public com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt getVoicePrompt() {
        return mVoicePrompt;
    }

    @NonNull
    public static EditProfileVoicePromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that passes DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditProfileVoicePromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates select_prompt_voice under root, adding it to root only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<EditProfileVoicePromptBindingBase>inflateInternal(inflater, R.layout.select_prompt_voice, root, attachToRoot, component);
    }

    @NonNull
    public static EditProfileVoicePromptBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditProfileVoicePromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree is unattached. The caller must add its
        // root view to a container itself.
        return ViewDataBinding.<EditProfileVoicePromptBindingBase>inflateInternal(inflater, R.layout.select_prompt_voice, null, false, component);
    }

    public static EditProfileVoicePromptBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProfileVoicePromptBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Works on a view tree already inflated from select_prompt_voice, reusing its views
        // instead of creating new ones.
        return (EditProfileVoicePromptBindingBase) bind(component, view, R.layout.select_prompt_voice);
    }
}
