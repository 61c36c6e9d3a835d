/*
 * Exposes the views of the view_search_preferences layout and two bindable inputs, a SearchMode
 * and a nullable Boolean named isSeekingOptional. Each input is written by an abstract setter and
 * read by a getter over a protected field. The views include an age MultiSlider, a distance
 * BubbleSeekBar with its labels, a RadioGroup, three RadioButtons named both, men and women, a
 * seeking SwitchCompat and several dividers. Instances come from inflate, which creates the
 * view_search_preferences views, or from bind, which wraps an existing root. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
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
 * Binding of layout/view_search_preferences.
 */
public abstract class SearchPreferencesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ageLabel;
    /**
     * Typed as io.apptik's MultiSlider rather than a platform SeekBar, so its range values come
     * from that library's API.
     */
    @NonNull
    public final io.apptik.widget.MultiSlider ageRangeSlider;
    @NonNull
    public final android.widget.RadioButton both;
    @NonNull
    public final android.widget.TextView desiredDistance;
    @NonNull
    public final android.widget.TextView distanceAmount;
    @NonNull
    public final android.widget.LinearLayout distanceContainer;
    /**
     * Typed as the com.xw.repo BubbleSeekBar rather than a platform SeekBar, so listeners and
     * progress calls use that library's types.
     */
    @NonNull
    public final com.xw.repo.BubbleSeekBar distanceSeekBar;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerThree;
    @NonNull
    public final android.view.View dividerTwo;
    /**
     * A RadioGroup keeps at most one of its direct child RadioButtons checked; both, men and women
     * are the RadioButton fields of this binding.
     */
    @NonNull
    public final android.widget.RadioGroup genderSeekRadioGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout genderSeekRoot;
    @NonNull
    public final android.widget.TextView genderSeekTitle;
    @NonNull
    public final android.widget.RadioButton men;
    /**
     * A plain View, so no text API is available through this field, unlike the TextView
     * oldSeekingTitle.
     */
    @NonNull
    public final android.view.View oldSeekingHeader;
    @NonNull
    public final android.widget.TextView oldSeekingTitle;
    @NonNull
    public final android.widget.TextView rangeSelection;
    @NonNull
    public final android.widget.TextView seekingDescription;
    /**
     * An AppCompat SwitchCompat, whose checked state is read with isChecked like any
     * CompoundButton.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat seekingEnabledSwitch;
    @NonNull
    public final android.widget.ImageView seekingIcon;
    @NonNull
    public final android.widget.TextView seekingLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sensitiveDataContainer;
    @NonNull
    public final android.widget.TextView sensitiveDataDisclosure;
    @NonNull
    public final android.widget.RadioButton women;

    /**
     * Holds the SearchMode last stored by setSearchMode; it is null until assigned because the
     * field has no initializer.
     */
    @Bindable
    protected com.aa.swipe.swiper.model.swiperstate.SearchMode mSearchMode;

    /**
     * Boxed Boolean, so code reading getIsSeekingOptional must handle null as well as true and
     * false.
     */
    @Bindable
    protected java.lang.Boolean mIsSeekingOptional;

    protected SearchPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ageLabel
        , io.apptik.widget.MultiSlider ageRangeSlider
        , android.widget.RadioButton both
        , android.widget.TextView desiredDistance
        , android.widget.TextView distanceAmount
        , android.widget.LinearLayout distanceContainer
        , com.xw.repo.BubbleSeekBar distanceSeekBar
        , android.view.View dividerOne
        , android.view.View dividerThree
        , android.view.View dividerTwo
        , android.widget.RadioGroup genderSeekRadioGroup
        , androidx.constraintlayout.widget.ConstraintLayout genderSeekRoot
        , android.widget.TextView genderSeekTitle
        , android.widget.RadioButton men
        , android.view.View oldSeekingHeader
        , android.widget.TextView oldSeekingTitle
        , android.widget.TextView rangeSelection
        , android.widget.TextView seekingDescription
        , androidx.appcompat.widget.SwitchCompat seekingEnabledSwitch
        , android.widget.ImageView seekingIcon
        , android.widget.TextView seekingLabel
        , androidx.constraintlayout.widget.ConstraintLayout sensitiveDataContainer
        , android.widget.TextView sensitiveDataDisclosure
        , android.widget.RadioButton women) {
        // Base state is set up before the view fields; the assignments that follow only copy
        // references and inflate or look up nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageLabel = ageLabel;
        this.ageRangeSlider = ageRangeSlider;
        this.both = both;
        this.desiredDistance = desiredDistance;
        this.distanceAmount = distanceAmount;
        this.distanceContainer = distanceContainer;
        this.distanceSeekBar = distanceSeekBar;
        this.dividerOne = dividerOne;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.genderSeekRadioGroup = genderSeekRadioGroup;
        this.genderSeekRoot = genderSeekRoot;
        this.genderSeekTitle = genderSeekTitle;
        this.men = men;
        this.oldSeekingHeader = oldSeekingHeader;
        this.oldSeekingTitle = oldSeekingTitle;
        this.rangeSelection = rangeSelection;
        this.seekingDescription = seekingDescription;
        this.seekingEnabledSwitch = seekingEnabledSwitch;
        this.seekingIcon = seekingIcon;
        this.seekingLabel = seekingLabel;
        this.sensitiveDataContainer = sensitiveDataContainer;
        this.sensitiveDataDisclosure = sensitiveDataDisclosure;
        this.women = women;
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

    /**
     * With attachToRoot true the inflated view_search_preferences hierarchy is added to root;
     * otherwise root only provides layout parameters.
     */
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

    /**
     * No parent and no attachment, so the returned root is detached until the caller adds it
     * somewhere.
     */
    @NonNull
    @Deprecated
    public static SearchPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchPreferencesBinding>inflateInternal(inflater, R.layout.view_search_preferences, null, false, component);
    }

    public static SearchPreferencesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_search_preferences, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchPreferencesBinding) bind(component, view, R.layout.view_search_preferences);
    }
}
