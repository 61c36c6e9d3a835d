/*
 * Drives a match messaging screen from the view model's StateFlow of MatchState. It also turns
 * clicks and typing into MatchAction dispatches back to that view model. Dirty bits record what
 * changed: bit 1 when the observed flow emits, bit 2 when a new view model is set, and bit 4 from
 * invalidateAll. executeBindings reads the current MatchState and copies its visibilities, enabled
 * flag and texts onto the views. On invalidated passes it also attaches the callbacks and inset
 * margins, which route back through the _internalCallback methods by the ids given at
 * construction.
 */
package com.elvodex.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.generated.callback.TextCallback;
import com.aa.swipe.match.model.MatchAction;
import com.aa.swipe.match.model.MatchState;
import com.aa.swipe.match.viewmodel.MatchViewModel;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.ui.spotlightmessage.SpotlightMessageView;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.StateFlow;
import app.ui.spotlight.SpotlightMessageBindingAdapters;

public class MatchMessageBinding
extends ActivityMatchBinding
implements ClickCallback.ClickListener,
TextCallback.TextCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns nine views, found by resource id, to slots 13 through 21 of the 22-slot bindings
     * array; slots 0 to 12 are found by mapBindings through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click callback id 2 goes on the send button and id 3 on the done view, matching the branches
     * in _internalCallbackOnClick. mCallback171 (id 1) watches edits to the message field.
     */
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback173;
    private final TextViewBindingAdapter.AfterTextChanged mCallback171;
    private long mDirtyFlags = -1;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363031, 13);
        sViewsWithIds.put(2131362773, 14);
        sViewsWithIds.put(2131363081, 15);
        sViewsWithIds.put(2131363080, 16);
        sViewsWithIds.put(2131362696, 17);
        sViewsWithIds.put(2131363780, 18);
        sViewsWithIds.put(2131363582, 19);
        sViewsWithIds.put(2131363581, 20);
        sViewsWithIds.put(2131362242, 21);
    }

    public MatchMessageBinding(DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MatchMessageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, used for the view model's StateFlow as
        // field id 0 in onFieldChange and executeBindings.
        super(dataBindingComponent, root, 1, (Button) bindings[11], (ConstraintLayout) bindings[0], (TextView) bindings[21],
                (TextView) bindings[12], (ImageView) bindings[17], (ConstraintLayout) bindings[14],
                (SpotlightMessageView) bindings[9], (EditText) bindings[10], (Guideline) bindings[13],
                (ImageView) bindings[16], (View) bindings[15], (ImageView) bindings[20], (LinearLayout) bindings[19],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (LinearLayout) bindings[3],
                (ImageView) bindings[18], (TextView) bindings[5], (TextView) bindings[4]);
        this.btnMutualMatchSend.setTag(null);
        this.contentContainer.setTag(null);
        this.done.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.mutualMatchEt.setTag(null);
        this.theyWavedMatchType.setTag(null);
        this.theyWavedText.setTag(null);
        this.vibesLayout.setTag(null);
        this.waveLayout.setTag(null);
        this.youWavedMatchType.setTag(null);
        this.youWavedText.setTag(null);
        this.setRootTag(root);
        this.mCallback172 = new ClickCallback(this, 2);
        this.mCallback173 = new ClickCallback(this, 3);
        this.mCallback171 = new TextCallback(this, 1);
        this.invalidateAll();
    }

    /**
     * Runs when the registered StateFlow emits. Only change id 0 sets bit 1 and returns true,
     * which asks for a rebind; any other id is ignored.
     */
    private boolean onMatchStateChanged(StateFlow<MatchState> stateFlow, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    /**
     * Field 0 is the only observed source, so its changes go to onMatchStateChanged; any other
     * field id reports no change.
     */
    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            return false;
        }
        return this.onMatchStateChanged((StateFlow) object, n2);
    }

    /**
     * Bit 2 makes the next pass fetch the new view model's flow and move the observation onto it.
     * notifyPropertyChanged tells observers of this binding that the variable changed.
     */
    @Override
    public void setViewModel(MatchViewModel matchViewModel) {
        this.mViewModel = matchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Id 2 dispatches SendClicked and id 3 dispatches KeepLookingClicked; any other id does
     * nothing. A click with no view model set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        if (n != 2) {
            if (n != 3) {
                return;
            }
            MviViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.dispatchAction(MatchAction.KeepLookingClicked.INSTANCE);
            }
            return;
        }
        MviViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.dispatchAction(MatchAction.SendClicked.INSTANCE);
        }
    }

    /**
     * Only one text callback exists, so the id is not checked. Each edit of the message field
     * dispatches a MessageUpdated built from the current Editable; nothing is sent while no view
     * model is set.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int n, Editable editable) {
        MviViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            MatchAction.MessageUpdated.updateMessage(editable);
            viewModel.dispatchAction(MatchAction.MessageUpdated.updateMessage(editable));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MviViewModel viewModel = this.mViewModel;
        // Mask 7 joins all three bits, so a flow emission, a new view model or invalidateAll each
        // refresh every state-driven view together.
        long stateDirty = dirtyFlags & 7L;
        // These defaults apply when there is no view model, flow or current state. Visibilities
        // stay 0, which is View.VISIBLE, texts stay null, and the send button is disabled.
        int contentVisibility = 0;
        int loadingVisibility = 0;
        int noteMessageVisibility = 0;
        int vibesVisibility = 0;
        boolean hasNote = false;
        boolean sendButtonEnabled = false;
        String noteMessage = null;
        String noteMessageName = null;
        String theyMatchedDatingType = null;
        String myMatchedDatingType = null;
        String theyMatchedText = null;
        String myMatchedText = null;
        if (stateDirty != 0L) {
            StateFlow stateFlow = viewModel != null ? viewModel.getState() : null;
            // Moves slot 0's observation to the current flow, or to none when it is null, so a
            // replaced view model's flow stops marking this binding dirty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            MatchState matchState = stateFlow != null ? (MatchState) stateFlow.getValue() : null;
            if (matchState != null) {
                noteMessage = matchState.getNoteMessage();
                loadingVisibility = matchState.getLoadingVisibility();
                vibesVisibility = matchState.getVibesVisibility();
                noteMessageName = matchState.getNoteMessageName();
                theyMatchedDatingType = matchState.getTheyMatchedDatingType();
                myMatchedDatingType = matchState.getMyMatchedDatingType();
                theyMatchedText = matchState.getTheyMatchedText();
                hasNote = matchState.getHasNote();
                sendButtonEnabled = matchState.getSendButtonEnabled();
                noteMessageVisibility = matchState.getNoteMessageVisibility();
                myMatchedText = matchState.getMyMatchedText();
                contentVisibility = matchState.getContentVisibility();
            }
        }
        if (stateDirty != 0L) {
            this.btnMutualMatchSend.setVisibility(contentVisibility);
            this.btnMutualMatchSend.setEnabled(sendButtonEnabled);
            this.done.setVisibility(contentVisibility);
            this.mboundView1.setVisibility(loadingVisibility);
            this.mboundView2.setVisibility(contentVisibility);
            this.message.setVisibility(noteMessageVisibility);
            // The spotlight view gets the note's name, text and hasNote flag in one adapter call,
            // separate from the visibility set just above.
            SpotlightMessageBindingAdapters.bindMessage(this.message, noteMessageName, noteMessage, hasNote);
            this.mutualMatchEt.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.theyWavedMatchType, theyMatchedDatingType);
            TextViewBindingAdapter.setText(this.theyWavedText, theyMatchedText);
            this.vibesLayout.setVisibility(vibesVisibility);
            this.waveLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.youWavedMatchType, myMatchedDatingType);
            TextViewBindingAdapter.setText(this.youWavedText, myMatchedText);
        }
        // One-time setup after invalidateAll()
        if ((dirtyFlags & 4L) != 0L) {
            // This block runs only on passes that carry bit 4, which the constructor's
            // invalidateAll supplies. Passes driven by bits 1 and 2 skip it, so listeners and
            // margins are set per invalidation rather than per emission.
            this.btnMutualMatchSend.setOnClickListener(this.mCallback172);
            this.done.setOnClickListener(this.mCallback173);
            View doneView = this.done;
            ViewExtensionsKt.applyBottomInsetMargin(doneView, doneView.getResources().getDimension(2131166199), true);
            View contentView = this.mboundView2;
            ViewExtensionsKt.applyTopInsetMargin(contentView, contentView.getResources().getDimension(2131166175));
            // Only the after-text-changed slot of the watcher is filled, so mCallback171 runs once
            // per edit.
            TextViewBindingAdapter.setTextWatcher(this.mutualMatchEt, null, null, this.mCallback171, null);
        }
    }

    /**
     * Variable id 108 is the only one accepted, and it goes to setViewModel; any other id returns
     * false to show the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((MatchViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
