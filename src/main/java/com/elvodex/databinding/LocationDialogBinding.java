/*
 * Gives typed access to the cancel and settings buttons of layout location_prompt and creates the
 * binding either by inflating that layout or by wrapping a view already inflated from it. The
 * class holds no bindable variables, so the two button references are the only state a caller
 * uses.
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
 * Binding of layout/location_prompt.
 */
public abstract class LocationDialogBinding extends ViewDataBinding {
    /**
     * Both buttons are set once in the constructor from views the subclass has already located,
     * and never reassigned.
     */
    @NonNull
    public final android.widget.Button locationCancelButton;
    @NonNull
    public final android.widget.Button locationSettingsButton;

    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected LocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button locationCancelButton
        , android.widget.Button locationSettingsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationCancelButton = locationCancelButton;
        this.locationSettingsButton = locationSettingsButton;
    }

    @NonNull
    public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LocationDialogBinding>inflateInternal(inflater, R.layout.location_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocationDialogBinding>inflateInternal(inflater, R.layout.location_prompt, null, false, component);
    }

    /**
     * view must be the root of an inflated location_prompt layout; the result is cast to this
     * type.
     */
    public static LocationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationDialogBinding) bind(component, view, R.layout.location_prompt);
    }
}
