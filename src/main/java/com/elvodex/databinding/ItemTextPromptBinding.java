/*
 * Declares the typed binding for the item_text_prompt layout: two text views, a reaction drawer
 * view and an image view as final fields, plus three bindable variables whose getters are here and
 * whose setters a concrete subclass supplies. Each static inflate and bind overload resolves to
 * the library's inflateInternal or bind with this layout id and casts the result to this type. The
 * overloads without a component fill in the default component from DataBindingUtil.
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
 * Binding of layout/item_text_prompt.
 */
public abstract class ItemTextPromptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView promptTitle;
    @NonNull
    public final com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer;
    @NonNull
    public final android.widget.ImageView reactionDrawerPromptTextPrompt;

    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    @Bindable
    protected app.profile.header.TextPrompt mTextPrompt;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mSwiperViewModel;

    /**
     * Subclasses pass in the views they looked up; the fields are final, so these references stay
     * fixed for the life of the binding.
     */
    protected ItemTextPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.TextView promptTitle
        , com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer
        , android.widget.ImageView reactionDrawerPromptTextPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.promptTitle = promptTitle;
        this.reactionDrawer = reactionDrawer;
        this.reactionDrawerPromptTextPrompt = reactionDrawerPromptTextPrompt;
    }

    /**
     * Left to the concrete binding, which owns the dirty flags; the getter below only reads the
     * protected field, so it reflects whatever that setter last stored.
     */
    public abstract void setReactionDrawerViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel);

    @Nullable
    public com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel getReactionDrawerViewModel() {
        return mReactionDrawerViewModel;
    }

    public abstract void setTextPrompt(@Nullable app.profile.header.TextPrompt textPrompt);

    @Nullable
    public app.profile.header.TextPrompt getTextPrompt() {
        return mTextPrompt;
    }

    public abstract void setSwiperViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel swiperViewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getSwiperViewModel() {
        return mSwiperViewModel;
    }

    @NonNull
    public static ItemTextPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with DataBindingUtil's default component, so
        // the result uses whichever default component is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTextPromptBinding>inflateInternal(inflater, R.layout.item_text_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and no
        // parent layout parameters are generated for it.
        return ViewDataBinding.<ItemTextPromptBinding>inflateInternal(inflater, R.layout.item_text_prompt, null, false, component);
    }

    public static ItemTextPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view instead of inflating one, looking the binding up by the
        // item_text_prompt layout id before casting.
        return (ItemTextPromptBinding) bind(component, view, R.layout.item_text_prompt);
    }
}
