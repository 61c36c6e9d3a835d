/*
 * Ties the item_back_to_top_v1 layout to a swiper view model. The inflate and bind factories
 * produce an instance whose icon field points at one view in that layout, and the view model is
 * kept in a bindable field. Reading the view model goes through the getter here, and storing it
 * goes through the abstract setter that a concrete subclass implements.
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
 * Binding of layout/item_back_to_top_v1.
 */
public abstract class ItemBackToTopV1Binding extends ViewDataBinding {
    /**
     * A view from the layout, assigned once in the constructor and non-null after construction.
     */
    @NonNull
    public final android.view.View icon;

    /**
     * Bindable, so setting a new view model can refresh expressions in the layout; it stays null
     * until setViewModel is called.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    protected ItemBackToTopV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBackToTopV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBackToTopV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBackToTopV1Binding>inflateInternal(inflater, R.layout.item_back_to_top_v1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBackToTopV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBackToTopV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBackToTopV1Binding>inflateInternal(inflater, R.layout.item_back_to_top_v1, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_back_to_top_v1 layout, because the lookup is
     * keyed by that layout id.
     */
    public static ItemBackToTopV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBackToTopV1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBackToTopV1Binding) bind(component, view, R.layout.item_back_to_top_v1);
    }
}
