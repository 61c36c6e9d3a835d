/*
 * Gives typed access to the item_sticker_profile layout with no bound variables or exposed views.
 * The inflate methods create the view tree and its binding, and the bind methods wrap a view that
 * already exists. Overloads without a component argument fetch DataBindingUtil's default component
 * and call the overload that takes one, so each path reaches the base class with
 * R.layout.item_sticker_profile.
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
 * Binding of layout/item_sticker_profile.
 */
public abstract class ItemStickerProfileBinding extends ViewDataBinding {

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding unchanged.
     */
    protected ItemStickerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStickerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; root still supplies layout
        // params when it is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStickerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStickerProfileBinding>inflateInternal(inflater, R.layout.item_sticker_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStickerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStickerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the view comes back detached and the caller must add it somewhere.
        return ViewDataBinding.<ItemStickerProfileBinding>inflateInternal(inflater, R.layout.item_sticker_profile, null, false, component);
    }

    public static ItemStickerProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStickerProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base-class bind for this layout id; a view from another layout
        // would not produce this binding type.
        return (ItemStickerProfileBinding) bind(component, view, R.layout.item_sticker_profile);
    }
}
