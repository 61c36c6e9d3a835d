/*
 * Declares the data-binding type for layout item_profile_show_on_profile_setting, with a TextView,
 * a SwitchCompat and one ShowOnProfileSettingViewModel variable. The getter reads the protected
 * field, and the setter is left to a concrete subclass. Each inflate or bind route passes
 * R.layout.item_profile_show_on_profile_setting to the library, using the default component unless
 * one is given.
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
 * Binding of layout/item_profile_show_on_profile_setting.
 */
public abstract class SwitchBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemProfileShowOnProfileSettingTextView2;
    /**
     * Final only fixes which switch is referenced; its checked state can still change.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat showOnMyProfileSwitch;

    @Bindable
    protected com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel mViewModel;

    /**
     * The two views arrive text first, then switch, and are stored as given.
     */
    protected SwitchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemProfileShowOnProfileSettingTextView2
        , androidx.appcompat.widget.SwitchCompat showOnMyProfileSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProfileShowOnProfileSettingTextView2 = itemProfileShowOnProfileSettingTextView2;
        this.showOnMyProfileSwitch = showOnMyProfileSwitch;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel viewModel);

    @Nullable
    public com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwitchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null; when attachToRoot is true the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwitchBindingBase>inflateInternal(inflater, R.layout.item_profile_show_on_profile_setting, root, attachToRoot, component);
    }

    @NonNull
    public static SwitchBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the view is returned detached.
        return ViewDataBinding.<SwitchBindingBase>inflateInternal(inflater, R.layout.item_profile_show_on_profile_setting, null, false, component);
    }

    public static SwitchBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding to this type, so view should be the root of that layout.
        return (SwitchBindingBase) bind(component, view, R.layout.item_profile_show_on_profile_setting);
    }
}
