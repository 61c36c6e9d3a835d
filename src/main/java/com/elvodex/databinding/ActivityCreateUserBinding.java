/*
 * Base binding for activity_create_user that exposes two views and a CreateUserViewModel variable.
 * A concrete subclass finds the views and passes them to the protected constructor. The inflate
 * overloads reach inflateInternal with this layout id, and bind casts the library's binding for an
 * existing view; the overloads without a component use DataBindingUtil's default. mViewModel is
 * protected and @Bindable, so the subclass sets it in setViewModel and getViewModel reads it back.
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
 * Binding of layout/activity_create_user.
 */
public abstract class ActivityCreateUserBinding extends ViewDataBinding {
    /**
     * Non-null and final; assigned once in the constructor.
     */
    @NonNull
    public final android.widget.FrameLayout contentPanel;
    @NonNull
    public final android.widget.LinearLayout onboardingLoading;

    /**
     * Null until setViewModel is called; getViewModel returns it as it stands.
     */
    @Bindable
    protected com.aa.swipe.createuser.viewmodel.CreateUserViewModel mViewModel;

    /**
     * The two views have different types, so a subclass cannot pass them in swapped order without
     * a compile error.
     */
    protected ActivityCreateUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentPanel
        , android.widget.LinearLayout onboardingLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPanel = contentPanel;
        this.onboardingLoading = onboardingLoading;
    }

    /**
     * Implemented by the concrete binding, which decides how the new value reaches the views.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.createuser.viewmodel.CreateUserViewModel viewModel);

    @Nullable
    public com.aa.swipe.createuser.viewmodel.CreateUserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes both which layout is inflated and which binding is returned.
        return ViewDataBinding.<ActivityCreateUserBinding>inflateInternal(inflater, R.layout.activity_create_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout params.
        return ViewDataBinding.<ActivityCreateUserBinding>inflateInternal(inflater, R.layout.activity_create_user, null, false, component);
    }

    public static ActivityCreateUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_create_user.
        return (ActivityCreateUserBinding) bind(component, view, R.layout.activity_create_user);
    }
}
