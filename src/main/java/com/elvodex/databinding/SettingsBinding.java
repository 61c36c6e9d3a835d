/*
 * Gives typed access to the views of layout activity_settings and holds four independent
 * observable variables: a DeveloperSettingsViewModel, a MemberInfoViewModel, a
 * ProfileFilterViewModel and a SettingsViewModel. Each variable has its own abstract setter and a
 * getter, and each can be set or left null on its own. The layout's elements are exposed as
 * forty-one final fields. Three of them are typed by other classes of this package rather than by
 * view classes, and one is a Compose host. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, with the default
 * component used when none is passed.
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
 * Binding of layout/activity_settings.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * All forty-one fields below are assigned once by the constructor in declaration order. Odd
     * names such as sv or the numbered activitySettings fields identify fields only by position
     * and type.
     */
    @NonNull
    public final android.widget.TextView account;
    @NonNull
    public final android.widget.LinearLayout accountRoot;
    @NonNull
    public final android.widget.FrameLayout adsContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout advancedPreferences;
    @NonNull
    public final android.widget.TextView advancedPreferencesDescription;
    @NonNull
    public final android.widget.TextView advancedPreferencesLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    /**
     * contentSearchPreferencesViewDating and contentSearchPreferencesViewSocial share the
     * SearchPreferencesView type. They differ only by constructor position, so the two arguments
     * must not be swapped.
     */
    @NonNull
    public final com.aa.swipe.settings.search.SearchPreferencesView contentSearchPreferencesViewDating;
    @NonNull
    public final com.aa.swipe.settings.search.SearchPreferencesView contentSearchPreferencesViewSocial;
    @NonNull
    public final android.widget.Button deleteCta;
    @NonNull
    public final android.widget.FrameLayout emailNotificationsContainer;
    @NonNull
    public final android.widget.LinearLayout emailPushSection;
    @NonNull
    public final android.widget.TextView activitySettingsTextView92;
    @NonNull
    public final android.widget.TextView activitySettingsTextView91;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.Button logoutCta;
    @NonNull
    public final android.widget.FrameLayout manageSubContainer;
    @NonNull
    public final android.widget.LinearLayout oldAdvancedPreferences;
    @NonNull
    public final android.widget.TextView otherSectionLabel;
    @NonNull
    public final android.widget.LinearLayout othersSection;
    @NonNull
    public final android.view.View activitySettingsView93;
    @NonNull
    public final android.widget.ImageView personalizeBadge;
    @NonNull
    public final android.widget.ImageView activitySettingsImageView100;
    @NonNull
    public final android.widget.ImageView activitySettingsImageView98;
    @NonNull
    public final android.widget.ImageView personalizeBadgeNew;
    @NonNull
    public final android.widget.TextView personalizeText;
    @NonNull
    public final android.widget.TextView personalizeTextNew;
    @NonNull
    public final android.widget.LinearLayout privacySection;
    @NonNull
    public final android.widget.FrameLayout privacySectionPauseFlow;
    @NonNull
    public final android.widget.LinearLayout profileFilters;
    @NonNull
    public final android.widget.FrameLayout pushNotificationsContainer;
    @NonNull
    public final com.aa.swipe.realtime.RtnToastView rtnToastLayout;
    /**
     * searchModeToggle is an androidx ComposeView, so its content is supplied as Compose UI rather
     * than through child views of the layout.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView searchModeToggle;
    @NonNull
    public final android.view.View searchPreferencesDatingDivider;
    @NonNull
    public final android.widget.ImageView settingsMoreSitesBanner;
    /**
     * settingsRatecardButtons, showMeSection and toolbar are typed by other classes of this
     * package, not by view classes. Their own members must be reached through those types.
     */
    @NonNull
    public final com.elvodex.databinding.RateCardButtonsBinding settingsRatecardButtons;
    @NonNull
    public final android.widget.LinearLayout shareSection;
    @NonNull
    public final com.elvodex.databinding.ShowMeSettingBindingBase showMeSection;
    @NonNull
    public final android.view.View socialSectionDivider;
    @NonNull
    public final android.widget.ScrollView sv;
    @NonNull
    public final com.elvodex.databinding.ToolbarBinding toolbar;

    /**
     * The first of four observable variables. Each starts null and is protected, so only
     * subclasses or this package can write it.
     */
    @Bindable
    protected com.aa.swipe.settings.DeveloperSettingsViewModel mDevSettingsViewModel;

    /**
     * Member info variable, independent of the other three; any subset may be set.
     */
    @Bindable
    protected com.aa.swipe.user.MemberInfoViewModel mMemberInfo;

    /**
     * Profile filter variable, also stored separately and null until set.
     */
    @Bindable
    protected com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel mProfileFiltersViewModel;

    /**
     * Main settings view model, from a different package than the developer settings one, so the
     * two types cannot be interchanged.
     */
    @Bindable
    protected com.aa.swipe.settings2.vm.SettingsViewModel mViewModel;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then assigns all
     * forty-one views. Many parameters share types; for example, activitySettingsTextView92 and
     * activitySettingsTextView91 are both TextViews and appear with 92 first. Any reordering would
     * compile yet bind the wrong views.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView account
        , android.widget.LinearLayout accountRoot
        , android.widget.FrameLayout adsContainer
        , androidx.constraintlayout.widget.ConstraintLayout advancedPreferences
        , android.widget.TextView advancedPreferencesDescription
        , android.widget.TextView advancedPreferencesLabel
        , androidx.constraintlayout.widget.ConstraintLayout content
        , com.aa.swipe.settings.search.SearchPreferencesView contentSearchPreferencesViewDating
        , com.aa.swipe.settings.search.SearchPreferencesView contentSearchPreferencesViewSocial
        , android.widget.Button deleteCta
        , android.widget.FrameLayout emailNotificationsContainer
        , android.widget.LinearLayout emailPushSection
        , android.widget.TextView activitySettingsTextView92
        , android.widget.TextView activitySettingsTextView91
        , android.widget.ImageView logo
        , android.widget.Button logoutCta
        , android.widget.FrameLayout manageSubContainer
        , android.widget.LinearLayout oldAdvancedPreferences
        , android.widget.TextView otherSectionLabel
        , android.widget.LinearLayout othersSection
        , android.view.View activitySettingsView93
        , android.widget.ImageView personalizeBadge
        , android.widget.ImageView activitySettingsImageView100
        , android.widget.ImageView activitySettingsImageView98
        , android.widget.ImageView personalizeBadgeNew
        , android.widget.TextView personalizeText
        , android.widget.TextView personalizeTextNew
        , android.widget.LinearLayout privacySection
        , android.widget.FrameLayout privacySectionPauseFlow
        , android.widget.LinearLayout profileFilters
        , android.widget.FrameLayout pushNotificationsContainer
        , com.aa.swipe.realtime.RtnToastView rtnToastLayout
        , androidx.compose.ui.platform.ComposeView searchModeToggle
        , android.view.View searchPreferencesDatingDivider
        , android.widget.ImageView settingsMoreSitesBanner
        , com.elvodex.databinding.RateCardButtonsBinding settingsRatecardButtons
        , android.widget.LinearLayout shareSection
        , com.elvodex.databinding.ShowMeSettingBindingBase showMeSection
        , android.view.View socialSectionDivider
        , android.widget.ScrollView sv
        , com.elvodex.databinding.ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.accountRoot = accountRoot;
        this.adsContainer = adsContainer;
        this.advancedPreferences = advancedPreferences;
        this.advancedPreferencesDescription = advancedPreferencesDescription;
        this.advancedPreferencesLabel = advancedPreferencesLabel;
        this.content = content;
        this.contentSearchPreferencesViewDating = contentSearchPreferencesViewDating;
        this.contentSearchPreferencesViewSocial = contentSearchPreferencesViewSocial;
        this.deleteCta = deleteCta;
        this.emailNotificationsContainer = emailNotificationsContainer;
        this.emailPushSection = emailPushSection;
        this.activitySettingsTextView92 = activitySettingsTextView92;
        this.activitySettingsTextView91 = activitySettingsTextView91;
        this.logo = logo;
        this.logoutCta = logoutCta;
        this.manageSubContainer = manageSubContainer;
        this.oldAdvancedPreferences = oldAdvancedPreferences;
        this.otherSectionLabel = otherSectionLabel;
        this.othersSection = othersSection;
        this.activitySettingsView93 = activitySettingsView93;
        this.personalizeBadge = personalizeBadge;
        this.activitySettingsImageView100 = activitySettingsImageView100;
        this.activitySettingsImageView98 = activitySettingsImageView98;
        this.personalizeBadgeNew = personalizeBadgeNew;
        this.personalizeText = personalizeText;
        this.personalizeTextNew = personalizeTextNew;
        this.privacySection = privacySection;
        this.privacySectionPauseFlow = privacySectionPauseFlow;
        this.profileFilters = profileFilters;
        this.pushNotificationsContainer = pushNotificationsContainer;
        this.rtnToastLayout = rtnToastLayout;
        this.searchModeToggle = searchModeToggle;
        this.searchPreferencesDatingDivider = searchPreferencesDatingDivider;
        this.settingsMoreSitesBanner = settingsMoreSitesBanner;
        this.settingsRatecardButtons = settingsRatecardButtons;
        this.shareSection = shareSection;
        this.showMeSection = showMeSection;
        this.socialSectionDivider = socialSectionDivider;
        this.sv = sv;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the subclass defines what happens when the developer settings view model is set.
     * Null is accepted.
     */
    public abstract void setDevSettingsViewModel(@Nullable com.aa.swipe.settings.DeveloperSettingsViewModel developerViewModel);

    /**
     * Returns the developer settings field, which is null until assigned.
     */
    @Nullable
    public com.aa.swipe.settings.DeveloperSettingsViewModel getDevSettingsViewModel() {
        return mDevSettingsViewModel;
    }

    /**
     * Setter for the member info variable; its parameter name differs from the property name, but
     * it sets the variable read by getMemberInfo.
     */
    public abstract void setMemberInfo(@Nullable com.aa.swipe.user.MemberInfoViewModel memberInfoViewModel);

    /**
     * Returns the member info field as stored, possibly null.
     */
    @Nullable
    public com.aa.swipe.user.MemberInfoViewModel getMemberInfo() {
        return mMemberInfo;
    }

    /**
     * Sets the profile filter variable read by getProfileFiltersViewModel; implemented by a
     * subclass.
     */
    public abstract void setProfileFiltersViewModel(@Nullable com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel showProfileFiltersViewModel);

    /**
     * Returns the profile filter field, possibly null.
     */
    @Nullable
    public com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel getProfileFiltersViewModel() {
        return mProfileFiltersViewModel;
    }

    /**
     * Sets the main SettingsViewModel; the other three variables are unaffected by this call.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.settings2.vm.SettingsViewModel viewModel);

    /**
     * Returns the main view model, null before it is set.
     */
    @Nullable
    public com.aa.swipe.settings2.vm.SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component overload; root supplies layout parameters, and attachToRoot decides
     * whether the view is added to it.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; inflates activity_settings with the given component through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: forwards with the default component to the overload that passes null and
     * false.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; root null and attachToRoot false, so the caller must attach the returned root
     * view.
     */
    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    /**
     * Binds an already-inflated activity_settings view using the default component.
     */
    public static SettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result to SettingsBinding; a binding of another type raises
     * ClassCastException.
     */
    @Deprecated
    public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsBinding) bind(component, view, R.layout.activity_settings);
    }
}
