/*
 * Declares the views and variables of the voice prompt layout and the static ways to inflate or
 * bind it, and leaves the setters to a subclass such as ItemUserVoicePromptBindingImpl. That
 * subclass's constructor passes twelve views picked from its mapBindings array. Its setters store
 * into the three protected fields and mark dirty bits, and its executeBindings reads those fields
 * back to fill promptTitle and reactionDrawer. The getters return whatever the last setter call
 * stored, or null before any call.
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
 * Binding of layout/item_voice_prompt.
 */
public abstract class ItemVoicePromptBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned; ItemUserVoicePromptBindingImpl takes this
     * one from index 5 of its bindings array and, as with ten of these twelve views, only looks it
     * up by id and binds no data to it.
     */
    @NonNull
    public final android.widget.Button itemVoicePromptButton5;
    @NonNull
    public final android.widget.TextView itemVoicePromptTextView7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addYourOwnPromptContainer;
    @NonNull
    public final android.widget.ImageView pauseBtn;
    @NonNull
    public final android.widget.ImageView playBtn;
    @NonNull
    public final android.widget.FrameLayout itemVoicePromptFrameLayout10;
    /**
     * One of the two views the subclass writes: it receives the voice prompt title, or null text
     * when no prompt is set.
     */
    @NonNull
    public final android.widget.TextView promptTitle;
    /**
     * Receives all three variables through ReactionDrawerBindings.bindReactionDrawer whenever any
     * one of them changes.
     */
    @NonNull
    public final com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer;
    @NonNull
    public final android.widget.ImageView itemVoicePromptImageView6;
    @NonNull
    public final androidx.cardview.widget.CardView tryVoicePromptBanner;
    @NonNull
    public final android.widget.ImageView itemVoicePromptImageView8;
    @NonNull
    public final com.masoudss.lib.WaveformSeekBar waveFormSeekBar;

    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    @Bindable
    protected app.profile.header.VoicePromptItem mVoicePromptItem;

    /**
     * The subclass must pass the views in exactly this order; several parameters share a type,
     * such as the five ImageViews, so a swapped pair still compiles but binds the wrong view.
     */
    protected ItemVoicePromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button itemVoicePromptButton5
        , android.widget.TextView itemVoicePromptTextView7
        , androidx.constraintlayout.widget.ConstraintLayout addYourOwnPromptContainer
        , android.widget.ImageView pauseBtn
        , android.widget.ImageView playBtn
        , android.widget.FrameLayout itemVoicePromptFrameLayout10
        , android.widget.TextView promptTitle
        , com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer
        , android.widget.ImageView itemVoicePromptImageView6
        , androidx.cardview.widget.CardView tryVoicePromptBanner
        , android.widget.ImageView itemVoicePromptImageView8
        , com.masoudss.lib.WaveformSeekBar waveFormSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemVoicePromptButton5 = itemVoicePromptButton5;
        this.itemVoicePromptTextView7 = itemVoicePromptTextView7;
        this.addYourOwnPromptContainer = addYourOwnPromptContainer;
        this.pauseBtn = pauseBtn;
        this.playBtn = playBtn;
        this.itemVoicePromptFrameLayout10 = itemVoicePromptFrameLayout10;
        this.promptTitle = promptTitle;
        this.reactionDrawer = reactionDrawer;
        this.itemVoicePromptImageView6 = itemVoicePromptImageView6;
        this.tryVoicePromptBanner = tryVoicePromptBanner;
        this.itemVoicePromptImageView8 = itemVoicePromptImageView8;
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
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params and the caller adds the view later.
        return ViewDataBinding.<ItemVoicePromptBinding>inflateInternal(inflater, R.layout.item_voice_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoicePromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoicePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<ItemVoicePromptBinding>inflateInternal(inflater, R.layout.item_voice_prompt, null, false, component);
    }

    /**
     * For a view already inflated from item_voice_prompt: it returns the binding stored on that
     * view or builds one for it.
     */
    public static ItemVoicePromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoicePromptBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVoicePromptBinding) bind(component, view, R.layout.item_voice_prompt);
    }
}
