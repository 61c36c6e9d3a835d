/*
 * Binds the update-terms screen to its view model's StateFlow. executeBindings subscribes to the
 * flow, reads its current UpdateTermsState and applies the loading-indicator visibility and the
 * terms text. Each new emission comes back through onFieldChange, which sets bit 1 and triggers
 * another pass; setViewModel sets bit 2 and invalidateAll sets bit 4. A full pass also attaches
 * the agree-button listener, which dispatches AgreeToTermsAction to the view model.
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
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.onboarding.terms.model.UpdateTermsAction;
import com.aa.swipe.onboarding.terms.model.UpdateTermsState;
import com.aa.swipe.onboarding.terms.viewmodel.UpdateTermsViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class UpdateTermsBinding extends FragmentUpdateTermsBinding implements ClickCallback.ClickListener {

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is a state emission, bit 2 the view model and bit 4 a full rebind.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback36;

    public UpdateTermsBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots; slots 4 and 5 are the two text views found by id through sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private UpdateTermsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observed local field, index 0, holds the view model's StateFlow.
        super(dataBindingComponent, view, 1, (ProgressBar) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[4], (Button) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.loadingIndicator.setTag(null);
        this.rootContainer.setTag(null);
        this.termsAgreeButton.setTag(null);
        this.termsUpdateText.setTag(null);
        setRootTag(view);
        this.mCallback36 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        UpdateTermsViewModel viewModel;
        String updateText = null;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // 0 equals View.VISIBLE, so with a null view model, flow or state, the loading indicator
        // is shown and the text is set to null.
        int visibility = 0;
        viewModel = this.mViewModel;
        long stateDirty = 7 & flags;
        if (stateDirty != 0) {
            StateFlow<UpdateTermsState> state = viewModel != null ? viewModel.getState() : null;
            // Re-registers on any of bits 1, 2 or 4, so replacing the view model moves observation
            // to the new view model's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
            UpdateTermsState updateTermsState = state != null ? state.getValue() : null;
            if (!(updateTermsState == null)) {
                visibility = updateTermsState.getLoadingVisibility();
                updateText = updateTermsState.getTermsText();
            }
        }

        if (stateDirty != 0) {
            this.loadingIndicator.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsUpdateText, updateText);
        }
        // The listener is attached only on a full rebind, as set by the constructor's
        // invalidateAll.
        if ((flags & 4) != 0) {
            this.termsAgreeButton.setOnClickListener(this.mCallback36);
        }
    }

    @Override
    public void setViewModel(UpdateTermsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the StateFlow, is observed; other ids return false.
        return onStateChanged((StateFlow) object, fieldId);
    }

    private boolean onStateChanged(StateFlow<UpdateTermsState> flow, int fieldId) {
        // Marks bit 1 so the next pass reads the flow's new value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because this binding creates a single callback; a null view
        // model makes the tap do nothing.
        MviViewModel mviViewModel = this.mViewModel;
        if (mviViewModel != null) {
            mviViewModel.dispatchAction(UpdateTermsAction.AgreeToTermsAction.INSTANCE);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363551, 4);
        sViewsWithIds.put(2131363554, 5);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 108 is the same id setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (108 == variableId) {
            setViewModel((UpdateTermsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
