/*
 * Typed binding for item_note_package that exposes six TextViews as public final fields. A
 * subclass such as ItemNotePackageBindingImpl finds the views and passes them to the protected
 * constructor, which stores them once. The static inflate and bind methods create or attach that
 * binding, with the shorter overloads passing the default binding component on to the longer ones.
 * The class declares no variables.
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
 * Binding of layout/item_note_package.
 */
public abstract class ItemNotesPackageBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and, being final, keeps the same view for the
     * binding's whole life.
     */
    @NonNull
    public final android.widget.TextView badge;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView priceCentered;
    @NonNull
    public final android.widget.TextView strikethroughPrice;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvUnitPrice;

    /**
     * Parameter order is a contract with subclasses: ItemNotePackageBindingImpl passes the views
     * from slots 1 to 6 in exactly this order, so reordering either side would put the wrong view
     * in a field.
     */
    protected ItemNotesPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView badge
        , android.widget.TextView price
        , android.widget.TextView priceCentered
        , android.widget.TextView strikethroughPrice
        , android.widget.TextView tvName
        , android.widget.TextView tvUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.price = price;
        this.priceCentered = priceCentered;
        this.strikethroughPrice = strikethroughPrice;
        this.tvName = tvName;
        this.tvUnitPrice = tvUnitPrice;
    }

    @NonNull
    public static ItemNotesPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotesPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is item_note_package, not item_notes_package.
        return ViewDataBinding.<ItemNotesPackageBinding>inflateInternal(inflater, R.layout.item_note_package, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotesPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotesPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNotesPackageBinding>inflateInternal(inflater, R.layout.item_note_package, null, false, component);
    }

    public static ItemNotesPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotesPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotesPackageBinding) bind(component, view, R.layout.item_note_package);
    }
}
