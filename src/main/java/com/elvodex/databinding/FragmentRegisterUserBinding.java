/*
 * Binding for fragment_register_user. It exposes three ImageViews for a progress background, dot
 * and success mark, and two TextViews for verifying and success text. It also holds a
 * RegisterUserViewModel variable. A concrete subclass supplies the views through the constructor
 * and implements setViewModel, while getViewModel reads the stored field. Inflate and bind
 * overloads pass this layout's resource id to the ViewDataBinding helpers, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/fragment_register_user.
 */
public abstract class FragmentRegisterUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView progressBackground;
    @NonNull
    public final android.widget.ImageView progressDot;
    @NonNull
    public final android.widget.ImageView progressSuccess;
    @NonNull
    public final android.widget.TextView successText;
    @NonNull
    public final android.widget.TextView verifyingText;

    @Bindable
    protected com.aa.swipe.registeruser.viewmodel.RegisterUserViewModel mViewModel;

    /**
     * Three ImageView and then two TextView parameters follow one another with identical types, so
     * their order must match the fields exactly. A swap would compile and bind the wrong view.
     */
    protected FragmentRegisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView progressBackground
        , android.widget.ImageView progressDot
        , android.widget.ImageView progressSuccess
        , android.widget.TextView successText
        , android.widget.TextView verifyingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBackground = progressBackground;
        this.progressDot = progressDot;
        this.progressSuccess = progressSuccess;
        this.successText = successText;
        this.verifyingText = verifyingText;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.registeruser.viewmodel.RegisterUserViewModel viewModel);

    @Nullable
    public com.aa.swipe.registeruser.viewmodel.RegisterUserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false creates the root detached, and its XML layout
        // params are ignored.
        return ViewDataBinding.<FragmentRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, null, false, component);
    }

    public static FragmentRegisterUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component. The view must be the root of a
     * fragment_register_user tree.
     */
    @Deprecated
    public static FragmentRegisterUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRegisterUserBinding) bind(component, view, R.layout.fragment_register_user);
    }
}
