/*
 * Base binding for the swiper_fragment layout. Seventeen views are stored as final fields. Nine
 * bindable variables (view models, a filter list and three Boolean flags) are declared with
 * abstract setters for a concrete subclass and getters that return the stored fields. Instances
 * come from the static inflate methods, which build the tree from R.layout.swiper_fragment, or
 * from bind, which adopts an existing tree. Both delegate to ViewDataBinding and cast to this
 * type, and the component-free overloads supply DataBindingUtil.getDefaultComponent() before
 * forwarding to the deprecated forms.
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
 * Binding of layout/swiper_fragment.
 */
public abstract class SwiperFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    /**
     * fabNoNew and fabSuperLikeNew share the CircleImageView type, so only the constructor's
     * argument positions keep them apart.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView fabNoNew;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView fabSuperLikeNew;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fabYesNew;
    @NonNull
    public final android.widget.FrameLayout fabYuzuNotesContextualContainer;
    @NonNull
    public final com.aa.swipe.reactions.reactionanimation.ReactionAnimationView reactionAnimation;
    @NonNull
    public final android.widget.ImageView rewind;
    @NonNull
    public final com.aa.swipe.realtime.RtnToastView rtnToastLayout;
    @NonNull
    public final android.widget.TextView startSwipingPrompt;
    @NonNull
    public final android.widget.TextView startSwipingSubprompt;
    /**
     * These three fields are typed only as View, so anything beyond View methods needs a cast by
     * the caller.
     */
    @NonNull
    public final android.view.View superLikeTooltipLayout;
    @NonNull
    public final android.view.View superLikeTooltipLayoutNew;
    @NonNull
    public final android.view.View swiperIntercept;
    @NonNull
    public final com.aa.swipe.swiper.view.pager.SwiperPager swiperPager;
    @NonNull
    public final android.widget.ImageView swiperYuzuTutorial;
    @NonNull
    public final android.widget.TextView turnOnVisibility;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userRecycler;

    /**
     * A raw List with no element type, so readers must cast each item, and a wrong element type
     * fails only where the item is used.
     */
    @Bindable
    protected java.util.List mFilters;

    @Bindable
    protected com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel mRateLimitViewModel;

    /**
     * Same type as mReactionsViewModel yet a separate variable. Each has its own setter and
     * getter, and setting one does not fill the other.
     */
    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionsViewModel;

    /**
     * These boxed Booleans read null before their setters run, so unboxing a getter result
     * directly can throw NullPointerException.
     */
    @Bindable
    protected java.lang.Boolean mShowContextualMenu;

    @Bindable
    protected java.lang.Boolean mShowNotesContextualMenu;

    @Bindable
    protected java.lang.Boolean mShowSendNoteButton;

    /**
     * mSwiperViewModel and mViewModel are both SwiperViewModel but are held independently.
     * getSwiperViewModel and getViewModel can return different objects, or one can be null while
     * the other is set.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mSwiperViewModel;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * Parameter order departs from field order: fabNoNew comes last, after userRecycler, while
     * fabSuperLikeNew is second. Both are CircleImageView, so a subclass that passes them in field
     * order still compiles but swaps the two buttons.
     */
    protected SwiperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , de.hdodenhof.circleimageview.CircleImageView fabSuperLikeNew
        , androidx.constraintlayout.widget.ConstraintLayout fabYesNew
        , android.widget.FrameLayout fabYuzuNotesContextualContainer
        , com.aa.swipe.reactions.reactionanimation.ReactionAnimationView reactionAnimation
        , android.widget.ImageView rewind
        , com.aa.swipe.realtime.RtnToastView rtnToastLayout
        , android.widget.TextView startSwipingPrompt
        , android.widget.TextView startSwipingSubprompt
        , android.view.View superLikeTooltipLayout
        , android.view.View superLikeTooltipLayoutNew
        , android.view.View swiperIntercept
        , com.aa.swipe.swiper.view.pager.SwiperPager swiperPager
        , android.widget.ImageView swiperYuzuTutorial
        , android.widget.TextView turnOnVisibility
        , androidx.recyclerview.widget.RecyclerView userRecycler
        , de.hdodenhof.circleimageview.CircleImageView fabNoNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.fabSuperLikeNew = fabSuperLikeNew;
        this.fabYesNew = fabYesNew;
        this.fabYuzuNotesContextualContainer = fabYuzuNotesContextualContainer;
        this.reactionAnimation = reactionAnimation;
        this.rewind = rewind;
        this.rtnToastLayout = rtnToastLayout;
        this.startSwipingPrompt = startSwipingPrompt;
        this.startSwipingSubprompt = startSwipingSubprompt;
        this.superLikeTooltipLayout = superLikeTooltipLayout;
        this.superLikeTooltipLayoutNew = superLikeTooltipLayoutNew;
        this.swiperIntercept = swiperIntercept;
        this.swiperPager = swiperPager;
        this.swiperYuzuTutorial = swiperYuzuTutorial;
        this.turnOnVisibility = turnOnVisibility;
        this.userRecycler = userRecycler;
        this.fabNoNew = fabNoNew;
    }

    /**
     * Each abstract setter is paired with a getter that only reads the field; the concrete
     * subclass defines what a set triggers.
     */
    public abstract void setFilters(@Nullable java.util.List filters);

    @Nullable
    public java.util.List getFilters() {
        return mFilters;
    }

    public abstract void setRateLimitViewModel(@Nullable com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel rateLimitViewModel);

    @Nullable
    public com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel getRateLimitViewModel() {
        return mRateLimitViewModel;
    }

    public abstract void setReactionDrawerViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel);

    @Nullable
    public com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel getReactionDrawerViewModel() {
        return mReactionDrawerViewModel;
    }

    public abstract void setReactionsViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionsViewModel);

    @Nullable
    public com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel getReactionsViewModel() {
        return mReactionsViewModel;
    }

    /**
     * The argument may be null, so getShowContextualMenu can return null even after a call.
     */
    public abstract void setShowContextualMenu(@Nullable java.lang.Boolean showContextualMenu);

    @Nullable
    public java.lang.Boolean getShowContextualMenu() {
        return mShowContextualMenu;
    }

    public abstract void setShowNotesContextualMenu(@Nullable java.lang.Boolean showNotesContextualMenu);

    @Nullable
    public java.lang.Boolean getShowNotesContextualMenu() {
        return mShowNotesContextualMenu;
    }

    public abstract void setShowSendNoteButton(@Nullable java.lang.Boolean showSendNoteButton);

    @Nullable
    public java.lang.Boolean getShowSendNoteButton() {
        return mShowSendNoteButton;
    }

    public abstract void setSwiperViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel swiperViewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getSwiperViewModel() {
        return mSwiperViewModel;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot is passed through unchanged; when it is true, the tree is added to root, and
     * the returned value is still this binding, not root.
     */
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

    /**
     * Inflates with no parent, so the caller must attach getRoot() to a container before it can be
     * shown.
     */
    @NonNull
    @Deprecated
    public static SwiperFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwiperFragmentBinding>inflateInternal(inflater, R.layout.swiper_fragment, null, false, component);
    }

    /**
     * Adopts an already inflated swiper_fragment tree; the cast assumes the binding the library
     * returns for it is of this type.
     */
    public static SwiperFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwiperFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SwiperFragmentBinding) bind(component, view, R.layout.swiper_fragment);
    }
}
