/*
 * Binds one profile attribute row: an emoji text, a selection text and its color come from the
 * SelectionOption held in a detail view model's LiveData, and a tap on the container forwards the
 * row's ProfileSetting to a separate attributes view model. executeBindings registers an observer
 * on that LiveData in local slot 0, so each value change reaches onFieldChange, sets dirty bit 1
 * and schedules a rebind. Bits 2, 4 and 8 mark the three variable setters and bit 16 a full
 * invalidate, and bit masks select which views to refresh.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji2.widget.EmojiTextView;
import androidx.lifecycle.LiveData;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting;
import com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel;
import com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel;

import app.model.selection.SelectionOption;

public class ProfileAttributeItemBinding extends ProfileAttributeItemBindingBase implements ClickCallback.ClickListener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to array slots 3 to 5, which the constructor hands to the base class together with
     * the root container in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363601, 3);
        sViewsWithIds.put(R.id.attributeArrow, 4);
        sViewsWithIds.put(R.id.attributeDivider, 5);
    }

    private long mDirtyFlags;
    @NonNull
    private final EmojiTextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Created once with source id 1; a tap calls back into _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback223;

    public ProfileAttributeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileAttributeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base class is the count of observed slots: slot 0, used by
        // updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (View) bindings[5], (ImageView) bindings[4], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        attributeContainer.setTag(null);
        mboundView1 = (EmojiTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        mCallback223 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone reaches both the 25 mask for the texts and the 16 check that attaches
            // the click listener.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered in executeBindings; no other slot exists, so
            // anything else reports no change.
            case 0:
                return onChangeProfileLiveData((LiveData<SelectionOption>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setProfileAttribute(@Nullable ProfileSetting ProfileAttribute) {
        mProfileAttribute = ProfileAttribute;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setShowUserAttributesViewModel(@Nullable ProfileAttributesViewModel ShowUserAttributesViewModel) {
        mShowUserAttributesViewModel = ShowUserAttributesViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProfileSettingDetailViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read when the tap happens, so the latest values from the setters are
        // used; with no attributes view model the tap does nothing, while a null attribute is
        // still passed to selectSetting.
        ProfileAttributesViewModel vmShowUserAttributesViewModel = mShowUserAttributesViewModel;
        ProfileSetting itemProfileAttribute = mProfileAttribute;
        if (vmShowUserAttributesViewModel != null) {
            vmShowUserAttributesViewModel.selectSetting(itemProfileAttribute);
        }
    }

    public final boolean onChangeProfileLiveData(LiveData<SelectionOption> ProfileLiveData, int fieldId) {
        // Field id 0 means the whole observed value changed.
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
            mDirtyFlags = 0L;
        }
        int settingTextColor = 0;
        java.lang.String selectionEmoji = null;
        java.lang.String selection = null;
        ProfileSettingDetailViewModel vmViewModel = mViewModel;
        // Mask 25 is bits 16, 8 and 1: a full invalidate, a new detail view model or a new
        // LiveData value all recompute the texts.
        if ((dirtyFlags & 25L) != 0L) {
            LiveData<SelectionOption> vmViewModelProfileSettingState = null;
            if (vmViewModel != null) {
                vmViewModelProfileSettingState = vmViewModel.getProfileSettingState();
            }
            // Called even with null, so an observer left on a previous view model's LiveData is
            // moved to the new one or dropped instead of keeping a stale source.
            updateLiveDataRegistration(0, vmViewModelProfileSettingState);
            SelectionOption viewModelState = null;
            if (vmViewModelProfileSettingState != null) {
                viewModelState = vmViewModelProfileSettingState.getValue();
            }
            // With no view model or no value yet, both texts bind to null and the color to 0,
            // which as an ARGB int is fully transparent.
            if (viewModelState != null) {
                selection = viewModelState.getSelections();
                selectionEmoji = viewModelState.getSelectionsEmoji();
                settingTextColor = viewModelState.getSelectionsTextColor();
            }
        }
        if ((dirtyFlags & 16L) != 0L) {
            // Only a full invalidate attaches the listener, since the callback object never
            // changes after construction.
            this.attributeContainer.setOnClickListener(mCallback223);
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, selectionEmoji);
            TextViewBindingAdapter.setText(this.mboundView2, selection);
            this.mboundView2.setTextColor(settingTextColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setProfileAttribute((ProfileSetting) variable);
        }
        else
        if (83 == variableId) {
            setShowUserAttributesViewModel((ProfileAttributesViewModel) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((ProfileSettingDetailViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
