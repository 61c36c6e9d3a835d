/*
 * Binds a sign-in screen to a SignInViewModel. The state flow decides which of the Google,
 * SMS-login, SMS-registration and need-help controls are visible and which text resource the
 * registration button uses. Three debounced buttons send SignInAction values back to the view
 * model. The dirty bits are 0x1 for a state emission, 0x2 for a new view model and 0x4 for
 * invalidateAll. executeBindings applies state under mask 0x7; under 0x4 alone it hides and
 * disables two extra controls and attaches the listeners.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;

public class SignInBinding extends com.elvodex.databinding.SignInBindingBase implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six id-only views fill slots 7 to 12. Slots 1 to 6 hold the tagged views that carry
        // bindings.
        sViewsWithIds.put(2131361962, 7);
        sViewsWithIds.put(2131363444, 8);
        sViewsWithIds.put(2131362098, 9);
        sViewsWithIds.put(2131363552, 10);
        sViewsWithIds.put(2131363095, 11);
        sViewsWithIds.put(2131362099, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback210;

    public SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root at 0, six bound views at 1 to 6, and six id-only views at 7
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the state flow, watched as field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views once they are captured.
        this.clearCache.setTag(null);
        this.environmentOverride.setTag(null);
        this.googleSigninButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.needHelp.setTag(null);
        this.smsLoginButton.setTag(null);
        this.smsRegButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback212 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback210 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and both masks tested in executeBindings include
                // it.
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
    public void setViewModel(com.aa.swipe.auth.viewmodel.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x7. A new view model reruns the state read and the
            // visibility updates, but not the listener setup.
            mDirtyFlags |= 0x2L;
        }
        // 108 is the id that setVariable routes to this setter.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only 108 is accepted. It routes to setViewModel, and any other id returns false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.auth.viewmodel.SignInViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state flow registered in executeBindings. Other ids return
                // false.
                return onSignInStateChanged((StateFlow<com.aa.swipe.auth.model.SignInState>) object, fieldId);
        }
        return false;
    }
    public final boolean onSignInStateChanged(StateFlow<com.aa.swipe.auth.model.SignInState> SignInState, int fieldId) {
        // Only fieldId 0, a value change, sets bit 0x1, and returning true leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 (smsRegButton) and case 3 (smsLoginButton) both dispatch SmsSignInTapped.
            // Only case 2 (googleSigninButton) dispatches GoogleSignInTapped. A click with no view
            // model set does nothing.
            case 1: {
                // localize variables for thread safety
                // signInViewModel
                com.aa.swipe.auth.viewmodel.SignInViewModel mSignInViewModel = this.mViewModel;
                // signInViewModel != null
                boolean mSignInViewModelJavaLangObjectNull = false;

                mSignInViewModelJavaLangObjectNull = (mSignInViewModel) != (null);
                if (mSignInViewModelJavaLangObjectNull) {

                    mSignInViewModel.dispatchAction(com.aa.swipe.auth.model.SignInAction.SmsSignInTapped.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // signInViewModel
                com.aa.swipe.auth.viewmodel.SignInViewModel mSignInViewModel = this.mViewModel;
                // signInViewModel != null
                boolean mSignInViewModelJavaLangObjectNull = false;

                mSignInViewModelJavaLangObjectNull = (mSignInViewModel) != (null);
                if (mSignInViewModelJavaLangObjectNull) {

                    mSignInViewModel.dispatchAction(com.aa.swipe.auth.model.SignInAction.GoogleSignInTapped.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // signInViewModel
                com.aa.swipe.auth.viewmodel.SignInViewModel mSignInViewModel = this.mViewModel;
                // signInViewModel != null
                boolean mSignInViewModelJavaLangObjectNull = false;

                mSignInViewModelJavaLangObjectNull = (mSignInViewModel) != (null);
                if (mSignInViewModelJavaLangObjectNull) {

                    mSignInViewModel.dispatchAction(com.aa.swipe.auth.model.SignInAction.SmsSignInTapped.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock, so a state emission during this
        // pass sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // signInViewModel.state.needHelpButtonVisible
        boolean mSignInViewModelStateNeedHelpButtonVisible = false;
        // signInViewModel.state.smsRegButtonText
        int mSignInViewModelStateSmsRegButtonText = 0;
        // signInViewModel
        com.aa.swipe.auth.viewmodel.SignInViewModel mSignInViewModel = this.mViewModel;
        // signInViewModel.state
        StateFlow mSignInViewModelState = null;
        // signInViewModel.state.getValue()
        com.aa.swipe.auth.model.SignInState mSignInViewModelStateValue = null;
        // signInViewModel.state.smsRegButtonVisible
        boolean mSignInViewModelStateSmsRegButtonVisible = false;
        // signInViewModel.state.googleSignInVisible
        boolean mSignInViewModelStateGoogleSignInVisible = false;
        // signInViewModel.state.smsLoginButtonVisible
        boolean mSignInViewModelStateSmsLoginButtonVisible = false;

        // Mask 0x7 covers all three bits. State values are read only when both the flow and its
        // value are non-null. Otherwise every visibility value stays false and the text id stays
        // 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mSignInViewModel != null) {
                    // read signInViewModel.state
                    mSignInViewModelState = mSignInViewModel.getState();
                }
            // Runs even for a null flow, so field 0 follows whichever view model is current.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mSignInViewModelState);

            if (mSignInViewModelState != null) {
                // read signInViewModel.state.getValue()
                mSignInViewModelStateValue = (com.aa.swipe.auth.model.SignInState) mSignInViewModelState.getValue();

                if (mSignInViewModelStateValue != null) {
                    // read signInViewModel.state.getValue().isGoogleSignInVisible()
                    mSignInViewModelStateGoogleSignInVisible = mSignInViewModelStateValue.isGoogleSignInVisible();
                    // read signInViewModel.state.getValue().isSmsRegButtonVisible()
                    mSignInViewModelStateSmsRegButtonVisible = mSignInViewModelStateValue.isSmsRegButtonVisible();
                    // read signInViewModel.state.getValue().getSmsRegButtonText()
                    mSignInViewModelStateSmsRegButtonText = mSignInViewModelStateValue.getSmsRegButtonText();
                    // read signInViewModel.state.getValue().isSmsLoginButtonVisible()
                    mSignInViewModelStateSmsLoginButtonVisible = mSignInViewModelStateValue.isSmsLoginButtonVisible();
                    // read signInViewModel.state.getValue().isNeedHelpButtonVisible()
                    mSignInViewModelStateNeedHelpButtonVisible = mSignInViewModelStateValue.isNeedHelpButtonVisible();
                }
            }
        }
        // Runs only on full invalidation. Each time, clearCache and environmentOverride get false
        // for visibility, enabled and clickable, whatever the state holds, and the three listeners
        // are attached.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.clearCache, false);
            this.clearCache.setEnabled(false);
            this.clearCache.setClickable(false);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.environmentOverride, false);
            this.environmentOverride.setEnabled(false);
            this.environmentOverride.setClickable(false);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.googleSigninButton, mCallback211);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.smsLoginButton, mCallback212);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.smsRegButton, mCallback210);
        }
        // With no state available, all four setVisibleOrGone calls here receive false, and the
        // registration text helper receives 0.
        if ((dirtyFlags & 0x7L) != 0) {

            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.googleSigninButton, mSignInViewModelStateGoogleSignInVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.needHelp, mSignInViewModelStateNeedHelpButtonVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.smsLoginButton, mSignInViewModelStateSmsLoginButtonVisible);
            // The text resource id comes from the state's getSmsRegButtonText and is applied
            // before the button's visibility.
            com.elvodex.util.ViewExtensionsKt.setTextFromResourceIfPositive(this.smsRegButton, mSignInViewModelStateSmsRegButtonText);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.smsRegButton, mSignInViewModelStateSmsRegButtonVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
