/*
 * Abstract data binding for the consent_partner_details_item layout. It holds the layout's three
 * text views and two bindable variables, an item and a view model, whose setters a concrete
 * subclass supplies. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. Every
 * overload without a component argument fills in DataBindingUtil's default component.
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
 * Binding of layout/consent_partner_details_item.
 */
public abstract class PartnerItemBindingBase extends ViewDataBinding {
    /**
     * The three text views are final, so each is set once by the constructor from the argument of
     * the same name and never reassigned.
     */
    @NonNull
    public final android.widget.TextView consentPartnerDetailsItemTextView5;
    @NonNull
    public final android.widget.TextView consentPartnerDetailsItemTextView4;
    @NonNull
    public final android.widget.TextView consentPartnerDetailsItemTextView6;

    @Bindable
    protected partner.PartnerConsentItem mItem;

    @Bindable
    protected com.aa.swipe.consent.partner.viewmodel.PartnerConsentViewModel mViewModel;

    /**
     * Hands the binding component, root view and count of observed fields to ViewDataBinding, then
     * stores the three views in the order the subclass passes them.
     */
    protected PartnerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView consentPartnerDetailsItemTextView5
        , android.widget.TextView consentPartnerDetailsItemTextView4
        , android.widget.TextView consentPartnerDetailsItemTextView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentPartnerDetailsItemTextView5 = consentPartnerDetailsItemTextView5;
        this.consentPartnerDetailsItemTextView4 = consentPartnerDetailsItemTextView4;
        this.consentPartnerDetailsItemTextView6 = consentPartnerDetailsItemTextView6;
    }

    /**
     * Abstract, and null is accepted; getItem returns whatever the subclass last stored in mItem.
     */
    public abstract void setItem(@Nullable partner.PartnerConsentItem item);

    @Nullable
    public partner.PartnerConsentItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.consent.partner.viewmodel.PartnerConsentViewModel viewModel);

    @Nullable
    public com.aa.swipe.consent.partner.viewmodel.PartnerConsentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. Root supplies the new view's layout parameters, and attachToRoot
     * decides whether the view is also added to root.
     */
    @NonNull
    public static PartnerItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartnerItemBindingBase>inflateInternal(inflater, R.layout.consent_partner_details_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the view has no container layout parameters
     * until something adds it.
     */
    @NonNull
    public static PartnerItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartnerItemBindingBase>inflateInternal(inflater, R.layout.consent_partner_details_item, null, false, component);
    }

    /**
     * Adopts a view already inflated from this layout, using the default component.
     */
    public static PartnerItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartnerItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's id and casts the result,
        // so the view must come from consent_partner_details_item.
        return (PartnerItemBindingBase) bind(component, view, R.layout.consent_partner_details_item);
    }
}
