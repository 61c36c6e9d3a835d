/*
 * Binds one show-on-profile switch row to a ShowOnProfileSettingViewModel: the switch's visibility
 * and checked state come from the view model's getShowOnMyProfileState LiveData, and user toggles
 * go back through setShowOnMyProfile. Bit 1 marks a LiveData change, 2 a new view model and 4 a
 * full refresh; executeBindings snapshots and clears them before updating the switch.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.aa.swipe.generated.callback.CheckedChangeCallback;
import com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel;
import profile.settings.state.ProfileSettingVisibility;

public class ShowOnMyProfileBinding extends SwitchBindingBase implements CheckedChangeCallback.CheckedChangeHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 2 of the bindings, the TextView passed to the base
        // class along with the switch from slot 1.
        sViewsWithIds.put(2131361949, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CompoundButton.OnCheckedChangeListener checkedChangeCallback;
    private long mDirtyFlags;

    public ShowOnMyProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the switch and the id-mapped TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShowOnMyProfileBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // One observable slot, the LiveData registered in executeBindings.
        super(bindingComponent, root, 1,
            (TextView) bindings[2],
            (SwitchCompat) bindings[1]);

        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // showOnMyProfileSwitch is the switch the base constructor received from bindings[1].
        showOnMyProfileSwitch.setTag(null);

        setRootTag(root);

        // listeners
        checkedChangeCallback = new CheckedChangeCallback(this, 1);
        // End of listeners

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough because both masks in executeBindings include it, so a full
            // refresh also reattaches the checked-change listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        @Nullable Object variable,
        int fieldId
    ) {
        switch (localFieldId) {
            case 0: {
                return onChangeData((LiveData<ProfileSettingVisibility>) variable, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ShowOnProfileSettingViewModel ViewModel) {
        // The view model itself is not registered for observation; bit 2 makes the next pass read
        // getShowOnMyProfileState from the new object.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton view, boolean isChecked) {

        // sourceId is not checked because only one callback exists; with no view model set, a
        // toggle is dropped.
        ShowOnProfileSettingViewModel local0ModelVariable = mViewModel;

        if (local0ModelVariable != null) {

            local0ModelVariable.setShowOnMyProfile(isChecked);
        }
    }

    public final boolean onChangeData(@Nullable LiveData<ProfileSettingVisibility> local0Data, int fieldId) {
        // fieldId 0 reports that the LiveData value changed, which sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataVisibility = 0;
        LiveData<ProfileSettingVisibility> data = null;
        boolean dataChecked = false;
        ShowOnProfileSettingViewModel local0ModelVariable = mViewModel;
        ProfileSettingVisibility dataGetValueProfileProfileSettingVisibility = null;

        // Any of the three bits rereads the state. If the view model, the LiveData or its value is
        // null, dataVisibility stays 0 and dataChecked stays false, so the switch is set visible
        // and unchecked.
        if ((dirtyFlags & 7) != 0) {

            if (local0ModelVariable != null) {

                data = local0ModelVariable.getShowOnMyProfileState();
            }

            // Registering even a null LiveData moves slot 0 off the previous one.
            updateLiveDataRegistration(0, data);

            if (data != null) {

                dataGetValueProfileProfileSettingVisibility = data.getValue();
            }

            if (dataGetValueProfileProfileSettingVisibility != null) {

                dataVisibility = dataGetValueProfileProfileSettingVisibility.getVisibility();
                dataChecked = dataGetValueProfileProfileSettingVisibility.isChecked();
            }
        }

        if ((dirtyFlags & 7) != 0) {

            showOnMyProfileSwitch.setVisibility(dataVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(showOnMyProfileSwitch, dataChecked);
        }
        // The listener is attached only on a full refresh; the null argument means no
        // inverse-binding listener is attached.
        if ((dirtyFlags & 4) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(showOnMyProfileSwitch, checkedChangeCallback, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the id setViewModel announces; other ids return false.
        if (108 == variableId) {
            setViewModel((ShowOnProfileSettingViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
