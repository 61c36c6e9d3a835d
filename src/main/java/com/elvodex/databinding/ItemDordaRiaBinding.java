/*
 * Exposes eight views of the item_currently_into layout as final fields: an add button, a
 * BlurredDordaRiaView, a bottom banner view, a material card, a recycler view, and three text
 * views for a header title, a card name and metadata. There are no bindable variables, so callers
 * drive these views directly. The class name and the layout name differ, so any search for the
 * layout resource must use item_currently_into.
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
 * Binding of layout/item_currently_into.
 */
public abstract class ItemDordaRiaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addDordaRiaBtn;
    /**
     * Custom view type from the swiper compose package; the field is fixed at construction.
     */
    @NonNull
    public final com.aa.swipe.swiper.view.compose.BlurredDordaRiaView blurredDordaRia;
    @NonNull
    public final android.view.View bottomBanner;
    @NonNull
    public final com.google.android.material.card.MaterialCardView dordaRia;
    /**
     * Recycler view in the layout. This binding sets no adapter or layout manager, so the caller
     * must supply both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dordaRiaSwipeRecycler;
    @NonNull
    public final android.widget.TextView cardHeaderTitle;
    @NonNull
    public final android.widget.TextView swipeCardName;
    @NonNull
    public final android.widget.TextView swipeCardMetadata;

    /**
     * Eight views follow the root in a fixed order that a concrete subclass must match. Swapping
     * two same-typed views, such as the three text views, would still compile but would wire the
     * wrong fields.
     */
    protected ItemDordaRiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addDordaRiaBtn
        , com.aa.swipe.swiper.view.compose.BlurredDordaRiaView blurredDordaRia
        , android.view.View bottomBanner
        , com.google.android.material.card.MaterialCardView dordaRia
        , androidx.recyclerview.widget.RecyclerView dordaRiaSwipeRecycler
        , android.widget.TextView cardHeaderTitle
        , android.widget.TextView swipeCardName
        , android.widget.TextView swipeCardMetadata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDordaRiaBtn = addDordaRiaBtn;
        this.blurredDordaRia = blurredDordaRia;
        this.bottomBanner = bottomBanner;
        this.dordaRia = dordaRia;
        this.dordaRiaSwipeRecycler = dordaRiaSwipeRecycler;
        this.cardHeaderTitle = cardHeaderTitle;
        this.swipeCardName = swipeCardName;
        this.swipeCardMetadata = swipeCardMetadata;
    }

    @NonNull
    public static ItemDordaRiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDordaRiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDordaRiaBinding>inflateInternal(inflater, R.layout.item_currently_into, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDordaRiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDordaRiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDordaRiaBinding>inflateInternal(inflater, R.layout.item_currently_into, null, false, component);
    }

    public static ItemDordaRiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDordaRiaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDordaRiaBinding) bind(component, view, R.layout.item_currently_into);
    }
}
