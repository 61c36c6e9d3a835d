/*
 * Abstract binding for the fragment_consent_settings layout. It exposes three LinearLayout
 * containers and two view-model slots, one typed ConsentViewModel and one
 * ConsentSettingsViewModel. Subclasses implement both setters, and the getters return the held
 * values. The static inflate and bind methods pass fragment_consent_settings to ViewDataBinding,
 * using DataBindingUtil's default component in the overloads that take none.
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
 * Binding of layout/fragment_consent_settings.
 */
public abstract class ConsentSettingsBinding extends ViewDataBinding {
    /**
     * This class only holds the references and adds no rows to any of the three containers.
     */
    @NonNull
    public final android.widget.LinearLayout doNotSellContainer;
    @NonNull
    public final android.widget.LinearLayout permissionCategoryContainer;
    @NonNull
    public final android.widget.LinearLayout strictlyNecessaryContainer;

    /**
     * The two view models are independent slots, and both stay null until their setters run.
     */
    @Bindable
    protected com.aa.swipe.consent.main.viewmodel.ConsentViewModel mConsentViewModel;

    @Bindable
    protected com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel mSettingsViewModel;

    protected ConsentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout doNotSellContainer
        , android.widget.LinearLayout permissionCategoryContainer
        , android.widget.LinearLayout strictlyNecessaryContainer) {
        // _localFieldCount passes to ViewDataBinding unchanged, before the container fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.doNotSellContainer = doNotSellContainer;
        this.permissionCategoryContainer = permissionCategoryContainer;
        this.strictlyNecessaryContainer = strictlyNecessaryContainer;
    }

    public abstract void setConsentViewModel(@Nullable com.aa.swipe.consent.main.viewmodel.ConsentViewModel consentViewModel);

    @Nullable
    public com.aa.swipe.consent.main.viewmodel.ConsentViewModel getConsentViewModel() {
        return mConsentViewModel;
    }

    public abstract void setSettingsViewModel(@Nullable com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel settingsViewModel);

    @Nullable
    public com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel getSettingsViewModel() {
        return mSettingsViewModel;
    }

    @NonNull
    public static ConsentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type holds because fragment_consent_settings is the layout inflated.
        return ViewDataBinding.<ConsentSettingsBinding>inflateInternal(inflater, R.layout.fragment_consent_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ConsentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller adds the root view.
        return ViewDataBinding.<ConsentSettingsBinding>inflateInternal(inflater, R.layout.fragment_consent_settings, null, false, component);
    }

    public static ConsentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_consent_settings for the cast to hold.
        return (ConsentSettingsBinding) bind(component, view, R.layout.fragment_consent_settings);
    }
}
