/*
 * Abstract data-binding class for item_report_block_v1 that exposes no views and declares three
 * bindable variables: a ReportBlockItem, a User and a SwiperViewModel. Its setters are abstract;
 * ItemReportBlockLayoutTwoBindingImpl implements each by storing the value, setting a dirty bit
 * and requesting a rebind. The getters return the protected fields as they stand. Instances come
 * from the inflate overloads or bind, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/item_report_block_v1.
 */
public abstract class ItemReportBlockV1Binding extends ViewDataBinding {

    @Bindable
    protected app.profile.header.ReportBlockItem mItem;

    @Bindable
    protected com.aa.swipe.model.User mUser;

    /**
     * The view model is the target of the report and block actions dispatched when a button in
     * this row is tapped.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * The local field count is passed through, and the implementation supplies 0.
     */
    protected ItemReportBlockV1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation sets dirty bit 0x1 here, which refreshes the name text and report button
     * visibility.
     */
    public abstract void setItem(@Nullable app.profile.header.ReportBlockItem item);

    @Nullable
    public app.profile.header.ReportBlockItem getItem() {
        return mItem;
    }

    public abstract void setUser(@Nullable com.aa.swipe.model.User user);

    @Nullable
    public com.aa.swipe.model.User getUser() {
        return mUser;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemReportBlockV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportBlockV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the view joins root; if false, root provides only layout params.
        return ViewDataBinding.<ItemReportBlockV1Binding>inflateInternal(inflater, R.layout.item_report_block_v1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReportBlockV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportBlockV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and returned detached.
        return ViewDataBinding.<ItemReportBlockV1Binding>inflateInternal(inflater, R.layout.item_report_block_v1, null, false, component);
    }

    public static ItemReportBlockV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportBlockV1Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_report_block_v1 for this cast to hold.
        return (ItemReportBlockV1Binding) bind(component, view, R.layout.item_report_block_v1);
    }
}
