/*
 * Binds one current-interest slot of the profile editor to its view model. It decides whether the
 * close control and the empty-slot container respond to clicks, and what a click dispatches. The
 * 1-based display order and the view model are set from outside, and the view model's state flow
 * and loading flow are observed through slots 0 and 1. executeBindings works out whether the slot
 * already holds an interest and whether loading is in progress, then sets the click handlers.
 * Clicks reach _internalCallbackOnClick, which reads the current display order and view model and
 * dispatches an action.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestAction;
import com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestState;
import com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class EditCurrentInterestBinding extends BaseEditCurrentInterestBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Attached to the empty-slot container; its ClickCallback id 1 selects case 1 of
     * _internalCallbackOnClick, while mCallback46 with id 2 serves the close control.
     */
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public EditCurrentInterestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EditCurrentInterestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the state flow in slot 0 and the loading flow in slot 1.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (View) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (MaterialCardView) bindings[4]
                , (ProgressBar) bindings[11]
                );
        this.close.setTag(null);
        this.editCurrentInterestRootContainer.setTag(null);
        this.emptyCurrentInterestContainer.setTag(null);
        this.setRootTag(root);
        // The callbacks exist before invalidateAll, so the first executeBindings can attach them.
        this.mCallback45 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        this.mCallback46 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning is enough because every mask in executeBindings includes 0x10.
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeInterestState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return this.onChangeLoadingState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInterestState(kotlinx.coroutines.flow.StateFlow<EditCurrentInterestState> InterestState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(kotlinx.coroutines.flow.MutableStateFlow<Boolean> LoadingState, int fieldId) {
        // The loading bit 0x2 falls inside the 0x1e mask, so a loading change recomputes both slot
        // fill and container clickability.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDisplayOrder(int DisplayOrder) {
        this.mDisplayOrder = DisplayOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setEditCurrentInterestViewModel(@Nullable com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel EditCurrentInterestViewModel) {
        // The view model itself is not observed; a new one takes effect through bit 0x4, which
        // makes the next bind re-register both of its flows.
        this.mEditCurrentInterestViewModel = EditCurrentInterestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // Display order and view model are read at click time, so a later setDisplayOrder
                // changes the index without a rebind. Display order 1 gives index 0, and with no
                // view model the click does nothing.
                final int displayOrderCallback1 = this.mDisplayOrder;
                final MviViewModel editCurrentInterestViewModelCallback1 = this.mEditCurrentInterestViewModel;
                if (editCurrentInterestViewModelCallback1 != null) {
                    final int interestIndex
                            = displayOrderCallback1 - 1;
                    editCurrentInterestViewModelCallback1.dispatchAction(EditCurrentInterestAction.InterestClicked.build(interestIndex , callbackArg_1));
                }
                break;
            }
            case 2: {
                final int displayOrderCallback2 = this.mDisplayOrder;
                final MviViewModel editCurrentInterestViewModelCallback2 = this.mEditCurrentInterestViewModel;
                if (editCurrentInterestViewModelCallback2 != null) {
                    final int interestIndex
                            = displayOrderCallback2 - 1;
                    // A close click asks the view model for the delete or replace dialog for this
                    // slot's index.
                    editCurrentInterestViewModelCallback2.dispatchAction(EditCurrentInterestAction.DisplayDeleteReplaceDialog.build(interestIndex));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set during binding survive for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditCurrentInterestViewModel editCurrentInterestViewModel = this.mEditCurrentInterestViewModel;
        int displayOrder = this.mDisplayOrder;
        boolean emptyContainerClickable = false;
        boolean closeClickable;
        int interestCount;

        // 0x1: state, 0x2: loading, 0x4: view model, 0x8: display order, 0x10: invalidate all
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Re-registering slot 0 here moves the observer to the current view model's state flow
            // whenever the state, view model or everything changed.
            if ((dirtyFlags & 0x15L) != 0L) {
                kotlinx.coroutines.flow.StateFlow<EditCurrentInterestState> interestState = null;
                if (editCurrentInterestViewModel != null) {
                    interestState = editCurrentInterestViewModel.getState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, interestState);
                EditCurrentInterestState interestStateValue = null;
                if (interestState != null) {
                    interestStateValue = interestState.getValue();
                }
                // A null view model or state leaves close clickable; only a state with
                // closeDisabled set turns it off.
                closeClickable = !(interestStateValue != null ? interestStateValue.getCloseDisabled() : false);
            } else {
                closeClickable = false;
            }
            // 0x1e leaves out the state bit, so a state emission alone does not recount the list;
            // a null list counts as 0.
            if ((dirtyFlags & 0x1eL) != 0L) {
                List<CurrentInterest> currentInterests = null;
                if (editCurrentInterestViewModel != null) {
                    currentInterests = editCurrentInterestViewModel.getInterestList();
                }
                if (currentInterests != null) {
                    interestCount = currentInterests.size();
                } else {
                    interestCount = 0;
                }
            } else {
                interestCount = 0;
            }
        } else {
            closeClickable = false;
            interestCount = 0;
        }

        // the slot at displayOrder already holds an interest
        boolean slotFilled = false;
        if ((dirtyFlags & 0x1eL) != 0L) {
            // For example, displayOrder 3 with 2 interests leaves the slot empty and sets 0x20,
            // while displayOrder 2 with 2 interests fills it and sets 0x40; displayOrder 0 always
            // counts as filled.
            slotFilled = interestCount >= displayOrder;
            if ((dirtyFlags & 0x1eL) != 0L) {
                dirtyFlags |= slotFilled ? 0x40L : 0x20L;
            }
        }

        boolean notLoading = false;
        // The loading flow is read and observed only while the slot is empty, the one case where
        // the container's clickability depends on it.
        if ((dirtyFlags & 0x20L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow<Boolean> loadingState = null;
            if (editCurrentInterestViewModel != null) {
                loadingState = editCurrentInterestViewModel.getLoading();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingState);
            // safeUnbox turns a null flow or null value into false, so missing loading state
            // counts as not loading.
            boolean loading = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= loading ? 256L : 128L;
            }
            notLoading = !loading;
        }

        long emptyContainerFlags = dirtyFlags & 0x1eL;
        // The empty container is clickable only for an empty slot with no load in progress; a
        // filled slot keeps it false.
        if (emptyContainerFlags != 0L && !slotFilled) {
            emptyContainerClickable = notLoading;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // Attaches the close callback and sets the view's clickable flag from closeClickable;
            // this is skipped when only loading or display order changed.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close, this.mCallback46, closeClickable);
        }
        if (emptyContainerFlags != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.emptyCurrentInterestContainer, this.mCallback45, emptyContainerClickable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 22 match the ids the setters pass to notifyPropertyChanged; the display order is
        // unboxed, so it must arrive as a non-null Integer.
        if (20 == variableId) {
            setDisplayOrder((int) variable);
        }
        else
        if (22 == variableId) {
            setEditCurrentInterestViewModel((com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
