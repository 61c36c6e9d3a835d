/*
 * Wraps the item_upsell_feature layout as three final view fields, one image and two texts, set
 * once in the constructor. There is no bindable variable, so the caller fills the views directly.
 * Instances come from inflate, which builds the tree from that layout, or from bind on a tree
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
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
 * Binding of layout/item_upsell_feature.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView listItemDetailTitleTv;
    @NonNull
    public final android.widget.TextView listItemHeaderTitleTv;
    @NonNull
    public final android.widget.TextView guideline;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the count of observables a concrete
     * subclass watches. The three views are only stored.
     */
    protected ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView listItemDetailTitleTv
        , android.widget.TextView listItemHeaderTitleTv
        , android.widget.TextView guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemDetailTitleTv = listItemDetailTitleTv;
        this.listItemHeaderTitleTv = listItemHeaderTitleTv;
        this.guideline = guideline;
    }

    @NonNull
    public static ImageTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageTextBindingBase>inflateInternal(inflater, R.layout.item_upsell_feature, root, attachToRoot, component);
    }

    @NonNull
    public static ImageTextBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with a null parent and false, leaving the caller to place the root
        // view and give it layout parameters.
        return ViewDataBinding.<ImageTextBindingBase>inflateInternal(inflater, R.layout.item_upsell_feature, null, false, component);
    }

    public static ImageTextBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (ImageTextBindingBase) bind(component, view, R.layout.item_upsell_feature);
    }
}
