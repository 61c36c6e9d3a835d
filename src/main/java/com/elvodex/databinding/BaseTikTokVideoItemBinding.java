/*
 * Binds the base_tik_tok_video_item layout, holding a background ImageView and a LinearLayout plus
 * two bindable variables, a TikTokVideosItem and a SwiperViewModel. Both setters are abstract, so
 * a subclass decides how each value is stored and shown; the getters read the protected fields.
 * Instances come from the static inflate and bind methods, which pass
 * R.layout.base_tik_tok_video_item to ViewDataBinding, the short forms using DataBindingUtil's
 * default component.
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
 * Binding of layout/base_tik_tok_video_item.
 */
public abstract class BaseTikTokVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.LinearLayout videoFirstRow;

    /**
     * Null until a subclass assigns it; getTikTokVideosItem returns it as is.
     */
    @Bindable
    protected app.profile.header.TikTokVideosItem mTikTokVideosItem;

    /**
     * Null until a subclass assigns it, like mTikTokVideosItem.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * Only two views are passed in, stored after the component and local field count reach
     * ViewDataBinding.
     */
    protected BaseTikTokVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImage
        , android.widget.LinearLayout videoFirstRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.videoFirstRow = videoFirstRow;
    }

    /**
     * Abstract; the subclass defines what happens to the views when the item changes.
     */
    public abstract void setTikTokVideosItem(@Nullable app.profile.header.TikTokVideosItem tikTokVideosItem);

    @Nullable
    public app.profile.header.TikTokVideosItem getTikTokVideosItem() {
        return mTikTokVideosItem;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static BaseTikTokVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTikTokVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseTikTokVideoItemBinding>inflateInternal(inflater, R.layout.base_tik_tok_video_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseTikTokVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTikTokVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching; the caller places the returned root.
        return ViewDataBinding.<BaseTikTokVideoItemBinding>inflateInternal(inflater, R.layout.base_tik_tok_video_item, null, false, component);
    }

    public static BaseTikTokVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseTikTokVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding's result to this binding type.
        return (BaseTikTokVideoItemBinding) bind(component, view, R.layout.base_tik_tok_video_item);
    }
}
