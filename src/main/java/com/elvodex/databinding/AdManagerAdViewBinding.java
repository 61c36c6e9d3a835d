/*
 * Gives the layout a typed binding with no view fields and no variables, so all it offers is
 * creation and lookup helpers. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.ad_manager_ad_view, and bind overloads reach ViewDataBinding.bind with the same id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/ad_manager_ad_view.
 */
public abstract class AdManagerAdViewBinding extends ViewDataBinding {

    protected AdManagerAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // AdManagerAdViewBindingImpl passes 0 here, because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdManagerAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a component set globally through
        // DataBindingUtil applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdManagerAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true root receives the view; the returned binding always wraps the
        // layout's own root.
        return ViewDataBinding.<AdManagerAdViewBinding>inflateInternal(inflater, R.layout.ad_manager_ad_view, root, attachToRoot, component);
    }

    @NonNull
    public static AdManagerAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdManagerAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the XML root's layout params are not applied until the caller attaches the
        // view.
        return ViewDataBinding.<AdManagerAdViewBinding>inflateInternal(inflater, R.layout.ad_manager_ad_view, null, false, component);
    }

    public static AdManagerAdViewBinding bind(@NonNull View view) {
        // Same default-component delegation as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdManagerAdViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id picks this binding class for the view.
        return (AdManagerAdViewBinding) bind(component, view, R.layout.ad_manager_ad_view);
    }
}
