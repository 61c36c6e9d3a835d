/*
 * Binds the conversation screen's views to a ConversationViewModel, and binds an included avatar
 * layout to a ConnectionItemViewModel. executeBindings reads ConversationState from the view
 * model's StateFlow and applies visibilities, the send button's state, the message text and the
 * username. Listeners, a top inset margin and the conversation-starter text array are installed
 * only on a full rebind. Taps on back, avatar, options and send, and each edit of the message
 * field, become actions dispatched to the view model. The included avatar binding in thumb shares
 * this binding's lifecycle owner, invalidation and pending checks, and it runs at the end of each
 * pass.
 */
package com.elvodex.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.conversation.model.ConversationAction;
import com.aa.swipe.conversation.model.ConversationState;
import com.aa.swipe.conversation.view.ReadReceiptBannerBindingAdapter;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.generated.callback.TextCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.StateFlow;

public class ConversationBinding extends ConversationBindingBase2 implements ClickCallback.ClickListener, TextCallback.TextCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Marks slot 2, the avatar container, as holding one included layout whose binding is
        // stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"avatar_new_conversation"}, new int[]{11}, new int[]{R.layout.avatar_new_conversation});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions take slots 12 and 13.
        sViewsWithIds.put(R.id.conversationToolbarIcons, 12);
        sViewsWithIds.put(R.id.action_bar_connection_name_layout, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback110;
    private final TextViewBindingAdapter.AfterTextChanged mCallback111;
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback109;
    /**
     * Bit 0x1 means the state emitted, 0x2 the item was set or changed, 0x4 the included avatar
     * binding changed, 0x8 a new view model was set and 0x10 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ConversationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14
                , sIncludes, sViewsWithIds));
    }

    private ConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 is the state flow, slot 1 the item and slot 2 the included
        // avatar binding.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.Button) bindings[10]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.aa.swipe.conversation.view.ReadReceiptBannerView) bindings[8]
                , (AvatarBadgeBindingBase) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
        );
        this.avatar.setTag(null);
        this.backButton.setTag(null);
        this.btnMutualMatchSend.setTag(null);
        this.conversationOptions.setTag(null);
        this.conversationStarter.setTag(null);
        this.heartIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageEditText.setTag(null);
        this.readReceiptBanner.setTag(null);
        // Registers thumb as a child, so its binding runs as part of this one.
        setContainedBinding(this.thumb);
        this.username.setTag(null);
        this.verifiedBadge.setTag(null);
        setRootTag(root);
        // Source ids 1, 2, 3 and 5 select back, avatar, options and send in
        // _internalCallbackOnClick; id 4 is the message field's text watcher.
        mCallback112 = new ClickCallback(this, 5);
        mCallback110 = new ClickCallback(this, 3);
        mCallback108 = new ClickCallback(this, 1);
        mCallback111 = new TextCallback(this, 4);
        mCallback109 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included avatar binding counts as pending here too, so a caller
        // waiting on this binding also waits on the avatar.
        if (thumb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding as well makes a full rebind redraw the avatar, not
        // only this layout's own views.
        thumb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case matches a registration: 0 comes from updateStateFlowRegistration and 1
                // from setItem. Each handler reacts only to a whole-object change.
                return onChangeConversationState((StateFlow<ConversationState>) object, fieldId);
            case 1:
                return onChangeAvatarViewModel((com.aa.swipe.connections.viewmodel.ConnectionItemViewModel) object, fieldId);
            case 2:
                return onChangeConversationAvatarState((AvatarBadgeBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConversationState(StateFlow<ConversationState> ConversationState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAvatarViewModel(com.aa.swipe.connections.viewmodel.ConnectionItemViewModel AvatarViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeConversationAvatarState(AvatarBadgeBindingBase ConversationAvatarState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding's observers follow the same lifecycle as
        // this layout's.
        thumb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable com.aa.swipe.conversation.view.ConversationActivity Activity) {
        // Held for the screen; no binding expression reads it.
        this.mActivity = Activity;
    }

    @Override
    public void setItem(com.aa.swipe.connections.viewmodel.ConnectionItemViewModel AvatarViewModel) {
        // Registers the item as observed field 1 before storing it, so later changes to the item
        // set 0x2 and update the avatar.
        updateRegistration(1, AvatarViewModel);
        this.mItem = AvatarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.aa.swipe.conversation.viewmodel.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls inside the 0x19 mask, so a new view model rereads the state and
            // refreshes every state-driven view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction((ConversationAction.BackTapped.INSTANCE));
                }
                break;
            }
            case 2: {
                MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction((ConversationAction.UserTapped.INSTANCE));
                }
                break;
            }
            case 3: {
                MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction((ConversationAction.ShowConnectionOptionsTapped.INSTANCE));
                }
                break;
            }
            case 5: {
                MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction((ConversationAction.SendMessageTapped.INSTANCE));
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // The message field is the only text source, so sourceId is ignored. Each edit sends the
        // whole Editable as an UpdateMessage action; edits made before a view model is set are
        // dropped.
        MviViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ConversationAction.UpdateMessage.updateMessage(callbackArg_0);
            viewModel.dispatchAction((ConversationAction.UpdateMessage.updateMessage(callbackArg_0)));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives mid-pass pending for the
        // next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once makes the whole pass work on one item and one view model, even
        // if a setter runs meanwhile.
        com.aa.swipe.connections.viewmodel.ConnectionItemViewModel avatarViewModel = mItem;
        MviViewModel viewModel = mViewModel;
        int contentVisibility = 0;
        int heartVisibility = 0;
        boolean readReceiptBannerVisible = false;
        boolean sendButtonEnabled = false;
        String username = null;
        String message = null;
        int selfieVerifiedVisibility = 0;
        int conversationStarterVisibility = 0;

        // 0x19 is 0x1 | 0x8 | 0x10, so a state emission, a new view model or a full rebind rereads
        // the state. An item change alone skips this block, because 0x2 & 0x19 is zero.
        if ((dirtyFlags & 0x19L) != 0) {
            StateFlow state = viewModel != null ? viewModel.getState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
            ConversationState conversationState = state != null ? (ConversationState) state.getValue() : null;
            // When no state is available, the visibility defaults of 0 equal View.VISIBLE, while
            // sendButtonEnabled and readReceiptBannerVisible stay false.
            if (conversationState != null) {
                conversationStarterVisibility = conversationState.getConversationStarterVisibility();
                selfieVerifiedVisibility = conversationState.getSelfieVerifiedVisibility();
                message = conversationState.getMessage();
                heartVisibility = conversationState.getHeartVisibility();
                username = conversationState.getUsername();
                readReceiptBannerVisible = conversationState.isReadReceiptBannerVisible();
                sendButtonEnabled = conversationState.getSendButtonEnabled();
                contentVisibility = conversationState.getContentVisibility();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.avatar.setVisibility(contentVisibility);
            // One flag drives both the send button's enabled state and the setVisibleOrGone call
            // on it.
            this.btnMutualMatchSend.setEnabled(sendButtonEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.btnMutualMatchSend, sendButtonEnabled);
            this.conversationOptions.setVisibility(contentVisibility);
            this.conversationStarter.setVisibility(conversationStarterVisibility);
            this.heartIcon.setVisibility(heartVisibility);
            this.messageEditText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.messageEditText, message);
            // The banner receives the username through its own adapter as well as the username
            // text view, so both show the same state value.
            ReadReceiptBannerBindingAdapter.setUsername(this.readReceiptBanner, username);
            ViewExtensionsKt.setVisibleOrGone(this.readReceiptBanner, readReceiptBannerVisible);
            TextViewBindingAdapter.setText(this.username, username);
            this.username.setVisibility(contentVisibility);
            this.verifiedBadge.setVisibility(selfieVerifiedVisibility);
        }
        // Listeners, the avatar's top inset margin from margin_47, the conversation-starter text
        // array and the text watcher depend on no variable. They run only on a full rebind, so
        // state emissions do not repeat them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatar.setOnClickListener(mCallback109);
            View avatar = this.avatar;
            ViewExtensionsKt.applyTopInsetMargin(avatar, avatar.getResources().getDimension(R.dimen.margin_47));
            this.backButton.setOnClickListener(mCallback108);
            this.btnMutualMatchSend.setOnClickListener(mCallback112);
            this.conversationOptions.setOnClickListener(mCallback110);
            android.widget.TextView conversationStarter = this.conversationStarter;
            adapters.TextArrayBindingAdapter.setTextArray(conversationStarter, conversationStarter.getResources().getStringArray(2130903049));
            TextViewBindingAdapter.setTextWatcher(this.messageEditText, null, null, mCallback111, null);
        }
        // 0x12 is 0x2 | 0x10, so the avatar view model is passed to thumb when the item changes or
        // on a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            this.thumb.setAvatarViewModel(avatarViewModel);
        }
        // Runs the included binding's pending work inside this pass, after its view model has been
        // handed over.
        executeBindingsOn(thumb);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): avatarViewModel
        flag 2 (0x4L): thumb
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41 and 108 are the ones setItem and setViewModel report through
        // notifyPropertyChanged. Id 140 only stores the activity, and any other id returns false.
        if (41 == variableId) {
            setItem((com.aa.swipe.connections.viewmodel.ConnectionItemViewModel) variable);
        }
        else
        if (140 == variableId) {
            setActivity((com.aa.swipe.conversation.view.ConversationActivity) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.conversation.viewmodel.ConversationViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
