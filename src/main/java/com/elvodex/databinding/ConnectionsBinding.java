/*
 * Binds the connections screen layout to a ConnectionsViewModel. setViewModel stores the model,
 * and executeBindings reads the model's state flow and copies its counts, labels and visibility
 * flags onto the views; three included layouts receive the same model and lifecycle owner. Changes
 * are kept as bits in mDirtyFlags, set under the object lock by the setter and the onFieldChange
 * callbacks, then taken in one snapshot by executeBindings, so a rebind only redoes the blocks
 * whose bits are set. Clicks on the notes container, the priority likes ad and the swly button
 * come back through ClickCallback into _internalCallbackOnClick, which turns each one into a
 * ConnectionsAction for the view model.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.R;
import com.aa.swipe.connections.model.ConnectionsAction;
import com.aa.swipe.connections.model.ConnectionsState;
import com.aa.swipe.connections.viewmodel.ConnectionsViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.elvodex.util.ViewExtensionsKt;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ConnectionsBinding extends FragmentConnectionsBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array filled by mapBindings holds 24 views. Entries 2, 3 and 5 are the containers
        // that host included layouts, and the bindings of those included layouts land at indexes
        // 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
                2, new String[]{"swly_connections_button"},
                new int[]{10}, new int[]{R.layout.swly_connections_button});
        sIncludes.setIncludes(
                3, new String[]{"notes_connections_button"},
                new int[]{11}, new int[]{R.layout.notes_connections_button});
        sIncludes.setIncludes(
                5, new String[]{"view_priority_likes_ad"},
                new int[]{12}, new int[]{R.layout.view_priority_likes_ad});
        // These views are found by id rather than by a binding tag, and each is mapped to its
        // fixed slot, from 13 to 23, in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daisyConnectionsIBMPlaceholder, 13);
        sViewsWithIds.put(R.id.daisyConnectionsErrorViewPlaceholder, 14);
        sViewsWithIds.put(R.id.daisyJdsPlaceholder, 15);
        sViewsWithIds.put(R.id.composeAnchorBottom, 16);
        sViewsWithIds.put(R.id.composeAnchorMiddle, 17);
        sViewsWithIds.put(R.id.composeAnchorTop, 18);
        sViewsWithIds.put(R.id.bannerComposeAnchorBottom, 19);
        sViewsWithIds.put(R.id.bottomNavSpace, 20);
        sViewsWithIds.put(R.id.composeAnchorContent, 21);
        sViewsWithIds.put(R.id.appBar, 22);
        sViewsWithIds.put(R.id.collapsing, 23);
    }

    // views
    @NonNull
    private final CollapsingToolbarLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback180;
    private final View.OnClickListener mCallback179;
    private final View.OnClickListener mCallback181;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes reported for local fields 0 to 3, where 0x2 is the
     * state flow; 0x10 marks a new view model and 0x20 a full invalidation. The starting value of
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;


    public ConnectionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ConnectionsBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 4 is the number of local observable field ids, matching the four cases in
        // onFieldChange. Each view is taken from its fixed slot in the bindings array.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[22]
                , (ConstraintLayout) bindings[0]
                , (FragmentContainerView) bindings[23]
                , (FrameLayout) bindings[21]
                , (RecyclerView) bindings[20]
                , (View) bindings[16]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (CoordinatorLayout) bindings[17]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[15]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (com.elvodex.databinding.NotesBindingBase) bindings[11]
                , (FrameLayout) bindings[3]
                , (com.elvodex.databinding.ConnectionsBannerBindingBase) bindings[12]
                , (ConnectionsItemBinding) bindings[10]
                , (FrameLayout) bindings[2]
        );
        // Clearing the tags that mapBindings used to find these views frees the tag slot of each
        // view.
        this.background.setTag(null);
        this.loading.setTag(null);
        this.mboundView5 = (CollapsingToolbarLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.messagesCount.setTag(null);
        this.newMatchesCount.setTag(null);
        this.noConversations.setTag(null);
        this.noConversationsLabel.setTag(null);
        this.noNewMatches.setTag(null);
        // Registering the included bindings as contained lets this binding drive their rebinds
        // through executeBindingsOn.
        setContainedBinding(notesConnectionsButton);
        this.notesContainer.setTag(null);
        setContainedBinding(priorityLikesAd);
        setContainedBinding(swlyConnectionsButton);
        this.swlyContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new ClickCallback(this, 2);
        // Source ids 1, 2 and 3 identify the swly button, the notes container and the priority
        // likes ad; _internalCallbackOnClick switches on these ids.
        mCallback179 = new ClickCallback(this, 1);
        mCallback181 = new ClickCallback(this, 3);
        // Setting the dirty state to 0x20 makes the first executeBindings fill every view and
        // attach the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are read under the same lock the setters use. The included bindings
            // are checked afterwards, so pending work in any of the three also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swlyConnectionsButton.hasPendingBindings()) {
            return true;
        }
        if (notesConnectionsButton.hasPendingBindings()) {
            return true;
        }
        if (priorityLikesAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone satisfies every mask tested in executeBindings (0x32, 0x30 and 0x20), so
            // one pass redoes all blocks. The included bindings keep their own flags, so they are
            // invalidated separately.
            mDirtyFlags = 0x20L;
        }
        swlyConnectionsButton.invalidateAll();
        notesConnectionsButton.invalidateAll();
        priorityLikesAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration. Id 1 comes from
        // updateStateFlowRegistration in executeBindings, and the other ids belong to the included
        // bindings. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onNotesButtonChanged((ConnectionsItemBinding) object, fieldId);
            case 1:
                return onConnectionsStateChanged((kotlinx.coroutines.flow.StateFlow<ConnectionsState>) object, fieldId);
            case 2:
                return onSwlyButtonChanged((com.elvodex.databinding.NotesBindingBase) object, fieldId);
            case 3:
                return onPriorityAdChanged((com.elvodex.databinding.ConnectionsBannerBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onConnectionsStateChanged(kotlinx.coroutines.flow.StateFlow<ConnectionsState> ConnectionsState, int fieldId) {
        // Only fieldId 0, a new value for the whole flow, sets the state bit 0x2. Returning true
        // tells the caller that a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their own observations follow the same
        // lifecycle as this binding.
        swlyConnectionsButton.setLifecycleOwner(lifecycleOwner);
        notesConnectionsButton.setLifecycleOwner(lifecycleOwner);
        priorityLikesAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ConnectionsViewModel ViewModel) {
        // 108 is the property id of the view model, and setVariable routes the same id here. Bit
        // 0x10 makes the next pass reread the state and hand the model to the included layouts.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * The bits 0x4, 0x8 and 0x1 set by these three handlers make hasPendingBindings true, but no
     * block in executeBindings tests them. The included bindings refresh themselves through
     * executeBindingsOn.
     */
    public final boolean onSwlyButtonChanged(com.elvodex.databinding.NotesBindingBase swlyButton, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onPriorityAdChanged(com.elvodex.databinding.ConnectionsBannerBindingBase priorityAd, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    public final boolean onNotesButtonChanged(ConnectionsItemBinding notesButton, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time. A click that arrives before setViewModel, or after the
        // model is set to null, is dropped.
        switch (sourceId) {
            case 1: {
                // viewModel
                ConnectionsViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewModel.dispatchAction(ConnectionsAction.SWLYPreviewClicked.INSTANCE);
                }
                break;
            }
            case 2: {
                // viewModel
                ConnectionsViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewModel.dispatchAction(ConnectionsAction.NotesPreviewClicked.INSTANCE);
                }
                break;
            }
            case 3: {
                // viewModel
                ConnectionsViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewModel.dispatchAction(ConnectionsAction.PriorityLikesBannerClicked.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock. A change that arrives while the views
            // are being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ConnectionsViewModel ViewModel = mViewModel;
        // state.getValue().getCanShowPriorityLikesBanner()
        boolean StateGetValueGetCanShowPriorityLikesBanner = false;
        // state.getValue().getSwlyGetLikesBadgeVisible()
        boolean StateGetValueGetSwlyGetLikesBadgeVisible = false;
        // state.getValue().getNewConversationCountVisibility()
        boolean StateGetValueGetNewConversationCountVisibility = false;
        // state.getValue().getShowEmptyNewConnections()
        boolean StateGetValueGetShowEmptyNewConnections = false;
        // state.getValue().getUnreadMessageCountVisibility()
        boolean StateGetValueGetUnreadMessageCountVisibility = false;
        // state.getValue().getShowEmptyConversation()
        boolean StateGetValueGetShowEmptyConversation = false;
        // state.getValue().getNewConversationCount()
        String StateGetValueGetNewConversationCount = null;
        // state.getValue().isLoading()
        boolean StateGetValueIsLoading = false;
        // state.getValue().getUnreadMessageCount()
        String StateGetValueGetUnreadMessageCount = null;
        // state.getValue().getConnectionText()
        String StateGetValueGetConnectionText = null;
        // state.getValue().getNotesBadgeEnabled()
        boolean StateGetValueGetNotesBadgeEnabled = false;

        // 0x32 covers a state emission (0x2), a new view model (0x10) and a full invalidation
        // (0x20). For example, a new state value sets only 0x2, so this block runs while the 0x30
        // and 0x20 blocks are skipped.
        if ((dirtyFlags & 0x32L) != 0) {
            // state
            kotlinx.coroutines.flow.StateFlow<ConnectionsState> state = (ViewModel != null) ? ViewModel.getState() : null;
            // Registers the current flow under local field 1, which onFieldChange maps to
            // onConnectionsStateChanged, so later emissions set bit 0x2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, state);
            // state.getValue()
            ConnectionsState StateValue = (state != null) ? state.getValue() : null;
            // With no model or no state value, every flag stays false and every text stays null.
            // The views below are then hidden, and the counts and label get null text.
            if (StateValue != null) {
                StateGetValueGetNotesBadgeEnabled = StateValue.getNotesBadgeEnabled();
                StateGetValueGetShowEmptyConversation = StateValue.getShowEmptyConversation();
                StateGetValueGetShowEmptyNewConnections = StateValue.getShowEmptyNewConnections();
                StateGetValueGetCanShowPriorityLikesBanner = StateValue.getCanShowPriorityLikesBanner();
                StateGetValueIsLoading = StateValue.isLoading();
                StateGetValueGetNewConversationCount = StateValue.getNewConversationCount();
                StateGetValueGetNewConversationCountVisibility = StateValue.getNewConversationCountVisibility();
                StateGetValueGetSwlyGetLikesBadgeVisible = StateValue.getSwlyGetLikesBadgeVisible();
                StateGetValueGetConnectionText = StateValue.getConnectionText();
                StateGetValueGetUnreadMessageCountVisibility = StateValue.getUnreadMessageCountVisibility();
                StateGetValueGetUnreadMessageCount = StateValue.getUnreadMessageCount();
            }
        }

        // Each flag is applied through setVisibleOrGone. For the two included layouts, the flag is
        // applied to their root view.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loading, StateGetValueIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messagesCount, StateGetValueGetUnreadMessageCount);
            ViewExtensionsKt.setVisibleOrGone(this.messagesCount, StateGetValueGetUnreadMessageCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMatchesCount, StateGetValueGetNewConversationCount);
            ViewExtensionsKt.setVisibleOrGone(this.newMatchesCount, StateGetValueGetNewConversationCountVisibility);
            ViewExtensionsKt.setVisibleOrGone(this.noConversations, StateGetValueGetShowEmptyConversation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noConversationsLabel, StateGetValueGetConnectionText);
            ViewExtensionsKt.setVisibleOrGone(this.noNewMatches, StateGetValueGetShowEmptyNewConnections);
            ViewExtensionsKt.setVisibleOrGone(this.notesContainer, StateGetValueGetNotesBadgeEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.priorityLikesAd.getRoot(), StateGetValueGetCanShowPriorityLikesBanner);
            ViewExtensionsKt.setVisibleOrGone(this.swlyConnectionsButton.getRoot(), StateGetValueGetSwlyGetLikesBadgeVisible);
        }
        // 0x30 means the included layouts receive the model only on a model change or a full
        // invalidation, not on every state emission.
        if ((dirtyFlags & 0x30L) != 0) {
            this.notesConnectionsButton.setViewModel(ViewModel);
            this.priorityLikesAd.setViewModel(ViewModel);
            this.swlyConnectionsButton.setViewModel(ViewModel);
        }
        // Listeners are attached only on a full invalidation because the callback fields are
        // final. The priority likes ad uses the debounced setter, while the other two views use
        // plain click listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            this.notesContainer.setOnClickListener(mCallback180);
            ViewExtensionsKt.setDebouncedClickListener(this.priorityLikesAd.getRoot(), mCallback181);
            this.swlyConnectionsButton.getRoot().setOnClickListener(mCallback179);
        }
        // These run after this binding's own updates, so the included layouts see the model passed
        // to them above.
        executeBindingsOn(swlyConnectionsButton);
        executeBindingsOn(notesConnectionsButton);
        executeBindingsOn(priorityLikesAd);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (108 == variableId) {
            setViewModel((ConnectionsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
