/*
 * Typed binding for item_photo_carousel. It exposes six views as final fields set once by the
 * protected constructor: two ImageViews, a LinearLayout, a ViewPager2, a CardView and a
 * ReactionDrawerView. It also holds three bindable variables: a PhotoPagerItem, a
 * ReactionDrawerViewModel and a SwiperViewModel. The variable setters are abstract and left to a
 * subclass, while the getters return the protected fields. Static inflate and bind methods create
 * or attach the binding, with short overloads supplying the default binding component.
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
 * Binding of layout/item_photo_carousel.
 */
public abstract class ItemPhotoCarouselBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView expandPhotoIcon;
    @NonNull
    public final android.widget.ImageView expandPhotoIcon2;
    @NonNull
    public final android.widget.LinearLayout indicatorLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 profilePhotosPager;
    @NonNull
    public final androidx.cardview.widget.CardView profilePhotosPagerRoot;
    @NonNull
    public final com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer;

    /**
     * Typed as PhotoPagerItem here, unlike ItemPhotoBinding, whose item is a PhotoItem.
     */
    @Bindable
    protected app.profile.header.PhotoPagerItem mItem;

    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * The six view parameters are stored by position, so a subclass must pass them in this order.
     * Swapping expandPhotoIcon and expandPhotoIcon2, which share a type, would compile yet put
     * each icon in the other's field.
     */
    protected ItemPhotoCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView expandPhotoIcon
        , android.widget.ImageView expandPhotoIcon2
        , android.widget.LinearLayout indicatorLayout
        , androidx.viewpager2.widget.ViewPager2 profilePhotosPager
        , androidx.cardview.widget.CardView profilePhotosPagerRoot
        , com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandPhotoIcon = expandPhotoIcon;
        this.expandPhotoIcon2 = expandPhotoIcon2;
        this.indicatorLayout = indicatorLayout;
        this.profilePhotosPager = profilePhotosPager;
        this.profilePhotosPagerRoot = profilePhotosPagerRoot;
        this.reactionDrawer = reactionDrawer;
    }

    /**
     * Each setter is abstract, so what setting a variable does to the views depends on the
     * subclass.
     */
    public abstract void setItem(@Nullable app.profile.header.PhotoPagerItem item);

    /**
     * Returns the current mItem, which is null until a value is stored.
     */
    @Nullable
    public app.profile.header.PhotoPagerItem getItem() {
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
    public static ItemPhotoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the view to root; otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<ItemPhotoCarouselBinding>inflateInternal(inflater, R.layout.item_photo_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhotoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoCarouselBinding>inflateInternal(inflater, R.layout.item_photo_carousel, null, false, component);
    }

    public static ItemPhotoCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from item_photo_carousel; the base result is cast to this
        // type.
        return (ItemPhotoCarouselBinding) bind(component, view, R.layout.item_photo_carousel);
    }
}
