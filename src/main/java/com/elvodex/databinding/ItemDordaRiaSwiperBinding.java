/*
 * Binds the item_currently_into_swiper layout without exposing any child view or variable, so an
 * instance gives access only to its root view. The inflate and bind factories all resolve to that
 * one layout id, and the non-deprecated overloads fill in DataBindingUtil's default component.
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
 * Binding of layout/item_currently_into_swiper.
 */
public abstract class ItemDordaRiaSwiperBinding extends ViewDataBinding {

    /**
     * Only the root is known, so no view arguments follow the local field count.
     */
    protected ItemDordaRiaSwiperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDordaRiaSwiperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDordaRiaSwiperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDordaRiaSwiperBinding>inflateInternal(inflater, R.layout.item_currently_into_swiper, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDordaRiaSwiperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDordaRiaSwiperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the returned root is detached and must be added
        // by the caller.
        return ViewDataBinding.<ItemDordaRiaSwiperBinding>inflateInternal(inflater, R.layout.item_currently_into_swiper, null, false, component);
    }

    public static ItemDordaRiaSwiperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDordaRiaSwiperBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDordaRiaSwiperBinding) bind(component, view, R.layout.item_currently_into_swiper);
    }
}
