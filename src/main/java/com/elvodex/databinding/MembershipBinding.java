/*
 * Holds the actions handler and the membership details view model for layout membership, and
 * creates the binding by inflating that layout or wrapping a view already inflated from it. The
 * class keeps no view fields, so these two variables are its only state. Callers set them through
 * the abstract setters, left to the concrete subclass, and read them back through the getters,
 * which return null until set.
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
 * Binding of layout/membership.
 */
public abstract class MembershipBinding extends ViewDataBinding {

    /**
     * Bindable fields filled only through the setters; a getter returns the last value passed,
     * null included.
     */
    @Bindable
    protected com.aa.swipe.membership.MembershipActions mActions;

    @Bindable
    protected com.aa.swipe.membership.MembershipDetailsViewModel mViewModel;

    /**
     * No views are referenced by id, so only the binding component, the root and the local field
     * count reach ViewDataBinding.
     */
    protected MembershipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActions(@Nullable com.aa.swipe.membership.MembershipActions actions);

    @Nullable
    public com.aa.swipe.membership.MembershipActions getActions() {
        return mActions;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.membership.MembershipDetailsViewModel viewModel);

    @Nullable
    public com.aa.swipe.membership.MembershipDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MembershipBinding>inflateInternal(inflater, R.layout.membership, root, attachToRoot, component);
    }

    @NonNull
    public static MembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MembershipBinding>inflateInternal(inflater, R.layout.membership, null, false, component);
    }

    /**
     * Wraps a view already inflated from the membership layout and casts the result to this type.
     */
    public static MembershipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MembershipBinding bind(@NonNull View view, @Nullable Object component) {
        return (MembershipBinding) bind(component, view, R.layout.membership);
    }
}
