/*
 * Concrete binding for the swiper layout. It resolves seventeen id-mapped views plus the root,
 * passes them to SwiperFragmentBinding, and wires five buttons to send SwiperAction singletons to
 * whichever SwiperViewModel is bound. Nine variables can be set through setVariable, and each
 * setter only stores its value, except setSwiperViewModel, which also switches the close and
 * rewind buttons between VISIBLE and GONE at once. executeBindings clears the dirty flags without
 * updating any view, so after construction the visibility switch and the click listeners are the
 * class's only effects on views.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class FragmentSwiperBindingImpl extends SwiperFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Index 0 is kept for the root, so the ids
        // take 1 to 17, and the constructor must read exactly these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.fab_super_like_new, 2);
        sViewsWithIds.put(R.id.fab_yes_new, 3);
        sViewsWithIds.put(R.id.fab_yuzu_notes_contextual_container, 4);
        sViewsWithIds.put(R.id.reaction_animation, 5);
        sViewsWithIds.put(R.id.rewind, 6);
        sViewsWithIds.put(R.id.rtn_toast_layout, 7);
        sViewsWithIds.put(R.id.start_swiping_prompt, 8);
        sViewsWithIds.put(R.id.start_swiping_subprompt, 9);
        sViewsWithIds.put(R.id.super_like_tooltip_layout, 10);
        sViewsWithIds.put(R.id.super_like_tooltip_layout_new, 11);
        sViewsWithIds.put(R.id.swiper_intercept, 12);
        sViewsWithIds.put(R.id.swiper_pager, 13);
        sViewsWithIds.put(R.id.swiper_yuzu_tutorial, 14);
        sViewsWithIds.put(R.id.turn_on_visibility, 15);
        sViewsWithIds.put(R.id.user_recycler, 16);
        sViewsWithIds.put(R.id.fab_no_new, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSwiperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root at 0 plus the seventeen ids above. Adding an id means raising
        // this count and extending the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSwiperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in index order 1 to 17, so this order must equal
        // SwiperFragmentBinding's parameter order. Each cast must match the view's class in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.aa.swipe.reactions.reactionanimation.ReactionAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.aa.swipe.realtime.RtnToastView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.aa.swipe.swiper.view.pager.SwiperPager) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners: the buttons hand their tap to the bound view model
        this.closeButton.setOnClickListener(v -> dispatch(com.aa.swipe.swiper.model.SwiperAction.CloseTapped.INSTANCE));
        // The listeners are attached only after super has assigned the view fields. Each lambda
        // reads the view model fields at tap time, so a model bound after construction still
        // receives later taps.
        this.fabNoNew.setOnClickListener(v -> dispatch(com.aa.swipe.swiper.model.SwiperAction.NoTapped.INSTANCE));
        this.fabSuperLikeNew.setOnClickListener(v -> dispatch(com.aa.swipe.swiper.model.SwiperAction.SuperLikeTapped.INSTANCE));
        this.fabYesNew.setOnClickListener(v -> dispatch(com.aa.swipe.swiper.model.SwiperAction.YesTapped.INSTANCE));
        this.rewind.setOnClickListener(v -> dispatch(com.aa.swipe.swiper.model.SwiperAction.RewindTapped.INSTANCE));
        invalidateAll();
    }

    /**
     * Picks mViewModel when it is set, else mSwiperViewModel. When both are non-null the tap goes
     * to mViewModel only, and when both are null it is dropped without error. Example: with only
     * swiperViewModel bound, tapping close calls
     * swiperViewModel.dispatchAction(CloseTapped.INSTANCE).
     */
    private void dispatch(com.aa.swipe.swiper.model.SwiperAction action) {
        // The Swiper binds it as viewModel, the single-profile screen as swiperViewModel.
        com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel = mViewModel != null ? mViewModel : mSwiperViewModel;
        if (viewModel != null) {
            viewModel.dispatchAction(action);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, replacing the all-ones initial value. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Compares the id with each BR constant in turn and returns false only when none matches.
        // BR.reactionDrawerViewModel and BR.reactionsViewModel take the same type but fill
        // separate fields, so setting one leaves the other as it was. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.filters == variableId) {
            // The raw List cast accepts any list, and element types are not checked.
            setFilters((java.util.List) variable);
        }
        else
        if (BR.rateLimitViewModel == variableId) {
            setRateLimitViewModel((com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel) variable);
        }
        else
        if (BR.reactionDrawerViewModel == variableId) {
            setReactionDrawerViewModel((com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel) variable);
        }
        else
        if (BR.reactionsViewModel == variableId) {
            setReactionsViewModel((com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel) variable);
        }
        else
        if (BR.showContextualMenu == variableId) {
            // These three are Boolean objects, so null is accepted and stored as null.
            setShowContextualMenu((java.lang.Boolean) variable);
        }
        else
        if (BR.showNotesContextualMenu == variableId) {
            setShowNotesContextualMenu((java.lang.Boolean) variable);
        }
        else
        if (BR.showSendNoteButton == variableId) {
            setShowSendNoteButton((java.lang.Boolean) variable);
        }
        else
        if (BR.swiperViewModel == variableId) {
            setSwiperViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else
        if (BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the ones below, apart from setSwiperViewModel, only store the value: no flag
     * is set and no rebind requested.
     */
    public void setFilters(@Nullable java.util.List Filters) {
        this.mFilters = Filters;
    }

    public void setRateLimitViewModel(@Nullable com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel RateLimitViewModel) {
        this.mRateLimitViewModel = RateLimitViewModel;
    }

    public void setReactionDrawerViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel ReactionDrawerViewModel) {
        this.mReactionDrawerViewModel = ReactionDrawerViewModel;
    }

    public void setReactionsViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel ReactionsViewModel) {
        this.mReactionsViewModel = ReactionsViewModel;
    }

    public void setShowContextualMenu(@Nullable java.lang.Boolean ShowContextualMenu) {
        this.mShowContextualMenu = ShowContextualMenu;
    }

    public void setShowNotesContextualMenu(@Nullable java.lang.Boolean ShowNotesContextualMenu) {
        this.mShowNotesContextualMenu = ShowNotesContextualMenu;
    }

    public void setShowSendNoteButton(@Nullable java.lang.Boolean ShowSendNoteButton) {
        this.mShowSendNoteButton = ShowSendNoteButton;
    }

    public void setSwiperViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel SwiperViewModel) {
        this.mSwiperViewModel = SwiperViewModel;
        // The single-profile screen closes with it; the Swiper tab has no close and its rewind.
        this.closeButton.setVisibility(SwiperViewModel != null ? View.VISIBLE : View.GONE);
        this.rewind.setVisibility(SwiperViewModel != null ? View.GONE : View.VISIBLE);
    }

    public void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel ViewModel) {
        // Leaves visibility alone, since only setSwiperViewModel changes it; dispatch still
        // reaches this model first.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; no view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
