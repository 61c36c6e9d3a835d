/*
 * Gives the slider setting screen's layout a typed binding that exposes its back arrow and header
 * text as final fields, which the concrete class fills in from its id-mapped slots. There are no
 * variables, so the binding only carries view references. Inflate paths go through
 * ViewDataBinding.inflateInternal and bind paths through ViewDataBinding.bind, both with
 * R.layout.activity_slider_setting, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

/**
 * Binding of layout/activity_slider_setting: the slider setting screen's back arrow and header
 * above the container its slider fragment is placed in.
 */
public abstract class ActivitySliderSettingBinding extends ViewDataBinding {
    /**
     * The back arrow view; set once in the constructor and never null, so callers can attach a
     * click listener directly.
     */
    @NonNull
    public final android.widget.ImageView headerBack;
    /**
     * The header TextView; callers set its text, since no expression in the layout does.
     */
    @NonNull
    public final android.widget.TextView toolbarHeader;

    /**
     * The two views arrive already cast from the bindings array, so this class never looks views
     * up itself.
     */
    protected ActivitySliderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView headerBack
        , android.widget.TextView toolbarHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final and set before any caller can get the binding, so reading them
        // after inflate or bind needs no null check.
        this.headerBack = headerBack;
        this.toolbarHeader = toolbarHeader;
    }

    @NonNull
    public static ActivitySliderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping any globally set DataBindingComponent in
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySliderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root receives the view; the binding wraps the layout's root
        // in both cases.
        return ViewDataBinding.<ActivitySliderSettingBinding>inflateInternal(inflater, R.layout.activity_slider_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySliderSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySliderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent means the XML root's layout params are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<ActivitySliderSettingBinding>inflateInternal(inflater, R.layout.activity_slider_setting, null, false, component);
    }

    public static ActivitySliderSettingBinding bind(@NonNull View view) {
        // Same default-component delegation as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySliderSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or returns the binding for a view already inflated from this layout; the layout
        // id fixes the class, so the cast holds.
        return (ActivitySliderSettingBinding) bind(component, view, R.layout.activity_slider_setting);
    }
}
