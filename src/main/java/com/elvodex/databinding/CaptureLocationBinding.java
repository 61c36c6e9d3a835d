/*
 * Binds a location-permission screen to a view model that exposes a StateFlow of screen state and
 * receives tap actions. setViewModel or setVariable store the model and mark a dirty bit, and an
 * emission from the bound flow marks another through onFieldChange. executeBindings then takes a
 * snapshot of the bits, rereads the state, and pushes its three visibilities onto three panels and
 * its font flags onto two prompts. Click listeners and one text style are attached only on a full
 * rebind from invalidateAll, which the constructor runs. Taps return through
 * _internalCallbackOnClick, keyed by each ClickCallback's source id, and become actions sent to
 * whichever view model is current at tap time.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.scope.BindingScope;

import com.aa.swipe.BR;
import com.aa.swipe.R;

import kotlinx.coroutines.flow.StateFlow;

public class CaptureLocationBinding extends CaptureLocationBindingBase implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to slots 10 to 14 of the bindings
        // array. Slots 0 to 9 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locationTitle, 10);
        sViewsWithIds.put(R.id.sglimageView7, 11);
        sViewsWithIds.put(R.id.textView33, 12);
        sViewsWithIds.put(R.id.textView35, 13);
        sViewsWithIds.put(R.id.rationaleRequestButton, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback302;
    private final android.view.View.OnClickListener mCallback300;
    private final android.view.View.OnClickListener mCallback301;

    /**
     * Collects the root's views into a 15-slot array: tagged views go in by their tag index, and
     * the ids in sViewsWithIds go in by their mapped slot.
     */
    public CaptureLocationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CaptureLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the state flow registered in
        // executeBindings and handled in onFieldChange. Arguments follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // executeBindings calls getBindingScope on the component, so a binding built without a
        // component fails here rather than on its first pass.
        this.ensureBindingComponentIsNotNull(BindingScope.class);
        // Clears the tags that mapBindings used to find these views.
        this.captureLocationBriefButton.setTag(null);
        this.captureLocationRationaleButton.setTag(null);
        this.captureLocationSettingsButton.setTag(null);
        this.locationPrompt1.setTag(null);
        this.locationPrompt2.setTag(null);
        this.locationPrompt3.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rootContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // listeners
        mCallback302 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback300 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback301 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        // Replaces the all-ones initial flags with only the full-rebind bit 0x4 and schedules the
        // first pass, which attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from state, view model or full rebind, means the views lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone is enough because it lies inside the 0x7 mask in
            // executeBindings, so every step runs again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeState((StateFlow<com.aa.swipe.capturelocation.model.CaptureLocationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(StateFlow<com.aa.swipe.capturelocation.model.CaptureLocationState> State, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the state dirty. Returning true tells the base
            // class the change needs a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel ViewModel) {
        // The field is written before the flag, so the pass scheduled here sees the new model. Bit
        // 0x2 makes executeBindings reread getState and move the slot 0 registration to the new
        // flow, but it does not reattach listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under the same id that setVariable accepts for the view model.
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reads mViewModel once into a local, so the null check and the dispatch use the
                // same reference even if setViewModel runs meanwhile. A null model turns the tap
                // into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1 is the brief button.
                    viewModel.dispatchAction(com.aa.swipe.capturelocation.model.CaptureLocationAction.PromptForPermissionsTapped.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 2, the rationale button, sends the same action as the brief button.
                    viewModel.dispatchAction(com.aa.swipe.capturelocation.model.CaptureLocationAction.PromptForPermissionsTapped.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 3, the settings button, is the only one that sends
                    // LaunchSettingsTapped.
                    viewModel.dispatchAction(com.aa.swipe.capturelocation.model.CaptureLocationAction.LaunchSettingsTapped.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Bits set while the
            // views are updated land in the zeroed field and trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel viewModel = mViewModel;
        // viewModel.getState().getValue()
        com.aa.swipe.capturelocation.model.CaptureLocationState viewModelState = null;
        // viewModelStateOnboardingFontUpdatesEnabled
        boolean viewModelStateOnboardingFontUpdatesEnabled = false;
        // viewModelStateOnboardingFontSizeUpdatesEnabled
        boolean viewModelStateOnboardingFontSizeUpdatesEnabled = false;
        // viewModelStateSettingsVisibility
        int viewModelStateSettingsVisibility = 0;
        // viewModelStateSimpleVisibility
        int viewModelStateSimpleVisibility = 0;
        // viewModelStateRationaleVisibility
        int viewModelStateRationaleVisibility = 0;
        // viewModel.getState()
        StateFlow<com.aa.swipe.capturelocation.model.CaptureLocationState> viewModelState2 = null;

        // Any of bits 0x1, 0x2 or 0x4 rereads the state. With a null model or a null state value,
        // the defaults stay in place: both font flags are false and all three visibilities are 0,
        // which is View.VISIBLE, so every panel shows.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState2 = viewModel.getState();
                }
                // Runs even when the flow is null, so slot 0 always follows the current model's
                // flow. Emissions from that flow come back through onFieldChange with localFieldId
                // 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState2);

                if (viewModelState2 != null) {
                    // read viewModel.getState().getValue()
                    viewModelState = viewModelState2.getValue();
                }

                if (viewModelState != null) {
                    // read viewModel.getState().value.OnboardingFontUpdatesEnabled
                    viewModelStateOnboardingFontUpdatesEnabled = viewModelState.getOnboardingFontUpdatesEnabled();
                    // read viewModel.getState().value.OnboardingFontSizeUpdatesEnabled
                    viewModelStateOnboardingFontSizeUpdatesEnabled = viewModelState.getOnboardingFontSizeUpdatesEnabled();
                    // read viewModel.getState().value.SettingsVisibility
                    viewModelStateSettingsVisibility = viewModelState.getSettingsVisibility();
                    // read viewModel.getState().value.SimpleVisibility
                    viewModelStateSimpleVisibility = viewModelState.getSimpleVisibility();
                    // read viewModel.getState().value.RationaleVisibility
                    viewModelStateRationaleVisibility = viewModelState.getRationaleVisibility();
                }
        }
        // Only invalidateAll sets 0x4, so listeners and the second prompt's text style are applied
        // once per full rebind. The cast below requires the binding component to be a
        // SocialBindingComponent.
        if ((dirtyFlags & 0x4L) != 0) {

            this.captureLocationBriefButton.setOnClickListener(mCallback300);
            this.captureLocationRationaleButton.setOnClickListener(mCallback301);
            this.captureLocationSettingsButton.setOnClickListener(mCallback302);
            ((binding.SocialBindingComponent) this.mBindingComponent).getSocialVisibilityHelper().applyTextStyle(this.locationPrompt2, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The first and third prompts get the same two font flags. The second prompt is styled
            // only by the helper above.
            this.mBindingComponent.getBindingScope().applyOnboardingFont(this.locationPrompt1, viewModelStateOnboardingFontUpdatesEnabled, viewModelStateOnboardingFontSizeUpdatesEnabled, false);
            this.mBindingComponent.getBindingScope().applyOnboardingFont(this.locationPrompt3, viewModelStateOnboardingFontUpdatesEnabled, viewModelStateOnboardingFontSizeUpdatesEnabled, false);
            // Each panel takes its visibility int directly from the state, with no mapping done
            // here.
            this.mboundView1.setVisibility(viewModelStateSimpleVisibility);
            this.mboundView4.setVisibility(viewModelStateRationaleVisibility);
            this.mboundView7.setVisibility(viewModelStateSettingsVisibility);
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
        boolean variableSet = true;
        // 108 is the only variable id accepted. For any other id nothing is stored and false is
        // returned. A non-null object of another type fails the cast with ClassCastException.
        if (108 == variableId) {
            setViewModel((com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
