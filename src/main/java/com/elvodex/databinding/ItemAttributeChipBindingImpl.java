/*
 * Implements the chip binding. The constructor resolves the root TextView and schedules a full
 * rebind. Both setViewModel and changes to the view model's state LiveData set dirty bits and
 * request a rebind. executeBindings reads and clears those bits under the object lock before
 * touching the view. Each rebind fetches the LiveData again, registers it as observable slot 0 so
 * later value changes reach onFieldChange, and applies a Success state's label, text colour and
 * background.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one attribute chip (layout/item_attribute_chip): while the view model's state is Success the chip shows
 * its label in its text colour on its background. Dirty bits: 0x1 the state LiveData changed, 0x2 view model
 * set, 0x4 full rebind.
 */
public class ItemAttributeChipBindingImpl extends ItemAttributeChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemAttributeChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts the one bound view in bindings[0]; there are no included
        // layouts or id-only views, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAttributeChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag mapBindings used to locate the view, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from bit 0x4 makes the first executeBindings reach the clearing branch even
        // with no view model, so the chip begins empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so after the constructor only the
                // full-rebind bit is pending.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable com.aa.swipe.user.viewmodel.UserAttributeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(com.aa.swipe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.aa.swipe.BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.user.viewmodel.UserAttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state LiveData, exists. LiveData changes arrive with fieldId BR._all,
        // and returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == com.aa.swipe.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes made while this method runs set
            // fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.user.viewmodel.UserAttributeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<attributes.UserAttributeResponseState> state = null;
        attributes.UserAttributeResponseState stateValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                state = viewModel.getUserAttributeResponseState();
            }
            // Called even when state is null, so a LiveData left from a previous view model is
            // unregistered and stops triggering rebinds.
            updateLiveDataRegistration(0, state);
            if (state != null) {
                stateValue = state.getValue();
            }
            // Loading leaves the chip as it is; a newly set view model (or none) without a result clears it.
            if (stateValue instanceof attributes.UserAttributeResponseState.Success) {
                attributes.UserAttributeResponseState.Success success = (attributes.UserAttributeResponseState.Success) stateValue;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, success.getLabel());
                this.mboundView0.setTextColor(success.getTextColor());
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, success.getBackground());
            }
            else if ((dirtyFlags & 0x6L) != 0) {
                // For example, a change to a non-Success value sets only 0x1, and 0x1 & 0x6 is 0,
                // so the chip keeps its old label. Setting a view model sets 0x2, so the same
                // state clears the text and background, while the text colour is left as it was.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, null);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
