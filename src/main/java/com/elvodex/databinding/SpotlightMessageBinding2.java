/*
 * Gives final typed references to five views of the spotlight_message_view layout and static
 * factories to create or attach the binding. No @Bindable field is declared, so the binding
 * carries views but no model. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass
 * R.layout.spotlight_message_view to ViewDataBinding.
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
 * Binding of layout/spotlight_message_view.
 */
public abstract class SpotlightMessageBinding2 extends ViewDataBinding {
    /**
     * Each field's type comes from the constructor parameter it is copied from, so callers get
     * view-specific methods without casts.
     */
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView secondaryImage;
    @NonNull
    public final android.widget.ImageView container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout message;

    /**
     * Assignment is positional. With two ImageView and two TextView parameters, swapping either
     * pair at the call site compiles but exchanges the references.
     */
    protected SpotlightMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView title
        , android.widget.TextView secondaryImage
        , android.widget.ImageView container
        , androidx.constraintlayout.widget.ConstraintLayout message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.secondaryImage = secondaryImage;
        this.container = container;
        this.message = message;
    }

    @NonNull
    public static SpotlightMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpotlightMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False leaves it detached, using root
        // only for layout parameters.
        return ViewDataBinding.<SpotlightMessageBinding2>inflateInternal(inflater, R.layout.spotlight_message_view, root, attachToRoot, component);
    }

    @NonNull
    public static SpotlightMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpotlightMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout parameters until the
        // caller adds it somewhere.
        return ViewDataBinding.<SpotlightMessageBinding2>inflateInternal(inflater, R.layout.spotlight_message_view, null, false, component);
    }

    public static SpotlightMessageBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpotlightMessageBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing spotlight_message_view view and casts the base binding to this type.
        return (SpotlightMessageBinding2) bind(component, view, R.layout.spotlight_message_view);
    }
}
