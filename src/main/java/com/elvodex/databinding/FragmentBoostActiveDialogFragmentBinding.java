/*
 * Abstract binding for the fragment_boost_active_dialog_fragment layout that exposes no views or
 * variables. Its static overloads inflate or bind that layout by passing
 * R.layout.fragment_boost_active_dialog_fragment to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads lacking a component argument look one up with
 * DataBindingUtil.getDefaultComponent and call the deprecated overloads that accept it.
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
 * Binding of layout/fragment_boost_active_dialog_fragment.
 */
public abstract class FragmentBoostActiveDialogFragmentBinding extends ViewDataBinding {

    /**
     * ViewDataBinding allocates observer slots from the local field count; the Impl passes 0.
     */
    protected FragmentBoostActiveDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentBoostActiveDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBoostActiveDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the inflated view to root, which then must not be null; false
        // treats root only as a source of layout parameters.
        return ViewDataBinding.<FragmentBoostActiveDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_boost_active_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBoostActiveDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBoostActiveDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and no attachment leaves the root view without parent
        // layout parameters.
        return ViewDataBinding.<FragmentBoostActiveDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_boost_active_dialog_fragment, null, false, component);
    }

    public static FragmentBoostActiveDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBoostActiveDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root view of a fragment_boost_active_dialog_fragment inflation; the
        // base bind result is narrowed by cast.
        return (FragmentBoostActiveDialogFragmentBinding) bind(component, view, R.layout.fragment_boost_active_dialog_fragment);
    }
}
