/*
 * Exposes typed factories for the context_menu_item_settings binding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads use the inherited
 * bind keyed by it. Overloads lacking a component argument substitute DataBindingUtil's default
 * component.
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
 * Binding of layout/context_menu_item_settings.
 */
public abstract class ContextMenuItemSettingsBinding extends ViewDataBinding {

    /**
     * The subclass decides how many observable local fields the base class tracks.
     */
    protected ContextMenuItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContextMenuItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextMenuItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContextMenuItemSettingsBinding>inflateInternal(inflater, R.layout.context_menu_item_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ContextMenuItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextMenuItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and must be added by
        // the caller.
        return ViewDataBinding.<ContextMenuItemSettingsBinding>inflateInternal(inflater, R.layout.context_menu_item_settings, null, false, component);
    }

    public static ContextMenuItemSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContextMenuItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited bind(Object, View, int) with this layout id and narrows the returned
        // binding.
        return (ContextMenuItemSettingsBinding) bind(component, view, R.layout.context_menu_item_settings);
    }
}
