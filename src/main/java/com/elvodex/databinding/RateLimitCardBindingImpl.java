/*
 * Binds a rate-limit card layout to a RateLimitCardViewModel. setViewModel or setVariable stores
 * the view model and marks a dirty bit, a state flow change marks another bit through
 * onFieldChange, and invalidateAll marks the full-setup bit. executeBindings copies and clears
 * those bits under the instance lock, reads the current RateLimitCardState and pushes titles,
 * visibilities and the countdown into the views. Clicks on the two containers come back through
 * _internalCallbackOnClick, which turns them into RateLimitCardAction dispatches on whichever view
 * model is current at click time. mDirtyFlags is the state shared by the setter, the flow callback
 * and the binding pass.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import binding.BindingAdapters;
import com.aa.swipe.BR;
import com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardAction;
import com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardState;

public class RateLimitCardBindingImpl extends RateLimitCardBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // Maps layout view ids to slots 9 through 18 of the bindings array. Slots 0 to 8 are
            // found by mapBindings through their binding tags, which the constructor then clears.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131363145, 9);
            sViewsWithIds.put(2131363147, 10);
            sViewsWithIds.put(2131363146, 11);
            sViewsWithIds.put(2131363144, 12);
            sViewsWithIds.put(2131363141, 13);
            sViewsWithIds.put(2131363126, 14);
            sViewsWithIds.put(2131363131, 15);
            sViewsWithIds.put(2131363132, 16);
            sViewsWithIds.put(2131362201, 17);
            sViewsWithIds.put(2131362202, 18);
        }
        /**
         * Bit 0x1 means the state flow changed, 0x2 means a new view model was set and 0x4 means
         * full invalidation. The -1 start value is overwritten with 0x4 when the constructor calls
         * invalidateAll.
         */
        private long mDirtyFlags = -1L;
        // views
        @NonNull
        private final com.aa.swipe.ui.SwipeCardView mboundView1;

        // listeners
        private final View.OnClickListener mCallback263;
        private final View.OnClickListener mCallback262;

    public RateLimitCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18, used by the constructor's casts and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RateLimitCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields. Only slot 0, the state flow, is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.aa.swipe.ui.countdowntextview.CountDownTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Fails early if no binding component was supplied, since executeBindings calls adapters
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.communityContainer.setTag(null);
        this.communityTextHeader.setTag(null);
        this.communityTextSubtext.setTag(null);
        this.communityUsdBadge.setTag(null);
        this.mboundView1 = (com.aa.swipe.ui.SwipeCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.pymContainer.setTag(null);
        this.rateLimitCardCountdown.setTag(null);
        this.rateLimitCardCountdownContainer.setTag(null);
        // The root keeps the tag "rateLimit", while the other bound views have their binding tags
        // cleared once mapBindings has read them.
        this.root.setTag("rateLimit");
        setRootTag(root);
        // listeners
        mCallback263 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback262 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit. 0x4 still passes the 0x7 test, so every view is refreshed and the listeners
                // are installed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    // Any set bit counts as pending, including the initial 0x4 before the first
                    // pass.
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
                // Slot 0 is the state flow registered in executeBindings. Any other slot id
                // reports no change.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<RateLimitCardState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<RateLimitCardState> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base
        // binding that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 108 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a bit set by another thread during this pass is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardState viewModel64State = null;
        java.lang.String viewModel64StateCommunityTitle = null;
        java.lang.String viewModel64StateCommunitySubtitle = null;
        boolean viewModel64StateCommunityBadgeVisibility = false;
        com.aa.swipe.ui.countdowntextview.CountDownTextViewListener viewModelCountDownListener = null;
        kotlinx.coroutines.flow.StateFlow<RateLimitCardState> ViewModelState = null;
        com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel viewModel = mViewModel;
        boolean viewModel64StateSecondLookButtonVisibility = false;
        java.util.Date viewModel64StateCountdownTime = null;
        boolean viewModel64StateCountdownTimeBoolean = false;

        // Any of the three bits re-reads the whole state. With a null view model every local below
        // keeps its default: texts get null, the visibility flags get false and the countdown
        // container is hidden.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    ViewModelState = viewModel.getState();
                    // read viewModel.countDownListener
                    viewModelCountDownListener = viewModel.getCountDownListener();
                }
            // Points observed slot 0 at the current state flow so that its later changes reach
            // onChangeViewModelState. It runs even when the flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelState);


                if (ViewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModel64State = ViewModelState.getValue();
                }


                if (viewModel64State != null) {
                    // read viewModel.state.getValue().getCommunityTitle()
                    viewModel64StateCommunityTitle = viewModel64State.getCommunityTitle();
                    // read viewModel.state.getValue().getCountdownTime()
                    viewModel64StateCountdownTime = viewModel64State.getCountdownTime();
                    // read viewModel.state.getValue().getCommunitySubtitle()
                    viewModel64StateCommunitySubtitle = viewModel64State.getCommunitySubtitle();
                    // read viewModel.state.getValue().getCommunityBadgeVisibility()
                    viewModel64StateCommunityBadgeVisibility = viewModel64State.getCommunityBadgeVisibility();
                    // read viewModel.state.getValue().getSecondLookButtonVisibility()
                    viewModel64StateSecondLookButtonVisibility = viewModel64State.getSecondLookButtonVisibility();
                }


                // read viewModel.state.getValue().getCountdownTime() != null
                viewModel64StateCountdownTimeBoolean = (viewModel64StateCountdownTime) != (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModel64StateCountdownTimeBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Runs only on full invalidation, so the click listeners and the initial card visibility
        // are set once rather than on each state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.communityContainer.setOnClickListener(mCallback263);
            this.mBindingComponent.getBindingAdapters().setCardVisibility(this.mboundView1, false);
            this.pymContainer.setOnClickListener(mCallback262);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a state with a non-blank title, a null countdown time and badge visibility
            // false sets the header text, hides the badge and, further down, hides the countdown
            // container.
            com.elvodex.util.ViewExtensionsKt.setTextIfNotBlank(this.communityTextHeader, viewModel64StateCommunityTitle);
            com.elvodex.util.ViewExtensionsKt.setTextIfNotBlank(this.communityTextSubtext, viewModel64StateCommunitySubtitle);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.communityUsdBadge, viewModel64StateCommunityBadgeVisibility);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.pymContainer, viewModel64StateSecondLookButtonVisibility);
            // The countdown view receives the date, the view model's listener and a fixed color
            // resource id. A null date is passed straight through.
            this.mBindingComponent.getCountDownBindingAdapter().setCountdown(this.rateLimitCardCountdown, viewModel64StateCountdownTime, viewModelCountDownListener, null, 2131100131);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.rateLimitCardCountdownContainer, viewModel64StateCountdownTimeBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel viewModel = mViewModel;





                // A click that arrives before a view model is set, or after it is set to null,
                // does nothing.
                if (viewModel != null) {
                    // read RateLimitCardAction.PeopleMissedButtonSelected.INSTANCE
                    com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardAction action2 = RateLimitCardAction.PeopleMissedButtonSelected.INSTANCE;

                    // Source id 1 belongs to pymContainer.
                    viewModel.dispatchAction(action2);
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel viewModel = mViewModel;





                if (viewModel != null) {
                    // read RateLimitCardAction.USDCommunityButtonSelected.INSTANCE
                    com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardAction action = RateLimitCardAction.USDCommunityButtonSelected.INSTANCE;

                    // Source id 2 belongs to communityContainer.
                    viewModel.dispatchAction(action);
                }

                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted. Any other id returns false and leaves the binding untouched.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
