/*
 * Declares the data-binding type for layout nav_swipe2, which exposes one ImageView handle and one
 * MviViewModel variable. Instances come either from inflating the layout or from binding a view
 * already inflated from it. The short overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones, and those are the only places R.layout.nav_swipe2 is named.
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
 * Binding of layout/nav_swipe2.
 */
public abstract class SwiperRewindBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView navSwipe;

    @Bindable
    protected com.aa.swipe.mvi.vm.MviViewModel mViewmodel;

    protected SwiperRewindBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView navSwipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navSwipe = navSwipe;
    }

    /**
     * Abstract, so a concrete subclass decides how the value is stored; getViewmodel only reads
     * mViewmodel back.
     */
    public abstract void setViewmodel(@Nullable com.aa.swipe.mvi.vm.MviViewModel viewmodel);

    @Nullable
    public com.aa.swipe.mvi.vm.MviViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static SwiperRewindBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null; when attachToRoot is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperRewindBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwiperRewindBindingBase>inflateInternal(inflater, R.layout.nav_swipe2, root, attachToRoot, component);
    }

    @NonNull
    public static SwiperRewindBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperRewindBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwiperRewindBindingBase>inflateInternal(inflater, R.layout.nav_swipe2, null, false, component);
    }

    public static SwiperRewindBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwiperRewindBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so view should be the root of a nav_swipe2
        // layout.
        return (SwiperRewindBindingBase) bind(component, view, R.layout.nav_swipe2);
    }
}
