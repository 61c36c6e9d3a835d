/*
 * Binds a search preferences layout to two variables, a search mode and a flag for whether seeking
 * is optional. It also uses a social visibility helper taken from the binding component. The mode
 * supplies label, description and icon resources, and the flag shows or hides the enable switch.
 * Each variable has its own dirty bit, so executeBindings reruns only the matching group. On the
 * 0x8 setup pass, the helper sets text style and social or non-social visibility on a fixed set of
 * views. The component must be a SocialBindingComponent, since executeBindings casts it to one.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.swiper.model.swiperstate.SearchMode;
import app.ui.visibility.SocialVisibilityHelper;

public class SeekingPreferencesBindingImpl extends SearchPreferencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Fourteen views are located by id into slots 12 to 25 of the 26-element bindings array;
        // the lower slots come from tagged views.
        sViewsWithIds.put(2131363302, 12);
        sViewsWithIds.put(2131362356, 13);
        sViewsWithIds.put(2131362362, 14);
        sViewsWithIds.put(2131362354, 15);
        sViewsWithIds.put(2131362373, 16);
        sViewsWithIds.put(2131361942, 17);
        sViewsWithIds.put(2131362529, 18);
        sViewsWithIds.put(2131362376, 19);
        sViewsWithIds.put(2131362528, 20);
        sViewsWithIds.put(2131362797, 21);
        sViewsWithIds.put(2131363755, 22);
        sViewsWithIds.put(2131362051, 23);
        sViewsWithIds.put(2131363327, 24);
        sViewsWithIds.put(2131362375, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public SeekingPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SeekingPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: both variables are plain values set through setters, not flows.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (io.apptik.widget.MultiSlider) bindings[17]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.xw.repo.BubbleSeekBar) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[22]
            );
        // Checks that a binding component was supplied before executeBindings casts it and calls
        // its helper.
        this.ensureBindingComponentIsNotNull(SocialVisibilityHelper.class);
        this.ageLabel.setTag(null);
        this.desiredDistance.setTag(null);
        this.genderSeekTitle.setTag(null);
        // Slots 0 and 3 are not base-class fields, so they are kept here; mboundView3 receives a
        // social visibility setting on setup.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.oldSeekingHeader.setTag(null);
        this.oldSeekingTitle.setTag(null);
        this.rangeSelection.setTag(null);
        this.seekingDescription.setTag(null);
        this.seekingEnabledSwitch.setTag(null);
        this.seekingIcon.setTag(null);
        this.seekingLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in each mask tested below (0x9, 0xa and 0x8), so one pass binds
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSearchMode(@Nullable SearchMode SearchType) {
        // Bit 0x1 reruns only the mode group: 0x1 & 0x9 = 0x1 while 0x1 & 0xa = 0.
        this.mSearchMode = SearchType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 132, the same id setVariable maps to the search mode.
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsSeekingOptional(@Nullable java.lang.Boolean ShowToggle) {
        // Bit 0x2 reruns only the switch group: 0x2 & 0xa = 0x2 while 0x2 & 0x9 = 0.
        this.mIsSeekingOptional = ShowToggle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called mid-pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMode searchType = mSearchMode;
        int searchTypeIconRes = 0;
        java.lang.Boolean showToggle = mIsSeekingOptional;
        boolean showTogglePendingBindingUtilSafeUnboxShowToggle = false;
        int searchTypeLabelRes = 0;
        int searchTypeDescriptionRes = 0;

        if ((dirtyFlags & 0x9L) != 0) {

            // With no search mode, all three resources stay 0.
            if (searchType != null) {
                // read searchType.labelRes
                searchTypeLabelRes = (searchType).getLabelRes();
                // read searchType.descriptionRes
                searchTypeDescriptionRes = (searchType).getDescriptionRes();
                // read searchType.iconRes
                searchTypeIconRes = (searchType).getIconRes();
            }
        }
        // safeUnbox turns a null flag into false, so the switch is hidden until the flag is set to
        // true.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showToggle)
                showTogglePendingBindingUtilSafeUnboxShowToggle = androidx.databinding.ViewDataBinding.safeUnbox(showToggle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on setup, so these helper settings are not redone when the variables
            // change. The cast requires the component to be a SocialBindingComponent.
            SocialVisibilityHelper socialVisibilityHelper = ((binding.SocialBindingComponent) mBindingComponent).getSocialVisibilityHelper();
            socialVisibilityHelper.applyTextStyle(this.ageLabel, true);
            socialVisibilityHelper.applyTextStyle(this.desiredDistance, true);
            socialVisibilityHelper.applyTextStyle(this.genderSeekTitle, true);
            socialVisibilityHelper.setSocialVisibility(this.mboundView3, false);
            socialVisibilityHelper.setSocialVisibility(this.oldSeekingHeader, false);
            socialVisibilityHelper.setSocialVisibility(this.oldSeekingTitle, false);
            // oldSeekingTitle and the seeking description, icon and label each get both a social
            // and a non-social setting, always with opposite flags.
            socialVisibilityHelper.setNonSocialVisibility(this.oldSeekingTitle, true);
            socialVisibilityHelper.applyTextStyle(this.rangeSelection, true);
            socialVisibilityHelper.setSocialVisibility(this.seekingDescription, true);
            socialVisibilityHelper.setNonSocialVisibility(this.seekingDescription, false);
            socialVisibilityHelper.setSocialVisibility(this.seekingIcon, true);
            socialVisibilityHelper.setNonSocialVisibility(this.seekingIcon, false);
            socialVisibilityHelper.setSocialVisibility(this.seekingLabel, true);
            socialVisibilityHelper.setNonSocialVisibility(this.seekingLabel, false);
            socialVisibilityHelper.applyTextStyle(this.seekingLabel, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the resources read above, which are 0 when the mode is null.
            com.elvodex.util.ViewExtensionsKt.setTextFromResourceIfPositive(this.seekingDescription, searchTypeDescriptionRes);
            com.elvodex.util.ViewExtensionsKt.setImageResourceIfPositive(this.seekingIcon, searchTypeIconRes);
            com.elvodex.util.ViewExtensionsKt.setTextFromResourceIfPositive(this.seekingLabel, searchTypeLabelRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.seekingEnabledSwitch, showTogglePendingBindingUtilSafeUnboxShowToggle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchType
        flag 1 (0x2L): showToggle
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Maps id 132 to the search mode and 133 to the optional flag; any other id returns false.
        boolean variableSet = true;
        if (132 == variableId) {
            setSearchMode((SearchMode) variable);
        }
        else
        if (133 == variableId) {
            setIsSeekingOptional((java.lang.Boolean) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
