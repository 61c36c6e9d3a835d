/*
 * Holds typed references to the views of the sticker_details_binding layout and to the
 * StickerDetailsViewModel bound to it, built on the data binding library's ViewDataBinding. A
 * caller gets an instance in one of two ways: an inflate overload builds a new view tree, or bind
 * wraps a tree that already exists. Both paths end in ViewDataBinding, which returns a concrete
 * subclass whose constructor has filled the view fields. The view model is then supplied through
 * setViewModel, whose body lives in that subclass.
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
 * Binding of layout/sticker_details_binding.
 */
public abstract class StickerDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addToProfileButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.Button exploreOtherStickersButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profileSearchRecycler;
    @NonNull
    public final android.widget.TextView profileSearchTitle;
    @NonNull
    public final android.widget.TextView stickerDetailsBodyTitle;
    @NonNull
    public final android.widget.TextView stickerDetailsDescription;
    @NonNull
    public final androidx.core.widget.NestedScrollView stickerDetailsScrollview;
    @NonNull
    public final android.widget.TextView stickerDetailsTitle;
    @NonNull
    public final android.widget.ImageView stickerImage;
    @NonNull
    public final android.view.View stickerDetailsDividerBottom;
    @NonNull
    public final android.view.View stickerDetailsDivider;

    @Bindable
    protected com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel mViewModel;

    /**
     * Arguments are matched by position, so views must arrive in exactly this order. Neighbours of
     * the same type, such as the four TextViews or the two divider Views, would still compile if
     * swapped but would land in the wrong fields.
     */
    protected StickerDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addToProfileButton
        , android.widget.ImageView closeButton
        , android.widget.Button exploreOtherStickersButton
        , androidx.recyclerview.widget.RecyclerView profileSearchRecycler
        , android.widget.TextView profileSearchTitle
        , android.widget.TextView stickerDetailsBodyTitle
        , android.widget.TextView stickerDetailsDescription
        , androidx.core.widget.NestedScrollView stickerDetailsScrollview
        , android.widget.TextView stickerDetailsTitle
        , android.widget.ImageView stickerImage
        , android.view.View stickerDetailsDividerBottom
        , android.view.View stickerDetailsDivider) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it. The view fields are assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToProfileButton = addToProfileButton;
        this.closeButton = closeButton;
        this.exploreOtherStickersButton = exploreOtherStickersButton;
        this.profileSearchRecycler = profileSearchRecycler;
        this.profileSearchTitle = profileSearchTitle;
        this.stickerDetailsBodyTitle = stickerDetailsBodyTitle;
        this.stickerDetailsDescription = stickerDetailsDescription;
        this.stickerDetailsScrollview = stickerDetailsScrollview;
        this.stickerDetailsTitle = stickerDetailsTitle;
        this.stickerImage = stickerImage;
        this.stickerDetailsDividerBottom = stickerDetailsDividerBottom;
        this.stickerDetailsDivider = stickerDetailsDivider;
    }

    /**
     * The setter is abstract, so the concrete binding decides how the value reaches mViewModel and
     * the views. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel viewModel);

    @Nullable
    public com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component from DataBindingUtil to the four-argument overload. If root is
     * non-null and attachToRoot is false, root only supplies layout parameters and the new tree is
     * not added to it.
     */
    @NonNull
    public static StickerDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickerDetailsBindingBase>inflateInternal(inflater, R.layout.sticker_details_binding, root, attachToRoot, component);
    }

    @NonNull
    public static StickerDetailsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container and
        // stays detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StickerDetailsBindingBase>inflateInternal(inflater, R.layout.sticker_details_binding, null, false, component);
    }

    public static StickerDetailsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerDetailsBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class ViewDataBinding produces, and the cast assumes
        // it is this one. The view passed in should therefore be the root of a
        // sticker_details_binding tree.
        return (StickerDetailsBindingBase) bind(component, view, R.layout.sticker_details_binding);
    }
}
