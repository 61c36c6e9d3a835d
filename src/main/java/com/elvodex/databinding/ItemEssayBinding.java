/*
 * Binds the item_essay layout. It exposes three views as final fields (two text views and a
 * ReactionDrawerView) and keeps an essay item, a swiper view model and a reaction drawer view
 * model in bindable fields. Getters read these fields directly, while the abstract setters,
 * implemented by a concrete subclass, store them for the layout. Instances come from the inflate
 * and bind factories, all tied to the item_essay layout id.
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
 * Binding of layout/item_essay.
 */
public abstract class ItemEssayBinding extends ViewDataBinding {
    /**
     * Holds a TextView despite its name. In the factory signatures below, LayoutInflater in
     * parameter-type position still refers to the Android type.
     */
    @NonNull
    public final android.widget.TextView LayoutInflater;
    @NonNull
    public final android.widget.TextView description;
    /**
     * Non-null reference to the drawer view in the layout, fixed in the constructor.
     */
    @NonNull
    public final com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer;

    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mSwiperViewModel;

    /**
     * Null until setEssayItem is called; getEssayItem returns it unchanged.
     */
    @Bindable
    protected app.profile.header.EssayItem mEssayItem;

    /**
     * Views arrive as the two text views and then the drawer. A subclass that passed them in
     * another order would swap the two text view fields without any type error.
     */
    protected ItemEssayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView LayoutInflater
        , android.widget.TextView description
        , com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LayoutInflater = LayoutInflater;
        this.description = description;
        this.reactionDrawer = reactionDrawer;
    }

    public abstract void setReactionDrawerViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel);

    @Nullable
    public com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel getReactionDrawerViewModel() {
        return mReactionDrawerViewModel;
    }

    public abstract void setSwiperViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel swiperViewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getSwiperViewModel() {
        return mSwiperViewModel;
    }

    public abstract void setEssayItem(@Nullable app.profile.header.EssayItem essayItem);

    @Nullable
    public app.profile.header.EssayItem getEssayItem() {
        return mEssayItem;
    }

    @NonNull
    public static ItemEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEssayBinding>inflateInternal(inflater, R.layout.item_essay, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEssayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEssayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEssayBinding>inflateInternal(inflater, R.layout.item_essay, null, false, component);
    }

    public static ItemEssayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEssayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEssayBinding) bind(component, view, R.layout.item_essay);
    }
}
