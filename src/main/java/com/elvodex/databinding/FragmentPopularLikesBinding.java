/*
 * Exposes the fragment_popular_likes layout's PopularLikesClusterView and its subtext TextView,
 * along with a PopularLikesViewModel variable. The subclass hands both views to the constructor
 * and defines setViewModel, and getViewModel returns whatever that stored. The inflate and bind
 * factories resolve this layout's resource id through the ViewDataBinding helpers. When the caller
 * gives no component, they substitute DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/fragment_popular_likes.
 */
public abstract class FragmentPopularLikesBinding extends ViewDataBinding {
    /**
     * Both views are final and set once by the constructor from the concrete binding's bindings
     * array.
     */
    @NonNull
    public final com.aa.swipe.swly.popularlikes.view.PopularLikesClusterView popularLikesClusterView;
    @NonNull
    public final android.widget.TextView popularLikesSubtext;

    @Bindable
    protected com.aa.swipe.swly.popularlikes.viewmodel.PopularLikesViewModel mViewModel;

    protected FragmentPopularLikesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aa.swipe.swly.popularlikes.view.PopularLikesClusterView popularLikesClusterView
        , android.widget.TextView popularLikesSubtext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popularLikesClusterView = popularLikesClusterView;
        this.popularLikesSubtext = popularLikesSubtext;
    }

    /**
     * The implementation decides how the stored model is used and whether a rebind is requested.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.swly.popularlikes.viewmodel.PopularLikesViewModel viewModel);

    @Nullable
    public com.aa.swipe.swly.popularlikes.viewmodel.PopularLikesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component. Pass the fragment's container with attachToRoot false
     * to get its layout params without adding the view to it.
     */
    @NonNull
    public static FragmentPopularLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPopularLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPopularLikesBinding>inflateInternal(inflater, R.layout.fragment_popular_likes, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPopularLikesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPopularLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPopularLikesBinding>inflateInternal(inflater, R.layout.fragment_popular_likes, null, false, component);
    }

    public static FragmentPopularLikesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPopularLikesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPopularLikesBinding) bind(component, view, R.layout.fragment_popular_likes);
    }
}
