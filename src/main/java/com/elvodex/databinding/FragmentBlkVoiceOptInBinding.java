/*
 * Abstract binding for the fragment_blk_voice_opt_in layout that exposes no views or variables,
 * only static factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_blk_voice_opt_in. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent on to the deprecated overloads.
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
 * Binding of layout/fragment_blk_voice_opt_in.
 */
public abstract class FragmentBlkVoiceOptInBinding extends ViewDataBinding {

    /**
     * Forwards the local field count to ViewDataBinding unchanged; the Impl supplies 0.
     */
    protected FragmentBlkVoiceOptInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentBlkVoiceOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlkVoiceOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view becomes a child of root; when false root is
        // used only for layout parameters.
        return ViewDataBinding.<FragmentBlkVoiceOptInBinding>inflateInternal(inflater, R.layout.fragment_blk_voice_opt_in, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlkVoiceOptInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlkVoiceOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created without container layout parameters and
        // left detached.
        return ViewDataBinding.<FragmentBlkVoiceOptInBinding>inflateInternal(inflater, R.layout.fragment_blk_voice_opt_in, null, false, component);
    }

    public static FragmentBlkVoiceOptInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlkVoiceOptInBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_blk_voice_opt_in inflation; the generic binding
        // from the base call is cast to this type.
        return (FragmentBlkVoiceOptInBinding) bind(component, view, R.layout.fragment_blk_voice_opt_in);
    }
}
