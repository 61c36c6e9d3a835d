/*
 * Binds the spotlight layout to a SpotlightViewModel. Its state flow drives the visibility of the
 * carousel, countdown, empty and loading views, and the member manager's notes flow drives a count
 * label. setViewModel, the two observed StateFlows and invalidateAll set bits in mDirtyFlags.
 * executeBindings clears those bits, recomputes only expressions whose inputs changed, and
 * re-registers the flows so later emissions reach onFieldChange. The countdown is bound through
 * the binding component's CountDownBindingAdapter. Taps on the gem container and on mboundView7
 * reach _internalCallbackOnClick and become BuyGemsClicked or EmptyCTAClicked actions.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;

import countdown.CountDownBindingAdapter;

public class SpotlightBinding extends BaseSpotlightBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // ids of the views without expressions, mapped to their binding indices
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 9 to 13 are views located only by id. Indices 0 to 8 are found by tag and have
        // their tags cleared in the constructor.
        sViewsWithIds.put(com.aa.swipe.R.id.spotlight_probability_badge, 9);
        sViewsWithIds.put(com.aa.swipe.R.id.spotlight_probability_decorative_ring, 10);
        sViewsWithIds.put(com.aa.swipe.R.id.spotlight_probability_logo, 11);
        sViewsWithIds.put(com.aa.swipe.R.id.spotlight_probability_title, 12);
        sViewsWithIds.put(com.aa.swipe.R.id.spotlight_probability_value, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView7 gets the EmptyCTAClicked listener, mboundView8 takes the loading visibility, and
     * mboundView2 shows the notes count.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback132;

    public SpotlightBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one for each binding index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SpotlightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is the spotlight state flow, slot 1 the notes flow.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.aa.swipe.ui.countdowntextview.CountDownTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // executeBindings dereferences mBindingComponent to get the countdown adapter, so this
        // checks up front that a component providing CountDownBindingAdapter was passed.
        ensureBindingComponentIsNotNull(CountDownBindingAdapter.class);
        this.carousel.setTag(null);
        this.container.setTag(null);
        this.countdown.setTag(null);
        this.emptyContainer.setTag(null);
        this.gemContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback131 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings and is the only bit that installs
                // the two click listeners. Since only invalidateAll sets it, listeners are
                // attached on a full invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateStateFlowRegistration calls: 0 for the state flow, 1 for the notes
        // flow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpotlightState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.spotlight.main.model.SpotlightState>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpotlightState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.spotlight.main.model.SpotlightState> ViewModelSpotlightState, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and asks for a rebind; other fieldIds
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelCount, int fieldId) {
        // Same rule for the notes flow, but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel ViewModel) {
        // Bit 0x4 is in the 0xd, 0xc and 0xe masks, so a new view model refreshes the state views,
        // subtitle and notes count and moves both flow registrations. 108 is the id setVariable
        // routes here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during this pass cause another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelSubtitleSpan = null;
        boolean viewModelSpotlightStateIsEmpty2 = false;
        boolean viewModelSpotlightStateIsEmpty3 = false;
        java.lang.Boolean viewModelSpotlightStateIsEmpty4 = null;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.spotlight.main.model.SpotlightState> viewModel2 = null;
        java.util.Date viewModelSpotlightStateRefreshAt = null;
        boolean viewModelSpotlightStateIsEmpty1 = false;
        boolean staticSafeUnbox2 = false;
        com.aa.swipe.main.MemberManager viewModelMemberManager = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelCount1 = null;
        java.lang.String viewModelNotesTotalToString = null;
        com.aa.swipe.spotlight.main.model.SpotlightState viewModelSpotlightStateGetValue = null;
        java.lang.Integer viewModelCountGetValue = null;
        com.aa.swipe.ui.countdowntextview.CountdownListener viewModelSpotlightStateCountdownListener = null;
        boolean viewModelSpotlightStateIsLoading = false;

        // 0xf covers all input bits. 0xd is state, view model and invalidation; 0xc is view model
        // and invalidation; 0xe is notes flow, view model and invalidation.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.spotlightState
                    viewModel2 = viewModel.getState();
                }
                // Registering slot 0 with the current flow, or with null, keeps onFieldChange tied
                // to this view model's state.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModel2);

                if (viewModel2 != null) {
                    // read viewModel.spotlightState.getValue()
                    viewModelSpotlightStateGetValue = viewModel2.getValue();
                }

                // With a null state every derived value keeps its default: not loading, isEmpty
                // null, and no refresh time or listener.
                if (viewModelSpotlightStateGetValue != null) {
                    // read viewModel.spotlightState.getValue().isLoading()
                    viewModelSpotlightStateIsLoading = viewModelSpotlightStateGetValue.isLoading();
                    // read viewModel.spotlightState.getValue().isEmpty()
                    viewModelSpotlightStateIsEmpty4 = viewModelSpotlightStateGetValue.isEmpty();
                    // read viewModel.spotlightState.getValue().getRefreshAt()
                    viewModelSpotlightStateRefreshAt = viewModelSpotlightStateGetValue.getRefreshAt();
                    // read viewModel.spotlightState.getValue().getCountdownListener()
                    viewModelSpotlightStateCountdownListener = viewModelSpotlightStateGetValue.getCountdownListener();
                }

                // Example: a null isEmpty unboxes to false, so the carousel flag becomes true and
                // the empty-container flag false. isEmpty true reverses both.
                viewModelSpotlightStateIsEmpty2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpotlightStateIsEmpty4);
                // read viewModel.spotlightState.getValue().getRefreshAt() != null
                viewModelSpotlightStateIsEmpty3 = (viewModelSpotlightStateRefreshAt) != (null);
                staticSafeUnbox2 = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelSpotlightStateIsEmpty2);
                viewModelSpotlightStateIsEmpty1 = viewModelSpotlightStateIsEmpty2;
            }
            // The subtitle depends only on the view model, so a flow emission does not re-read it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitleSpan
                    viewModelSubtitleSpan = viewModel.getSubtitleSpan();
                }
            }
            // The notes flow comes from the view model's member manager. A null view model or
            // manager registers null in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.memberManager
                    viewModelMemberManager = viewModel.getMemberManager();
                }

                if (viewModelMemberManager != null) {
                    // read viewModel.memberManager.notesFlow
                    viewModelCount1 = viewModelMemberManager.getNotesFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCount1);

                if (viewModelCount1 != null) {
                    // read viewModel.memberManager.notesFlow.getValue()
                    viewModelCountGetValue = viewModelCount1.getValue();
                }

                // Example: a value of 5 becomes the text "5"; a null value leaves the text null.
                if (viewModelCountGetValue != null) {
                    // read viewModel.memberManager.notesFlow.getValue().toString()
                    viewModelNotesTotalToString = viewModelCountGetValue.toString();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // All five calls use values from the same state snapshot, so the carousel, countdown,
            // empty view and loading indicator agree with each other.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrInvisible(this.carousel, staticSafeUnbox2);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.countdown, viewModelSpotlightStateIsEmpty3);
            // The countdown receives the refresh time and the state's listener through the
            // component's adapter, and is shown only when refreshAt is non-null.
            this.mBindingComponent.getCountDownBindingAdapter().setCountdown(this.countdown, viewModelSpotlightStateRefreshAt, viewModelSpotlightStateCountdownListener, null, null);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.emptyContainer, viewModelSpotlightStateIsEmpty1);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView8, viewModelSpotlightStateIsLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callbacks read mViewModel when tapped, so changing the view model does not
            // require reinstalling these listeners.
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.gemContainer, mCallback131);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.mboundView7, mCallback132);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This label depends on bits 0x2, 0x4 and 0x8, so a notes emission alone updates only
            // this label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNotesTotalToString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleSpan);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at tap time; with none set the tap does nothing.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(com.aa.swipe.spotlight.main.model.SpotlightAction.EmptyCTAClicked.INSTANCE);
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(com.aa.swipe.spotlight.main.model.SpotlightAction.BuyGemsClicked.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spotlightState
        flag 1 (0x2L): viewModel.memberManager.notesFlow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
