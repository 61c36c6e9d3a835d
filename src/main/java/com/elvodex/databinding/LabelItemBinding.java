/*
 * Gives the bubble_label layout one String variable, label, plus the usual static ways to inflate
 * or bind it; the subclass that implements setLabel decides how the text reaches the views.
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
 * Binding of layout/bubble_label: one label of a LabelFrameLayout (the mapper's BubbleLabelBindingImpl).
 */
public abstract class LabelItemBinding extends ViewDataBinding {

    /**
     * Holds what the last setLabel call stored; getLabel returns it, or null until the first call.
     */
    @Bindable
    protected String mLabel;

    /**
     * Takes no view arguments, so no view of this layout is exposed as a field.
     */
    protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id appears in this call, in the null-parent variant below and in bind;
        // pointing the class at another layout means changing all three.
        return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.bubble_label, root, attachToRoot, component);
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.bubble_label, null, false, component);
    }

    public static LabelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LabelItemBinding) bind(component, view, R.layout.bubble_label);
    }
}
