/*
 * Supplies the typed entry points for the item_notes_available layout. inflate creates a fresh
 * view tree with its binding, and bind wraps a tree that was already inflated from the layout.
 * Every overload without a component argument forwards DataBindingUtil.getDefaultComponent() to
 * its counterpart. The binding declares no views or variables of its own beyond the
 * ViewDataBinding base.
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
 * Binding of layout/item_notes_available.
 */
public abstract class ItemNotesAvailableBinding extends ViewDataBinding {

    /**
     * Only subclasses construct this type; ItemNotesAvailableBindingImpl passes 0 for
     * _localFieldCount.
     */
    protected ItemNotesAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNotesAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotesAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new view becomes a child of root.
        return ViewDataBinding.<ItemNotesAvailableBinding>inflateInternal(inflater, R.layout.item_notes_available, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotesAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotesAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNotesAvailableBinding>inflateInternal(inflater, R.layout.item_notes_available, null, false, component);
    }

    public static ItemNotesAvailableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotesAvailableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_notes_available hierarchy; the base
        // result is cast to this type.
        return (ItemNotesAvailableBinding) bind(component, view, R.layout.item_notes_available);
    }
}
