/*
 * Exposes the partner label text and the partner switch of layout
 * fragment_consent_category_details, and holds two bindable variables: a consent partner and the
 * consent category view model. The binding is created by inflate or bind. Callers then set both
 * variables through the abstract setters of the concrete subclass, and the getters return the last
 * values, null before any set.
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
 * Binding of layout/fragment_consent_category_details.
 */
public abstract class PartnerConsentBindingBase extends ViewDataBinding {
    /**
     * Both views are final and assigned once from the constructor arguments.
     */
    @NonNull
    public final android.widget.TextView allowPartner;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat partnerSwitch;

    /**
     * Typed from package partner; written only through setPartner in the subclass.
     */
    @Bindable
    protected partner.ConsentPartner mPartner;

    @Bindable
    protected com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel mViewModel;

    /**
     * Views arrive already located; _localFieldCount passes through to ViewDataBinding.
     */
    protected PartnerConsentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView allowPartner
        , androidx.appcompat.widget.SwitchCompat partnerSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowPartner = allowPartner;
        this.partnerSwitch = partnerSwitch;
    }

    public abstract void setPartner(@Nullable partner.ConsentPartner partner);

    @Nullable
    public partner.ConsentPartner getPartner() {
        return mPartner;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel viewModel);

    @Nullable
    public com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PartnerConsentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerConsentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartnerConsentBindingBase>inflateInternal(inflater, R.layout.fragment_consent_category_details, root, attachToRoot, component);
    }

    @NonNull
    public static PartnerConsentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerConsentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartnerConsentBindingBase>inflateInternal(inflater, R.layout.fragment_consent_category_details, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_consent_category_details layout.
     */
    public static PartnerConsentBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartnerConsentBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (PartnerConsentBindingBase) bind(component, view, R.layout.fragment_consent_category_details);
    }
}
