/*
 * Gives typed access to the toolbar_container layout's RecyclerView and to its toolbar, which is
 * held as a ToolbarBinding of its own rather than as a plain view. Instances come from the inflate
 * overloads, which inflate the layout through ViewDataBinding.inflateInternal and return the
 * binding class mapped to it, or from bind, which wraps a view already inflated from that layout.
 * Each overload that takes no component fills in DataBindingUtil's default component and delegates
 * to the deprecated form that does.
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
 * Binding of layout/toolbar_container.
 */
public abstract class ToolbarContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.elvodex.databinding.ToolbarBinding toolbar;

    /**
     * Both views are stored once and never reassigned, so a holder may cache them for as long as
     * it keeps this binding.
     */
    protected ToolbarContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.elvodex.databinding.ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarContainerBindingBase>inflateInternal(inflater, R.layout.toolbar_container, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarContainerBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view comes back detached, and LayoutInflater drops the root element's
        // layout params until the caller adds the view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarContainerBindingBase>inflateInternal(inflater, R.layout.toolbar_container, null, false, component);
    }

    public static ToolbarContainerBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarContainerBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarContainerBindingBase) bind(component, view, R.layout.toolbar_container);
    }
}
