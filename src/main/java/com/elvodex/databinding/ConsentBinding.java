/*
 * Drives a consent screen from a ConsentViewModel that exposes two StateFlows: one with the panel,
 * progress and save-button visibilities, and one with the save state. Each flow has its own
 * observation slot and dirty bit. executeBindings uses the masks 0xd and 0xe so that an emission
 * recomputes only the views that depend on that flow. The save button's enabled state combines
 * saveEnabled from the save state with isCMPEnabled(), and a tap dispatches SaveConsents. Inset
 * padding and margin and the click listener are applied only on a full invalidation.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import com.aa.swipe.consent.main.model.ConsentSaveState;
import com.aa.swipe.consent.main.model.ConsentState;
import com.elvodex.util.ViewExtensionsKt;

public class ConsentBinding extends com.elvodex.databinding.ConsentActivityBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    /**
     * Both tables are null, so all five slots come from tagged bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback227;

    public ConsentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for consentSaveState and slot 1 for
        // state, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // No binding-component check is made, because no binding here goes through the component.
        this.contentPanel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both 0xd and 0xe, so one full invalidation recomputes both
                // flows, the insets and the click listener.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 marks bit 0x1 and slot 1 marks bit 0x2; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onSaveStateChanged((StateFlow<ConsentSaveState>) object, fieldId);
            case 1 :
                return onConsentStateChanged((StateFlow<ConsentState>) object, fieldId);
        }
        return false;
    }
    public final boolean onSaveStateChanged(StateFlow<ConsentSaveState> SaveState, int fieldId) {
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
    public final boolean onConsentStateChanged(StateFlow<ConsentState> ConsentState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.consent.main.viewmodel.ConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also lies inside both 0xd and 0xe, so a new view model causes both flows to
            // be read from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.consent.main.viewmodel.ConsentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull0 = (viewModel) != (null);
        // A tap while no view model is set does nothing.
        if (viewModelJavaLangObjectNull0) {
            viewModel.dispatchAction(com.aa.swipe.consent.main.model.ConsentAction.SaveConsents.INSTANCE);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These two are combined into the save button's enabled state, which is true only when
        // saveEnabled and isCMPEnabled() are both true.
        boolean viewModelCMPEnabled = false;
        boolean viewModelConsentSaveStateSaveEnabled = false;
        // viewModel.consentSaveState.value.saveEnabled ? viewModel.isCMPEnabled() : false
        boolean viewModelCMPEnabledBoolean1 = false;
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.consent.main.viewmodel.ConsentViewModel viewModel = mViewModel;
        // viewModel.state.value.loadingVisibility
        int viewModelConsentState2LoadingVisibility9 = 0;
        // viewModel.state.value.saveVisibility
        int viewModelConsentState2SaveVisibility10 = 0;
        // viewModel.state.value.contentVisibility
        int viewModelConsentState2ContentVisibility11 = 0;

        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. An emission on consentSaveState alone gives
        // 0x1, which passes 0xd but not 0xe, so only the save button's enabled state is recomputed
        // and the visibilities keep their values.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.consentSaveState
                StateFlow<ConsentSaveState> viewModelConsentSaveState2 = null;
                // viewModel.consentSaveState.value
                ConsentSaveState viewModelConsentSaveState = null;
                if (viewModel != null) {
                    // read viewModel.consentSaveState
                    viewModelConsentSaveState2 = viewModel.getConsentSaveState();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelConsentSaveState2);

                if ((viewModelConsentSaveState2) != (null)) {
                    // read viewModel.consentSaveState.value
                    viewModelConsentSaveState = viewModelConsentSaveState2.getValue();
                }
                if ((viewModelConsentSaveState) != (null)) {
                    // read viewModel.consentSaveState.value.saveEnabled
                    viewModelConsentSaveStateSaveEnabled = viewModelConsentSaveState.getSaveEnabled();
                }
                // Bits 0x20 and 0x10 go only into the local copy. They record which branch was
                // taken, so that isCMPEnabled() is read only when saveEnabled is true.
                if(viewModelConsentSaveStateSaveEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.state
                StateFlow<ConsentState> viewModelConsentState = null;
                // viewModel.state.value
                ConsentState viewModelConsentState2 = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelConsentState = viewModel.getState();
                }

                // Slot 1 follows the current view model's state flow, just as slot 0 follows its
                // save-state flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelConsentState);

                if ((viewModelConsentState) != (null)) {
                    // read viewModel.state.value
                    viewModelConsentState2 = viewModelConsentState.getValue();
                }
                // With a null view model, flow or value, all three visibilities stay 0
                // (View.VISIBLE).
                if ((viewModelConsentState2) != (null)) {
                    viewModelConsentState2LoadingVisibility9 = viewModelConsentState2.getLoadingVisibility();
                    viewModelConsentState2SaveVisibility10 = viewModelConsentState2.getSaveVisibility();
                    viewModelConsentState2ContentVisibility11 = viewModelConsentState2.getContentVisibility();
                }
            }
        }
        // isCMPEnabled() is read only during a pass and is not observed. Only the two flows,
        // setViewModel or invalidateAll cause it to be read again.
        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
            // read viewModel.isCMPEnabled()
            viewModelCMPEnabled = viewModel.isCMPEnabled();
        }
        // Worked example: if saveEnabled is false, bit 0x10 is set, isCMPEnabled() is never
        // called, this value stays false and the save button is disabled.
        if ((dirtyFlags & 0xdL) != 0 && viewModelConsentSaveStateSaveEnabled) {
            viewModelCMPEnabledBoolean1 = viewModelCMPEnabled;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.contentPanel.setVisibility(viewModelConsentState2ContentVisibility11);
            this.progressBar.setVisibility(viewModelConsentState2LoadingVisibility9);
            this.saveButton.setVisibility(viewModelConsentState2SaveVisibility10);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The dimensions are read from resources on each full invalidation and passed to the
            // inset helpers as the bottom padding of the panel and the top margin of the toolbar.
            float contentPanelBottomInset = this.contentPanel.getResources().getDimension(2131166175);
            float toolbarTopInset = this.toolbar.getResources().getDimension(2131166254);

            ViewExtensionsKt.applyBottomInsetPadding(this.contentPanel, contentPanelBottomInset);
            // A plain click listener is set once, on a full invalidation only.
            this.saveButton.setOnClickListener(mCallback227);
            ViewExtensionsKt.applyTopInsetMargin(this.toolbar, toolbarTopInset);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.saveButton.setEnabled(viewModelCMPEnabledBoolean1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.consentSaveState
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.consentSaveState.value.saveEnabled is false
        flag 5 (0x20L): viewModel.consentSaveState.value.saveEnabled is true
            flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than 108, so the caller knows this layout did not take
        // the variable.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.consent.main.viewmodel.ConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
