/*
 * Abstract binding for fragment_swly_popup that exposes a close ImageView, a Button, a
 * PopularLikesClusterView and a TextView, plus a bindable SwlyPopupViewModel. The views arrive
 * through the protected constructor and are kept in public final fields. Static inflate overloads
 * create the tree from the layout, bind overloads wrap an existing root, and each short overload
 * supplies DataBindingUtil's default component to a longer one.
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
 * Binding of layout/fragment_swly_popup.
 */
public abstract class SwlyPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closePopup;
    @NonNull
    public final android.widget.Button popularLikesBtn;
    /**
     * Typed as the app's own cluster view, so its own methods are reachable through this field
     * without a cast.
     */
    @NonNull
    public final com.aa.swipe.swly.popularlikes.view.PopularLikesClusterView popupClusterView;
    @NonNull
    public final android.widget.TextView fragmentSwlyPopupTextView4;

    @Bindable
    protected com.aa.swipe.swly.popup.viewmodel.SwlyPopupViewModel mViewModel;

    /**
     * The four view arguments are assigned to their fields by position; the local field count goes
     * to ViewDataBinding unchanged.
     */
    protected SwlyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closePopup
        , android.widget.Button popularLikesBtn
        , com.aa.swipe.swly.popularlikes.view.PopularLikesClusterView popupClusterView
        , android.widget.TextView fragmentSwlyPopupTextView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopup = closePopup;
        this.popularLikesBtn = popularLikesBtn;
        this.popupClusterView = popupClusterView;
        this.fragmentSwlyPopupTextView4 = fragmentSwlyPopupTextView4;
    }

    /**
     * Abstract here; the concrete subclass decides how the model is stored and applied.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.swly.popup.viewmodel.SwlyPopupViewModel viewModel);

    @Nullable
    public com.aa.swipe.swly.popup.viewmodel.SwlyPopupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwlyPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_swly_popup; with attachToRoot true the tree is added to root.
        return ViewDataBinding.<SwlyPopupBinding>inflateInternal(inflater, R.layout.fragment_swly_popup, root, attachToRoot, component);
    }

    @NonNull
    public static SwlyPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached and without parent layout params.
        return ViewDataBinding.<SwlyPopupBinding>inflateInternal(inflater, R.layout.fragment_swly_popup, null, false, component);
    }

    public static SwlyPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwlyPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_swly_popup layout; the result is cast to this
        // type.
        return (SwlyPopupBinding) bind(component, view, R.layout.fragment_swly_popup);
    }
}
