/*
 * Binds the item_lottie_streaks_toast layout, keeping references to a LottieAnimationView and a
 * TextView, with no bindable variables. Instances come only from the static inflate and bind
 * methods. Their short forms add DataBindingUtil's default component and defer to the deprecated
 * forms, which pass R.layout.item_lottie_streaks_toast to ViewDataBinding.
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
 * Binding of layout/item_lottie_streaks_toast.
 */
public abstract class BaseLottieStatusBinding extends ViewDataBinding {
    /**
     * Final and non-null, fixed to the hierarchy this binding was built for.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieOverlayAnim;
    @NonNull
    public final android.widget.TextView toastDay;

    /**
     * Both views are stored after the component and local field count go to ViewDataBinding.
     */
    protected BaseLottieStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieOverlayAnim
        , android.widget.TextView toastDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieOverlayAnim = lottieOverlayAnim;
        this.toastDay = toastDay;
    }

    @NonNull
    public static BaseLottieStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLottieStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseLottieStatusBinding>inflateInternal(inflater, R.layout.item_lottie_streaks_toast, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLottieStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLottieStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<BaseLottieStatusBinding>inflateInternal(inflater, R.layout.item_lottie_streaks_toast, null, false, component);
    }

    public static BaseLottieStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLottieStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding's result to this binding for a view from
        // item_lottie_streaks_toast.
        return (BaseLottieStatusBinding) bind(component, view, R.layout.item_lottie_streaks_toast);
    }
}
