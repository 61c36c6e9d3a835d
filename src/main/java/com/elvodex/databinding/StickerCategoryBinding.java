/*
 * Links the sticker_category layout to a single StickerCategory through the bindable field
 * mCategory. It declares no view fields, so callers reach the inflated views only through
 * getRoot(). getCategory reads the field, while setCategory is abstract and left to a subclass.
 * Factories without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that pass R.layout.sticker_category to ViewDataBinding.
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
 * Binding of layout/sticker_category.
 */
public abstract class StickerCategoryBinding extends ViewDataBinding {

    /**
     * Bindable category; starts as null and is the only state this class adds.
     */
    @Bindable
    protected com.aa.swipe.network.domains.profile.model.sticker.StickerCategory mCategory;

    /**
     * Takes no view arguments and only passes the component, root and local field count on to
     * ViewDataBinding.
     */
    protected StickerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; getCategory returns mCategory directly, so it shows this argument only if the
     * implementation writes that field.
     */
    public abstract void setCategory(@Nullable com.aa.swipe.network.domains.profile.model.sticker.StickerCategory category);

    @Nullable
    public com.aa.swipe.network.domains.profile.model.sticker.StickerCategory getCategory() {
        return mCategory;
    }

    @NonNull
    public static StickerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, possibly null, and calls the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickerCategoryBinding>inflateInternal(inflater, R.layout.sticker_category, root, attachToRoot, component);
    }

    @NonNull
    public static StickerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller receives a detached root and must add it
        // to a container.
        return ViewDataBinding.<StickerCategoryBinding>inflateInternal(inflater, R.layout.sticker_category, null, false, component);
    }

    public static StickerCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from sticker_category and casts the base binding to this
        // type.
        return (StickerCategoryBinding) bind(component, view, R.layout.sticker_category);
    }
}
