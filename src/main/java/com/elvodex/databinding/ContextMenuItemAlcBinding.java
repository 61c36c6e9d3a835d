/*
 * Provides typed entry points for creating or attaching a binding for the context_menu_item_alc
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Both
 * bind overloads delegate to the base class's bind by layout id. The shorter overloads supply
 * DataBindingUtil's default component.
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
 * Binding of layout/context_menu_item_alc.
 */
public abstract class ContextMenuItemAlcBinding extends ViewDataBinding {

    /**
     * Subclasses pass the count of observable local fields they track.
     */
    protected ContextMenuItemAlcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContextMenuItemAlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextMenuItemAlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContextMenuItemAlcBinding>inflateInternal(inflater, R.layout.context_menu_item_alc, root, attachToRoot, component);
    }

    @NonNull
    public static ContextMenuItemAlcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextMenuItemAlcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<ContextMenuItemAlcBinding>inflateInternal(inflater, R.layout.context_menu_item_alc, null, false, component);
    }

    public static ContextMenuItemAlcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContextMenuItemAlcBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited static bind(Object, View, int), which looks up the binding for
        // this layout id; the result is narrowed to this type.
        return (ContextMenuItemAlcBinding) bind(component, view, R.layout.context_menu_item_alc);
    }
}
