/*
 * Abstract binding for the fragment_activate_boost_bottom_sheet layout that exposes no views or
 * variables. It supplies only the static inflate and bind overloads, passing
 * R.layout.fragment_activate_boost_bottom_sheet to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take one.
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
 * Binding of layout/fragment_activate_boost_bottom_sheet.
 */
public abstract class FragmentActivateBoostBottomSheetBinding extends ViewDataBinding {

    /**
     * The count is passed through to ViewDataBinding, which sizes its observer slots from it; the
     * Impl uses 0.
     */
    protected FragmentActivateBoostBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentActivateBoostBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActivateBoostBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false; otherwise the new view is added to
        // root as its child.
        return ViewDataBinding.<FragmentActivateBoostBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_activate_boost_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentActivateBoostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActivateBoostBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root carries no layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<FragmentActivateBoostBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_activate_boost_bottom_sheet, null, false, component);
    }

    public static FragmentActivateBoostBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActivateBoostBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a fragment_activate_boost_bottom_sheet inflation; the result of
        // the base bind is cast to this type.
        return (FragmentActivateBoostBottomSheetBinding) bind(component, view, R.layout.fragment_activate_boost_bottom_sheet);
    }
}
