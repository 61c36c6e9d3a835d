/*
 * Binds the item_swly_filters_category layout, holding its category TextView and a second view
 * field. It carries two bindable variables: the Category shown and the SwlyFiltersViewModel. A
 * concrete subclass implements both setters, while the getters only return the stored fields,
 * which this class never assigns. Instances come from the inflate overloads or from bind, all
 * resolving to R.layout.item_swly_filters_category.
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
 * Binding of layout/item_swly_filters_category.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView categoryView;
    @NonNull
    public final android.view.View u;

    @Bindable
    protected com.aa.swipe.swly.categories.model.Category mCategory;

    @Bindable
    protected com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel mViewModel;

    /**
     * The TextView comes before the View. The superclass stores the component, root and observed
     * field count first.
     */
    protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryView
        , android.view.View u) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryView = categoryView;
        this.u = u;
    }

    /**
     * The concrete binding implements this. The parameter is nullable, so a missing category is a
     * valid input.
     */
    public abstract void setCategory(@Nullable com.aa.swipe.swly.categories.model.Category category);

    @Nullable
    public com.aa.swipe.swly.categories.model.Category getCategory() {
        return mCategory;
    }

    /**
     * The concrete binding implements this too, and a null view model is likewise allowed.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel viewModel);

    @Nullable
    public com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. attachToRoot chooses between adding the row to root and
     * only taking root's layout parameters.
     */
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.item_swly_filters_category, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.item_swly_filters_category, null, false, component);
    }

    /**
     * Binds a view already inflated from item_swly_filters_category.
     */
    public static CategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CategoryItemBinding) bind(component, view, R.layout.item_swly_filters_category);
    }
}
