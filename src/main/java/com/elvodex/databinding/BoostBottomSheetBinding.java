/*
 * Binds the activity_boost_bottom_sheet_settings layout, holding three views (a plain View, a
 * TextView and a Button) plus a bindable SettingsViewModel. setViewModel is abstract, leaving
 * storage and view updates to a subclass, while getViewModel reads mViewModel. The static inflate
 * and bind overloads all lead to ViewDataBinding with
 * R.layout.activity_boost_bottom_sheet_settings, the short forms supplying DataBindingUtil's
 * default component.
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
 * Binding of layout/activity_boost_bottom_sheet_settings.
 */
public abstract class BoostBottomSheetBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View boostThanksMessage;
    @NonNull
    public final android.widget.TextView previewProfileButton;
    @NonNull
    public final android.widget.Button startSwipingButton;

    /**
     * Null until a subclass assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.aa.swipe.settings2.vm.SettingsViewModel mViewModel;

    /**
     * The three views are stored in parameter order after ViewDataBinding receives the component
     * and local field count.
     */
    protected BoostBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View boostThanksMessage
        , android.widget.TextView previewProfileButton
        , android.widget.Button startSwipingButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostThanksMessage = boostThanksMessage;
        this.previewProfileButton = previewProfileButton;
        this.startSwipingButton = startSwipingButton;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.settings2.vm.SettingsViewModel viewModel);

    @Nullable
    public com.aa.swipe.settings2.vm.SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * If attachToRoot is false, root only supplies layout params and the view is not added.
     */
    @NonNull
    public static BoostBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BoostBottomSheetBinding>inflateInternal(inflater, R.layout.activity_boost_bottom_sheet_settings, root, attachToRoot, component);
    }

    @NonNull
    public static BoostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoostBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<BoostBottomSheetBinding>inflateInternal(inflater, R.layout.activity_boost_bottom_sheet_settings, null, false, component);
    }

    public static BoostBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding's result to this binding type.
        return (BoostBottomSheetBinding) bind(component, view, R.layout.activity_boost_bottom_sheet_settings);
    }
}
