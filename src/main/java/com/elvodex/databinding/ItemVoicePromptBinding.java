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
 * Binding of layout/item_voice_prompt.
 */
public abstract class ItemVoicePromptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout addYourOwnPromptContainer;
    @NonNull
    public final android.widget.Button pauseBtn;
    @NonNull
    public final android.widget.Button playBtn;
    @NonNull
    public final android.view.View tryVoicePromptBanner;
    @NonNull
    public final android.widget.ProgressBar waveFormSeekBar;

    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    @Bindable
    protected app.profile.header.VoicePromptItem mVoicePromptItem;

    protected ItemVoicePromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout addYourOwnPromptContainer
        , android.widget.Button pauseBtn
        , android.widget.Button playBtn
        , android.view.View tryVoicePromptBanner
        , android.widget.ProgressBar waveFormSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addYourOwnPromptContainer = addYourOwnPromptContainer;
        this.pauseBtn = pauseBtn;
        this.playBtn = playBtn;
        this.tryVoicePromptBanner = tryVoicePromptBanner;
        this.waveFormSeekBar = waveFormSeekBar;
    }

    public abstract void setReactionDrawerViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel);

    @Nullable
    public com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel getReactionDrawerViewModel() {
        return mReactionDrawerViewModel;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setVoicePromptItem(@Nullable app.profile.header.VoicePromptItem voicePromptItem);

    @Nullable
    public app.profile.header.VoicePromptItem getVoicePromptItem() {
        return mVoicePromptItem;
    }

    @NonNull
    public static ItemVoicePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoicePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVoicePromptBinding>inflateInternal(inflater, R.layout.item_voice_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoicePromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoicePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoicePromptBinding>inflateInternal(inflater, R.layout.item_voice_prompt, null, false, component);
    }

    public static ItemVoicePromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoicePromptBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVoicePromptBinding) bind(component, view, R.layout.item_voice_prompt);
    }
}
