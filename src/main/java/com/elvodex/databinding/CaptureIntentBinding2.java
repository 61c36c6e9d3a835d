/*
 * Binds a capture-intent screen layout to CaptureIntentViewModel. It hands the laid-out views to
 * the base class, mirrors the view model's state flow onto the continue button and the progress
 * indicator, and sends continue and skip taps to the view model as actions. setViewModel and
 * emissions from the state flow registered in executeBindings each set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits under the lock and updates only
 * the views whose bits are set. Click listeners are attached only on a full invalidation, and they
 * read mViewModel at the moment of each tap.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.onboarding.intent.model.CaptureIntentState;
import com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel;

public class CaptureIntentBinding2 extends CaptureFriendshipBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 6 for views that have no binding expression; slots 0 to 3
        // are found by the binding tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capture_friendship_bottom_container, 4);
        sViewsWithIds.put(2131362128, 5);
        sViewsWithIds.put(R.id.capture_friendship_options, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public CaptureIntentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 for views found by tag, 4 to 6 for the id-mapped views above;
        // mapBindings fills the array by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CaptureIntentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, the state flow
        // registered under id 0; each cast relies on its slot holding the view type the layout
        // puts there.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These tags were needed only by mapBindings to locate the views; clearing them leaves the
        // tag free on each view.
        this.captureFriendshipContinue.setTag(null);
        this.captureFriendshipSkip.setTag(null);
        this.progressIndicator.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        // Queues the first full pass through the 0x4 bit, so views get their state and listeners
        // before they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is inside both masks in executeBindings
                // (0x7 and 0x4), so the next pass updates every view and attaches the listeners.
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
    public void setViewModel(@Nullable CaptureIntentViewModel CaptureIntentViewModel) {
        this.mViewModel = CaptureIntentViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the new view model's state flow is fetched and
            // registered again; listeners are not reattached because they read mViewModel on each
            // tap.
            mDirtyFlags |= 0x2L;
        }
        // 108 is the id that setVariable accepts for this view model; notifying lets observers of
        // this binding see the change.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the state flow registered in executeBindings; the cast holds
                // because only that flow is registered under id 0.
                return onCaptureStateChanged((kotlinx.coroutines.flow.StateFlow<CaptureIntentState>) object, fieldId);
        }
        return false;
    }
    private boolean onCaptureStateChanged(kotlinx.coroutines.flow.StateFlow<CaptureIntentState> CaptureState, int fieldId) {
        // Only fieldId 0 (BR._all) sets bit 0x1; returning true makes the base class schedule a
        // rebind, and returning false drops the event.
        switch (fieldId) {
            // BR._all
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
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel captureIntentViewModel = mViewModel;
                // captureIntentViewModel != null
                boolean captureIntentViewModelJavaLangObjectNull = false;



                // A tap that comes before setViewModel, or after it was set to null, is ignored
                // instead of throwing.
                captureIntentViewModelJavaLangObjectNull = (captureIntentViewModel) != (null);
                if (captureIntentViewModelJavaLangObjectNull) {




                    // Source id 1, the continue button.
                    captureIntentViewModel.dispatchAction(com.aa.swipe.onboarding.intent.model.CaptureIntentAction.ContinueButtonSelected.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel captureIntentViewModel = mViewModel;
                // captureIntentViewModel != null
                boolean captureIntentViewModelJavaLangObjectNull = false;



                captureIntentViewModelJavaLangObjectNull = (captureIntentViewModel) != (null);
                if (captureIntentViewModelJavaLangObjectNull) {




                    // Source id 2, the skip button, with the same null guard as the continue case.
                    captureIntentViewModel.dispatchAction(com.aa.swipe.onboarding.intent.model.CaptureIntentAction.SkipButtonSelected.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so changes that arrive while views
        // are being updated set fresh bits and start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, its flow or the flow's value is null: the
        // indicator gets visibility 0 and continue stays disabled.
        int viewModelStateProgressIndicatorVisibility = 0;
        boolean viewModelStateContinueEnabled = false;
        int i_captureFriendshipContinueAndroidColorCapture_friendship_continue_enabledCaptureFriendshipContinueAndroidColorCapture_friendship_continue_disabled = 0;
        com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel viewModel = mViewModel;
        com.aa.swipe.onboarding.intent.model.CaptureIntentState viewModelStateValue = null;
        kotlinx.coroutines.flow.StateFlow<CaptureIntentState> viewModelState = null;

        // Mask 0x7 covers state (0x1), view model (0x2) and full refresh (0x4). For example, a
        // state emission sets only 0x1, and that is enough to re-read every state value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This is called even with a null flow so that any earlier registration on id 0 is
                // replaced or dropped; the new flow's emissions then reach onFieldChange with id
                // 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);



                if ((viewModelState) != (null)) {
                    // read viewModel.state.value
                    viewModelStateValue = viewModelState.getValue();
                }

                // With no state value, continue stays disabled and takes the disabled color
                // resource.
                if ((viewModelStateValue) != (null)) {
                    // read viewModel.state.value.progressIndicatorVisibility
                    viewModelStateProgressIndicatorVisibility = viewModelStateValue.getProgressIndicatorVisibility();
                    // read viewModel.state.value.continueEnabled
                    viewModelStateContinueEnabled = viewModelStateValue.getContinueEnabled();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelStateContinueEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // continue text color: enabled or disabled color resource
                i_captureFriendshipContinueAndroidColorCapture_friendship_continue_enabledCaptureFriendshipContinueAndroidColorCapture_friendship_continue_disabled = getColorFromResource(this.captureFriendshipContinue, viewModelStateContinueEnabled ? 2131101389 : 2131101390);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The values come from the block above, so views fall back to the defaults whenever
            // any link in viewModel.state.value is null.
            this.captureFriendshipContinue.setEnabled(viewModelStateContinueEnabled);
            this.captureFriendshipContinue.setTextColor(i_captureFriendshipContinueAndroidColorCapture_friendship_continue_enabledCaptureFriendshipContinueAndroidColorCapture_friendship_continue_disabled);
            this.progressIndicator.setVisibility(viewModelStateProgressIndicatorVisibility);
        }
        // Only the full-refresh bit 0x4 attaches listeners, so they are set once per invalidateAll
        // and not on every state change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The constructor's callbacks are passed to setDebouncedClickListener; each tap
            // reaches _internalCallbackOnClick with source id 1 or 2.
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.captureFriendshipContinue, mCallback1);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.captureFriendshipSkip, mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): captureIntentViewModel.state
        flag 1 (0x2L): captureIntentViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): continueEnabled false
        flag 4 (0x10L): continueEnabled true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the only variable id this layout accepts; any other id returns false so the
        // caller can tell the value was not applied.
        if (108 == variableId) {
            setViewModel((CaptureIntentViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
