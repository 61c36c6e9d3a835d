/*
 * Declares the data-binding type for layout swly_categories, with one RecyclerView handle and one
 * SwlyFiltersViewModel variable. The variable's field sits after the constructor, which changes
 * nothing at runtime. Each inflate and bind overload ends in a library call keyed by
 * R.layout.swly_categories, supplying the default component when the caller gives none.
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
 * Binding of layout/swly_categories.
 */
public abstract class SwlyCategoriesBinding extends ViewDataBinding {
    /**
     * The list the layout holds; this type does not set its adapter or items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView swlyCategoriesList;

    protected SwlyCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView swlyCategoriesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swlyCategoriesList = swlyCategoriesList;
    }

    @Bindable
    protected com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel mSwlyFiltersViewModel;

    public abstract void setSwlyFiltersViewModel(@Nullable com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel swlyFiltersViewModel);

    @Nullable
    public com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel getSwlyFiltersViewModel() {
        return mSwlyFiltersViewModel;
    }

    @NonNull
    public static SwlyCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null; when attachToRoot is true the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwlyCategoriesBinding>inflateInternal(inflater, R.layout.swly_categories, root, attachToRoot, component);
    }

    @NonNull
    public static SwlyCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view comes back detached and without container layout params.
        return ViewDataBinding.<SwlyCategoriesBinding>inflateInternal(inflater, R.layout.swly_categories, null, false, component);
    }

    public static SwlyCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwlyCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so view should be the root of a swly_categories layout.
        return (SwlyCategoriesBinding) bind(component, view, R.layout.swly_categories);
    }
}
