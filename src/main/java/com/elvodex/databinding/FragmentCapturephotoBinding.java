/*
 * Abstract base binding for layout fragment_capturephoto that exposes no views and no variables,
 * only static factories to inflate the layout or bind an inflated view. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to inflateInternal or bind.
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
 * Binding of layout/fragment_capturephoto.
 */
public abstract class FragmentCapturephotoBinding extends ViewDataBinding {

    protected FragmentCapturephotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only forwards the component, root and local field count to ViewDataBinding; there are no
        // view fields to store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentCapturephotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCapturephotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentCapturephotoBinding>inflateInternal(inflater, R.layout.fragment_capturephoto, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCapturephotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCapturephotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is not yet
        // in any hierarchy.
        return ViewDataBinding.<FragmentCapturephotoBinding>inflateInternal(inflater, R.layout.fragment_capturephoto, null, false, component);
    }

    public static FragmentCapturephotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCapturephotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCapturephotoBinding) bind(component, view, R.layout.fragment_capturephoto);
    }
}
