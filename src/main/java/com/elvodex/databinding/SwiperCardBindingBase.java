/*
 * Wraps the item_user_swiper_view layout. Six views (ConstraintLayouts, ImageViews and a
 * RecyclerView) become final fields, and one SwiperViewModel is held as a bindable variable whose
 * setter a concrete subclass implements. Callers get an instance from the static inflate methods,
 * which build the tree from R.layout.item_user_swiper_view, or from bind, which adopts an existing
 * tree. Both hand off to ViewDataBinding and cast to this type. The component-free overloads fill
 * in DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/item_user_swiper_view.
 */
public abstract class SwiperCardBindingBase extends ViewDataBinding {
    /**
     * Each field is assigned exactly once, from the constructor parameter of the same name, and
     * cannot be replaced afterwards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemUserSwiperViewConstraintLayout9;
    @NonNull
    public final android.widget.ImageView itemUserSwiperViewImageView7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemUserSwiperViewConstraintLayout8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemUserSwiperViewConstraintLayout10;
    @NonNull
    public final android.widget.ImageView itemUserSwiperViewImageView11;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userRecycler;

    /**
     * Null until the subclass setViewModel runs; getViewModel returns this field unchanged.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * Three parameters are ConstraintLayout and two are ImageView, so passing them out of order
     * compiles yet fills the fields with the wrong views; the subclass must follow this exact
     * sequence.
     */
    protected SwiperCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemUserSwiperViewConstraintLayout9
        , android.widget.ImageView itemUserSwiperViewImageView7
        , androidx.constraintlayout.widget.ConstraintLayout itemUserSwiperViewConstraintLayout8
        , androidx.constraintlayout.widget.ConstraintLayout itemUserSwiperViewConstraintLayout10
        , android.widget.ImageView itemUserSwiperViewImageView11
        , androidx.recyclerview.widget.RecyclerView userRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemUserSwiperViewConstraintLayout9 = itemUserSwiperViewConstraintLayout9;
        this.itemUserSwiperViewImageView7 = itemUserSwiperViewImageView7;
        this.itemUserSwiperViewConstraintLayout8 = itemUserSwiperViewConstraintLayout8;
        this.itemUserSwiperViewConstraintLayout10 = itemUserSwiperViewConstraintLayout10;
        this.itemUserSwiperViewImageView11 = itemUserSwiperViewImageView11;
        this.userRecycler = userRecycler;
    }

    /**
     * Abstract, so only the concrete subclass defines what setting the model triggers; this class
     * only reads mViewModel back.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwiperCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwiperCardBindingBase>inflateInternal(inflater, R.layout.item_user_swiper_view, root, attachToRoot, component);
    }

    @NonNull
    public static SwiperCardBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root has no layout parameters from a container
     * until it is added to one.
     */
    @NonNull
    @Deprecated
    public static SwiperCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwiperCardBindingBase>inflateInternal(inflater, R.layout.item_user_swiper_view, null, false, component);
    }

    public static SwiperCardBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwiperCardBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SwiperCardBindingBase) bind(component, view, R.layout.item_user_swiper_view);
    }
}
