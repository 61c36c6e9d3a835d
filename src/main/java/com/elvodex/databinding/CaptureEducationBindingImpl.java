/*
 * Binds the capture education screen's views to a CaptureIntentViewModel and routes user input
 * back to it. Setting the view model, or a new value on its state StateFlow, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags under the lock, reads
 * the current CaptureIntentState and applies the continue button's enablement and text colour, the
 * title font and the progress visibility. The continue button, the skip button and the radio group
 * all call back into this object through callbacks that carry a flag. _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged switches on that flag to dispatch the matching
 * CaptureIntentAction.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.CheckedChangeCallback2;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.onboarding.intent.model.CaptureIntentAction;
import com.aa.swipe.onboarding.intent.model.CaptureIntentState;
import com.elvodex.util.ViewExtensionsKt;
import kotlinx.coroutines.flow.StateFlow;
import app.binding.scope.BindingScope;

/**
 * Implements both listener interfaces, so the three view callbacks built in the constructor all
 * land here and look up the current view model only when the event fires.
 */
public class CaptureEducationBindingImpl extends CaptureEducationBinding implements ClickCallback.ClickListener, CheckedChangeCallback2.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the two guideline view ids into bindings slots 6 and 7, which the constructor reads
        // as bindings[6] and bindings[7].
        sViewsWithIds.put(R.id.capture_education_guideline, 6);
        sViewsWithIds.put(R.id.progress_capture_education_guideline, 7);
    }
    // listeners
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback265;
    private final View.OnClickListener mCallback267;
    private final View.OnClickListener mCallback266;

    /**
     * Bits: 0x1 means the observed state flow emitted, 0x2 means the view model was replaced and
     * 0x4 means a full rebind. 0x8 and 0x10 are only ORed into the local copy inside
     * executeBindings. The field starts at -1 (all bits set), and the constructor's invalidateAll
     * resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public CaptureEducationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 8, enough for slot 7, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CaptureEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // executeBindings calls mBindingComponent.getBindingScope(), so a component that provides
        // BindingScope has to be present before any binding pass runs.
        this.ensureBindingComponentIsNotNull(BindingScope.class);
        // Clears the layout tags that mapBindings used to find these views, then tags the root
        // with this binding.
        this.captureEducationContinue.setTag(null);
        this.captureEducationRadiogroup.setTag(null);
        this.captureEducationSkip.setTag(null);
        this.captureEducationTitle.setTag(null);
        this.progressIndicator.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback267 = new ClickCallback(this, 3);
        mCallback265 = new CheckedChangeCallback2(this, 1);
        mCallback266 = new ClickCallback(this, 2);
        // Schedules the first full pass (bit 0x4), which is also the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including one ORed in by a setter or a flow
            // emission after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Every mask that executeBindings tests includes 0x4, so
            // dropping the other pending bits loses no update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's state flow, registered in executeBindings. Other ids
        // are not observed here and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow<com.aa.swipe.onboarding.intent.model.CaptureIntentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow<com.aa.swipe.onboarding.intent.model.CaptureIntentState> ViewModelState, int fieldId) {
        // Only field id 0, a new value for the whole flow, sets bit 0x1. Any other id returns
        // false and triggers no rebind.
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
    public void setViewModel(@Nullable com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel CaptureIntentViewModel) {
        // No observer is registered here. The new view model's state flow is subscribed on the
        // next executeBindings pass through updateStateFlowRegistration.
        this.mViewModel = CaptureIntentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 108 is also the only id that setVariable accepts, and it routes to this setter.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // updating sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MviViewModel captureIntentViewModel = mViewModel;
        // These defaults reach the views when the view model or its state is null: continue
        // disabled, progress visibility 0 (View.VISIBLE) and font updates off.
        CaptureIntentState captureIntentViewModelStateValue = null;
        boolean captureIntentViewModelStateValueContinueEnabled = false;
        int captureIntentViewModelStateValueProgressIndicatorVisibility = 0;
        boolean captureIntentViewModelStateValueOnboardingFontUpdatesEnabled = false;
        int captureEducationContinueTextColor = 0;

            // 0x7 covers a state emission, a new view model or a full rebind. Every view update
            // below depends on the same state, so this one mask gates them all.
            if (((dirtyFlags & 0x7L) != 0)) {

                    StateFlow captureIntentViewModelState = captureIntentViewModel != null ? captureIntentViewModel.getState() : null;
                    // Registering on every pass keeps local field 0 tied to whichever flow the
                    // current view model returns, so that flow's emissions reach onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, captureIntentViewModelState);


                    if (captureIntentViewModelState != null) {
                            // read captureIntentViewModel.state.getValue()
                            captureIntentViewModelStateValue = (CaptureIntentState) captureIntentViewModelState.getValue();
                    }
                    if (captureIntentViewModelStateValue != null) {
                            // read captureIntentViewModel.state.getValue().getProgressIndicatorVisibility
                            captureIntentViewModelStateValueProgressIndicatorVisibility = captureIntentViewModelStateValue.getProgressIndicatorVisibility();
                            // read captureIntentViewModel.state.getValue().getContinueEnabled
                            captureIntentViewModelStateValueContinueEnabled = captureIntentViewModelStateValue.getContinueEnabled();
                            // read captureIntentViewModel.state.getValue().getOnboardingFontUpdatesEnabled
                            captureIntentViewModelStateValueOnboardingFontUpdatesEnabled = captureIntentViewModelStateValue.getOnboardingFontUpdatesEnabled();
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                            dirtyFlags |= ((captureIntentViewModelStateValueContinueEnabled)) ? 0x10L : 0x8L;
                    }



                    // Example: a state with continueEnabled true enables the button and uses the
                    // first colour resource. False, or no state at all, disables it and uses the
                    // second.
                    if (captureIntentViewModelStateValueContinueEnabled) {
                            captureEducationContinueTextColor = ViewDataBinding.getColorFromResource(this.captureEducationContinue, 2131101389);
                    } else {
                            captureEducationContinueTextColor = ViewDataBinding.getColorFromResource(this.captureEducationContinue, 2131101390);
                    }
            }

        if (((dirtyFlags & 0x7L) != 0)) {

            this.captureEducationContinue.setEnabled(captureIntentViewModelStateValueContinueEnabled);
            this.captureEducationContinue.setTextColor(captureEducationContinueTextColor);
            // Passes the state's onboardingFontUpdatesEnabled flag to the BindingScope from the
            // component that the constructor requires.
            this.mBindingComponent.getBindingScope().applyOnboardingFont(this.captureEducationTitle, false, false, captureIntentViewModelStateValueOnboardingFontUpdatesEnabled);

            this.progressIndicator.setVisibility(captureIntentViewModelStateValueProgressIndicatorVisibility);
        }
        // Listeners do not depend on state, so they are set only on a full rebind. They read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x4L) != 0) {


            // Continue and skip go through the debounced click helper, while the radio group takes
            // its checked-change callback directly.
            ViewExtensionsKt.setDebouncedClickListener(this.captureEducationContinue, mCallback266);
            this.captureEducationRadiogroup.setOnCheckedChangeListener(mCallback265);


            ViewExtensionsKt.setDebouncedClickListener(this.captureEducationSkip, mCallback267);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int flag, android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // captureIntentViewModel
        com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel captureIntentViewModel = mViewModel;
        // captureIntentViewModel != null
        boolean captureIntentViewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the dispatch use the same
        // reference even if setViewModel runs in between.
        captureIntentViewModelJavaLangObjectNull = (captureIntentViewModel) != (null);
        if (captureIntentViewModelJavaLangObjectNull) {



            CaptureIntentAction.getEducationButtonSelectedAction(callbackArg_1);

            // Builds the selected-option action from the checked id reported by the RadioGroup.
            // The flag is not consulted because this binding creates only one checked-change
            // callback.
            captureIntentViewModel.dispatchAction(com.aa.swipe.onboarding.intent.model.CaptureIntentAction.getEducationButtonSelectedAction(callbackArg_1));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg_0) {
        // Flag 2 comes from the continue button's callback and flag 3 from the skip button's; any
        // other flag does nothing. If no view model is set, the click is dropped.
        switch(flag) {
            case 2: {
                // localize variables for thread safety
                // captureIntentViewModel
                com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel captureIntentViewModel = mViewModel;
                // captureIntentViewModel != null
                boolean captureIntentViewModelJavaLangObjectNull = false;



                captureIntentViewModelJavaLangObjectNull = (captureIntentViewModel) != (null);
                if (captureIntentViewModelJavaLangObjectNull) {





                    captureIntentViewModel.dispatchAction(com.aa.swipe.onboarding.intent.model.CaptureIntentAction.ContinueButtonSelected.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // captureIntentViewModel
                com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel captureIntentViewModel = mViewModel;
                // captureIntentViewModel != null
                boolean captureIntentViewModelJavaLangObjectNull = false;



                captureIntentViewModelJavaLangObjectNull = (captureIntentViewModel) != (null);
                if (captureIntentViewModelJavaLangObjectNull) {





                    captureIntentViewModel.dispatchAction(com.aa.swipe.onboarding.intent.model.CaptureIntentAction.SkipButtonSelected.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for id 108, the view model. Any other id leaves the binding untouched
        // and returns false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
