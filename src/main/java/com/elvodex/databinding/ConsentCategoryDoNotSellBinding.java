/*
 * Abstract binding for the consent_category_do_not_sell layout. It exposes no views and holds five
 * bindable variables: a list of categories, one category, two view models and an untyped context.
 * Each variable has a getter here and an abstract setter that the subclass implements. The inflate
 * and bind factories hand the layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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
 * Binding of layout/consent_category_do_not_sell.
 */
public abstract class ConsentCategoryDoNotSellBinding extends ViewDataBinding {

    /**
     * The list and the single category are separate slots; nothing here ties mCategory to an
     * element of mCategories.
     */
    @Bindable
    protected java.util.List<consent.ConsentCategory> mCategories;

    @Bindable
    protected consent.ConsentCategory mCategory;

    /**
     * The consent and settings view models are held side by side, and setting one leaves the other
     * unchanged.
     */
    @Bindable
    protected com.aa.swipe.consent.main.viewmodel.ConsentViewModel mConsentViewModel;

    /**
     * Typed Object, so any value is accepted and a reader must cast it back.
     */
    @Bindable
    protected java.lang.Object mContext;

    @Bindable
    protected com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel mSettingsViewModel;

    /**
     * Takes only the base arguments, because the class exposes no view fields.
     */
    protected ConsentCategoryDoNotSellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCategories(@Nullable java.util.List<consent.ConsentCategory> categories);

    @Nullable
    public java.util.List<consent.ConsentCategory> getCategories() {
        return mCategories;
    }

    public abstract void setCategory(@Nullable consent.ConsentCategory category);

    @Nullable
    public consent.ConsentCategory getCategory() {
        return mCategory;
    }

    public abstract void setConsentViewModel(@Nullable com.aa.swipe.consent.main.viewmodel.ConsentViewModel consentViewModel);

    @Nullable
    public com.aa.swipe.consent.main.viewmodel.ConsentViewModel getConsentViewModel() {
        return mConsentViewModel;
    }

    /**
     * Names a bindable variable, not an Android Context lookup; the value is whatever Object was
     * set, or null.
     */
    public abstract void setContext(@Nullable java.lang.Object context);

    @Nullable
    public java.lang.Object getContext() {
        return mContext;
    }

    public abstract void setSettingsViewModel(@Nullable com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel settingsViewModel);

    @Nullable
    public com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel getSettingsViewModel() {
        return mSettingsViewModel;
    }

    @NonNull
    public static ConsentCategoryDoNotSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsentCategoryDoNotSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type holds because this layout id is the one inflated.
        return ViewDataBinding.<ConsentCategoryDoNotSellBinding>inflateInternal(inflater, R.layout.consent_category_do_not_sell, root, attachToRoot, component);
    }

    @NonNull
    public static ConsentCategoryDoNotSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsentCategoryDoNotSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ConsentCategoryDoNotSellBinding>inflateInternal(inflater, R.layout.consent_category_do_not_sell, null, false, component);
    }

    public static ConsentCategoryDoNotSellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsentCategoryDoNotSellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from consent_category_do_not_sell for the cast to hold.
        return (ConsentCategoryDoNotSellBinding) bind(component, view, R.layout.consent_category_do_not_sell);
    }
}
