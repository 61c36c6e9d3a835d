/*
 * Abstract data binding for the popular_likes_cluster_view layout, exposing six views and one
 * bindable popular-likes view model. A concrete subclass passes the views into the constructor and
 * implements setViewModel, and getViewModel returns the stored model. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and bind adopts an existing view. Each
 * overload without a component uses DataBindingUtil's default component.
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
 * Binding of layout/popular_likes_cluster_view.
 */
public abstract class PopularLikesBaseBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor.
     */
    @NonNull
    public final android.widget.Button popularLikesBtn;
    @NonNull
    public final android.widget.ImageView popularLikesClose;
    /**
     * Despite its name, popularLikesTxTitle holds a PopularLikesClusterView, not a text view, so
     * callers reach that class's methods through it.
     */
    @NonNull
    public final com.aa.swipe.swly.popularlikes.view.PopularLikesClusterView popularLikesTxTitle;
    @NonNull
    public final android.widget.TextView popularLikesNoThanks;
    @NonNull
    public final android.widget.TextView popularLikesTxSubtitle;
    /**
     * popularLikesTxSubtitle and popularLikesTxSubtitle2 are both plain TextViews, kept as
     * distinct fields.
     */
    @NonNull
    public final android.widget.TextView popularLikesTxSubtitle2;

    /**
     * Bindable; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected com.aa.swipe.swly.popularlikes.viewmodel.PopularLikesViewModel mViewModel;

    /**
     * ViewDataBinding receives the component, root and observed-field count, and the six views are
     * then stored in parameter order, which a subclass must follow.
     */
    protected PopularLikesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button popularLikesBtn
        , android.widget.ImageView popularLikesClose
        , com.aa.swipe.swly.popularlikes.view.PopularLikesClusterView popularLikesTxTitle
        , android.widget.TextView popularLikesNoThanks
        , android.widget.TextView popularLikesTxSubtitle
        , android.widget.TextView popularLikesTxSubtitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popularLikesBtn = popularLikesBtn;
        this.popularLikesClose = popularLikesClose;
        this.popularLikesTxTitle = popularLikesTxTitle;
        this.popularLikesNoThanks = popularLikesNoThanks;
        this.popularLikesTxSubtitle = popularLikesTxSubtitle;
        this.popularLikesTxSubtitle2 = popularLikesTxSubtitle2;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.swly.popularlikes.viewmodel.PopularLikesViewModel viewModel);

    @Nullable
    public com.aa.swipe.swly.popularlikes.viewmodel.PopularLikesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component into an optional parent; attachToRoot decides whether
     * the view is added to that parent.
     */
    @NonNull
    public static PopularLikesBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopularLikesBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates popular_likes_cluster_view and returns its binding.
        return ViewDataBinding.<PopularLikesBaseBinding>inflateInternal(inflater, R.layout.popular_likes_cluster_view, root, attachToRoot, component);
    }

    @NonNull
    public static PopularLikesBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopularLikesBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the view has no container layout parameters.
        return ViewDataBinding.<PopularLikesBaseBinding>inflateInternal(inflater, R.layout.popular_likes_cluster_view, null, false, component);
    }

    /**
     * Adopts an inflated view using the default component.
     */
    public static PopularLikesBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopularLikesBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from popular_likes_cluster_view.
        return (PopularLikesBaseBinding) bind(component, view, R.layout.popular_likes_cluster_view);
    }
}
