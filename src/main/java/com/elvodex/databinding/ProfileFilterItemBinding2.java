/*
 * Binds one profile filter row: a selection option read from a LiveData on a
 * ProfileSettingDetailViewModel drives the arrow, the title, the selected-value text and its
 * color, and the remove button. Two more variables, a filter view model and the profile setting,
 * are only stored and are read when a click happens. A row click reports the setting as selected,
 * and a remove click clears its options. Setters and the LiveData callback OR bits into
 * mDirtyFlags under the object lock, and executeBindings takes and clears them to decide what to
 * refresh.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileFilterItemBinding2 extends ProfileFilterItemBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one id-only view exists; it is placed in slot 5 of the six-slot array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362369, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.emoji2.widget.EmojiTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Pending-work bits: 0x1 LiveData value, 0x2 filter view model, 0x4 detail view model, 0x8
     * profile setting, 0x10 full rebind; all access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ProfileFilterItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileFilterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.grayArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.emoji2.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.removeSelectionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback57 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which alone satisfies both
                // masks in executeBindings.
                mDirtyFlags = 0x10L;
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

    /**
     * Bit 0x2 is in no view mask, so this setter changes only what the click handler uses and
     * leaves every view as it is. Id 81 is the id that setVariable routes here.
     */
    @Override
    public void setShowProfileFiltersViewModel(@Nullable com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel ShowProfileFiltersViewModel) {
        this.mShowProfileFiltersViewModel = ShowProfileFiltersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is likewise outside every view mask; the setting is only handed to the filter view
     * model on clicks.
     */
    @Override
    public void setProfileFilter(@Nullable com.aa.swipe.network.domains.profile.model.setting.ProfileSetting ProfileFilter) {
        this.mProfileFilter = ProfileFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0x15, so a new detail view model causes its LiveData to be re-read and
     * re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Slot 0 is the LiveData registered in executeBindings; a change to it with fieldId 0 sets bit
     * 0x1, and any other slot or id is unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<app.model.selection.SelectionOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<app.model.selection.SelectionOption> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataValueColorInt = 0;
        int viewModelDataValueVisibility = 0;
        java.lang.String viewModelDataValueText = null;
        java.lang.String viewModelDataValueLocalizedString = null;
        int viewModelDataValueArrowVisibility = 0;
        com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel viewModel = mViewModel;
        app.model.selection.SelectionOption viewModelDataValue = null;
        androidx.lifecycle.LiveData<app.model.selection.SelectionOption> viewModelData = null;

        // Mask 0x15 covers the LiveData bit, the detail view model bit and the full-rebind bit.
        if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getProfileSettingState();
                }
            // The LiveData is registered again on each pass so that its value changes report back
            // through onFieldChange slot 0.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.data.getValue()
                viewModelDataValue = viewModelData.getValue();
            }


                // With no option value every int stays 0, which equals View.VISIBLE for the arrow
                // and the remove button and is a fully transparent color for the value text; both
                // strings stay null.
                if (viewModelDataValue != null) {
                    // read viewModel.data.getValue().arrowVisibility
                    viewModelDataValueArrowVisibility = viewModelDataValue.getSelectionArrowVisibility();
                    // read viewModel.data.getValue().text
                    viewModelDataValueText = viewModelDataValue.getTitle();
                    // read viewModel.data.getValue().localizedString
                    viewModelDataValueLocalizedString = viewModelDataValue.getSelections();
                    // read viewModel.data.getValue().textColor
                    viewModelDataValueColorInt = viewModelDataValue.getSelectionsTextColor();
                    // read viewModel.data.getValue().visibility
                    viewModelDataValueVisibility = viewModelDataValue.getRemoveSelectionButtonVisibility();
                }


        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Plain click listeners are used here, set only on the first pass or on a full rebind.
            this.mboundView0.setOnClickListener(mCallback56);
            this.removeSelectionButton.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.grayArrow.setVisibility(viewModelDataValueArrowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDataValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataValueLocalizedString);
            this.mboundView4.setTextColor(viewModelDataValueColorInt);
            this.removeSelectionButton.setVisibility(viewModelDataValueVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // showProfileFiltersViewModel
        com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel showProfileFiltersViewModel = mShowProfileFiltersViewModel;
        // profileFilter
        com.aa.swipe.network.domains.profile.model.setting.ProfileSetting profileFilter = mProfileFilter;

        // Both variables are read at click time. When the filter view model is null the click is
        // dropped, but a null profileFilter is still passed on.
        switch(sourceId) {
            case 2: {
                // showProfileFiltersViewModel != null
                boolean showProfileFiltersViewModelJavaLangObjectNull = (showProfileFiltersViewModel) != (null);
                // showProfileFiltersViewModel != null
                if (showProfileFiltersViewModelJavaLangObjectNull) {

                    showProfileFiltersViewModel.clearSettingOptions(profileFilter);
                }
                break;
            }
            case 1: {
                // showProfileFiltersViewModel != null
                boolean showProfileFiltersViewModelJavaLangObjectNull = (showProfileFiltersViewModel) != (null);
                // showProfileFiltersViewModel != null
                if (showProfileFiltersViewModelJavaLangObjectNull) {

                    showProfileFiltersViewModel.onSettingSelected(profileFilter);
                }
                break;
            }
        }
    }

    /**
     * Routes ids 81, 64 and 108 to their setters, the same ids each setter announces through
     * notifyPropertyChanged. Other ids return false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setShowProfileFiltersViewModel((com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel) variable);
        }
        else
        if (64 == variableId) {
            setProfileFilter((com.aa.swipe.network.domains.profile.model.setting.ProfileSetting) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
