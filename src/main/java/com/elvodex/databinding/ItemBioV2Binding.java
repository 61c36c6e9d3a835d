/*
 * Has the same shape as the item_bio binding but is tied to the item_bio_v2 layout. A bio item, a
 * swiper view model and a reaction drawer view model are each held in a bindable field, read by a
 * getter and written by an abstract setter that a concrete subclass implements. Every inflate
 * overload and bind resolves to the item_bio_v2 layout id, so a binding obtained here only matches
 * views built from that layout.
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
 * Binding of layout/item_bio_v2.
 */
public abstract class ItemBioV2Binding extends ViewDataBinding {

    @Bindable
    protected app.profile.header.BioItem mBioItem;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mSwiperViewModel;

    /**
     * Null until setReactionDrawerViewModel is called; the getter returns whatever was last
     * stored, including null.
     */
    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    protected ItemBioV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBioItem(@Nullable app.profile.header.BioItem bioItem);

    @Nullable
    public app.profile.header.BioItem getBioItem() {
        return mBioItem;
    }

    public abstract void setSwiperViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel swiperViewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getSwiperViewModel() {
        return mSwiperViewModel;
    }

    public abstract void setReactionDrawerViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel);

    @Nullable
    public com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel getReactionDrawerViewModel() {
        return mReactionDrawerViewModel;
    }

    @NonNull
    public static ItemBioV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBioV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBioV2Binding>inflateInternal(inflater, R.layout.item_bio_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBioV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which gives a detached root that the caller must attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBioV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBioV2Binding>inflateInternal(inflater, R.layout.item_bio_v2, null, false, component);
    }

    public static ItemBioV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBioV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBioV2Binding) bind(component, view, R.layout.item_bio_v2);
    }
}
