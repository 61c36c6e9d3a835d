/*
 * Gives typed access to the item_select_prompt layout. The inflate overloads build a new view tree
 * from that layout along with its binding, and the bind overloads attach a binding to a view that
 * was already inflated from it. Each overload without a component argument hands off to its
 * sibling that takes one, passing DataBindingUtil's default component, so every path ends in a
 * base-class helper keyed by R.layout.item_select_prompt.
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
 * Binding of layout/item_select_prompt.
 */
public abstract class ItemSelectPromptBinding extends ViewDataBinding {

    /**
     * Passes the component, the root view and the number of observed local fields straight to
     * ViewDataBinding.
     */
    protected ItemSelectPromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSelectPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: layout params come from root,
        // and the view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectPromptBinding>inflateInternal(inflater, R.layout.item_select_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned view is not attached to any
        // parent.
        return ViewDataBinding.<ItemSelectPromptBinding>inflateInternal(inflater, R.layout.item_select_prompt, null, false, component);
    }

    public static ItemSelectPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view; the cast assumes
        // the view was inflated from item_select_prompt.
        return (ItemSelectPromptBinding) bind(component, view, R.layout.item_select_prompt);
    }
}
