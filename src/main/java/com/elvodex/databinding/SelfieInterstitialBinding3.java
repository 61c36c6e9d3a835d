/*
 * Binds the selfie interstitial layout by observing the view model's state StateFlow and writing
 * the state's keep-app-real title and description into two text views. Setting the view model sets
 * bit 0x2, a change in the flow sets bit 0x1, and invalidateAll sets 0x4. Any of these makes
 * executeBindings re-read the flow, re-register it as local field 0 and reset both texts. The
 * remaining views are only resolved and passed to the base class.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.aa.swipe.R;
import com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialState;
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class SelfieInterstitialBinding3 extends SelfieInterstitialBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_instructions_list, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
        sViewsWithIds.put(R.id.exit_button, 5);
        sViewsWithIds.put(R.id.instruction_1, 6);
        sViewsWithIds.put(R.id.instruction_1_icon, 7);
        sViewsWithIds.put(R.id.instruction_1_text, 8);
        sViewsWithIds.put(R.id.instruction_2, 9);
        sViewsWithIds.put(R.id.instruction_2_icon, 10);
        sViewsWithIds.put(R.id.instruction_2_text, 11);
        // Slots 1 and 2 have no entry here, so mapBindings fills them from the views' binding
        // tags.
        sViewsWithIds.put(R.id.instruction_3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((StateFlow<SelfieVerificationInterstitialState>) variable, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 from the registered flow marks the state value dirty and returns true so a rebind
     * is scheduled; other field ids are ignored.
     */
    private boolean onStateChanged(StateFlow<SelfieVerificationInterstitialState> state, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(SelfieInterstitialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the id that setVariable maps to this setter, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(108);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The view model is read once into a local, so the whole pass works on one reference even
        // if setViewModel runs meanwhile.
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;

        com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialState viewModelStateValue = null;
        StateFlow viewModelState2 = null;
        java.lang.String stateGetKeepAppRealDescriptionViewModelState = null;
        java.lang.String stateGetKeepAppRealTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState2 = viewModel.getState();
                    }
                    // Registering on every pass moves the observation to the current view model's
                    // flow; a null flow drops the earlier registration.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState2);


                    if (viewModelState2 != null) {
                        // read viewModel.state.value
                        viewModelStateValue = (com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialState) viewModelState2.getValue();
                    }


                    // If the view model, its flow or the flow's value is null, both strings stay
                    // null and the text views end up empty.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.value.keepAppRealDescription
                        stateGetKeepAppRealDescriptionViewModelState = viewModelStateValue.getKeepAppRealDescription();
                        // read viewModel.state.value.keepAppRealTitle
                        stateGetKeepAppRealTitle = viewModelStateValue.getKeepAppRealTitle();
                    }
        }
        // Example: a flow change alone gives dirtyFlags 0x1, and 0x1 & 0x7 is non-zero, so both
        // texts are rewritten from the new value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getVerifiedSelfieDescription, stateGetKeepAppRealDescriptionViewModelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getVerifiedSelfieTitle, stateGetKeepAppRealTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state.value
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    public SelfieInterstitialBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SelfieInterstitialBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot used for the state flow.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The two bound text views were found through their binding tags, which are cleared once
        // they are resolved.
        this.getVerifiedSelfieDescription.setTag(null);
        this.getVerifiedSelfieTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's id is accepted; any other id returns false, and a value that is
        // not a SelfieInterstitialViewModel fails the cast.
        if (108 == variableId) {
            setViewModel((SelfieInterstitialViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
