/*
 * Binds a denominations capture screen to its view model. The view model's state flow drives the
 * continue button's enabled flag, the denominations field, the prompt font and the disclosure's
 * visibility, and two debounced click callbacks send actions back to the view model. Setters and
 * flow emissions only OR bits into mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the lock and decides what to refresh. Bit 0x1 means the state flow
 * emitted, 0x2 a new view model and 0x4 a full invalidation, and only 0x4 reattaches the click
 * listeners.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.capturedenominations.model.CaptureDenominationsState;
import com.aa.swipe.generated.callback.ClickCallback;
import com.elvodex.util.ViewExtensionsKt;

import app.binding.scope.BindingScope;
import kotlinx.coroutines.flow.StateFlow;
import app.binding.lists.DenominationBinder;

public class CaptureDenominationsBinding extends CaptureDenominationsBindingBase implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps an id key to a slot in the array that mapBindings fills; slots 5, 6 and 7
     * are then cast in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131361809, 5);
        sViewsWithIds.put(2131363443, 6);
        sViewsWithIds.put(2131363095, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback205;
    private final android.view.View.OnClickListener mCallback204;

    public CaptureDenominationsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 8 slots: 5 to 7 come from sViewsWithIds, and
        // the others are the views whose tags are cleared in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CaptureDenominationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives the single observable slot 0 that
        // executeBindings uses for the state flow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
        );
        // executeBindings applies fonts through mBindingComponent, so construction fails early if
        // the component does not provide BindingScope.
        ensureBindingComponentIsNotNull(BindingScope.class);
        this.denominationsContainer.setTag(null);
        this.denominationsContinueButton.setTag(null);
        this.denominationsEditText.setTag(null);
        this.prompt.setTag(null);
        this.sensitiveDataDisclosure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        // Source ids 1 and 2 come back into _internalCallbackOnClick. executeBindings puts
        // callback 204 on the edit text and callback 205 on the continue button.
        mCallback204 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings both binds the state and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits are replaced by 0x4. Nothing is lost
            // because 0x4 still passes the 0x7 mask in executeBindings.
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
            case 0 :
                return onStateChange((StateFlow<CaptureDenominationsState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the state bit. Any other id returns false and leaves the flags
     * untouched.
     */
    private boolean onStateChange(StateFlow<CaptureDenominationsState> ViewModelState, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all properties changed"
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
    public void setViewModel(com.aa.swipe.capturedenominations.vm.CaptureDenominationsViewModel Viewmodel) {
        // Sets bit 0x2. The new view model's state flow is read and registered only in the next
        // executeBindings, so its state shows up after that pass.
        this.mViewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the denominations edit text. With no view model, the click is dropped.
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.dispatchAction(CaptureDenominationsAction.DisplayDenominationsSelected.INSTANCE)
                com.aa.swipe.mvi.vm.MviViewModel viewmodelCastViewmodel = null;

                viewmodelJavaLangObjectNull = (mViewModel) != (null);
                if (viewmodelJavaLangObjectNull) {
                        viewmodelCastViewmodel = ((com.aa.swipe.mvi.vm.MviViewModel)(mViewModel));
                        viewmodelCastViewmodel.dispatchAction(com.aa.swipe.capturedenominations.model.CaptureDenominationsAction.DisplayDenominationsSelected.INSTANCE);
                }
                break;
            }
            // Source 2 is the continue button, which dispatches ContinueSelected under the same
            // null check.
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull_1 = false;
                // viewmodel.dispatchAction(CaptureDenominationsAction.ContinueSelected.INSTANCE)
                com.aa.swipe.mvi.vm.MviViewModel viewmodelCastViewmodel_1 = null;

                viewmodelJavaLangObjectNull_1 = (mViewModel) != (null);
                if (viewmodelJavaLangObjectNull_1) {
                        viewmodelCastViewmodel_1 = ((com.aa.swipe.mvi.vm.MviViewModel)(mViewModel));
                        viewmodelCastViewmodel_1.dispatchAction(com.aa.swipe.capturedenominations.model.CaptureDenominationsAction.ContinueSelected.INSTANCE);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that bits set while this pass runs
            // schedule another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field com.aa.swipe.capturedenominations.model.CaptureDenominationsState state
        CaptureDenominationsState state = null;
        // field java.util.List state.denominations
        java.util.List<com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption> stateGetDenominations = null;
        // field viewmodel
        com.aa.swipe.mvi.vm.MviViewModel viewmodel = mViewModel;
        // field boolean state.continueCtaEnabled
        boolean stateGetContinueCtaEnabled = false;
        // field viewmodel.state
        StateFlow viewmodelState = null;
        // field boolean state.showSensitiveDataDisclosure
        boolean stateGetShowSensitiveDataDisclosure = false;
        // field boolean state.onboardingFontUpdatesEnabled
        boolean stateGetOnboardingFontUpdatesEnabled = false;

        // Any of the three bits rereads the whole state. For example, a lone flow emission gives
        // 0x1, and 0x1 & 0x7 = 1, so all four values are read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.state
                    viewmodelState = viewmodel.getState();
                }
                // Registers the current flow in local slot 0, or null when there is no view model,
                // so that its emissions return through onFieldChange as localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewmodelState);


                if (viewmodelState != null) {
                    // read viewmodel.state.value
                    state = (CaptureDenominationsState) viewmodelState.getValue();
                }


                // With no view model or no value, the defaults are pushed to the views: button
                // disabled, disclosure flag false, font flag false and denominations null.
                if (state != null) {
                    // read state.onboardingFontUpdatesEnabled
                    stateGetOnboardingFontUpdatesEnabled = state.getOnboardingFontUpdatesEnabled();
                    // read state.continueCtaEnabled
                    stateGetContinueCtaEnabled = state.getContinueCtaEnabled();
                    // read state.showSensitiveDataDisclosure
                    stateGetShowSensitiveDataDisclosure = state.getShowSensitiveDataDisclosure();
                    // read state.denominations
                    stateGetDenominations = state.getDenominations();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.denominationsContinueButton.setEnabled(stateGetContinueCtaEnabled);
            DenominationBinder.bindDenominations(this.denominationsEditText, stateGetDenominations);
            this.mBindingComponent.getBindingScope().applyOnboardingFont(this.prompt, stateGetOnboardingFontUpdatesEnabled, false, false);
            ViewExtensionsKt.setVisibleOrGone(this.sensitiveDataDisclosure, stateGetShowSensitiveDataDisclosure);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached once, on full invalidation. The callbacks read mViewModel on
            // each click.
            ViewExtensionsKt.setDebouncedClickListener(this.denominationsContinueButton, mCallback205);
            ViewExtensionsKt.setDebouncedClickListener(this.denominationsEditText, mCallback204);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 108. Any other id returns false, which tells the caller the
        // variable was not set here.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.capturedenominations.vm.CaptureDenominationsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
