/*
 * Binds the swiping screen: a card, no, yes and super-like buttons, a gem button, a game pad, a
 * loading bar, notes views and the user list follow the SwiperState held in a view model's
 * StateFlow, while a second StateFlow with the current layout id picks the card stroke color and
 * the list background. executeBindings registers both flows in local slots 0 and 1, so their
 * emissions return through onFieldChange as dirty bits 1 and 2 and schedule a rebind. Button taps
 * go through five ClickCallback instances that dispatch SwiperAction objects to the view model.
 * Bit 4 marks the reaction drawer view model, bit 16 the swiper view model and bit 32 a full
 * invalidate.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.R;
import com.aa.swipe.components.gamepad.AffinityGamePadView;
import com.aa.swipe.components.gamepad.GamePadBindingAdapter;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel;
import com.aa.swipe.reactions.reactionanimation.ReactionAnimationView;
import com.aa.swipe.realtime.RtnToastView;
import com.aa.swipe.swiper.model.SwiperAction;
import com.aa.swipe.swiper.model.SwiperState;
import com.aa.swipe.swiper.viewmodel.SwiperViewModel;
import com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView;
import com.elvodex.util.ViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;

import background.RecyclerBackgroundStyler;
import kotlinx.coroutines.flow.StateFlow;
import layoutversion.LayoutVersion;
import swiperstate.YesMode;

import de.hdodenhof.circleimageview.CircleImageView;

public class SwiperFragmentBinding2 extends SwiperFragmentBindingBase implements ClickCallback.ClickListener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only two views are found by id, in slots 16 and 17; the constructor casts every slot of the
     * 18-element array by index, so these numbers must stay in step with those casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtn_toast, 16);
        sViewsWithIds.put(R.id.gem_idle, 17);
    }

    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final CircleImageView mboundView12;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final ProgressBar mboundView3;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final ConstraintLayout mboundView8;
    /**
     * Listeners with source ids 3, 4, 5, 1 and 2 in declaration order; the id is what
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback184;
    private final View.OnClickListener mCallback185;
    private final View.OnClickListener mCallback186;
    private final View.OnClickListener mCallback182;
    private final View.OnClickListener mCallback183;

    public SwiperFragmentBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SwiperFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the base class is the number of observed slots: 0 for the SwiperState
        // flow and 1 for the layout id flow.
        super(bindingComponent, root, 2, (MaterialCardView) bindings[4], (ImageView) bindings[2], (CircleImageView) bindings[9], (CircleImageView) bindings[10], (ConstraintLayout) bindings[11], (AffinityGamePadView) bindings[7], (SwipeLottieAnimationView) bindings[14], (ImageView) bindings[13], (ReactionAnimationView) bindings[17], (RtnToastView) bindings[16], (RecyclerView) bindings[6]);
        mDirtyFlags = -1L;
        // Fails at construction when no DataBindingComponent supplies a RecyclerBackgroundStyler,
        // rather than later when executeBindings calls getRecyclerBackgroundStyler on it.
        ensureBindingComponentIsNotNull(RecyclerBackgroundStyler.class);
        card.setTag(null);
        closeButton.setTag(null);
        fabNoNew.setTag(null);
        fabSuperLikeNew.setTag(null);
        fabYesNew.setTag(null);
        gamePad.setTag(null);
        gem.setTag(null);
        gemSpinBackground.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView12 = (CircleImageView) bindings[12];
        mboundView12.setTag(null);
        mboundView15 = (View) bindings[15];
        mboundView15.setTag(null);
        mboundView3 = (ProgressBar) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (View) bindings[5];
        mboundView5.setTag(null);
        mboundView8 = (ConstraintLayout) bindings[8];
        mboundView8.setTag(null);
        userRecycler.setTag(null);
        setRootTag(root);
        mCallback184 = new ClickCallback(this, 3);
        mCallback185 = new ClickCallback(this, 4);
        mCallback186 = new ClickCallback(this, 5);
        mCallback182 = new ClickCallback(this, 1);
        mCallback183 = new ClickCallback(this, 2);
        invalidateAll();
    }

    private boolean onChangeSwiperState(StateFlow<SwiperState> SwiperState, int fieldId) {
        // Field id 0 means the whole observed value changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 falls inside every mask used in executeBindings, so a full invalidate
            // refreshes all views and also runs the one-time inset and close-button setup.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSwiperState((StateFlow<SwiperState>) object, fieldId);
            case 1:
                // Slot 1 is the flow from getCurrentLayoutId registered in executeBindings; a
                // change there sets dirty bit 2.
                return onChangeLoadingState((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setReactionDrawerViewModel(@Nullable ReactionDrawerViewModel ReactionDrawerViewModel) {
        mReactionDrawerViewModel = ReactionDrawerViewModel;
        synchronized (this) {
            // Bit 4 is in the 52 mask only, so a new reaction drawer view model rebinds just the
            // game pad.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SwiperViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 sits in masks 49, 50 and 52, so a new view model re-registers both flows and
            // rebinds the game pad.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public final boolean onChangeLoadingState(StateFlow<Integer> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids follow the constructor: 1 close button, 2 no, 3 super like, 4 yes, 5 the gem,
        // which dispatches NoteTapped; each does nothing while no view model is set.
        switch (sourceId) {
            case 1: {
                MviViewModel vmViewModel = mViewModel;
                if (vmViewModel != null) {
                    vmViewModel.dispatchAction(SwiperAction.CloseTapped.INSTANCE);
                }
                break;
            }
            case 2: {
                MviViewModel vmViewModel = mViewModel;
                if (vmViewModel != null) {
                    vmViewModel.dispatchAction(SwiperAction.NoTapped.INSTANCE);
                }
                break;
            }
            case 3: {
                MviViewModel vmViewModel = mViewModel;
                if (vmViewModel != null) {
                    vmViewModel.dispatchAction(SwiperAction.SuperLikeTapped.INSTANCE);
                }
                break;
            }
            case 4: {
                MviViewModel vmViewModel = mViewModel;
                if (vmViewModel != null) {
                    vmViewModel.dispatchAction(SwiperAction.YesTapped.INSTANCE);
                }
                break;
            }
            case 5: {
                MviViewModel vmViewModel = mViewModel;
                if (vmViewModel != null) {
                    vmViewModel.dispatchAction(SwiperAction.NoteTapped.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        ReactionDrawerViewModel vmReactionDrawerViewModel = mReactionDrawerViewModel;
        SwiperViewModel vmViewModel = mViewModel;
        boolean gamePadVisible = false;
        int layoutVersionTwoCurrentLayoutId = 0;
        // The version-two id is fetched only under mask 50, the only case that compares against
        // it.
        if ((dirtyFlags & 50L) != 0L) {
            layoutVersionTwoCurrentLayoutId = LayoutVersion.LayoutVersionTwo.getValue();
        }
        int viewModelStateLoadingVisibility = 0;
        int viewModelStateSuperLikeVisibility = 0;
        int viewModelStateSingleUserVisibility = 0;
        int viewModelStateYesMode = 0;
        int cardStrokeColor = 0;
        boolean isLayoutVersionTwo = false;
        boolean viewModelStateReactionsEnabled = false;
        boolean viewModelStateSpotlight = false;
        boolean notSpotlight = false;
        boolean viewModelStateButtonsEnabled = false;
        boolean viewModelStateButtonVisibility = false;
        boolean viewModelStateUserHasNotes = false;
        boolean notReactionsEnabled = false;
        boolean buttonsWithoutReactionsVisible = false;
        SwiperState viewModelState = null;
        if ((dirtyFlags & 55L) != 0L) {
            // Mask 49 is bits 32, 16 and 1: a full invalidate, a new view model or a new
            // SwiperState all re-read the state.
            if ((dirtyFlags & 49L) != 0L) {
                StateFlow<SwiperState> vmViewModelState2 = null;
                if (vmViewModel != null) {
                    vmViewModelState2 = vmViewModel.getState();
                }
                // Registering even a null flow drops any observer left on a previous view model's
                // state, so only the current flow drives rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmViewModelState2);
                if (vmViewModelState2 != null) {
                    viewModelState = vmViewModelState2.getValue();
                }
                YesMode viewModelState2YesMode = null;
                // With no state yet, every flag stays false and every visibility int stays 0,
                // which is View.VISIBLE, so the card and loading bar are shown while the buttons
                // are disabled.
                if (viewModelState != null) {
                    viewModelStateSpotlight = viewModelState.isSpotlight();
                    viewModelStateButtonsEnabled = viewModelState.getButtonsEnabled();
                    viewModelStateButtonVisibility = viewModelState.getButtonVisibility();
                    viewModelState2YesMode = viewModelState.getYesMode();
                    viewModelStateLoadingVisibility = viewModelState.getLoadingVisibility();
                    viewModelStateUserHasNotes = viewModelState.getUserHasNotes();
                    viewModelStateSuperLikeVisibility = viewModelState.getSuperLikeVisibility();
                    viewModelStateSingleUserVisibility = viewModelState.getSingleUserVisibility();
                }
                // Reaction-dependent values are only evaluated while the buttons are visible.
                if ((dirtyFlags & 49L) != 0L) {
                    // Bits 128 and 2048 mark the visible-buttons branch and exist only within this
                    // pass; the block below that reads reactionsEnabled runs only when one of them
                    // is set.
                    if (viewModelStateButtonVisibility) {
                        dirtyFlags |= 2176L;
                    } else {
                        dirtyFlags |= 1088L;
                    }
                }
                notSpotlight = !viewModelStateSpotlight;
                // A null YesMode yields 0 as the image resource passed to
                // setImageResourceIfPositive.
                viewModelStateYesMode = viewModelState2YesMode != null ? viewModelState2YesMode.getImageResId() : 0;
            }
            if ((dirtyFlags & 50L) != 0L) {
                StateFlow<Integer> vmViewModelCurrentLayoutId = null;
                if (vmViewModel != null) {
                    vmViewModelCurrentLayoutId = vmViewModel.getCurrentLayoutId();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmViewModelCurrentLayoutId);
                Integer currentLayoutIdValue = null;
                if (vmViewModelCurrentLayoutId != null) {
                    currentLayoutIdValue = vmViewModelCurrentLayoutId.getValue();
                }
                // A null layout id unboxes to 0 and is compared with the version-two id like any
                // other value.
                int safeUnboxcurrentLayoutIdValue = safeUnbox(currentLayoutIdValue);
                isLayoutVersionTwo = safeUnboxcurrentLayoutIdValue == layoutVersionTwoCurrentLayoutId;
                if ((dirtyFlags & 50L) != 0L) {
                    if (isLayoutVersionTwo) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                // The same isLayoutVersionTwo result later selects the list background through the
                // styler.
                cardStrokeColor = getColorFromResource(card, isLayoutVersionTwo ? 2131099757 : 2131099758);
            }
        }
        if ((dirtyFlags & 2176L) != 0L) {
            if (viewModelState != null) {
                viewModelStateReactionsEnabled = viewModelState.getReactionsEnabled();
            }
            if ((dirtyFlags & 128L) != 0L) {
                notReactionsEnabled = !viewModelStateReactionsEnabled;
            }
        }
        // Example: with buttons visible and reactions enabled, the button row gets false and the
        // game pad true; with reactions disabled the row gets true and the pad false; with buttons
        // not visible both get false, since reactionsEnabled is never read then.
        if ((dirtyFlags & 49L) != 0L) {
            buttonsWithoutReactionsVisible = viewModelStateButtonVisibility ? notReactionsEnabled : false;
            gamePadVisible = viewModelStateButtonVisibility ? viewModelStateReactionsEnabled : false;
        }
        if ((dirtyFlags & 49L) != 0L) {
            this.card.setVisibility(viewModelStateSingleUserVisibility);
            this.fabNoNew.setEnabled(viewModelStateButtonsEnabled);
            // setOnClick attaches the callback and takes the same flag as clickability that
            // setEnabled gets, so the two always agree.
            ViewBindingAdapter.setOnClick(this.fabNoNew, this.mCallback183, viewModelStateButtonsEnabled);
            this.fabSuperLikeNew.setEnabled(viewModelStateButtonsEnabled);
            this.fabSuperLikeNew.setVisibility(viewModelStateSuperLikeVisibility);
            ViewBindingAdapter.setOnClick(this.fabSuperLikeNew, this.mCallback184, viewModelStateButtonsEnabled);
            this.fabYesNew.setEnabled(viewModelStateButtonsEnabled);
            // The yes button gets notSpotlight while the gem and its spin background get the
            // spotlight flag itself, so exactly one of the two sides is passed true.
            ViewExtensionsKt.setVisibleOrGone(this.fabYesNew, notSpotlight);
            ViewBindingAdapter.setOnClick(this.fabYesNew, this.mCallback185, viewModelStateButtonsEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.gamePad, gamePadVisible);
            this.gem.setEnabled(viewModelStateButtonsEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.gem, viewModelStateSpotlight);
            ViewBindingAdapter.setOnClick(this.gem, this.mCallback186, viewModelStateButtonsEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.gemSpinBackground, viewModelStateSpotlight);
            ViewExtensionsKt.setImageResourceIfPositive(this.mboundView12, viewModelStateYesMode);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView15, viewModelStateUserHasNotes);
            this.mboundView3.setVisibility(viewModelStateLoadingVisibility);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView5, viewModelStateUserHasNotes);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView8, buttonsWithoutReactionsVisible);
        }
        if ((dirtyFlags & 50L) != 0L) {
            // Mask 50 is bits 32, 16 and 2; the styler comes from the DataBindingComponent checked
            // in the constructor.
            this.card.setStrokeColor(cardStrokeColor);
            mBindingComponent.getRecyclerBackgroundStyler().applyRecyclerBackground(this.userRecycler, isLayoutVersionTwo);
        }
        // Bit 32 is set only by invalidateAll, so inset margins and the close-button listener are
        // applied on the first bind and after later full invalidates, not on each state change.
        if ((dirtyFlags & 32L) != 0L) {
            View cardView = this.card;
            ViewExtensionsKt.applyBottomInsetMargin(cardView, cardView.getResources().getDimension(2131166177), false);
            closeButton.setOnClickListener(mCallback182);
            View gamePadView = this.gamePad;
            ViewExtensionsKt.applyBottomInsetMargin(gamePadView, gamePadView.getResources().getDimension(2131166175), false);
            View topContainer = this.mboundView1;
            ViewExtensionsKt.applyTopInsetMargin(topContainer, topContainer.getResources().getDimension(2131166175));
            View notesView = this.mboundView15;
            ViewExtensionsKt.applyBottomInsetMargin(notesView, notesView.getResources().getDimension(2131166175), false);
            View buttonsContainer = this.mboundView8;
            ViewExtensionsKt.applyBottomInsetMargin(buttonsContainer, buttonsContainer.getResources().getDimension(2131166175), false);
        }
        // Mask 52 is bits 32, 16 and 4, so the game pad is rebound when either view model is
        // replaced; state emissions alone never reach it.
        if ((dirtyFlags & 52L) != 0L) {
            GamePadBindingAdapter.bind(this.gamePad, vmViewModel, vmReactionDrawerViewModel, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 68 and 108 match those each setter sends to notifyPropertyChanged; unknown ids
        // return false.
        if (68 == variableId) {
            setReactionDrawerViewModel((ReactionDrawerViewModel) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((SwiperViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
