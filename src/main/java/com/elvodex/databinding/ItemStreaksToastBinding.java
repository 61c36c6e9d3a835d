/*
 * Gives typed access to the item_streaks_toast layout. It exposes the toast's container, day text
 * and image views as final fields, and holds a bindable hasAchieved value that subclasses update
 * through setHasAchieved and callers read with getHasAchieved. The inflate overloads create the
 * views and the binding, and the bind overloads wrap an existing view. Overloads without a
 * component use DataBindingUtil's default component, and every path passes
 * R.layout.item_streaks_toast to the base class.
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
 * Binding of layout/item_streaks_toast.
 */
public abstract class ItemStreaksToastBinding extends ViewDataBinding {
    /**
     * The three view references are assigned once in the constructor and cannot be reassigned
     * afterward.
     */
    @NonNull
    public final android.widget.LinearLayout toastContainer;
    @NonNull
    public final android.widget.TextView toastDay;
    @NonNull
    public final android.widget.ImageView toastImage;

    @Bindable
    protected java.lang.Boolean mHasAchieved;

    /**
     * The subclass passes in views it has already resolved, in the order container, day text,
     * image.
     */
    protected ItemStreaksToastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout toastContainer
        , android.widget.TextView toastDay
        , android.widget.ImageView toastImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toastContainer = toastContainer;
        this.toastDay = toastDay;
        this.toastImage = toastImage;
    }

    public abstract void setHasAchieved(@Nullable java.lang.Boolean hasAchieved);

    @Nullable
    public java.lang.Boolean getHasAchieved() {
        // Returns the stored value as is, so it may be null.
        return mHasAchieved;
    }

    @NonNull
    public static ItemStreaksToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStreaksToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStreaksToastBinding>inflateInternal(inflater, R.layout.item_streaks_toast, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStreaksToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStreaksToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a view that no container holds.
        return ViewDataBinding.<ItemStreaksToastBinding>inflateInternal(inflater, R.layout.item_streaks_toast, null, false, component);
    }

    public static ItemStreaksToastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStreaksToastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_streaks_toast.
        return (ItemStreaksToastBinding) bind(component, view, R.layout.item_streaks_toast);
    }
}
