/*
 * Binds one interest slot to a view model. The view model's state flow decides whether the close
 * button is clickable. The interest list size, compared with the slot's display order, together
 * with the view model's loading flow, decides whether the empty container is clickable. Setters
 * and flow changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the lock and recomputes only the values whose inputs changed. Clicks on either
 * view arrive in _internalCallbackOnClick and become actions sent to the view model with index
 * displayOrder - 1.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestState;
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest;

import java.util.List;

import androidx.databinding.adapters.ViewBindingAdapter;

public class EditCurrentInterestBinding3 extends BaseEditCurrentInterestBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 11 of the bindings array that mapBindings fills, so those
     * views can be handed to the superclass below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362258, 3);
        sViewsWithIds.put(2131362677, 4);
        sViewsWithIds.put(2131362259, 5);
        sViewsWithIds.put(2131362061, 6);
        sViewsWithIds.put(2131362172, 7);
        sViewsWithIds.put(2131362271, 8);
        sViewsWithIds.put(2131362057, 9);
        sViewsWithIds.put(2131362278, 10);
        sViewsWithIds.put(2131363676, 11);
    }
    /**
     * Both listeners are ClickCallback instances that call back into _internalCallbackOnClick with
     * their source id; they are created once and reattached by setOnClick on each pass whose mask
     * matches.
     */
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback195;

    public EditCurrentInterestBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 12-entry array (slots 0 to 11) from the root view; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditCurrentInterestBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the state flow and slot 1 for
        // the loading flow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            );
        // The tags used to find bound views during mapping are cleared once the views are held in
        // fields.
        this.close.setTag(null);
        this.editCurrentInterestRootContainer.setTag(null);
        this.emptyCurrentInterestContainer.setTag(null);
        setRootTag(root);
        // Source id 1 is attached to the empty container and id 2 to the close button; _internalCallbackOnClick
        // switches on these ids.
        mCallback194 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback195 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        // Leaves only bit 0x10 pending, so the first executeBindings pass recomputes every value.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, which falls inside both the 0x15 and 0x1e masks in
     * executeBindings, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; it takes the same lock that executeBindings uses to take
     * and clear the bits.
     */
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
     * Sets bit 0x4 so the next pass re-reads the state flow and the interest list from the new
     * view model, and the loading flow when the slot is unfilled; a null view model is allowed
     * because each read below checks for null.
     */
    @Override
    public void setEditCurrentInterestViewModel(@androidx.annotation.Nullable com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel EditCurrentInterestViewModel) {
        this.mEditCurrentInterestViewModel = EditCurrentInterestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in the 0x1e mask, so a new display order re-evaluates the empty container
     * but not the close button; 20 is the id setVariable routes to this setter.
     */
    @Override
    public void setDisplayOrder(int DisplayOrder) {
        this.mDisplayOrder = DisplayOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observed flow emits: local field 0 is the view model's state flow and 1 its
     * loading flow, both registered in executeBindings. Any other slot returns false, so no rebind
     * is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLiveData(((kotlinx.coroutines.flow.StateFlow<EditCurrentInterestState>) object), fieldId);
            case 1 :
                return onChangeBooleanLiveData(((kotlinx.coroutines.flow.MutableStateFlow<Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; bit 0x1 lies only in the 0x15 mask, so a state change redoes just the
     * close button.
     */
    private boolean onChangeStateLiveData(kotlinx.coroutines.flow.StateFlow<EditCurrentInterestState> StateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is inside the 0x1e mask, so a loading change re-evaluates the empty container's
     * clickability.
     */
    private boolean onChangeBooleanLiveData(kotlinx.coroutines.flow.MutableStateFlow<Boolean> BooleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: view model set (0x4), 2 interests, display order 3. Since 2 >= 3 is false, the
     * loading flow is read; if it holds false, the empty container becomes clickable. The close
     * button is clickable unless the state reports closeDisabled.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change flagged during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel editCurrentInterestViewModel = mEditCurrentInterestViewModel;
        int displayOrder = mDisplayOrder;
        boolean emptyContainerClickable = false;
        boolean closeClickable = false;
        int editCurrentInterestViewModelCurrentInterestsSize = 0;
        boolean itemisEmpty = false;
        boolean removalNotInProgress = false;

        // 0x1f covers all five input bits; the higher bits are only ever set on the local copy to
        // record which branch was taken.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                kotlinx.coroutines.flow.StateFlow<EditCurrentInterestState> editCurrentInterestViewModelState = null;
                if (editCurrentInterestViewModel != null) {
                    editCurrentInterestViewModelState = editCurrentInterestViewModel.getState();
                }
                // Re-registering on each qualifying pass moves the observation to the current view
                // model's flow, or drops it when the view model is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, editCurrentInterestViewModelState);

                EditCurrentInterestState editCurrentInterestViewModelStateValue = null;
                if (editCurrentInterestViewModelState != null) {
                    editCurrentInterestViewModelStateValue = editCurrentInterestViewModelState.getValue();
                }
                // With no view model or no state value, closeDisabled stays false and the close
                // button is clickable.
                boolean closeDisabled = false;
                if (editCurrentInterestViewModelStateValue != null) {
                    closeDisabled = editCurrentInterestViewModelStateValue.getCloseDisabled();
                }
                closeClickable = !closeDisabled;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // The list is read directly with no registration, so only the inputs in 0x1e cause
                // a recount; a null list counts as size 0.
                List<CurrentInterest> editCurrentInterestViewModelCurrentInterests = null;
                if (editCurrentInterestViewModel != null) {
                    editCurrentInterestViewModelCurrentInterests = editCurrentInterestViewModel.getInterestList();
                }
                if (editCurrentInterestViewModelCurrentInterests != null) {
                    editCurrentInterestViewModelCurrentInterestsSize = editCurrentInterestViewModelCurrentInterests.size();
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // True when the list is at least as long as the display order: size 3 with order 2
            // gives true, size 1 with order 2 gives false.
            itemisEmpty = (editCurrentInterestViewModelCurrentInterestsSize) >= (displayOrder);
            if ((dirtyFlags & 0x1eL) != 0) {
                if (itemisEmpty) {
                        // 0x40 and 0x20 mark the two outcomes on the local copy only; 0x20 gates
                        // the loading-flow block below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // removal progress only matters while this slot holds no interest
        if ((dirtyFlags & 0x20L) != 0) {
            kotlinx.coroutines.flow.MutableStateFlow<Boolean> editCurrentInterestViewModelRemovalInProgress = null;
            if (editCurrentInterestViewModel != null) {
                editCurrentInterestViewModelRemovalInProgress = editCurrentInterestViewModel.getLoading();
            }
            // This registration is refreshed only when the slot is unfilled; otherwise whatever an
            // earlier pass registered in slot 1 stays in place.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, editCurrentInterestViewModelRemovalInProgress);

            Boolean editCurrentInterestViewModelRemovalInProgressValue = null;
            if (editCurrentInterestViewModelRemovalInProgress != null) {
                editCurrentInterestViewModelRemovalInProgressValue = editCurrentInterestViewModelRemovalInProgress.getValue();
            }
            // A null flow or null value unboxes to false, so a missing view model counts as no
            // removal in progress.
            boolean removalInProgress = androidx.databinding.ViewDataBinding.safeUnbox(editCurrentInterestViewModelRemovalInProgressValue);
            if ((dirtyFlags & 0x20L) != 0) {
                if (removalInProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            removalNotInProgress = !removalInProgress;
        }
        // A filled slot leaves emptyContainerClickable false. With no view model and display order
        // 1, size 0 < 1 and the null loading value make the container clickable.
        if (((dirtyFlags & 0x1eL) != 0) && !itemisEmpty) {
            emptyContainerClickable = removalNotInProgress;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // setOnClick attaches the listener and then sets the view's clickable flag from the
            // boolean, so the listener stays attached while clicks are turned off.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close, this.mCallback195, closeClickable);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.emptyCurrentInterestContainer, this.mCallback194, emptyContainerClickable);
        }
    }
    /**
     * Reads the display order and view model at click time and does nothing when the view model is
     * null. Display order 3 sends index 2 in either action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        int displayOrder = mDisplayOrder;
        boolean editCurrentInterestViewModelJavaLangObjectNull = false;
        com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel editCurrentInterestViewModel = mEditCurrentInterestViewModel;

        switch(sourceId) {
            case 1: {
                editCurrentInterestViewModelJavaLangObjectNull = (editCurrentInterestViewModel) != (null);
                if (editCurrentInterestViewModelJavaLangObjectNull) {
                    editCurrentInterestViewModel.dispatchAction(com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestAction.InterestClicked.build((displayOrder) - 1, callbackArg_0));
                }
                break;
            }
            case 2: {
                editCurrentInterestViewModelJavaLangObjectNull = (editCurrentInterestViewModel) != (null);
                if (editCurrentInterestViewModelJavaLangObjectNull) {
                    editCurrentInterestViewModel.dispatchAction(com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestAction.DisplayDeleteReplaceDialog.build((displayOrder) - 1));
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Id 20 unboxes the value to int, so a null or non-Integer value throws; id 22 casts to the
     * view model type. Any other id returns false, telling the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setDisplayOrder((int) variable);
        }
        else if (22 == variableId) {
            setEditCurrentInterestViewModel((com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
