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
 * Binding of layout/swiper_fragment.
 */
public abstract class SwiperFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView fabNoNew;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView fabSuperLikeNew;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fabYesNew;
    @NonNull
    public final com.aa.swipe.components.gamepad.AffinityGamePadView gamePad;
    @NonNull
    public final com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView gem;
    @NonNull
    public final android.widget.ImageView gemSpinBackground;
    @NonNull
    public final com.aa.swipe.reactions.reactionanimation.ReactionAnimationView gemIdle;
    @NonNull
    public final com.aa.swipe.realtime.RtnToastView rtnToast;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userRecycler;

    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    protected SwiperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , android.widget.ImageView closeButton
        , de.hdodenhof.circleimageview.CircleImageView fabNoNew
        , de.hdodenhof.circleimageview.CircleImageView fabSuperLikeNew
        , androidx.constraintlayout.widget.ConstraintLayout fabYesNew
        , com.aa.swipe.components.gamepad.AffinityGamePadView gamePad
        , com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView gem
        , android.widget.ImageView gemSpinBackground
        , com.aa.swipe.reactions.reactionanimation.ReactionAnimationView gemIdle
        , com.aa.swipe.realtime.RtnToastView rtnToast
        , androidx.recyclerview.widget.RecyclerView userRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.closeButton = closeButton;
        this.fabNoNew = fabNoNew;
        this.fabSuperLikeNew = fabSuperLikeNew;
        this.fabYesNew = fabYesNew;
        this.gamePad = gamePad;
        this.gem = gem;
        this.gemSpinBackground = gemSpinBackground;
        this.gemIdle = gemIdle;
        this.rtnToast = rtnToast;
        this.userRecycler = userRecycler;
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

    @NonNull
    public static SwiperFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwiperFragmentBinding>inflateInternal(inflater, R.layout.swiper_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SwiperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwiperFragmentBinding>inflateInternal(inflater, R.layout.swiper_fragment, null, false, component);
    }

    public static SwiperFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwiperFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SwiperFragmentBinding) bind(component, view, R.layout.swiper_fragment);
    }
}
