/*
 * Binds a developer settings dialog: it maps the inflated view tree into typed fields, writes
 * view-model strings, spinner selections, a check flag and an observed ad status into the views,
 * and attaches listeners that write edits back to the view model. Each change sets bits in
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose masks match. An included photo item binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this one.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aa.swipe.BR;

public class DeveloperSettingsBinding extends com.elvodex.databinding.DialogDevSettingsBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    /**
     * Tells mapBindings that the container in slot 3 includes the item_full_screen_photo layout,
     * whose own binding object lands in slot 18 of the 35-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed in slots 19 through 34; the lower
     * slots are found through the tags that the layout carries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(3, 
            new String[] {"item_full_screen_photo"},
            new int[] {18},
            new int[] {com.aa.swipe.R.layout.item_full_screen_photo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aa.swipe.R.id.highlightsArrow, 19);
        sViewsWithIds.put(com.aa.swipe.R.id.idLayout, 20);
        sViewsWithIds.put(com.aa.swipe.R.id.android_id, 21);
        sViewsWithIds.put(com.aa.swipe.R.id.androidIDTitle, 22);
        sViewsWithIds.put(com.aa.swipe.R.id.favorites, 23);
        sViewsWithIds.put(com.aa.swipe.R.id.favoritesArrow, 24);
        sViewsWithIds.put(com.aa.swipe.R.id.fcmToken, 25);
        sViewsWithIds.put(com.aa.swipe.R.id.highlights, 26);
        sViewsWithIds.put(com.aa.swipe.R.id.fcmTokenCopy, 27);
        sViewsWithIds.put(com.aa.swipe.R.id.firebase, 28);
        sViewsWithIds.put(com.aa.swipe.R.id.clearADVID, 29);
        sViewsWithIds.put(com.aa.swipe.R.id.full_screen_scroller, 30);
        sViewsWithIds.put(com.aa.swipe.R.id.clearAA, 31);
        sViewsWithIds.put(com.aa.swipe.R.id.injectUser, 32);
        sViewsWithIds.put(com.aa.swipe.R.id.search_header_label, 33);
        sViewsWithIds.put(com.aa.swipe.R.id.change_user, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root, four spinners and the check box are kept here rather than in the base class; the
     * spinners and check box are bound both ways, by executeBindings and by the inverse listeners
     * below.
     */
    @NonNull
    private final android.widget.Spinner mboundView10;
    @NonNull
    private final android.widget.Spinner mboundView11;
    @NonNull
    private final android.widget.Spinner mboundView12;
    @NonNull
    private final android.widget.CheckBox mboundView13;
    @NonNull
    private final android.widget.Spinner mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener developerSettingsHashedTrailEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // developerViewModel.hashedTrail from the edit text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(developerSettingsHashedTrailEdittext);
            // The field is read once into a local so the null check and the setter call act on the
            // same object; with no view model set, the typed text is dropped.
            com.aa.swipe.settings.DeveloperSettingsViewModel developerViewModel = mDeveloperViewModel;
            if (developerViewModel != null) {
                developerViewModel.setHashedTrail(callbackArg_0);
            }
        }
    };
    /**
     * Each spinner listener follows one pattern: the adapter reads the selected value as a string
     * and the matching view model setter receives it. The four listeners differ only in which
     * spinner and setter they use.
     */
    private androidx.databinding.InverseBindingListener mboundView10selectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // developerViewModel.selection10 from the spinner
            java.lang.String callbackArg_0 = com.aa.swipe.settings.DeveloperSettingsBindingAdapter.getSelectedValue(mboundView10);
            com.aa.swipe.settings.DeveloperSettingsViewModel developerViewModel = mDeveloperViewModel;
            if (developerViewModel != null) {
                developerViewModel.setSelection10(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView11selectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // developerViewModel.selection11 from the spinner
            java.lang.String callbackArg_0 = com.aa.swipe.settings.DeveloperSettingsBindingAdapter.getSelectedValue(mboundView11);
            com.aa.swipe.settings.DeveloperSettingsViewModel developerViewModel = mDeveloperViewModel;
            if (developerViewModel != null) {
                developerViewModel.setSelection11(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12selectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // developerViewModel.selection12 from the spinner
            java.lang.String callbackArg_0 = com.aa.swipe.settings.DeveloperSettingsBindingAdapter.getSelectedValue(mboundView12);
            com.aa.swipe.settings.DeveloperSettingsViewModel developerViewModel = mDeveloperViewModel;
            if (developerViewModel != null) {
                developerViewModel.setSelection12(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // developerViewModel.flagChecked from the check box
            boolean callbackArg_0 = mboundView13.isChecked();
            // The check box state is read with isChecked, so the view model receives true or
            // false, never null.
            com.aa.swipe.settings.DeveloperSettingsViewModel developerViewModel = mDeveloperViewModel;
            if (developerViewModel != null) {
                developerViewModel.setFlagChecked(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9selectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // developerViewModel.selection9 from the spinner
            java.lang.String callbackArg_0 = com.aa.swipe.settings.DeveloperSettingsBindingAdapter.getSelectedValue(mboundView9);
            com.aa.swipe.settings.DeveloperSettingsViewModel developerViewModel = mDeveloperViewModel;
            if (developerViewModel != null) {
                developerViewModel.setSelection9(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills 35 slots, using the include map and the id map
     * above; the private constructor then picks the slots apart by index.
     */
    public DeveloperSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DeveloperSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the included photo binding and slot 1 for
        // the ad status flow, matching the cases in onFieldChange. The view casts that follow must
        // stay in the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[25]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (com.elvodex.databinding.ItemFullScreenPhotoBinding) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[17]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.adStatusValue.setTag(null);
        this.developerSettingsHashedIdValue.setTag(null);
        this.developerSettingsHashedTrailEdittext.setTag(null);
        this.dialogDevSettingsClearBackRoot.setTag(null);
        this.dialogDevSettingsDone.setTag(null);
        this.dialogDevSettingsInjectUserRoot.setTag(null);
        this.hide.setTag(null);
        this.injectUserCheckCta.setTag(null);
        this.injectUserRemoveCta.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Spinner) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Spinner) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Spinner) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (android.widget.Spinner) bindings[9];
        this.mboundView9.setTag(null);
        this.reset.setTag(null);
        this.showFeatureFlags.setTag(null);
        // Links the included photo binding to this binding as its container.
        setContainedBinding(this.singleUserPhoto);
        this.userInjectCta.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.aa.swipe.generated.callback.ClickCallback(this, 4);
        mCallback13 = new com.aa.swipe.generated.callback.ClickCallback(this, 8);
        mCallback5 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback10 = new com.aa.swipe.generated.callback.ClickCallback(this, 5);
        mCallback6 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback11 = new com.aa.swipe.generated.callback.ClickCallback(this, 6);
        mCallback7 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback12 = new com.aa.swipe.generated.callback.ClickCallback(this, 7);
        // Runs last so the first binding pass sees every field and listener already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three masks in executeBindings (0x1a, 0x18 and 0x10), so a
                // full invalidation rebinds every view and reattaches every listener.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, because it holds its own dirty flags.
        singleUserPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true when either this binding or the included photo binding still has work
        // to do.
        if (singleUserPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the same lifecycle as this one.
        singleUserPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot. Any unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onUserPhotoViewModelChanged((com.elvodex.databinding.ItemFullScreenPhotoBinding) object, fieldId);
            case 1 :
                return onAdStatusChanged((kotlinx.coroutines.flow.StateFlow<adstatus.AdStatus>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserPhotoViewModelChanged(com.elvodex.databinding.ItemFullScreenPhotoBinding UserPhotoViewModel, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other field id returns false and is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAdStatusChanged(kotlinx.coroutines.flow.StateFlow<adstatus.AdStatus> AdStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies inside mask 0x1a but not 0x18. An ad status emission therefore
                    // refreshes only the ad status text and leaves the spinners, check box and
                    // text fields alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the same lock that the setters use means a
            // change arriving mid-pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selection10ViewModelAdStatusValue = null;
        java.lang.String selection11ViewModelAdStatusValue = null;
        com.aa.swipe.settings.DeveloperSettingsViewModel developerViewModel = mDeveloperViewModel;
        java.lang.String hashedTrailViewModelAdStatusValue = null;
        java.lang.String viewModelAdStatusGetValueName = null;
        java.lang.String selection12ViewModelAdStatusValue = null;
        boolean flagCheckedViewModel = false;
        adstatus.AdStatus viewModelAdStatusValue = null;
        java.lang.String selection9ViewModelAdStatusValue = null;
        java.lang.String hashedIdViewModelAdStatusValue = null;
        kotlinx.coroutines.flow.StateFlow<adstatus.AdStatus> viewModelAdStatus = null;

        // Example: after invalidateAll the flags are 0x10, and 0x10 & 0x1a is nonzero, so this
        // block runs; after an ad status emission alone the flags are 0x2, so this block still
        // runs but the inner 0x18 block does not.
        if ((dirtyFlags & 0x1aL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model, every string stays null and the flag stays false, and
                    // those defaults are written to the views below.
                    if (developerViewModel != null) {
                        // read developerViewModel.selection10
                        selection10ViewModelAdStatusValue = developerViewModel.getSelection10();
                        // read developerViewModel.selection12
                        selection12ViewModelAdStatusValue = developerViewModel.getSelection12();
                        // read developerViewModel.hashedId
                        hashedIdViewModelAdStatusValue = developerViewModel.getHashedId();
                        // read developerViewModel.selection9
                        selection9ViewModelAdStatusValue = developerViewModel.getSelection9();
                        // read developerViewModel.selection11
                        selection11ViewModelAdStatusValue = developerViewModel.getSelection11();
                        // read developerViewModel.flagChecked
                        flagCheckedViewModel = developerViewModel.isFlagChecked();
                        // read developerViewModel.hashedTrail
                        hashedTrailViewModelAdStatusValue = developerViewModel.getHashedTrail();
                    }
            }
            // read developerViewModel.adStatus
            viewModelAdStatus = null;
            if (developerViewModel != null) {
                // read developerViewModel.adStatus
                viewModelAdStatus = developerViewModel.getAdStatus();
            }
            // The flow is registered on every pass through this block, so a changed flow replaces
            // the earlier one and a null flow drops the subscription.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAdStatus);

            if (viewModelAdStatus != null) {
                // read developerViewModel.adStatus.value
                viewModelAdStatusValue = viewModelAdStatus.getValue();
            }
            // A null flow or a null current value leaves the name null, and that null is what the
            // ad status view receives.
            if (viewModelAdStatusValue != null) {
                // read developerViewModel.adStatus.value.name
                viewModelAdStatusGetValueName = viewModelAdStatusValue.name();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adStatusValue, viewModelAdStatusGetValueName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.developerSettingsHashedIdValue, hashedIdViewModelAdStatusValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.developerSettingsHashedTrailEdittext, hashedTrailViewModelAdStatusValue);
            // Each spinner's inverse listener is passed to the adapter together with the value.
            com.aa.swipe.settings.DeveloperSettingsBindingAdapter.setSelectedValue(this.mboundView10, selection10ViewModelAdStatusValue, mboundView10selectedValueAttrChanged);
            com.aa.swipe.settings.DeveloperSettingsBindingAdapter.setSelectedValue(this.mboundView11, selection11ViewModelAdStatusValue, mboundView11selectedValueAttrChanged);
            com.aa.swipe.settings.DeveloperSettingsBindingAdapter.setSelectedValue(this.mboundView12, selection12ViewModelAdStatusValue, mboundView12selectedValueAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, flagCheckedViewModel);
            com.aa.swipe.settings.DeveloperSettingsBindingAdapter.setSelectedValue(this.mboundView9, selection9ViewModelAdStatusValue, mboundView9selectedValueAttrChanged);
        }
        // Only a full invalidation sets 0x10, so the text watcher and all eight click listeners
        // are attached once per invalidateAll and not on value-only passes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.developerSettingsHashedTrailEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, developerSettingsHashedTrailEdittextandroidTextAttrChanged);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.dialogDevSettingsClearBackRoot, mCallback5);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.dialogDevSettingsDone, mCallback6);
            this.hide.setOnClickListener(mCallback11);
            this.injectUserCheckCta.setOnClickListener(mCallback7);
            this.injectUserRemoveCta.setOnClickListener(mCallback9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView13androidCheckedAttrChanged);
            this.reset.setOnClickListener(mCallback10);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.showFeatureFlags, mCallback12);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.userInjectCta, mCallback13);
        }
        // Runs on every pass whatever the flags are, which lets the included binding apply its own
        // pending changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(singleUserPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleUserPhoto
        flag 1 (0x2L): developerViewModel.adStatus
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is accepted; each call returns false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
