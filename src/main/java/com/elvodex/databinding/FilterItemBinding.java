/*
 * Binds the item_swly_filters_global layout, which has a plain View named category and an
 * ImageView named globalFilter, to a SwlyFiltersViewModel. The view model enters through the
 * abstract setViewModel, implemented in a subclass, and is read back with getViewModel. Both
 * inflate and bind resolve to the same layout id.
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
 * Binding of layout/item_swly_filters_global.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers need a cast to reach any methods of a more specific class.
     */
    @NonNull
    public final android.view.View category;
    @NonNull
    public final android.widget.ImageView globalFilter;

    /**
     * Stays null until a subclass assigns it; the constructor sets only the two views.
     */
    @Bindable
    protected com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel mViewModel;

    protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View category
        , android.widget.ImageView globalFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.globalFilter = globalFilter;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel viewModel);

    @Nullable
    public com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.item_swly_filters_global, root, attachToRoot, component);
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached item view, which the caller must add to a parent.
        return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.item_swly_filters_global, null, false, component);
    }

    public static FilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing item_swly_filters_global view instead of inflating a new one.
        return (FilterItemBinding) bind(component, view, R.layout.item_swly_filters_global);
    }
}
