/*
 * Binds an SMS verification progress screen to an SmsAuthViewModel. On a full rebind it starts a
 * dot animation and applies a text style through the binding component's SocialVisibilityHelper.
 * Whenever the view model or its state changes, it reapplies the onboarding font to the verifying
 * and success texts according to the state's onboardingFontUpdatesEnabled flag. Changes only set
 * dirty bits; executeBindings takes and clears them under the lock and runs the matching blocks. A
 * binding component is required, which the constructor checks before anything is bound.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animator.DotAnimator;
import app.ui.visibility.SocialVisibilityHelper;

import com.aa.swipe.auth.sms.model.SmsAuthState;
import com.aa.swipe.auth.sms.vm.SmsAuthViewModel;
import com.aa.swipe.mvi.vm.MviViewModel;

public class SmsAuthVerifyingBinding extends AuthVerifyingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views without binding expressions are found by view id and fill slots 4 to 6 of
        // the seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363705, 4);
        sViewsWithIds.put(2131363091, 5);
        sViewsWithIds.put(2131363102, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    // Databinding requisite methods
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
            // Bit 0x4 alone triggers the one-time animation and style block and, through mask 0x7,
            // the font block as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<SmsAuthState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<SmsAuthState> ViewModelState, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 means the state flow emitted a new value.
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
    public void setViewModel(SmsAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model changed, so its state must be re-read and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SmsAuthVerifyingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmsAuthVerifyingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed-field slot, the state StateFlow.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
        );
        // This requires a binding component that provides a SocialVisibilityHelper, since
        // executeBindings casts mBindingComponent and calls into it.
        ensureBindingComponentIsNotNull(SocialVisibilityHelper.class);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressDot.setTag(null);
        this.successText.setTag(null);
        this.verifyingText.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a full pass, so the animation, the style and the
        // fonts are applied at least once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateOnboardingFontUpdatesEnabled = false;
        MviViewModel viewModel = mViewModel;
        SmsAuthState baseTypeState = null;
        SmsAuthState viewModelStateGetValueViewModelState = null;
        kotlinx.coroutines.flow.StateFlow<SmsAuthState> viewModelState = null;

        // A null view model, flow or state leaves the font flag false, and the fonts are still
        // applied with that false value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This moves slot 0's observer to the current StateFlow, or unregisters it when
                // none is available.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateGetValueViewModelState = viewModelState.getValue();
                }


                if (viewModelStateGetValueViewModelState != null) {
                    baseTypeState = viewModelStateGetValueViewModelState;
                }
                if (baseTypeState != null) {
                    // read viewModel.state.value.onboardingFontUpdatesEnabled
                    viewModelStateOnboardingFontUpdatesEnabled = baseTypeState.getOnboardingFontUpdatesEnabled();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This block runs only on a full rebind, so the animation start and the verifyingText
            // style happen once per invalidateAll, not on each state change.
            DotAnimator.animate(this.progressDot, 45);
            ((binding.SocialBindingComponent) mBindingComponent).getSocialVisibilityHelper().applyTextStyle(this.verifyingText, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are updated on every relevant pass, so later state values can turn the
            // font setting on or off.
            mBindingComponent.getBindingScope().applyOnboardingFont(this.successText, viewModelStateOnboardingFontUpdatesEnabled, false, false);
            mBindingComponent.getBindingScope().applyOnboardingFont(this.verifyingText, viewModelStateOnboardingFontUpdatesEnabled, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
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
