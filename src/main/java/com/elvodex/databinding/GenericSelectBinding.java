/*
 * Gives typed access to the views of generic_select. These are a toolbar with back and done
 * sections, their header texts and icon, a subheader and a picker RecyclerView, all held as final
 * fields set once in the constructor. The class declares no bindable variable, so callers drive
 * the views directly through these fields. Instances come from the inflate overloads, which build
 * the tree from generic_select, or from bind on an existing tree. The overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads that accept
 * it.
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
 * Binding of layout/generic_select.
 */
public abstract class GenericSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backText;
    @NonNull
    public final android.widget.TextView doneText;
    @NonNull
    public final android.widget.ImageView headerBack;
    /**
     * This class attaches no adapter or layout manager, so whoever holds the binding must set them
     * before the list shows anything.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pickerRecyclerView;
    @NonNull
    public final android.widget.TextView subheader;
    @NonNull
    public final android.widget.LinearLayout toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarBackHeader;
    @NonNull
    public final android.widget.LinearLayout toolbarDone;
    @NonNull
    public final android.widget.TextView toolbarDoneHeader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarTop;

    /**
     * The ten views arrive already resolved, and each is stored as-is into its final field.
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected GenericSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backText
        , android.widget.TextView doneText
        , android.widget.ImageView headerBack
        , androidx.recyclerview.widget.RecyclerView pickerRecyclerView
        , android.widget.TextView subheader
        , android.widget.LinearLayout toolbarBack
        , android.widget.TextView toolbarBackHeader
        , android.widget.LinearLayout toolbarDone
        , android.widget.TextView toolbarDoneHeader
        , androidx.appcompat.widget.Toolbar toolbarTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.doneText = doneText;
        this.headerBack = headerBack;
        this.pickerRecyclerView = pickerRecyclerView;
        this.subheader = subheader;
        this.toolbarBack = toolbarBack;
        this.toolbarBackHeader = toolbarBackHeader;
        this.toolbarDone = toolbarDone;
        this.toolbarDoneHeader = toolbarDoneHeader;
        this.toolbarTop = toolbarTop;
    }

    @NonNull
    public static GenericSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GenericSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument deprecated overload, and both pass
        // R.layout.generic_select to ViewDataBinding.inflateInternal.
        return ViewDataBinding.<GenericSelectBinding>inflateInternal(inflater, R.layout.generic_select, root, attachToRoot, component);
    }

    @NonNull
    public static GenericSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GenericSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GenericSelectBinding>inflateInternal(inflater, R.layout.generic_select, null, false, component);
    }

    public static GenericSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenericSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from generic_select; the layout id tells the library which
        // binding to build for it.
        return (GenericSelectBinding) bind(component, view, R.layout.generic_select);
    }
}
