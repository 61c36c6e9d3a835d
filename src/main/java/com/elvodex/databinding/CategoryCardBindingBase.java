/*
 * Binds the category_card layout and keeps final references to its icon, title, card container and
 * rounded photo view. It has no bindable variables, and its inflate overloads and bind all resolve
 * to R.layout.category_card.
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
 * Binding of layout/category_card.
 */
public abstract class CategoryCardBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView categoryIcon;
    @NonNull
    public final android.widget.TextView categoryTitle;
    /**
     * A MaterialCardView, so card-specific methods such as setChecked and setStrokeColor can be
     * called on this field without a cast.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView dordaRiaCategoryCard;
    /**
     * Typed as RoundedImageView from the makeramen library, so its rounding methods are available
     * directly.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView icCategoryPhoto;

    /**
     * Stores each view the subclass passes, after the superclass records the component, root view
     * and observed field count.
     */
    protected CategoryCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categoryIcon
        , android.widget.TextView categoryTitle
        , com.google.android.material.card.MaterialCardView dordaRiaCategoryCard
        , com.makeramen.roundedimageview.RoundedImageView icCategoryPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = categoryIcon;
        this.categoryTitle = categoryTitle;
        this.dordaRiaCategoryCard = dordaRiaCategoryCard;
        this.icCategoryPhoto = icCategoryPhoto;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static CategoryCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryCardBindingBase>inflateInternal(inflater, R.layout.category_card, root, attachToRoot, component);
    }

    /**
     * Inflates detached, so the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static CategoryCardBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategoryCardBindingBase>inflateInternal(inflater, R.layout.category_card, null, false, component);
    }

    /**
     * Binds a view already inflated from category_card rather than inflating a new one.
     */
    public static CategoryCardBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryCardBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (CategoryCardBindingBase) bind(component, view, R.layout.category_card);
    }
}
