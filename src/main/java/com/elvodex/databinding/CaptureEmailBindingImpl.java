/*
 * Binds an email-capture screen's views to a view model that exposes two StateFlows: one for
 * screen state and one for the typed email. Each flow sits in its own slot, and a change sets a
 * dirty bit and schedules executeBindings. executeBindings snapshots the bits under the lock and
 * reruns only the groups of setters whose bits are set, so the state group and the email group
 * refresh independently. Text typed into the email field is written back into the model's email
 * flow by the inverse listener. A continue-button click reaches _internalCallbackOnClick, which
 * dispatches the continue action to the model.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.scope.BindingScope;

import com.aa.swipe.captureemail.model.CaptureEmailState;
import com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class CaptureEmailBindingImpl extends CaptureEmailBindingBase implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps one layout view id to slot 7 of the bindings array, so that view is found by id
        // rather than by tag; the base receives it as the ConstraintLayout from slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362222, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback326;
    // listeners
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes and copies the text into the model's email
        // flow. With no model or no flow the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().getValue()
            String viewModelEmailGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel viewModel = mViewModel;
            MutableStateFlow<String> viewModelEmailGetValueGetValue = null;
            if (viewModel != null) {
                // viewModel.getEmail()
                viewModelEmailGetValueGetValue = viewModel.getEmail();
                // viewModel.getEmail().setValue(((java.lang.String) viewModelEmailGetValue))
                if (viewModelEmailGetValueGetValue != null) {
                    viewModelEmailGetValueGetValue.setValue(viewModelEmailGetValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and returns an 8-element array of views in the order the layout
     * declares, which the private constructor unpacks by index.
     */
    public CaptureEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CaptureEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is the state flow and slot 1 the email
        // flow, matching updateStateFlowRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Checks that a binding component was supplied, since executeBindings calls
        // getBindingScope on it to apply the prompt font.
        this.ensureBindingComponentIsNotNull(BindingScope.class);
        // Clears the layout tags that mapBindings used to locate these views.
        this.captureEmailSubtext.setTag(null);
        this.email.setTag(null);
        this.emailContinueBtn.setTag(null);
        this.emailWrapper.setTag(null);
        this.progressIndicator.setTag(null);
        this.prompt.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback326 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone reaches every group: 0x8 & 0xd = 0x8
                // and 0x8 & 0xe = 0x8, so the next pass reads state and email and attaches the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from this binding's own flags only, since it has no included child
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel ViewModel) {
        // Bit 0x4 is in both group masks, 0xd and 0xe, so a new model makes both flows be re-read
        // and both slots re-registered against the new model's flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers under id 108, the same id setVariable maps to the view model.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration: 0 is the state
        // flow and 1 the email flow. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow<com.aa.swipe.captureemail.model.CaptureEmailState>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow<com.aa.swipe.captureemail.model.CaptureEmailState> ViewModelState, int fieldId) {
        // Only field id 0, the flow's value, is handled; any other id returns false and requests
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the state group: 0x1 & 0xd = 0x1 while 0x1 & 0xe = 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(MutableStateFlow<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the email group: 0x2 & 0xe = 0x2 while 0x2 & 0xd = 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from mCallback326 on a continue click. It reads mViewModel at click time, so a click
     * before a model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.dispatchAction(com.aa.swipe.captureemail.model.CaptureEmailAction.ContinueCtaClicked.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flow change that arrives while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureEmailViewModel viewModel = mViewModel;
        int viewModelStateCaptureEmailSubtextAlignment = 0;
        java.lang.String viewModelStateCaptureEmailSubtext = null;
        java.lang.Integer viewModelStateCaptureEmailErrorTextRes = null;
        boolean viewModelStateOnboardingFontUpdatesEnabled = false;
        boolean viewModelEmailGetValueIsNotEmpty = false;
        java.lang.String viewModelEmailGetValue = null;
        int viewModelStateCaptureEmailSubtextColorRes = 0;
        int viewModelStateProgressIndicatorVisibility = 0;
        int viewModelStateCaptureEmailHintColorRes = 0;
        StateFlow<CaptureEmailState> viewModelStateFlow = null;
        CaptureEmailState viewModelState = null;
        MutableStateFlow<String> viewModelEmail = null;

        // 0xf is the union of all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // State is read when its flow changed (0x1), the model changed (0x4) or on setup
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelStateFlow = viewModel.getState();
                }
                // Points slot 0 at the current state flow, or at none when there is no model, so
                // later emissions arrive through onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow);
                if (viewModelStateFlow != null) {
                    viewModelState = viewModelStateFlow.getValue();
                }
                // With no model or no state value, the defaults above are bound instead: 0 for the
                // ints, null texts and false for the font flag.
                if (viewModelState != null) {
                    viewModelStateCaptureEmailSubtextAlignment = viewModelState.getCaptureEmailSubtextAlignment();
                    viewModelStateCaptureEmailSubtext = viewModelState.getCaptureEmailSubtext();
                    viewModelStateCaptureEmailErrorTextRes = viewModelState.getCaptureEmailErrorTextRes();
                    viewModelStateCaptureEmailSubtextColorRes = viewModelState.getCaptureEmailSubtextColorRes();
                    viewModelStateProgressIndicatorVisibility = viewModelState.getProgressIndicatorVisibility();
                    viewModelStateCaptureEmailHintColorRes = viewModelState.getCaptureEmailHintColorRes();
                    viewModelStateOnboardingFontUpdatesEnabled = viewModelState.getOnboardingFontUpdatesEnabled();
                }
            }
            // Email is read on bits 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                // the continue button is enabled only once an email has been typed
                viewModelEmailGetValueIsNotEmpty = (viewModelEmailGetValue != null ? viewModelEmailGetValue.length() : 0) > 0;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This block runs under the same mask as the read above, so these setters get values
            // from this pass, defaults included.
            com.elvodex.util.ViewExtensionsKt.setTextGravity(this.captureEmailSubtext, viewModelStateCaptureEmailSubtextAlignment);
            com.elvodex.util.ViewExtensionsKt.setTextColorFromResource(this.captureEmailSubtext, viewModelStateCaptureEmailSubtextColorRes);
            // The helper receives both the error text resource, a boxed Integer that may be null,
            // and the literal subtext.
            com.elvodex.util.ViewExtensionsKt.setTextFromResourceOrLiteral(this.captureEmailSubtext, viewModelStateCaptureEmailErrorTextRes, viewModelStateCaptureEmailSubtext);
            com.elvodex.util.ViewExtensionsKt.setHintTextColorFromResource(this.emailWrapper, viewModelStateCaptureEmailHintColorRes);
            this.progressIndicator.setVisibility(viewModelStateProgressIndicatorVisibility);
            // Applies the state's onboarding font flag to the prompt through the component's
            // BindingScope.
            mBindingComponent.getBindingScope().applyOnboardingFont(this.prompt, viewModelStateOnboardingFontUpdatesEnabled, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Writing the model's email into the field keeps the field in step when the model
            // changes it. An empty or null email disables the button: "" has length 0, and 0 > 0
            // is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
            this.emailContinueBtn.setEnabled(viewModelEmailGetValueIsNotEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the 0x8 setup pass from the constructor or invalidateAll, because these
            // listener objects do not change. The watcher forwards edits to
            // emailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            // Attaches mCallback326 to the continue button through a debounced click helper.
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.emailContinueBtn, mCallback326);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts only id 108, as the view model; any other id leaves variableSet false so the
        // caller knows it was not applied.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
