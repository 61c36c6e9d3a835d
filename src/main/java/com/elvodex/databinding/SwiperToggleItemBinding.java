/*
 * Declares the data-binding type for layout view_swiper_toggle_item, with a lock ImageView, a
 * label TextView and two variables, selected and state. The getters read the protected fields
 * directly, while setting is left to a concrete subclass. The inflate and bind overloads all
 * reduce to library calls keyed by R.layout.view_swiper_toggle_item.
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
 * Binding of layout/view_swiper_toggle_item.
 */
public abstract class SwiperToggleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView swiperToggleItemLock;
    @NonNull
    public final android.widget.TextView swiperToggleItemText;

    /**
     * A boxed Boolean, so the variable has three values: true, false, and null before anything is
     * set. Callers that unbox getSelected must handle null.
     */
    @Bindable
    protected java.lang.Boolean mSelected;

    /**
     * Second bindable variable, held separately from mSelected; it is null until set.
     */
    @Bindable
    protected com.aa.swipe.swiper.model.swiperstate.SearchModeState mState;

    /**
     * Views arrive in the order lock, then text, and each is stored unchanged in its final field.
     */
    protected SwiperToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView swiperToggleItemLock
        , android.widget.TextView swiperToggleItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swiperToggleItemLock = swiperToggleItemLock;
        this.swiperToggleItemText = swiperToggleItemText;
    }

    /**
     * Abstract: a concrete subclass stores the value, and getSelected reads it back.
     */
    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }

    public abstract void setState(@Nullable com.aa.swipe.swiper.model.swiperstate.SearchModeState state);

    @Nullable
    public com.aa.swipe.swiper.model.swiperstate.SearchModeState getState() {
        return mState;
    }

    @NonNull
    public static SwiperToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwiperToggleItemBinding>inflateInternal(inflater, R.layout.view_swiper_toggle_item, root, attachToRoot, component);
    }

    @NonNull
    public static SwiperToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are taken from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwiperToggleItemBinding>inflateInternal(inflater, R.layout.view_swiper_toggle_item, null, false, component);
    }

    public static SwiperToggleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwiperToggleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so view should be the root of a view_swiper_toggle_item
        // layout.
        return (SwiperToggleItemBinding) bind(component, view, R.layout.view_swiper_toggle_item);
    }
}
