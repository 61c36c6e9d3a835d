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
 * Binding of layout/view_search_preferences.
 */
public abstract class SearchPreferencesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ageLabel;
    @NonNull
    public final io.apptik.widget.MultiSlider both;
    @NonNull
    public final android.widget.RadioButton viewSearchPreferencesRadioButton23;
    @NonNull
    public final android.widget.TextView desiredDistance;
    @NonNull
    public final android.widget.TextView viewSearchPreferencesTextView15;
    @NonNull
    public final android.widget.LinearLayout viewSearchPreferencesLinearLayout13;
    @NonNull
    public final com.xw.repo.BubbleSeekBar distanceSeekBar;
    @NonNull
    public final android.view.View viewSearchPreferencesView16;
    @NonNull
    public final android.view.View viewSearchPreferencesView25;
    @NonNull
    public final android.view.View viewSearchPreferencesView19;
    @NonNull
    public final android.widget.RadioGroup viewSearchPreferencesRadioGroup20;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewSearchPreferencesConstraintLayout18;
    @NonNull
    public final android.widget.TextView genderSeekTitle;
    @NonNull
    public final android.widget.RadioButton men;
    @NonNull
    public final android.view.View oldSeekingHeader;
    @NonNull
    public final android.widget.TextView oldSeekingTitle;
    @NonNull
    public final android.widget.TextView rangeSelection;
    @NonNull
    public final android.widget.TextView seekingDescription;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat seekingEnabledSwitch;
    @NonNull
    public final android.widget.ImageView seekingIcon;
    @NonNull
    public final android.widget.TextView seekingLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sensitiveDataDisclosure;
    @NonNull
    public final android.widget.TextView women;
    @NonNull
    public final android.widget.RadioButton viewSearchPreferencesRadioButton22;

    @Bindable
    protected com.aa.swipe.swiper.model.swiperstate.SearchMode mSearchMode;

    @Bindable
    protected java.lang.Boolean mIsSeekingOptional;

    protected SearchPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ageLabel
        , io.apptik.widget.MultiSlider both
        , android.widget.RadioButton viewSearchPreferencesRadioButton23
        , android.widget.TextView desiredDistance
        , android.widget.TextView viewSearchPreferencesTextView15
        , android.widget.LinearLayout viewSearchPreferencesLinearLayout13
        , com.xw.repo.BubbleSeekBar distanceSeekBar
        , android.view.View viewSearchPreferencesView16
        , android.view.View viewSearchPreferencesView25
        , android.view.View viewSearchPreferencesView19
        , android.widget.RadioGroup viewSearchPreferencesRadioGroup20
        , androidx.constraintlayout.widget.ConstraintLayout viewSearchPreferencesConstraintLayout18
        , android.widget.TextView genderSeekTitle
        , android.widget.RadioButton men
        , android.view.View oldSeekingHeader
        , android.widget.TextView oldSeekingTitle
        , android.widget.TextView rangeSelection
        , android.widget.TextView seekingDescription
        , androidx.appcompat.widget.SwitchCompat seekingEnabledSwitch
        , android.widget.ImageView seekingIcon
        , android.widget.TextView seekingLabel
        , androidx.constraintlayout.widget.ConstraintLayout sensitiveDataDisclosure
        , android.widget.TextView women
        , android.widget.RadioButton viewSearchPreferencesRadioButton22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageLabel = ageLabel;
        this.both = both;
        this.viewSearchPreferencesRadioButton23 = viewSearchPreferencesRadioButton23;
        this.desiredDistance = desiredDistance;
        this.viewSearchPreferencesTextView15 = viewSearchPreferencesTextView15;
        this.viewSearchPreferencesLinearLayout13 = viewSearchPreferencesLinearLayout13;
        this.distanceSeekBar = distanceSeekBar;
        this.viewSearchPreferencesView16 = viewSearchPreferencesView16;
        this.viewSearchPreferencesView25 = viewSearchPreferencesView25;
        this.viewSearchPreferencesView19 = viewSearchPreferencesView19;
        this.viewSearchPreferencesRadioGroup20 = viewSearchPreferencesRadioGroup20;
        this.viewSearchPreferencesConstraintLayout18 = viewSearchPreferencesConstraintLayout18;
        this.genderSeekTitle = genderSeekTitle;
        this.men = men;
        this.oldSeekingHeader = oldSeekingHeader;
        this.oldSeekingTitle = oldSeekingTitle;
        this.rangeSelection = rangeSelection;
        this.seekingDescription = seekingDescription;
        this.seekingEnabledSwitch = seekingEnabledSwitch;
        this.seekingIcon = seekingIcon;
        this.seekingLabel = seekingLabel;
        this.sensitiveDataDisclosure = sensitiveDataDisclosure;
        this.women = women;
        this.viewSearchPreferencesRadioButton22 = viewSearchPreferencesRadioButton22;
    }

    public abstract void setSearchMode(@Nullable com.aa.swipe.swiper.model.swiperstate.SearchMode searchMode);

    @Nullable
    public com.aa.swipe.swiper.model.swiperstate.SearchMode getSearchMode() {
        return mSearchMode;
    }

    public abstract void setIsSeekingOptional(@Nullable java.lang.Boolean isSeekingOptional);

    @Nullable
    public java.lang.Boolean getIsSeekingOptional() {
        return mIsSeekingOptional;
    }

    @NonNull
    public static SearchPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchPreferencesBinding>inflateInternal(inflater, R.layout.view_search_preferences, root, attachToRoot, component);
    }

    @NonNull
    public static SearchPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchPreferencesBinding>inflateInternal(inflater, R.layout.view_search_preferences, null, false, component);
    }

    public static SearchPreferencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchPreferencesBinding) bind(component, view, R.layout.view_search_preferences);
    }
}
