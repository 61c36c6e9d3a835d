/*
 * Gives typed access to two views of the view_profile_attribute layout and to its three bindable
 * variables: a profile setting and two view models. Every static inflate and bind helper passes
 * that one layout id to ViewDataBinding, which returns the concrete binding. That binding
 * implements the abstract setters here, writing the protected fields that the getters only read
 * back.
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
 * Binding of layout/view_profile_attribute.
 */
public abstract class ProfileAttributeBindingBase extends ViewDataBinding {
    /**
     * Both view fields are final and set only in the constructor, from the views the subclass
     * passes in.
     */
    @NonNull
    public final android.view.View settingChevron;
    @NonNull
    public final android.widget.ImageView settingIcon;

    /**
     * Protected so a subclass can assign it; within this class it is only read, by
     * getProfileAttribute.
     */
    @Bindable
    protected com.aa.swipe.network.domains.profile.model.setting.ProfileSetting mProfileAttribute;

    @Bindable
    protected com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel mShowUserAttributesViewModel;

    @Bindable
    protected com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel mViewModel;

    protected ProfileAttributeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View settingChevron
        , android.widget.ImageView settingIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingChevron = settingChevron;
        this.settingIcon = settingIcon;
    }

    /**
     * Abstract, so the subclass decides how a new setting is stored and whether it triggers a
     * rebind.
     */
    public abstract void setProfileAttribute(@Nullable com.aa.swipe.network.domains.profile.model.setting.ProfileSetting profileAttribute);

    @Nullable
    public com.aa.swipe.network.domains.profile.model.setting.ProfileSetting getProfileAttribute() {
        return mProfileAttribute;
    }

    public abstract void setShowUserAttributesViewModel(@Nullable com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel showUserAttributesViewModel);

    @Nullable
    public com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel getShowUserAttributesViewModel() {
        return mShowUserAttributesViewModel;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel viewModel);

    @Nullable
    public com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileAttributeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one, then defers
        // to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileAttributeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_profile_attribute under root, attaching only when attachToRoot is
        // true, and returns the result typed as this class.
        return ViewDataBinding.<ProfileAttributeBindingBase>inflateInternal(inflater, R.layout.view_profile_attribute, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileAttributeBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileAttributeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ProfileAttributeBindingBase>inflateInternal(inflater, R.layout.view_profile_attribute, null, false, component);
    }

    public static ProfileAttributeBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileAttributeBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from view_profile_attribute, since the lookup
        // uses that layout id.
        return (ProfileAttributeBindingBase) bind(component, view, R.layout.view_profile_attribute);
    }
}
