/*
 * Binds the base_item_card layout by storing six view references, from the category icon to the
 * chip border card. It declares no bindable variables, so it has no setters or getters and offers
 * only view access. The inflate and bind overloads without a component pass DataBindingUtil's
 * default to the deprecated ones, which give ViewDataBinding R.layout.base_item_card.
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
 * Binding of layout/base_item_card.
 */
public abstract class BaseItemCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView categoryIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * A plain View rather than a widget subclass, held alongside the other views with no behaviour
     * attached here.
     */
    @NonNull
    public final android.view.View increasedClickRegion;
    @NonNull
    public final android.widget.ImageView removeSelection;
    @NonNull
    public final android.widget.TextView youChosenCategoryTitle;
    @NonNull
    public final com.google.android.material.card.MaterialCardView youChosenChipBorder;

    /**
     * Views arrive already located; they are assigned in parameter order after the component and
     * local field count reach ViewDataBinding.
     */
    protected BaseItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categoryIcon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.view.View increasedClickRegion
        , android.widget.ImageView removeSelection
        , android.widget.TextView youChosenCategoryTitle
        , com.google.android.material.card.MaterialCardView youChosenChipBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = categoryIcon;
        this.container = container;
        this.increasedClickRegion = increasedClickRegion;
        this.removeSelection = removeSelection;
        this.youChosenCategoryTitle = youChosenCategoryTitle;
        this.youChosenChipBorder = youChosenChipBorder;
    }

    /**
     * If attachToRoot is true the inflated card is added to root; otherwise root only provides
     * layout params.
     */
    @NonNull
    public static BaseItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseItemCardBinding>inflateInternal(inflater, R.layout.base_item_card, root, attachToRoot, component);
    }

    @NonNull
    public static BaseItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<BaseItemCardBinding>inflateInternal(inflater, R.layout.base_item_card, null, false, component);
    }

    public static BaseItemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseItemCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from base_item_card; the cast narrows
        // ViewDataBinding's result to this type.
        return (BaseItemCardBinding) bind(component, view, R.layout.base_item_card);
    }
}
