/*
 * Binds a gender-capture view, whose layout has several root views, to a CaptureGenderViewModel.
 * It switches between a progress bar and the options container according to the loading flag, and
 * forwards radio selections to the view model. The view model's state flow is observed in slot 0;
 * its emissions and setViewModel set dirty bits and request a rebind, and executeBindings reads
 * the current CaptureGenderState and updates the views. The radio group listener is attached only
 * on a full invalidation, and each checked change becomes an OnGenderIdentityOptionChecked action
 * built from the checked id.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import app.binding.scope.BindingScope;
import kotlinx.coroutines.flow.StateFlow;

import com.aa.swipe.capturegender.model.CaptureGenderState;
import com.elvodex.util.ViewExtensionsKt;

public class CaptureGenderBinding extends com.elvodex.databinding.CaptureGenderViewBinding implements com.aa.swipe.generated.callback.CheckedChangeCallback2.CheckedChangeListener {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so all five
     * slots come from tagged bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback354;

    /**
     * mapBindings searches every root in the array, but only the first root is passed to the
     * superclass.
     */
    public CaptureGenderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private CaptureGenderBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Throws at construction when no component is supplied, because executeBindings calls
        // getBindingScope() for the prompt font.
        ensureBindingComponentIsNotNull(BindingScope.class);
        this.captureSelfGenderRadioGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.prompt.setTag(null);
        // Every root is tagged with this binding, so a lookup from any of them finds it.
        setRootTag(roots);
        // listeners
        mCallback354 = new com.aa.swipe.generated.callback.CheckedChangeCallback2(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still passes the 0x7 masks in executeBindings, so a full
                // invalidation reads the state again and also attaches the checked-change listener
                // again.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the view model's state flow. Field id 0 means a new value was emitted; it
            // sets bit 0x1 and returns true so that a rebind is scheduled.
            case 0 :
                return onViewModelStateChanged((StateFlow<CaptureGenderState>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelStateChanged(StateFlow<CaptureGenderState> ViewModelState, int fieldId) {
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
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the flow from this view model. Id 108 is the same
            // id that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int callbackArg_0, android.widget.RadioGroup callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
        // A selection made while no view model is set is dropped. The callback id is not checked
        // because this binding has only one listener, and the checked id (callbackArg_2) is passed
        // unchanged into the action factory.
        if (viewModelJavaLangObjectNull1) {
            com.aa.swipe.capturegender.model.CaptureGenderAction.OnGenderIdentityOptionChecked.createRadioButtonChecked(callbackArg_2);
            viewModel.dispatchAction(com.aa.swipe.capturegender.model.CaptureGenderAction.OnGenderIdentityOptionChecked.createRadioButtonChecked(callbackArg_2));
        }
    }
    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means that changes arriving during the pass
        // set new bits and lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel viewModel = mViewModel;
        // viewModel.state.value.loadingVisible
        boolean viewModelState2LoadingVisible6 = false;
        // viewModel.state.value.onboardingFontUpdatesEnabled
        boolean viewModelState2OnboardingFontUpdatesEnabled7 = false;
        // !viewModel.state.value.loadingVisible
        boolean viewModelState2LoadingVisibleBoolean8 = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // viewModel.state
                StateFlow viewModelState = null;
                // viewModel.state.value
                CaptureGenderState viewModelState2 = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

                // Observation slot 0 follows whichever flow the current view model exposes; a null
                // view model leaves the slot with no flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if ((viewModelState) != (null)) {
                    // read viewModel.state.value
                    viewModelState2 = (CaptureGenderState) viewModelState.getValue();
                }
                // Worked example: with no view model, loadingVisible stays false and its negation
                // below is true, so the options container is shown and the progress bar is hidden.
                if ((viewModelState2) != (null)) {
                    // read viewModel.state.value.loadingVisible
                    viewModelState2LoadingVisible6 = viewModelState2.getLoadingVisible();

                    // read viewModel.state.value.onboardingFontUpdatesEnabled
                    viewModelState2OnboardingFontUpdatesEnabled7 = viewModelState2.getOnboardingFontUpdatesEnabled();
                }
                // !viewModel.state.value.loadingVisible
                viewModelState2LoadingVisibleBoolean8 = !viewModelState2LoadingVisible6;
        }
        // Only a full invalidation sets bit 0x4, so state emissions and setViewModel do not attach
        // the listener again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.captureSelfGenderRadioGroup.setOnCheckedChangeListener(mCallback354);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The container and the progress bar receive a value and its negation, so each time
            // the loading flag flips they swap.
            ViewExtensionsKt.setVisibleOrGone(this.mboundView1, viewModelState2LoadingVisibleBoolean8);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView4, viewModelState2LoadingVisible6);
            // The prompt's font goes through the binding scope, with the size flag always false in
            // this binding.
            mBindingComponent.getBindingScope().applyOnboardingFont(this.prompt, viewModelState2OnboardingFontUpdatesEnabled7, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
            flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than 108. A value of another type fails the cast.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
