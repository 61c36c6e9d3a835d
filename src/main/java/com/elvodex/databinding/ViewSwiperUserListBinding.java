/*
 * Binding base for view_swiper_user_list that exposes the RecyclerView under R.id.user_recycler
 * and one bindable variable, a SwiperViewModel. The view field is fixed at construction, while the
 * model is set through the abstract setSwiperViewModel and read back through getSwiperViewModel.
 * The inflate and bind helpers without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_swiper_user_list.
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
 * Binding of layout/view_swiper_user_list: a swiper card: the profile rows list (user_recycler) and the card, details and footer groups SwiperPager finds by id.
 */
public abstract class ViewSwiperUserListBinding extends ViewDataBinding {
    /**
     * Assigned once from the constructor argument; ViewSwiperUserListBindingImpl passes the view
     * that mapBindings placed in slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userRecycler;

    /**
     * Holds the last model given to setSwiperViewModel; it is null until that setter or
     * setVariable runs.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mSwiperViewModel;

    protected ViewSwiperUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView userRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userRecycler = userRecycler;
    }

    /**
     * ViewSwiperUserListBindingImpl stores the model, raises bit 0x1, notifies BR.swiperViewModel
     * observers and requests a rebind.
     */
    public abstract void setSwiperViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel swiperViewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getSwiperViewModel() {
        // Returns the stored reference as is, so callers must handle null before any model is set.
        return mSwiperViewModel;
    }

    @NonNull
    public static ViewSwiperUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwiperUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater unchanged; with false, root supplies layout
        // params only.
        return ViewDataBinding.<ViewSwiperUserListBinding>inflateInternal(inflater, R.layout.view_swiper_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSwiperUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwiperUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the root view gets no parent layout params.
        return ViewDataBinding.<ViewSwiperUserListBinding>inflateInternal(inflater, R.layout.view_swiper_user_list, null, false, component);
    }

    public static ViewSwiperUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSwiperUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a tree inflated from view_swiper_user_list, since the layout id
        // selects the binding class.
        return (ViewSwiperUserListBinding) bind(component, view, R.layout.view_swiper_user_list);
    }
}
