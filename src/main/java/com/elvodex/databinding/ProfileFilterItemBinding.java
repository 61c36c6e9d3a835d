/*
 * Gives typed access to three views of the view_profile_filter layout and to its bindable
 * variables: a filter view model, a profile setting and a setting detail view model. Every static
 * inflate and bind helper passes that layout id to ViewDataBinding. The returned subclass
 * implements the abstract setters, and the getters here only read the protected fields those
 * setters write.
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
 * Binding of layout/view_profile_filter.
 */
public abstract class ProfileFilterItemBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so code needing more than View methods must cast it.
     */
    @NonNull
    public final android.view.View accountRoot;
    @NonNull
    public final android.widget.ImageView grayArrow;
    /**
     * Final like the other view fields, so the same ImageView instance stays bound for this
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView removeSelectionButton;

    @Bindable
    protected com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel mShowProfileFiltersViewModel;

    /**
     * Shares the ProfileSetting type with the attribute binding's variable, so the same setting
     * object can feed either layout.
     */
    @Bindable
    protected com.aa.swipe.network.domains.profile.model.setting.ProfileSetting mProfileFilter;

    @Bindable
    protected com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel mViewModel;

    protected ProfileFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View accountRoot
        , android.widget.ImageView grayArrow
        , android.widget.ImageView removeSelectionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRoot = accountRoot;
        this.grayArrow = grayArrow;
        this.removeSelectionButton = removeSelectionButton;
    }

    /**
     * Abstract, leaving storage and rebinding of the new view model to the subclass.
     */
    public abstract void setShowProfileFiltersViewModel(@Nullable com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel showProfileFiltersViewModel);

    @Nullable
    public com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel getShowProfileFiltersViewModel() {
        return mShowProfileFiltersViewModel;
    }

    public abstract void setProfileFilter(@Nullable com.aa.swipe.network.domains.profile.model.setting.ProfileSetting profileFilter);

    @Nullable
    public com.aa.swipe.network.domains.profile.model.setting.ProfileSetting getProfileFilter() {
        return mProfileFilter;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel viewModel);

    @Nullable
    public com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_profile_filter under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ProfileFilterItemBinding>inflateInternal(inflater, R.layout.view_profile_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so layout params from a parent are not
        // applied and the caller adds the root view itself.
        return ViewDataBinding.<ProfileFilterItemBinding>inflateInternal(inflater, R.layout.view_profile_filter, null, false, component);
    }

    public static ProfileFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose layout is view_profile_filter, the id used for
        // the lookup.
        return (ProfileFilterItemBinding) bind(component, view, R.layout.view_profile_filter);
    }
}
