/*
 * Holds references to the views of the settings_ratecard_buttons layout and to five bindable
 * inputs: two view models and three nullable Boolean flags. Each input pairs an abstract setter,
 * which a concrete subclass implements, with a getter that returns the protected field that setter
 * keeps. Callers get an instance from inflate, which creates the views from
 * settings_ratecard_buttons, or from bind, which wraps a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. The constructor only stores the view references it receives, after the
 * base class has recorded the root and local field count.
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
 * Binding of layout/settings_ratecard_buttons.
 */
public abstract class RateCardButtonsBinding extends ViewDataBinding {
    @NonNull
    public final com.aa.swipe.settings.ui.AdvancedFiltersUpsellView advancedFiltersUpsell;
    @NonNull
    public final android.widget.ImageView boostIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout boostLayout;
    @NonNull
    public final android.widget.ImageView boostNewIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout boostNewLayout;
    @NonNull
    public final android.widget.TextView boostsNewTitle;
    @NonNull
    public final android.widget.TextView boostsTitle;
    /**
     * A ConstraintLayout Guideline, which positions other views and draws nothing, so it cannot
     * take clicks or show text.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline freeCoinsInfoBtn;
    @NonNull
    public final android.widget.Button eliteBtn;
    @NonNull
    public final android.widget.LinearLayout eliteText;
    @NonNull
    public final android.widget.Button premiumBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingsRateCardContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout superLike;
    @NonNull
    public final android.widget.ImageView superlikeIcon;
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * A ConstraintLayout Barrier, a positioning helper that follows the edges of the views it
     * references and shows no text of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier unlimitedRatesTitle;
    @NonNull
    public final android.widget.Button tierThreeBtn;
    @NonNull
    public final android.widget.LinearLayout tierThreeText;

    @Bindable
    protected com.aa.swipe.user.MemberInfoViewModel mMemberInfoViewModel;

    @Bindable
    protected com.aa.swipe.settings2.vm.SettingsViewModel mSettingsViewModel;

    /**
     * Boxed Boolean, so null is a separate state from false; the field has no initializer and
     * holds null until the subclass setter stores a value.
     */
    @Bindable
    protected java.lang.Boolean mShowBoostPurchase;

    @Bindable
    protected java.lang.Boolean mShowAdvancedFiltersUpsellDivider;

    @Bindable
    protected java.lang.Boolean mUserVisibility;

    protected RateCardButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aa.swipe.settings.ui.AdvancedFiltersUpsellView advancedFiltersUpsell
        , android.widget.ImageView boostIcon
        , androidx.constraintlayout.widget.ConstraintLayout boostLayout
        , android.widget.ImageView boostNewIcon
        , androidx.constraintlayout.widget.ConstraintLayout boostNewLayout
        , android.widget.TextView boostsNewTitle
        , android.widget.TextView boostsTitle
        , androidx.constraintlayout.widget.Guideline freeCoinsInfoBtn
        , android.widget.Button eliteBtn
        , android.widget.LinearLayout eliteText
        , android.widget.Button premiumBtn
        , androidx.constraintlayout.widget.ConstraintLayout settingsRateCardContainer
        , androidx.constraintlayout.widget.ConstraintLayout superLike
        , android.widget.ImageView superlikeIcon
        , android.widget.TextView textView4
        , androidx.constraintlayout.widget.Barrier unlimitedRatesTitle
        , android.widget.Button tierThreeBtn
        , android.widget.LinearLayout tierThreeText) {
        // The base constructor has to run first; it takes the binding component, the root view and
        // the number of observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.advancedFiltersUpsell = advancedFiltersUpsell;
        this.boostIcon = boostIcon;
        this.boostLayout = boostLayout;
        this.boostNewIcon = boostNewIcon;
        this.boostNewLayout = boostNewLayout;
        this.boostsNewTitle = boostsNewTitle;
        this.boostsTitle = boostsTitle;
        this.freeCoinsInfoBtn = freeCoinsInfoBtn;
        this.eliteBtn = eliteBtn;
        this.eliteText = eliteText;
        this.premiumBtn = premiumBtn;
        this.settingsRateCardContainer = settingsRateCardContainer;
        this.superLike = superLike;
        this.superlikeIcon = superlikeIcon;
        this.textView4 = textView4;
        this.unlimitedRatesTitle = unlimitedRatesTitle;
        this.tierThreeBtn = tierThreeBtn;
        this.tierThreeText = tierThreeText;
    }

    /**
     * Implemented by a subclass; getMemberInfoViewModel only reads back the field, so it returns
     * null until a value has been stored.
     */
    public abstract void setMemberInfoViewModel(@Nullable com.aa.swipe.user.MemberInfoViewModel memberInfoViewModel);

    @Nullable
    public com.aa.swipe.user.MemberInfoViewModel getMemberInfoViewModel() {
        return mMemberInfoViewModel;
    }

    public abstract void setSettingsViewModel(@Nullable com.aa.swipe.settings2.vm.SettingsViewModel settingsViewModel);

    @Nullable
    public com.aa.swipe.settings2.vm.SettingsViewModel getSettingsViewModel() {
        return mSettingsViewModel;
    }

    public abstract void setShowAdvancedFiltersUpsellDivider(@Nullable java.lang.Boolean showAdvancedFiltersUpsellDivider);

    @Nullable
    public java.lang.Boolean getShowAdvancedFiltersUpsellDivider() {
        return mShowAdvancedFiltersUpsellDivider;
    }

    public abstract void setUserVisibility(@Nullable java.lang.Boolean userVisibility);

    @Nullable
    public java.lang.Boolean getUserVisibility() {
        return mUserVisibility;
    }

    public abstract void setShowBoostPurchase(@Nullable java.lang.Boolean showBoostPurchase);

    @Nullable
    public java.lang.Boolean getShowBoostPurchase() {
        return mShowBoostPurchase;
    }

    /**
     * With attachToRoot true the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters for the new root view.
     */
    @NonNull
    public static RateCardButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateCardButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared by the inflate paths that carry a component; inflateInternal inflates
        // settings_ratecard_buttons and casts the result to this type.
        return ViewDataBinding.<RateCardButtonsBinding>inflateInternal(inflater, R.layout.settings_ratecard_buttons, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent to supply layout parameters for the
     * root element, and the caller must add the returned view itself.
     */
    @NonNull
    public static RateCardButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateCardButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RateCardButtonsBinding>inflateInternal(inflater, R.layout.settings_ratecard_buttons, null, false, component);
    }

    /**
     * Expects view to be the root of a settings_ratecard_buttons hierarchy, and forwards the
     * default component to the two-argument form.
     */
    public static RateCardButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RateCardButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind producing a binding for the settings_ratecard_buttons
        // layout id passed here.
        return (RateCardButtonsBinding) bind(component, view, R.layout.settings_ratecard_buttons);
    }
}
