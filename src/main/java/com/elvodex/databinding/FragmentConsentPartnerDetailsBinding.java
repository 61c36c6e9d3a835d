/*
 * Abstract base binding for layout fragment_consent_partner_details with no view fields and no
 * variables, only static factories to inflate the layout or bind an inflated view. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to inflateInternal or bind.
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
 * Binding of layout/fragment_consent_partner_details.
 */
public abstract class FragmentConsentPartnerDetailsBinding extends ViewDataBinding {

    protected FragmentConsentPartnerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only forwards the component, root and local field count to ViewDataBinding; nothing else
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentConsentPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConsentPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentConsentPartnerDetailsBinding>inflateInternal(inflater, R.layout.fragment_consent_partner_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConsentPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConsentPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller attaches the returned root
        // view itself.
        return ViewDataBinding.<FragmentConsentPartnerDetailsBinding>inflateInternal(inflater, R.layout.fragment_consent_partner_details, null, false, component);
    }

    public static FragmentConsentPartnerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConsentPartnerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConsentPartnerDetailsBinding) bind(component, view, R.layout.fragment_consent_partner_details);
    }
}
