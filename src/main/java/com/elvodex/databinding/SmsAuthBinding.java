/*
 * Binds the SMS code screen to a SmsAuthViewModel through two observed flows. The state flow
 * drives the continue button, progress bar, prompt font and code length limit. The verification
 * code flow is bound two ways with the code field. Flow changes and setViewModel set dirty bits
 * and request a rebind, and executeBindings uses the bits to choose which views to refresh. Clicks
 * on the continue and no-code views return through _internalCallbackOnClick as view model actions,
 * and the included verifying layout is bound at the end of every pass.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.binding.scope.BindingScope;
import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.auth.sms.model.SmsAuthAction;
import com.aa.swipe.auth.sms.model.SmsAuthState;
import com.aa.swipe.auth.sms.vm.SmsAuthViewModel;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.elvodex.util.ViewExtensionsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SmsAuthBinding extends AuthSmsCodeBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots. The root in slot 0 includes auth_verifying_include, whose binding
        // lands in slot 6, while container and smsCodeLayout take slots 7 and 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"auth_verifying_include"}, new int[]{6}, new int[]{R.layout.auth_verifying_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.smsCodeLayout, 8);
    }

    // Dirty bits: 0x1 state flow, 0x2 included layout, 0x4 code flow, 0x8 view model, 0x10 everything
    private long mDirtyFlags = -1L;
    /**
     * These are click callbacks with source ids 1 and 2, the values _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener mCallback241;
    private final View.OnClickListener mCallback242;

    public SmsAuthBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the two are rebound together.
        if (authVerifyingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. That bit is in every mask tested in
            // executeBindings, so all views refresh and the listeners and text watcher are
            // attached.
            mDirtyFlags = 0x10L;
        }
        authVerifyingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered in. Slot 0 is the state flow
        // and slot 2 the code flow, as passed to updateStateFlowRegistration, and slot 1 is the
        // included binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<SmsAuthState>) object, fieldId);
            case 1:
                return onChangeAuthVerifyingInclude((AuthVerifyingBinding) object, fieldId);
            case 2:
                return onChangeSmsCodeLiveData((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authVerifyingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SmsAuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers that variable 108, the id setVariable accepts, has changed.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<SmsAuthState> viewModelState, int fieldId) {
        // Only a change of the whole value (BR._all) marks the binding dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAuthVerifyingInclude(AuthVerifyingBinding authVerifyingInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 matches none of the masks tested in executeBindings, so an include
                // change only leads to the executeBindingsOn call at the end of the pass.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSmsCodeLiveData(kotlinx.coroutines.flow.MutableStateFlow<String> smsCodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the continue button and source 2 the no-code view, matching the callbacks
        // built in the constructor. With no view model, a click does nothing.
        switch (sourceId) {
            case 2:
                MviViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(SmsAuthAction.NoCodeReceivedSelected.INSTANCE);
                }
                break;
            case 1:
                MviViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.dispatchAction(SmsAuthAction.ValidateSmsSelected.INSTANCE);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so changes arriving mid-pass set fresh bits
        // and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelStateShowLoadingContinueBtnEnabled = false;
        int viewModelStateVerificationCodeLength = 0;
        int viewModelStateShowLoadingProgressBar3Visibility = 0;
        String smsCodeLiveDataValue = null;
        boolean viewModelStateOnboardingFontUpdatesEnabled = false;
        SmsAuthViewModel viewModel = mViewModel;

        // 0x1d combines the state, code flow, view model and full-rebind bits. The inner checks
        // narrow it to the state part (0x19) and the code part (0x1c).
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                kotlinx.coroutines.flow.StateFlow<SmsAuthState> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }

                // Registers the current state flow in slot 0, replacing any earlier one, so its
                // later emissions come back through onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                SmsAuthState viewModelStateValue = null;
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }

                boolean viewModelStateShowLoading = false;
                // With no view model or no state value, the defaults stay: code length 0, loading
                // false, font updates off.
                if (viewModelStateValue != null) {
                    viewModelStateVerificationCodeLength = viewModelStateValue.getVerificationCodeLength();
                    viewModelStateShowLoading = viewModelStateValue.getShowLoading();
                    viewModelStateOnboardingFontUpdatesEnabled = viewModelStateValue.getOnboardingFontUpdatesEnabled();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelStateShowLoading) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // showLoading true gives a disabled button and visibility 0 (VISIBLE). showLoading
                // false gives an enabled button and visibility 8 (GONE).
                viewModelStateShowLoadingContinueBtnEnabled = !viewModelStateShowLoading;
                viewModelStateShowLoadingProgressBar3Visibility = viewModelStateShowLoading ? 0 : 8;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<String> smsCodeLiveData = null;
                if (viewModel != null) {
                    smsCodeLiveData = viewModel.getVerificationCode();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, smsCodeLiveData);

                if (smsCodeLiveData != null) {
                    smsCodeLiveDataValue = smsCodeLiveData.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            authVerifyingInclude.setViewModel(viewModel);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            continueBtn.setEnabled(viewModelStateShowLoadingContinueBtnEnabled);
            progressBar3.setVisibility(viewModelStateShowLoadingProgressBar3Visibility);
            // mBindingComponent must be non-null here, which the constructor checks.
            mBindingComponent.getBindingScope().applyOnboardingFont(prompt, viewModelStateOnboardingFontUpdatesEnabled, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(smsCode, viewModelStateVerificationCodeLength);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners and the text watcher are attached only on a full rebind, since they depend
            // on no data.
            ViewExtensionsKt.setDebouncedClickListener(continueBtn, mCallback241);
            ViewExtensionsKt.setDebouncedClickListener(noCode, mCallback242);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(smsCode, null, null, null, smsCodeandroidTextAttrChanged);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Pushes the flow value into the field. Text the user types reaches the flow through
            // the inverse listener and comes back here on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(smsCode, smsCodeLiveDataValue);
        }

        // Runs after this binding's own views, so the include sees the view model set above.
        ViewDataBinding.executeBindingsOn(authVerifyingInclude);
    }

    // Writes the text typed into smsCode back to the view model's code flow
    private InverseBindingListener smsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs as the text changes. With no view model the typed text is dropped; otherwise
            // setting the flow fires slot 2 and a rebind.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCode);
            SmsAuthViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }

            kotlinx.coroutines.flow.MutableStateFlow<String> smsCodeLiveData = viewModel.getVerificationCode();
            if (smsCodeLiveData != null) {
                smsCodeLiveData.setValue(value);
            }
        }
    };

    private SmsAuthBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 3,
                (AuthVerifyingBinding) objs[6],
                (ConstraintLayout) objs[7],
                (Button) objs[3],
                (TextView) objs[4],
                (ProgressBar) objs[5],
                (TextView) objs[1],
                (ConstraintLayout) objs[0],
                (TextInputEditText) objs[2],
                (TextInputLayout) objs[8]
        );
        // Throws when no component providing BindingScope was supplied, since executeBindings
        // calls getBindingScope on it.
        ensureBindingComponentIsNotNull(BindingScope.class);
        setContainedBinding(authVerifyingInclude);
        continueBtn.setTag(null);
        noCode.setTag(null);
        progressBar3.setTag(null);
        prompt.setTag(null);
        rootContainer.setTag(null);
        smsCode.setTag(null);
        setRootTag(view);
        mCallback241 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback242 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted, and a variable of the wrong type makes the cast throw
        // ClassCastException.
        if (108 == variableId) {
            setViewModel((SmsAuthViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
