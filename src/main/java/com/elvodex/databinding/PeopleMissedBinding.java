/*
 * Binds a missed-people screen to a view model whose StateFlow state carries a recycler visibility
 * and an optional countdown time. onFieldChange, setViewModel and invalidateAll set dirty bits 0x1
 * (state emitted), 0x2 (model set) and 0x4 (full rebind). executeBindings takes a snapshot of
 * these bits, rereads the state, and updates the recycler and the countdown view. Window-inset
 * margins and the close listener are applied only on the full rebind the constructor triggers, and
 * a close tap sends CloseAction to whichever model is current when tapped.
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

import java.util.Date;

import kotlinx.coroutines.flow.StateFlow;

public class PeopleMissedBinding extends PeopleMissedBindingBase implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold views found by id. Slots 0 to 4 are the tagged views.
        sViewsWithIds.put(R.id.rateLimitCardCountdown, 5);
        sViewsWithIds.put(R.id.cardTitle, 6);
        sViewsWithIds.put(R.id.cardContent, 7);
        sViewsWithIds.put(R.id.pymRtnToastView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback201;

    public PeopleMissedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, split between the tags and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PeopleMissedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the state flow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.aa.swipe.ui.countdowntextview.CountDownTextView) bindings[3]
            , (com.aa.swipe.realtime.RtnToastView) bindings[8]
            );
        // executeBindings calls getBindingScope for the countdown, so a missing component fails at
        // construction.
        this.ensureBindingComponentIsNotNull(BindingScope.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pymCloseX.setTag(null);
        this.pymHeartIcon.setTag(null);
        this.pymRecycler.setTag(null);
        this.rateLimitCardCountdown.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback201 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // Sets the flags to 0x4 only, so the first pass attaches the listener and the inset
        // margins as well as reading state.
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so it alone also rereads state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings with the model's state flow.
                return onChangePeopleMissedState((StateFlow<com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeopleMissedState(StateFlow<com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedState> PeopleMissedState, int fieldId) {
        switch (fieldId) {
            // Whole-object changes mark bit 0x1 and return true so that a rebind is scheduled.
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
    public void setViewModel(com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads the state and the countdown listener from the new model. It leaves
            // the insets and the click listener as they were.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The local copy keeps the null check and the call on one reference. A null model drops
        // the tap.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dispatchAction(com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedAction.CloseAction.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set during the
            // pass start a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel viewModel = mViewModel;
        // viewModel.getState()
        StateFlow<com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedState> viewModelState = null;
        // viewModelState.getValue().CountdownTime
        Date viewModelStateCountdownTime = null;
        // viewModel.getCountDownListener()
        com.aa.swipe.ui.countdowntextview.CountDownTextViewListener viewModelCountDownListener = null;
        // viewModelState.getValue()
        com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedState viewModelStateValue = null;
        // viewModelState.getValue().MissedUsersVisibility
        int viewModelStateMissedUsersVisibility = 0;
        // (viewModelState.getValue().CountdownTime) != (null)
        boolean viewModelStateCountdownTimeNotNull = false;

        // Any of bits 0x1, 0x2 or 0x4 rereads the state. The countdown listener is also read here,
        // so it is refreshed only on these bits, and a null model leaves it null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                    // read viewModel.getCountDownListener()
                    viewModelCountDownListener = viewModel.getCountDownListener();
                }
                // Updated even with a null flow, so slot 0 tracks the current model's flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModelState.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }

                // With no state value, the countdown time stays null and the visibility stays 0,
                // which is View.VISIBLE.
                if (viewModelStateValue != null) {
                    // read viewModelState.getValue().CountdownTime
                    viewModelStateCountdownTime = viewModelStateValue.getCountdownTime();
                    // read viewModelState.getValue().MissedUsersVisibility
                    viewModelStateMissedUsersVisibility = viewModelStateValue.getMissedUsersVisibility();
                }

                // read (viewModelState.getValue().CountdownTime) != (null)
                viewModelStateCountdownTimeNotNull = (viewModelStateCountdownTime) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateCountdownTimeNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Margins come from dimension resources read through each view. The close button's top
        // margin and the recycler's bottom margin use the same dimension id.
        if ((dirtyFlags & 0x4L) != 0) {

            this.pymCloseX.setOnClickListener(mCallback201);
            com.elvodex.util.ViewExtensionsKt.applyTopInsetMargin(this.pymCloseX, this.pymCloseX.getResources().getDimension(2131166175));
            com.elvodex.util.ViewExtensionsKt.applyTopInsetMargin(this.pymHeartIcon, this.pymHeartIcon.getResources().getDimension(2131166219));
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(this.pymRecycler, this.pymRecycler.getResources().getDimension(2131166175), false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.pymRecycler.setVisibility(viewModelStateMissedUsersVisibility);
            // The countdown view shows only when a countdown time exists. For example, a null
            // state leaves the time null, so the view is hidden.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.rateLimitCardCountdown, viewModelStateCountdownTimeNotNull);
            // Still called with a null time and a null listener. How those are handled is up to
            // the binding scope.
            this.mBindingComponent.getBindingScope().bindCountdown(this.rateLimitCardCountdown, viewModelStateCountdownTime, viewModelCountDownListener, null, 2131099706);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (viewModelState.getValue().CountdownTime) != (null) ? true : false
        flag 4 (0x10L): (viewModelState.getValue().CountdownTime) != (null) ? true : false
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted. Any other id stores nothing and returns false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
