/*
 * Binds the sticker_search layout to a StickerSearchViewModel and exposes eleven of its views as
 * final fields. The inflate overloads create the view tree, and bind attaches to one already on
 * screen. Both routes reach ViewDataBinding, which returns the concrete subclass built with the
 * views passed to the constructor. The view model is supplied afterwards through the abstract
 * setViewModel, and getViewModel reads back the stored reference.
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
 * Binding of layout/sticker_search.
 */
public abstract class StickerSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addToProfileButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.EditText searchBar;
    @NonNull
    public final android.widget.ImageView searchCancelIcon;
    @NonNull
    public final android.widget.TextView searchCancelText;
    @NonNull
    public final android.widget.ImageView stickerSearchImageView10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    @NonNull
    public final android.widget.TextView stickerSearchTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stickersRecyclerView;
    /**
     * This field named view holds a plain View from the layout. In the static bind methods, the
     * parameter also named view is a different object: the root being wrapped.
     */
    @NonNull
    public final android.view.View view;

    @Bindable
    protected com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel mViewModel;

    /**
     * Order matters because views are matched by position. The three ImageViews, for example,
     * would compile in any order but end up in the wrong fields.
     */
    protected StickerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addToProfileButton
        , android.widget.ImageView closeButton
        , android.widget.ProgressBar progressBar
        , android.widget.EditText searchBar
        , android.widget.ImageView searchCancelIcon
        , android.widget.TextView searchCancelText
        , android.widget.ImageView stickerSearchImageView10
        , androidx.constraintlayout.widget.ConstraintLayout searchLayout
        , android.widget.TextView stickerSearchTitle
        , androidx.recyclerview.widget.RecyclerView stickersRecyclerView
        , android.view.View view) {
        // _localFieldCount is handed straight to ViewDataBinding to size its set of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToProfileButton = addToProfileButton;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
        this.searchCancelIcon = searchCancelIcon;
        this.searchCancelText = searchCancelText;
        this.stickerSearchImageView10 = stickerSearchImageView10;
        this.searchLayout = searchLayout;
        this.stickerSearchTitle = stickerSearchTitle;
        this.stickersRecyclerView = stickersRecyclerView;
        this.view = view;
    }

    /**
     * The concrete binding implements this and decides how the view model reaches the field and
     * the views.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel viewModel);

    @Nullable
    public com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. When root is given and attachToRoot is
     * false, root contributes only layout parameters.
     */
    @NonNull
    public static StickerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickerSearchBinding>inflateInternal(inflater, R.layout.sticker_search, root, attachToRoot, component);
    }

    @NonNull
    public static StickerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates sticker_search with no parent, so the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<StickerSearchBinding>inflateInternal(inflater, R.layout.sticker_search, null, false, component);
    }

    public static StickerSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast relies on it being this one.
        return (StickerSearchBinding) bind(component, view, R.layout.sticker_search);
    }
}
