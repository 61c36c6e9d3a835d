/*
 * Supplies typed factory methods for the context_menu_item_rewind binding. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with this layout id, and each bind overload resolves
 * to the inherited bind keyed by the same id. Overloads that take no component pass
 * DataBindingUtil's default one.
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
 * Binding of layout/context_menu_item_rewind.
 */
public abstract class ContextMenuItemRewindBinding extends ViewDataBinding {

    /**
     * The count of observable local fields is chosen by the subclass and handed straight to the
     * base class.
     */
    protected ContextMenuItemRewindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContextMenuItemRewindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextMenuItemRewindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ContextMenuItemRewindBinding>inflateInternal(inflater, R.layout.context_menu_item_rewind, root, attachToRoot, component);
    }

    @NonNull
    public static ContextMenuItemRewindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContextMenuItemRewindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root has no parent until the
        // caller adds it.
        return ViewDataBinding.<ContextMenuItemRewindBinding>inflateInternal(inflater, R.layout.context_menu_item_rewind, null, false, component);
    }

    public static ContextMenuItemRewindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContextMenuItemRewindBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument call is the inherited static ViewDataBinding.bind, looked up by
        // layout id; the cast narrows its result.
        return (ContextMenuItemRewindBinding) bind(component, view, R.layout.context_menu_item_rewind);
    }
}
