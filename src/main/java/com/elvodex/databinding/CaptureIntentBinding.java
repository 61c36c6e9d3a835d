/*
 * Binds a capture screen's view model to a continue button and a progress bar, and sends
 * continue-button clicks back to that view model as a ContinueButtonSelected action. The view
 * model's StateFlow of CaptureIntentState is observed in slot 0, and each emission sets a dirty
 * bit. executeBindings later reads the current state to set the button's enabled flag and text
 * color and the progress bar's visibility. setViewModel, invalidateAll and the flow observer set
 * dirty bits under the instance lock, and executeBindings consumes them in one batch. The click
 * listener is attached only on a pass that carries the invalidate-all bit, and the constructor's
 * invalidateAll call guarantees the first pass does.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.onboarding.intent.model.CaptureIntentAction;
import com.aa.swipe.onboarding.intent.model.CaptureIntentState;
import com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.StateFlow;

public class CaptureIntentBinding extends CaptureDatingBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to fixed slots 3–5 of the bindings array,
     * after slots 0–2, which hold the tagged bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener for the continue button; ClickCallback forwards each click to
     * _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback125;
    // one bit per observed field and variable; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public CaptureIntentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 6-slot array: tagged bound views land
        // in slots 0–2 and the ids in sViewsWithIds in slots 3–5; the private constructor then
        // casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        // null because this layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomContainer, 3);
        sViewsWithIds.put(R.id.photoThumbRv, 4);
        sViewsWithIds.put(R.id.precaptureCam, 5);
    }

    private CaptureIntentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the state StateFlow, is ever
        // registered.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (Button) bindings[1]

                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]

                , (ProgressBar) bindings[2]

                , (ConstraintLayout) bindings[0]
        );
        // The tags used to locate the bound views are cleared once each view is held in a field.
        this.captureDatingContinue.setTag(null);
        this.progressIndicator.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        this.setRootTag(root);
        // listeners
        mCallback125 = new ClickCallback(this, 1);
        // invalidate all binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: it replaces the initial -1 with only bit 0x4, which passes
            // both the 0x7 value mask and the 0x4 click-listener check in executeBindings, so
            // every view is written.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the StateFlow that executeBindings registers; with one local field no other
        // slot id arises.
        switch (localFieldId) {
            case 0:
                return onCaptureStateChanged((StateFlow<CaptureIntentState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CaptureIntentViewModel CaptureIntentViewModel) {
        this.mViewModel = CaptureIntentViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model; the rebind then re-reads getState() and moves the
            // flow observation to the new model's flow.
            mDirtyFlags |= 0x2L;
        }
        // 108 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public final boolean onCaptureStateChanged(StateFlow<CaptureIntentState> CaptureState, int fieldId) {
        // Only the whole-object change id sets bit 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == com.aa.swipe.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // captureIntentViewModel
        MviViewModel captureIntentViewModel = mViewModel;

        // captureIntentViewModel != null
        boolean captureIntentViewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local so the null check and the dispatch see the same
        // reference; with no view model a click does nothing, and sourceId is unchecked because
        // only one callback exists.
        captureIntentViewModelJavaLangObjectNull = (captureIntentViewModel) != (null);
        if (captureIntentViewModelJavaLangObjectNull) {

            captureIntentViewModel.dispatchAction(CaptureIntentAction.ContinueButtonSelected.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // captureIntentViewModel
        MviViewModel captureIntentViewModel = mViewModel;
        // captureIntentViewModel.getState().getValue().getContinueEnabled()
        boolean captureIntentViewModelGetStateFlowContinueEnabled = false;
        // captureIntentViewModel.getState().getValue().getProgressIndicatorVisibility()
        int CaptureIntentViewModelGetStateFlowProgressIndicatorVisibility;
        // text color of captureDatingContinue for its enabled state
        int captureDatingContinueTextColor;

        // Mask 0x7 covers a flow emission (0x1), a new view model (0x2) and invalidateAll (0x4);
        // any of these requires re-reading the state.
        if (((dirtyFlags & 0x7L) != 0)) {
            // captureIntentViewModel.getState().getValue()
            CaptureIntentState captureIntentViewModelGetState = null;
            // captureIntentViewModel.getState()
            StateFlow captureIntentViewModelGetStateFlow = null;
            if (captureIntentViewModel != null) {
                // read captureIntentViewModel.getState()
                captureIntentViewModelGetStateFlow = captureIntentViewModel.getState();
            }
            // Re-registers slot 0 on each such pass, so replacing the view model moves the
            // observer to the new flow, and a null flow drops the observation.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, captureIntentViewModelGetStateFlow);

            if (captureIntentViewModelGetStateFlow != null) {
                // read captureIntentViewModel.getState().getValue()
                captureIntentViewModelGetState = (CaptureIntentState) captureIntentViewModelGetStateFlow.getValue();
            }
            // With no view model or no current state, visibility stays 0 (View.VISIBLE) and
            // continueEnabled stays false, so the progress bar shows and the button is disabled.
            if (captureIntentViewModelGetState != null) {
                CaptureIntentViewModelGetStateFlowProgressIndicatorVisibility = captureIntentViewModelGetState.getProgressIndicatorVisibility();
                captureIntentViewModelGetStateFlowContinueEnabled = captureIntentViewModelGetState.getContinueEnabled();
            } else {
                CaptureIntentViewModelGetStateFlowProgressIndicatorVisibility = 0;
            }
            dirtyFlags |= (captureIntentViewModelGetStateFlowContinueEnabled) ? 0x10L : 0x8L;
            // Picks one of two color resources by the enabled flag, e.g. continueEnabled true
            // selects the first id.
            captureDatingContinueTextColor = ViewDataBinding.getColorFromResource(captureDatingContinue,
                    captureIntentViewModelGetStateFlowContinueEnabled ? 2131101389 : 2131101390);
        } else {
            // These zeros never reach the views, since the writes below use the same 0x7 mask.
            CaptureIntentViewModelGetStateFlowProgressIndicatorVisibility = 0;
            captureDatingContinueTextColor = 0;
        }

        if (((dirtyFlags & 0x7L) != 0)) {
            this.captureDatingContinue.setEnabled(captureIntentViewModelGetStateFlowContinueEnabled);
            this.captureDatingContinue.setTextColor(captureDatingContinueTextColor);
            this.progressIndicator.setVisibility(CaptureIntentViewModelGetStateFlowProgressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on an invalidate-all pass, so the listener is set once rather than on
            // every state emission.
            ViewExtensionsKt.setDebouncedClickListener(this.captureDatingContinue, mCallback125);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 (viewModel) belongs to this layout; any other id returns false so the caller
        // can tell the variable was not applied.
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
