/*
 * Binds an edit-current-interest slot to an EditCurrentInterestViewModel and a displayOrder,
 * tracking pending work as bits in mDirtyFlags. Setters and onFieldChange set bits and request a
 * rebind. executeBindings then reads the view model's state, interest list and loading flow, and
 * decides whether the close button and the empty slot accept clicks. It also registers the two
 * flows so that later emissions come back through onFieldChange. Taps from the two ClickCallback
 * listeners arrive in _internalCallbackOnClick, which sends a view-model action carrying
 * displayOrder - 1.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;

/**
 * Implements ClickListener so the ClickCallback objects built in the constructor can route taps
 * back into _internalCallbackOnClick.
 */
public class EditCurrentInterestBinding4 extends BaseEditCurrentInterestBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // ids of the views without expressions, mapped to their binding indices
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings finds the views listed here by id; views that take expressions are found
        // through their binding tags instead.
        sViewsWithIds.put(com.aa.swipe.R.id.currentinterest_description_left, 3);
        sViewsWithIds.put(com.aa.swipe.R.id.currentinterest_description_right, 4);
        sViewsWithIds.put(com.aa.swipe.R.id.currentinterest_middle, 5);
        sViewsWithIds.put(com.aa.swipe.R.id.emptycurrentinterest_plus, 6);
        sViewsWithIds.put(com.aa.swipe.R.id.emptycurrentinterests_instructions, 7);
        sViewsWithIds.put(com.aa.swipe.R.id.interest_preview_eight, 8);
        sViewsWithIds.put(com.aa.swipe.R.id.emptycurrentinterest_text, 9);
        sViewsWithIds.put(com.aa.swipe.R.id.interest_preview_two, 10);
        sViewsWithIds.put(com.aa.swipe.R.id.progress_circular, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    public EditCurrentInterestBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, one slot for each binding index from 0 to 11, which
        // the private constructor casts and hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditCurrentInterestBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the state flow and slot 1 the
        // loading flow, matching onFieldChange and the updateStateFlowRegistration calls.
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
        // Tags on expression-bound views are cleared once mapping is done, and setRootTag then
        // links root to this binding.
        this.close.setTag(null);
        this.editCurrentInterestRootContainer.setTag(null);
        this.emptyCurrentInterestContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback66 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        // The listeners must exist before invalidateAll, because the pending rebind passes them to
        // setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x1f, 0x15, 0x1e), so a
                // full invalidation recomputes and rebinds every expression.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter, an observed flow or invalidateAll means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for the state flow, 1
        // for the loading flow. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloseState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloseState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestState> ViewModelCloseState, int fieldId) {
        // Only a whole-value change (BR._all) sets the state bit. Any other fieldId leaves the
        // flags alone and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Same rule as the state flow, but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDisplayOrder(int DisplayOrder) {
        // The field is written before the dirty bit so that the requested rebind sees the new
        // value. 20 is the id that setVariable routes to this setter.
        this.mDisplayOrder = DisplayOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEditCurrentInterestViewModel(@Nullable com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel EditCurrentInterestViewModel) {
        // Bit 0x4 is in both the 0x15 and 0x1e masks, so a new view model re-reads the state and
        // interest list and moves the state flow registration to the new model.
        this.mEditCurrentInterestViewModel = EditCurrentInterestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel editCurrentInterestViewModel = mEditCurrentInterestViewModel;
        int displayOrder = mDisplayOrder;
        int viewModelCurrentIntCount = 0;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestState> viewModelCloseState = null;
        boolean viewModelCloseStateGetCloseDisabled1 = false;
        com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestState viewModelCloseStateGetValue = null;
        boolean viewModelLoadingGetValue2 = false;
        boolean viewModelCurrentIntAboveLimit2 = false;
        java.util.List<com.aa.swipe.network.domains.dordaria.model.CurrentInterest> viewModelGetInterests = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean emptyContainerClickable = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelLoading = null;

        // 0x1f covers every input bit. The groups below test narrower masks, so only expressions
        // that depend on a changed input are recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is the state, view-model and full-invalidation bits; the loading and
            // displayOrder bits do not affect the close button.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (editCurrentInterestViewModel != null) {
                        // read editCurrentInterestViewModel.state
                        viewModelCloseState = editCurrentInterestViewModel.getState();
                    }
                    // Registering slot 0, even with null, replaces any flow observed for a
                    // previous view model.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCloseState);

                    if (viewModelCloseState != null) {
                        // read editCurrentInterestViewModel.state.getValue()
                        viewModelCloseStateGetValue = viewModelCloseState.getValue();
                    }

                    // A null state leaves closeDisabled false, and after the negation below the
                    // close button is enabled.
                    if (viewModelCloseStateGetValue != null) {
                        // read editCurrentInterestViewModel.state.getValue().getCloseDisabled()
                        viewModelCloseStateGetCloseDisabled1 = viewModelCloseStateGetValue.getCloseDisabled();
                    }

                    // read !editCurrentInterestViewModel.state.getValue().getCloseDisabled()
                    viewModelCloseStateGetCloseDisabled1 = !viewModelCloseStateGetCloseDisabled1;
            }
            // 0x1e is the loading, view-model, displayOrder and full-invalidation bits. A missing
            // list counts as zero interests.
            if ((dirtyFlags & 0x1eL) != 0) {
                    // read editCurrentInterestViewModel.getInterests()
                    if (editCurrentInterestViewModel != null) {
                        viewModelGetInterests = editCurrentInterestViewModel.getInterestList();
                    }

                    // read editCurrentInterestViewModel.getInterests().size()
                    if (viewModelGetInterests != null) {
                        viewModelCurrentIntCount = viewModelGetInterests.size();
                    }
            }

            // Example: with displayOrder 3 and 2 interests, 2 >= 3 is false, so branch bit 0x20 is
            // set. With 3 interests the test is true, bit 0x40 is set and the slot counts as
            // filled.
            if ((dirtyFlags & 0x1eL) != 0) {
                    // read editCurrentInterestViewModel.getInterests().size() >= displayOrder
                    viewModelCurrentIntAboveLimit2 = viewModelCurrentIntCount >= displayOrder;
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelCurrentIntAboveLimit2) {
                            // The branch bits go only onto the local dirtyFlags copy, so they are
                            // gone after this pass.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Loading is read, and its flow registered in slot 1, only on the unfilled branch (bit
            // 0x20). A filled slot is not clickable whatever the loading value.
            if ((dirtyFlags & 0x20L) != 0) {
                    if (editCurrentInterestViewModel != null) {
                        // read editCurrentInterestViewModel.loading
                        viewModelLoading = editCurrentInterestViewModel.getLoading();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read editCurrentInterestViewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing loading value counts
                    // as not loading.
                    viewModelLoadingGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x20L) != 0) {
                    if(viewModelLoadingGetValue2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read !(editCurrentInterestViewModel.loading.getValue())
                    viewModelLoadingGetValue2 = !viewModelLoadingGetValue2;
            }
        }

        // Example: 2 interests, displayOrder 3 and loading false give !false = true. Loading true
        // gives false, and 3 interests give false without loading being read.
        if ((dirtyFlags & 0x1eL) != 0) {
                // the empty slot is clickable only past the existing interests and while not loading
                emptyContainerClickable = viewModelCurrentIntAboveLimit2 ? false : viewModelLoadingGetValue2;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // setOnClick installs the listener and sets the view's clickable state from the flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close, mCallback66, viewModelCloseStateGetCloseDisabled1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.emptyCurrentInterestContainer, mCallback65, emptyContainerClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the fields at tap time, so they use the current view model and
        // displayOrder. With no view model the tap is ignored.
        switch(sourceId) {
            case 2: {
                int displayOrder = mDisplayOrder;
                boolean editCurrentInterestViewModelJavaLangObjectNull = false;
                com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel editCurrentInterestViewModel = mEditCurrentInterestViewModel;

                editCurrentInterestViewModelJavaLangObjectNull = (editCurrentInterestViewModel) != (null);
                if (editCurrentInterestViewModelJavaLangObjectNull) {
                    // Example: displayOrder 3 sends 2, and displayOrder 1 sends 0.
                    editCurrentInterestViewModel.dispatchAction(com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestAction.DisplayDeleteReplaceDialog.build(displayOrder-1));
                }
                break;
            }
            case 1: {
                int displayOrder = mDisplayOrder;
                boolean editCurrentInterestViewModelJavaLangObjectNull = false;
                com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel editCurrentInterestViewModel = mEditCurrentInterestViewModel;

                editCurrentInterestViewModelJavaLangObjectNull = (editCurrentInterestViewModel) != (null);
                if (editCurrentInterestViewModelJavaLangObjectNull) {
                    // The tapped view is passed along with the index, so the action carries the
                    // view that was clicked.
                    editCurrentInterestViewModel.dispatchAction(com.aa.swipe.editprofile.currentinterest.model.EditCurrentInterestAction.InterestClicked.build(displayOrder-1, callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editCurrentInterestViewModel.state
        flag 1 (0x2L): editCurrentInterestViewModel.loading
        flag 2 (0x4L): editCurrentInterestViewModel
        flag 3 (0x8L): displayOrder
        flag 4 (0x10L): null
        flag 5 (0x20L): editCurrentInterestViewModel.getInterests().size() < displayOrder
        flag 6 (0x40L): editCurrentInterestViewModel.getInterests().size() >= displayOrder
        flag 7 (0x80L): editCurrentInterestViewModel.loading.getValue() is false
        flag 8 (0x100L): editCurrentInterestViewModel.loading.getValue() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // An id this layout does not declare returns false, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (20 == variableId) {
            // The (int) cast unboxes an Integer; a null or non-Integer variable throws here.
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
