/*
 * Abstract binding for the view_priority_likes_ad layout. It exposes two images, two texts, a
 * round thumbnail and a constraint barrier as final fields, plus one ConnectionsViewModel slot.
 * Views arrive through the protected constructor in the order the subclass passes them. The static
 * factories inflate or bind that layout through ViewDataBinding, and the overloads without a
 * component supply DataBindingUtil's default.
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
 * Binding of layout/view_priority_likes_ad.
 */
public abstract class ConnectionsBannerBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView viewPriorityLikesAdImageView2;
    @NonNull
    public final android.widget.TextView viewPriorityLikesAdTextView5;
    /**
     * A CircleImageView from the hdodenhof library, an ImageView subclass that draws its image
     * cropped to a circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView thumb;
    /**
     * A Barrier draws nothing itself. It is exposed like the other views but only positions its
     * siblings inside the ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier viewPriorityLikesAdBarrier3;
    @NonNull
    public final android.widget.TextView viewPriorityLikesAdTextView4;

    /**
     * Stays null until the subclass's setViewModel stores a value; getViewModel returns whatever
     * is held.
     */
    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionsViewModel mViewModel;

    protected ConnectionsBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView viewPriorityLikesAdImageView2
        , android.widget.TextView viewPriorityLikesAdTextView5
        , de.hdodenhof.circleimageview.CircleImageView thumb
        , androidx.constraintlayout.widget.Barrier viewPriorityLikesAdBarrier3
        , android.widget.TextView viewPriorityLikesAdTextView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPriorityLikesAdImageView2 = viewPriorityLikesAdImageView2;
        this.viewPriorityLikesAdTextView5 = viewPriorityLikesAdTextView5;
        this.thumb = thumb;
        this.viewPriorityLikesAdBarrier3 = viewPriorityLikesAdBarrier3;
        this.viewPriorityLikesAdTextView4 = viewPriorityLikesAdTextView4;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionsViewModel viewModel);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConnectionsBannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form. The root argument supplies layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectionsBannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, and the returned binding
        // still refers to the inflated layout rather than to the parent.
        return ViewDataBinding.<ConnectionsBannerBindingBase>inflateInternal(inflater, R.layout.view_priority_likes_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ConnectionsBannerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectionsBannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot is false, so the root view gets no layout params from a
        // parent.
        return ViewDataBinding.<ConnectionsBannerBindingBase>inflateInternal(inflater, R.layout.view_priority_likes_ad, null, false, component);
    }

    public static ConnectionsBannerBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectionsBannerBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed must match the view's layout for the cast to this type to hold.
        return (ConnectionsBannerBindingBase) bind(component, view, R.layout.view_priority_likes_ad);
    }
}
