/*
 * Binds one current-interest slot, identified by a display order, to an
 * EditCurrentInterestViewModel. executeBindings reads the model's edit state flow to decide
 * whether the close button is clickable. It also compares the size of the model's interest list
 * with the display order to decide whether the empty slot is clickable, and it consults the
 * loading flow only when the slot is empty. The setters and flow callbacks set bits in mDirtyFlags
 * under the object lock and request a rebind. Clicks return through _internalCallbackOnClick,
 * which sends the model an action carrying the zero-based slot index.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.aa.swipe.R;
import com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestAction;
import com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestState;
import com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class EditCurrentInterestBinding2 extends BaseEditCurrentInterestBinding implements ClickCallback.ClickListener {

    /**
     * There are no included layouts, so mapBindings gets null and there are no contained bindings
     * to track.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id and held at fixed slots 3 to 11 of the 12-entry bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeGuideline, 3);
        sViewsWithIds.put(R.id.currentInterestNoteAction, 4);
        sViewsWithIds.put(R.id.currentInterestNoteClose, 5);
        sViewsWithIds.put(R.id.currentInterestNoteDecorator, 6);
        sViewsWithIds.put(R.id.currentInterestNoteIcon, 7);
        sViewsWithIds.put(R.id.currentInterestNoteText, 8);
        sViewsWithIds.put(R.id.currentInterestNoteView, 9);
        sViewsWithIds.put(R.id.emptyStateEditCurrentInterestLottie, 10);
        sViewsWithIds.put(R.id.editCurrentInterestSave, 11);
    }

    // listeners
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback175;

    /**
     * Bits: 0x1 is the edit state flow, 0x2 the loading flow, 0x4 the view model, 0x8 the display
     * order and 0x10 a full invalidation. Bits 0x20 to 0x100 appear only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EditCurrentInterestBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EditCurrentInterestBinding2(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 2 is the number of local observable field ids, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
              , (Guideline) bindings[3]
              , (View) bindings[6]
              , (ImageView) bindings[7]
              , (ImageView) bindings[2]
              , (ImageView) bindings[9]
              , (ImageView) bindings[5]
              , (ImageView) bindings[8]
              , (TextView) bindings[10]
              , (ConstraintLayout) bindings[0]
              , (ConstraintLayout) bindings[1]
              , (MaterialCardView) bindings[4]
              , (ProgressBar) bindings[11]
        );
        // Clearing the tags that mapBindings used to find these views frees the tag slot of each
        // view.
        this.close.setTag(null);
        this.editCurrentInterestRootContainer.setTag(null);
        this.emptyCurrentInterestContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new ClickCallback(this, 1);
        // Source id 1 (mCallback174) is attached to the empty container, and source id 2
        // (mCallback175) to the close button.
        mCallback175 = new ClickCallback(this, 2);
        // Setting 0x10 makes the first pass attach both click handlers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x1f, 0x15 and 0x1e), so one
            // pass redoes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the edit state flow and field 1 is the loading flow, matching the ids passed
        // to updateStateFlowRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onEditStateChanged((kotlinx.coroutines.flow.StateFlow<EditCurrentInterestState>) object, fieldId);
            case 1 :
                return onBooleanStateChanged((kotlinx.coroutines.flow.MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEditStateChanged(kotlinx.coroutines.flow.StateFlow<EditCurrentInterestState> EditState, int fieldId) {
        // Only fieldId 0, a new flow value, counts as a change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBooleanStateChanged(kotlinx.coroutines.flow.MutableStateFlow<Boolean> BooleanState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // This handler runs only after the loading flow has been registered, which
                    // happens on the empty-slot branch of executeBindings.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDisplayOrder(int DisplayOrder) {
        // Property id 20 is shared with setVariable. The display order is one-based, because the
        // click handler subtracts 1 from it.
        this.mDisplayOrder = DisplayOrder;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEditCurrentInterestViewModel(EditCurrentInterestViewModel EditCurrentInterestViewModel) {
        // Property id 22 is shared with setVariable. A new model rechecks both the close button
        // and the empty slot, because bit 0x4 is in both 0x15 and 0x1e.
        this.mEditCurrentInterestViewModel = EditCurrentInterestViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // displayOrder
        final int DisplayOrder = this.mDisplayOrder;
        // editCurrentInterestViewModel != null
        final boolean EditCurrentInterestViewModelJavaLangObjectNull = mEditCurrentInterestViewModel != null;
        // editCurrentInterestViewModel
        final EditCurrentInterestViewModel EditCurrentInterestViewModel = mEditCurrentInterestViewModel;

        // Both values are read at click time, so the index reflects the latest display order; with
        // no model, the click does nothing. For example, display order 2 sends index 1.
        switch(sourceId) {
            case 1: {
                // editCurrentInterestViewModel != null
                if (EditCurrentInterestViewModelJavaLangObjectNull) {
                    EditCurrentInterestViewModel.dispatchAction(
                            EditCurrentInterestAction.InterestClicked.build((DisplayOrder - 1), callbackArg_0));
                }
                break;
            }
            case 2: {
                // editCurrentInterestViewModel != null
                if (EditCurrentInterestViewModelJavaLangObjectNull) {
                    EditCurrentInterestViewModel.dispatchAction(
                            EditCurrentInterestAction.DisplayDeleteReplaceDialog.build((DisplayOrder - 1)));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // editCurrentInterestViewModel
        EditCurrentInterestViewModel EditCurrentInterestViewModel = this.mEditCurrentInterestViewModel;
        // displayOrder
        final int DisplayOrder = this.mDisplayOrder;
        // !editState.getValue().getCloseDisabled()
        boolean closeEnabled;
        // editCurrentInterestViewModel.getCurrentInterests().size()
        int currentInterestsSize;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 covers edit state, view model or invalidation. A missing model or state counts
            // as close not disabled, so the close button is then clickable.
            if ((dirtyFlags & 0x15L) != 0) {
                // editState
                kotlinx.coroutines.flow.StateFlow<EditCurrentInterestState> EditState =
                        (EditCurrentInterestViewModel != null) ? EditCurrentInterestViewModel.getState() : null;
                // Registers the edit state under field 0, so later emissions set bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, EditState);
                // editState.getValue()
                EditCurrentInterestState EditStateGetValue = (EditState != null) ? EditState.getValue() : null;
                closeEnabled = !(EditStateGetValue != null ? EditStateGetValue.getCloseDisabled() : false);
            } else {
                closeEnabled = false;
            }
            // 0x1e covers loading, view model, display order or invalidation. A missing list
            // counts as size 0, so the slot then reads as empty for any positive display order.
            if ((dirtyFlags & 0x1eL) != 0) {
                // editCurrentInterestViewModel.getCurrentInterests()
                List<CurrentInterest> currentInterests =
                        (EditCurrentInterestViewModel != null) ? EditCurrentInterestViewModel.getInterestList() : null;
                currentInterestsSize = (currentInterests != null) ? currentInterests.size() : 0;
            } else {
                currentInterestsSize = 0;
            }
        } else {
            closeEnabled = false;
            currentInterestsSize = 0;
        }

        // editCurrentInterestViewModel.getCurrentInterests().size() >= displayOrder
        boolean slotFilled = false;
        if ((dirtyFlags & 0x1eL) != 0) {
            // The slot is filled when the list reaches its one-based position. With 2 interests,
            // display order 2 is filled and display order 3 is empty.
            slotFilled = currentInterestsSize >= DisplayOrder;
            if (slotFilled) {
                // 0x40 and 0x20 record which branch was taken, in the local copy only; 0x20 gates
                // the loading read below.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }

        // !booleanState.getValue()
        boolean emptySlotClickable = false;
        // The loading flow is read and registered under field 1 only for an empty slot.
        if ((dirtyFlags & 0x20L) != 0) {
            // booleanState
            kotlinx.coroutines.flow.MutableStateFlow<Boolean> BooleanState =
                    (EditCurrentInterestViewModel != null) ? EditCurrentInterestViewModel.getLoading() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, BooleanState);
            // booleanState.getValue(), null counted as false
            boolean BooleanStateGetValue = safeUnbox((BooleanState != null) ? BooleanState.getValue() : null);
            if (BooleanStateGetValue) {
                // 0x100 and 0x80 record the loading branch in the local copy, the same way as 0x40
                // and 0x20.
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            // The empty slot stays unclickable while loading is true.
            emptySlotClickable = !BooleanStateGetValue;
        }

        // a filled slot never enables the empty container
        boolean emptyContainerEnabled = false;
        // Example: display order 3, two interests and loading false give slotFilled false and
        // emptySlotClickable true, so the empty container becomes clickable.
        if ((dirtyFlags & 0x1eL) != 0 && !slotFilled) {
            emptyContainerEnabled = emptySlotClickable;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // setOnClick attaches the callback and then sets the view's clickable flag from the
            // boolean, so the view reacts to touches only when the flag is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close, mCallback175, closeEnabled);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.emptyCurrentInterestContainer, mCallback174, emptyContainerEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 must come with a non-null Integer, because the cast unboxes it. Id 22 takes the
        // view model, and any other id returns false.
        if (20 == variableId) {
            setDisplayOrder((int) variable);
        }
        else
        if (22 == variableId) {
            setEditCurrentInterestViewModel((EditCurrentInterestViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
