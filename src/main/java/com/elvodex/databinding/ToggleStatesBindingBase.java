/*
 * Abstract binding for the view_swiper_toggle_selected layout exposing three views and no view
 * model: a FrameLayout, a LinearLayout and a SwiperToggleSelectedView. The protected constructor
 * stores each resolved view in a public final field. Static inflate overloads create the tree from
 * the layout and bind overloads wrap an existing root. The short forms fill in DataBindingUtil's
 * default component before delegating.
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
 * Binding of layout/view_swiper_toggle_selected.
 */
public abstract class ToggleStatesBindingBase extends ViewDataBinding {
    /**
     * A FrameLayout field; it is separate from the root passed to the constructor as _root.
     */
    @NonNull
    public final android.widget.FrameLayout toggleStates;
    @NonNull
    public final android.widget.LinearLayout viewSwiperToggleSelectedLinearLayout2;
    /**
     * Typed as the app's own SwiperToggleSelectedView, so its methods are reachable without a
     * cast.
     */
    @NonNull
    public final com.aa.swipe.swiper.toggle.view.SwiperToggleSelectedView viewSwiperToggleSelectedSwiperToggleSelectedView1;

    /**
     * The three view arguments are assigned by position; the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected ToggleStatesBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout toggleStates
        , android.widget.LinearLayout viewSwiperToggleSelectedLinearLayout2
        , com.aa.swipe.swiper.toggle.view.SwiperToggleSelectedView viewSwiperToggleSelectedSwiperToggleSelectedView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleStates = toggleStates;
        this.viewSwiperToggleSelectedLinearLayout2 = viewSwiperToggleSelectedLinearLayout2;
        this.viewSwiperToggleSelectedSwiperToggleSelectedView1 = viewSwiperToggleSelectedSwiperToggleSelectedView1;
    }

    @NonNull
    public static ToggleStatesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToggleStatesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new tree stays
        // detached.
        return ViewDataBinding.<ToggleStatesBindingBase>inflateInternal(inflater, R.layout.view_swiper_toggle_selected, root, attachToRoot, component);
    }

    @NonNull
    public static ToggleStatesBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToggleStatesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are applied to the inflated root.
        return ViewDataBinding.<ToggleStatesBindingBase>inflateInternal(inflater, R.layout.view_swiper_toggle_selected, null, false, component);
    }

    public static ToggleStatesBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToggleStatesBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_swiper_toggle_selected layout; the result is cast to
        // this base type.
        return (ToggleStatesBindingBase) bind(component, view, R.layout.view_swiper_toggle_selected);
    }
}
