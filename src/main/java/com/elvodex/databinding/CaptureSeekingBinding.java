/*
 * Binds the capture-seeking gender screen: a view model supplies a state flow whose value sets
 * which of the three gender radio buttons is checked, whether the continue button is enabled, the
 * prompt font and whether the disclosure text shows. mDirtyFlags records what changed: bit 1 is a
 * new state value, bit 2 a new view model and bit 4 a full rebind. executeBindings reads and
 * clears the flags and updates only the views those bits affect. A continue click goes through the
 * single ClickCallback to the view model as ContinueCtaSelected.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.binding.scope.BindingScope;
import kotlinx.coroutines.flow.StateFlow;

import com.aa.swipe.R;
import com.aa.swipe.captureseeking.model.CaptureSeekingAction;
import com.aa.swipe.captureseeking.model.CaptureSeekingState;
import com.aa.swipe.captureseeking.vm.CaptureSeekingViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.model.Gender;
import com.elvodex.util.ViewExtensionsKt;

public class CaptureSeekingBinding extends CaptureSeekingFragmentBinding implements ClickCallback.ClickListener {
    /**
     * No included layouts; sViewsWithIds maps the ids of views that have no binding tag to array
     * slots 7 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback12;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll call replaces it with 4
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.buttonBottom, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public CaptureSeekingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 0 to 6 come from tagged views and slots 7 to 9
        // from the id lookup in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CaptureSeekingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, local field 0, which
        // executeBindings registers to the view model's state flow.
        super(bindingComponent, root, 1, (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioGroup) bindings[8],
                (RadioButton) bindings[3], (ConstraintLayout) bindings[7], (Button) bindings[5],
                (ProgressBar) bindings[9], (TextView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[6]);
        // executeBindings calls getBindingScope on the component, so a component without a
        // BindingScope is checked here, at construction.
        ensureBindingComponentIsNotNull(BindingScope.class);
        // Mapping relies on these binding tags; clearing them leaves the views without the
        // generated markers.
        this.captureSeekingGenderBothRadioButton.setTag((Object) null);
        this.captureSeekingGenderManRadioButton.setTag((Object) null);
        this.captureSeekingGenderWomanRadioButton.setTag((Object) null);
        this.continueButton.setTag((Object) null);
        this.prompt.setTag((Object) null);
        this.rootContainer.setTag((Object) null);
        this.sensitiveDataDisclosure.setTag((Object) null);
        setRootTag(root);
        // Id 1 comes back as the first argument of _internalCallbackOnClick; this is the only
        // callback, so that method ignores the id.
        this.mCallback12 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing it in, because a full rebind covers every other bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only local field 0, the state flow, is observed here; any other slot is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeCaptureSeekingState((StateFlow) obj, fieldId);
    }

    private boolean onChangeCaptureSeekingState(StateFlow<CaptureSeekingState> stateFlow, int fieldId) {
        // Field id 0 means the flow's value changed; returning true lets the base class schedule a
        // rebind with bit 1 set.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(CaptureSeekingViewModel captureSeekingViewModel) {
        // Bit 2 marks the view model as new, and 108 is the same variable id that setVariable
        // dispatches on.
        this.mViewModel = captureSeekingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        CaptureSeekingViewModel captureSeekingViewModel = this.mViewModel;
        // A click that arrives before a view model is set does nothing.
        if (captureSeekingViewModel != null) {
            captureSeekingViewModel.dispatchAction(CaptureSeekingAction.ContinueCtaSelected.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        boolean z;
        boolean z2;
        int i;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        Gender gender;
        boolean z7;
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock so a change made while binding marks new work
            // instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CaptureSeekingViewModel captureSeekingViewModel = this.mViewModel;
        // Mask 7 covers state, view model and full rebind; any of them means the state must be
        // re-read.
        long dirtyFlags2 = j & 7;
        boolean z8 = false;
        if (dirtyFlags2 != 0) {
            // The Both button's visibility depends only on the view model, so only bits 2 or 4
            // (mask 6) recompute it; for example, a true isBothOptionVisible gives VISIBLE (0),
            // and false gives GONE (8).
            if ((j & 6) != 0) {
                z3 = captureSeekingViewModel != null ? captureSeekingViewModel.isBothOptionVisible() : false;
                if ((j & 6) != 0) {
                    if (z3) {
                        // Bits 16 and 8 record which branch was taken; nothing later in this
                        // method reads them.
                        j |= 16;
                    } else {
                        j |= 8;
                    }
                }
                i = z3 ? 0 : 8;
            } else {
                i = 0;
            }
            StateFlow<CaptureSeekingState> state2 = captureSeekingViewModel != null ? captureSeekingViewModel.getState() : null;
            // Points local field 0 at the current view model's flow, so later emissions reach
            // onFieldChange and set bit 1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state2);
            CaptureSeekingState captureSeekingState = state2 != null ? state2.getValue() : null;
            if (captureSeekingState != null) {
                z8 = captureSeekingState.getShowSensitiveDataDisclosure();
                gender = captureSeekingState.getSelectedSeekGender();
                z7 = captureSeekingState.getOnboardingFontUpdatesEnabled();
            } else {
                gender = null;
                z7 = false;
            }
            // Each gender value checks at most one button; a null gender checks none and leaves
            // continue disabled.
            z4 = gender == Gender.BOTH;
            z5 = gender == Gender.MALE;
            boolean z9 = gender != null;
            z2 = gender == Gender.FEMALE;
            z6 = z7;
            z = z9;
        } else {
            z2 = false;
            z4 = false;
            z5 = false;
            z = false;
            i = 0;
            z6 = false;
        }
        // A state-only change (flags 1) skips this, which keeps the visibility set by the last
        // view-model rebind.
        if ((6 & j) != 0) {
            this.captureSeekingGenderBothRadioButton.setVisibility(i);
        }
        if (dirtyFlags2 != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.captureSeekingGenderBothRadioButton, z4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.captureSeekingGenderManRadioButton, z5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.captureSeekingGenderWomanRadioButton, z2);
            this.continueButton.setEnabled(z);
            // The prompt font follows getOnboardingFontUpdatesEnabled; with no state it gets
            // false.
            this.mBindingComponent.getBindingScope().applyOnboardingFont(this.prompt, z6, false, false);
            ViewExtensionsKt.setVisibleOrGone(this.sensitiveDataDisclosure, z8);
        }
        // The debounced listener is attached only on a full rebind, because mCallback12 reads the
        // view model when it fires.
        if ((j & 4) != 0) {
            ViewExtensionsKt.setDebouncedClickListener(this.continueButton, this.mCallback12);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the only id handled; any other id returns false so the caller knows the variable
        // was not taken.
        if (108 == variableId) {
            setViewModel((CaptureSeekingViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
