/*
 * Binds an email-and-password screen to a view model that exposes a state flow and two mutable
 * string flows, and also binds an included verifying layout. Setters and flow-change callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose bits are set. Text edits flow back through
 * two inverse listeners that write into the email and pass flows. The two buttons dispatch cancel
 * or continue actions through one click callback keyed by source id, and invalidation, lifecycle
 * owner and pending checks are forwarded to the included binding.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmailPassBinding extends EmailPassBindingBase implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    /**
     * Describes one included layout under root index 0, held in binding slot 6, so mapBindings can
     * build the nested binding later stored in mboundView0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 7 to 10 of the 11-slot array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"auth_verifying_include"},
            new int[] {6},
            new int[] {com.aa.swipe.R.layout.auth_verifying_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362222, 7);
        sViewsWithIds.put(2131363109, 8);
        sViewsWithIds.put(2131362415, 9);
        sViewsWithIds.put(2131363003, 10);
    }
    // views
    @NonNull
    private final com.elvodex.databinding.AuthVerifyingBinding mboundView0;
    /**
     * Click listeners that call back into _internalCallbackOnClick with source id 2 (cancel) and 1
     * (continue); they are created once and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback346;
    private final android.view.View.OnClickListener mCallback345;
    /**
     * Pending-work bits: 0x1 state flow, 0x2 email flow, 0x4 pass flow, 0x8 view model, 0x10 full
     * rebind. Every read and write in this class happens inside synchronized(this); the
     * constructor's invalidateAll replaces the -1 start value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public EmailPassBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 5 hold the views touched by bindings, slot 6 the included binding, and slots 7 to
     * 10 the id-only views listed in sViewsWithIds.
     */
    private EmailPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.cancel.setTag(null);
        this.continueBtn.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (com.elvodex.databinding.AuthVerifyingBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.password.setTag(null);
        this.progressBar2.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback345 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // Starts with only the full-rebind bit; because 0x10 is in every view mask, the first pass
        // attaches listeners and text watchers and also fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR drops any pending per-field bits, which loses nothing because
        // 0x10 alone selects every block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so its views refresh in the same pass through
        // executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, so the answer covers both layouts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed flow emits; localFieldId is the slot given to
     * updateStateFlowRegistration (0 state, 1 email, 2 pass). Any other slot is reported as
     * unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.auth.emailpass.model.EmailPassState>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPass((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.auth.emailpass.model.EmailPassState> ViewModelState, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags untouched.
        // The email and pass handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPass(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassGetValue = null;
        com.aa.swipe.auth.emailpass.model.EmailPassState viewModelStateGetValue = null;
        com.aa.swipe.auth.emailpass.viewmodel.EmailPassViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.auth.emailpass.model.EmailPassState> viewModelState = null;
        boolean viewModelStateGetValueContinueEnabled = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmail = null;
        int viewModelStateGetValueContinueEnabledViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPass = null;
        java.lang.String viewModelEmailGetValue = null;

        // Each view mask combines its field bit with 0x8 and 0x10: 0x19 for state, 0x1a for email,
        // 0x1c for pass. For example, after setViewModel only 0x8 is set, so all three reads run
        // and re-register on the new view model's flows, while the 0x10 listener block is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Slot 0 is pointed at the current state flow so its later emissions reach
                // onFieldChange with localFieldId 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // If the view model, flow or value is null, continueEnabled stays false, so the
                // button is disabled and the progress bar is shown.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getContinueEnabled()
                    viewModelStateGetValueContinueEnabled = viewModelStateGetValue.getContinueEnabled();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStateGetValueContinueEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.state.getValue().getContinueEnabled() ? View.GONE : View.VISIBLE
                viewModelStateGetValueContinueEnabledViewGONEViewVISIBLE = ((viewModelStateGetValueContinueEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pass
                        viewModelPass = viewModel.getPass();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPass);


                if (viewModelPass != null) {
                    // read viewModel.pass.getValue()
                    viewModelPassGetValue = viewModelPass.getValue();
                }
            }
        }
        // Listeners and text watchers are attached only on a full rebind; they read mViewModel
        // when they fire, so a new view model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.cancel, mCallback346);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.continueBtn, mCallback345);
            // Only the after-change hook is set, so every edit runs emailandroidTextAttrChanged
            // and pushes the text into the email flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailandroidTextAttrChanged);
            // Passes null to the included layout's view model on every full invalidate.
            this.mboundView0.setViewModel(null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
        }
        // Progress bar visibility is the inverse of the button's enabled state: enabled gives GONE
        // and disabled gives VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.continueBtn.setEnabled(viewModelStateGetValueContinueEnabled);
            this.progressBar2.setVisibility(viewModelStateGetValueContinueEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPassGetValue);
        }
        // Runs the included layout's pending bindings after this layout's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time and used through its MviViewModel type; with none
        // set, a click does nothing.
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = null;

        switch(sourceId) {
            // Source id 2 comes from mCallback346 on the cancel view, and id 1 from mCallback345
            // on the continue button.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel_1 = viewModel;
                    viewModel_1.dispatchAction(com.aa.swipe.auth.emailpass.model.EmailPassAction.CancelSelected.INSTANCE);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel_1 = viewModel;
                    viewModel_1.dispatchAction(com.aa.swipe.auth.emailpass.model.EmailPassAction.ContinueSelected.INSTANCE);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // viewModel.email
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.aa.swipe.auth.emailpass.viewmodel.EmailPassViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    // read viewModel.email.setValue((java.lang.String) callbackArg_0)
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the email listener, but for the password field, the pass flow and slot 2.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pass.getValue()
            //         is viewModel.pass.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel.pass
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPass = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.aa.swipe.auth.emailpass.viewmodel.EmailPassViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                    // read viewModel.pass
                    viewModelPass = viewModel.getPass();

                if (viewModelPass != null) {
                    // read viewModel.pass.setValue((java.lang.String) callbackArg_0)
                    viewModelPass.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit 0x8 is in all three view masks, so the next pass re-reads and re-registers state, email
     * and pass from the new view model.
     */
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.auth.emailpass.viewmodel.EmailPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Accepts only the viewModel id. The value is cast to EmailPassViewModel, so another type
     * throws ClassCastException; an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.aa.swipe.BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.auth.emailpass.viewmodel.EmailPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
