/*
 * Connects the settings_visibility_item layout to two independent models, a ProfileFilterViewModel
 * and a SettingsViewModel, and exposes three of its views as final fields. The getters read the
 * protected model fields directly, while the setters are abstract, so a subclass decides how a new
 * model is stored and how the views react. Static inflate and bind overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.settings_visibility_item.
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
 * Binding of layout/settings_visibility_item.
 */
public abstract class ShowMeSettingBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout sectionLayout;
    @NonNull
    public final android.widget.TextView showMeSectionDescription;
    @NonNull
    public final android.widget.TextView showMeSectionValue;

    @Bindable
    protected com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel mProfileFiltersViewModel;

    /**
     * Second bindable model, kept apart from mProfileFiltersViewModel; either may be null while
     * the other is set.
     */
    @Bindable
    protected com.aa.swipe.settings2.vm.SettingsViewModel mViewModel;

    protected ShowMeSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout sectionLayout
        , android.widget.TextView showMeSectionDescription
        , android.widget.TextView showMeSectionValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionLayout = sectionLayout;
        this.showMeSectionDescription = showMeSectionDescription;
        this.showMeSectionValue = showMeSectionValue;
    }

    /**
     * Abstract. getProfileFiltersViewModel returns the field itself, so it reflects a value passed
     * here only if the implementation writes mProfileFiltersViewModel.
     */
    public abstract void setProfileFiltersViewModel(@Nullable com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel profileFiltersViewModel);

    @Nullable
    public com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel getProfileFiltersViewModel() {
        return mProfileFiltersViewModel;
    }

    /**
     * Same contract as setProfileFiltersViewModel, but for mViewModel; getViewModel reads that
     * field directly.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.settings2.vm.SettingsViewModel viewModel);

    @Nullable
    public com.aa.swipe.settings2.vm.SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShowMeSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null, and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowMeSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root, if non-null,
        // only provides layout parameters.
        return ViewDataBinding.<ShowMeSettingBindingBase>inflateInternal(inflater, R.layout.settings_visibility_item, root, attachToRoot, component);
    }

    @NonNull
    public static ShowMeSettingBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowMeSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ShowMeSettingBindingBase>inflateInternal(inflater, R.layout.settings_visibility_item, null, false, component);
    }

    public static ShowMeSettingBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowMeSettingBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from settings_visibility_item, casting the base result to
        // this type.
        return (ShowMeSettingBindingBase) bind(component, view, R.layout.settings_visibility_item);
    }
}
