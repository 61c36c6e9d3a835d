/*
 * Typed binding for item_photo. It exposes an ImageView and a ConstraintLayout as final fields,
 * and holds three bindable variables: a PhotoItem, a ReactionDrawerViewModel and a
 * SwiperViewModel. The setters are abstract and left to a subclass, while the getters here only
 * read the protected fields back, so they return null until those fields are assigned. As in the
 * other bindings, the static inflate and bind methods create or attach the binding, with the
 * shorter overloads passing the default component on.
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
 * Binding of layout/item_photo.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView fullScreenPhoto;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout photoCardRoot;

    @Bindable
    protected app.profile.header.PhotoItem mItem;

    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fullScreenPhoto
        , androidx.constraintlayout.widget.ConstraintLayout photoCardRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenPhoto = fullScreenPhoto;
        this.photoCardRoot = photoCardRoot;
    }

    /**
     * Abstract: the concrete binding decides how the new item reaches the views.
     */
    public abstract void setItem(@Nullable app.profile.header.PhotoItem item);

    /**
     * Returns whatever mItem holds, which is null before any value is assigned.
     */
    @Nullable
    public app.profile.header.PhotoItem getItem() {
        return mItem;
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
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only shapes layout parameters; with true and a non-null
        // root, the view is added to it.
        return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
    }

    public static ItemPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPhotoBinding) bind(component, view, R.layout.item_photo);
    }
}
