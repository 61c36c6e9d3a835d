/*
 * Binds one conversation message row from a MessageItem. It sets the message text and bubble
 * background, the outgoing flag, the status text, the read-receipt icon, the wave-related views,
 * and a reaction view that uses a separate image URL. Each of the three setters sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock
 * and runs only the groups of views those bits affect. The view model is never bound to a view; it
 * is read only when the read-receipt icon is clicked, which sends it an action. Whether the
 * reaction view and the interaction layout are visible depends on whether the item has a reaction
 * context.
 */
package com.elvodex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import bubble.BubbleBindings;
import messageitem.MessageItem;
import reactions.ReactionBindings;

import com.aa.swipe.conversation.model.ConversationAction;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.network.domains.interactions.model.ReactionContext;
import com.elvodex.util.ViewExtensionsKt;

public class MessageItemBindingImpl extends ConversationMessageBinding implements ClickCallback.ClickListener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so every one of the twelve slots comes from a bound view.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @androidx.annotation.NonNull
    private final com.aa.swipe.conversation.view.reactionitem.ReactionItemView mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView8;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback126;

    /**
     * Bit 0x1 marks the message item, 0x2 the reaction image URL, 0x4 the view model and 0x8 a
     * full invalidation. executeBindings also ORs higher bits into its local copy to decide which
     * values to compute, and those bits never reach this field.
     */
    private long mDirtyFlags = -1L;

    public MessageItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, because no variable is observed. A change inside a MessageItem
        // therefore shows only after setMessageItem is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.interactionLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.aa.swipe.conversation.view.reactionitem.ReactionItemView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.normalMessageLayout.setTag(null);
        this.vibesLayout.setTag(null);
        this.youWavedIcon.setTag(null);
        this.youWavedMatchType.setTag(null);
        this.youWavedText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new ClickCallback(this, 1);
        // The click callback is created before this call, so it already exists for any pass with
        // bit 0x8, which attaches it.
        invalidateAll();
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
                // 8L replaces any pending bits. 0x8 lies inside both the 0xb and the 0x9 masks, so
                // every group of views binds again and the click listener is attached.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setMessageItem(@androidx.annotation.Nullable MessageItem MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 48, 129 and 108 are the ids that setVariable sends to these three setters.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setReactionImageUrl(@androidx.annotation.Nullable java.lang.String ReactionItemUrl) {
        this.mReactionImageUrl = ReactionItemUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.conversation.viewmodel.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies outside every mask in executeBindings, so a new view model changes no
            // view; the click handler reads mViewModel at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View handler) {
        // viewId is not checked because this binding registers only one callback, with id 1. A
        // click before any view model is set does nothing.
        MviViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.dispatchAction(ConversationAction.ReadReceiptMessageIconTapped.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, and anything set after this
            // point causes its own pass.
            mDirtyFlags = 0;
        }
        MessageItem messageItem = mMessageItem;
        String reactionItemUrl = mReactionImageUrl;
        ReactionContext reactionContext = null;
        int textColor;
        boolean statusTextVisible;
        boolean hasReactionContext;
        boolean noReactionContext;
        boolean vibesVisible;
        String text;
        boolean outgoing;
        boolean readReceiptVisible;
        String youWavedMatchTypeText;
        boolean normalMessageVisible;
        int youWavedIconRes;
        Drawable background;
        String statusText;
        boolean reactionOutgoing;
        String youWavedTextValue;

        // 0xb covers the message item, the URL and an invalidation. A pass caused only by a
        // view-model change (0x4) skips all of this and leaves every value at its default.
        if ((dirtyFlags & 0xbL) != 0) {
            long messageItemDirty = dirtyFlags & 0x9L;
            // The message fields are read again only when the item changed or on an invalidation
            // (0x9).
            if (messageItemDirty != 0) {
                if (messageItem != null) {
                    outgoing = messageItem.isOutgoing();
                    youWavedTextValue = messageItem.getYouWavedText();
                    readReceiptVisible = messageItem.isReadReceiptVisible();
                    vibesVisible = messageItem.isVibesVisible();
                    normalMessageVisible = messageItem.isNormalMessageVisible();
                    youWavedMatchTypeText = messageItem.getYouWavedMatchType();
                    text = messageItem.getText();
                    youWavedIconRes = messageItem.getYouWavedIconRes();
                    background = messageItem.getBackground();
                    statusText = messageItem.getStatusText();
                } else {
                    youWavedTextValue = null;
                    youWavedMatchTypeText = null;
                    text = null;
                    background = null;
                    statusText = null;
                    outgoing = false;
                    readReceiptVisible = false;
                    vibesVisible = false;
                    normalMessageVisible = false;
                    youWavedIconRes = 0;
                }
                if (messageItemDirty != 0) {
                    dirtyFlags |= outgoing ? 0x800L : 0x400L;
                }
                // outgoing and incoming messages use different text colors
                textColor = outgoing ? ViewDataBinding.getColorFromResource(mboundView7, 2131101479)
                        : ViewDataBinding.getColorFromResource(mboundView7, 2131101501);
                boolean statusTextEmpty;
                if (statusText != null) {
                    statusTextEmpty = statusText.isEmpty();
                } else {
                    statusTextEmpty = false;
                }
                // Only an empty status string makes this false. The status text then gets false
                // for setVisibleOrGone, and the status row follows the read receipt alone.
                statusTextVisible = !statusTextEmpty;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= !statusTextEmpty ? 0x200L : 0x100L;
                }
            } else {
                youWavedTextValue = null;
                youWavedMatchTypeText = null;
                text = null;
                background = null;
                statusText = null;
                textColor = 0;
                statusTextVisible = false;
                outgoing = false;
                readReceiptVisible = false;
                vibesVisible = false;
                normalMessageVisible = false;
                youWavedIconRes = 0;
            }
            // These are read outside the 0x9 check so that a change of the URL alone (bit 0x2)
            // still passes the current reaction context and outgoing flag to bindReaction.
            if (messageItem != null) {
                reactionOutgoing = messageItem.isOutgoing();
                reactionContext = messageItem.getReactionContext();
            } else {
                reactionOutgoing = false;
            }
            long reactionDirty = dirtyFlags & 0x9L;
            if (reactionDirty != 0) {
                hasReactionContext = reactionContext != null;
                noReactionContext = reactionContext == null;
                if (reactionDirty != 0) {
                    // 0x80, 0x20 and 0x10 are decision bits kept only in this pass. A reaction
                    // context sets 0x80 and 0x10, no context sets 0x20, and the checks below read
                    // them so that only the branch in use gets computed.
                    dirtyFlags |= hasReactionContext ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (noReactionContext) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            } else {
                hasReactionContext = false;
                noReactionContext = false;
            }
        } else {
            // These are the defaults for a pass caused only by bit 0x4. None of them reaches a
            // view, because every setter below is gated by 0x9, 0x8 or 0xb.
            youWavedTextValue = null;
            youWavedMatchTypeText = null;
            text = null;
            reactionContext = null;
            background = null;
            statusText = null;
            normalMessageVisible = false;
            youWavedIconRes = 0;
            textColor = 0;
            reactionOutgoing = false;
            statusTextVisible = false;
            outgoing = false;
            readReceiptVisible = false;
            hasReactionContext = false;
            noReactionContext = false;
            vibesVisible = false;
        }

        // without a reaction context the interaction layout replaces the normal message
        boolean normalMessageHidden = (dirtyFlags & 0x20L) != 0
                ? !(messageItem != null ? messageItem.isNormalMessageVisible() : false) : false;
        boolean reactionShown;
        boolean reactionHidden;
        // 0x90 is nonzero only when a reaction context exists, so isReactionShown is read only in
        // that case.
        if ((dirtyFlags & 0x90L) != 0) {
            if (messageItem != null) {
                reactionShown = messageItem.isReactionShown();
            } else {
                reactionShown = false;
            }
            reactionHidden = (dirtyFlags & 0x10L) != 0 ? !reactionShown : false;
        } else {
            reactionShown = false;
            reactionHidden = false;
        }
        long messageItemDirty = dirtyFlags & 0x9L;
        boolean statusRowVisible;
        if (messageItemDirty != 0) {
            // The status row's flag is true when there is status text, or otherwise when the read
            // receipt is visible.
            statusRowVisible = !statusTextVisible ? readReceiptVisible : true;
        } else {
            statusRowVisible = false;
        }
        boolean reactionVisible;
        boolean interactionLayoutVisible;
        if (messageItemDirty != 0) {
            reactionVisible = hasReactionContext ? reactionShown : false;
            // Example: with a context and isReactionShown false, reactionVisible is false and the
            // interaction layout's flag is true. With no context and isNormalMessageVisible true,
            // the interaction layout's flag is false.
            interactionLayoutVisible = !noReactionContext ? reactionHidden : normalMessageHidden;
        } else {
            interactionLayoutVisible = false;
            reactionVisible = false;
        }

        if (messageItemDirty != 0) {
            ViewExtensionsKt.setVisibleOrGone(interactionLayout, interactionLayoutVisible);
            ViewExtensionsKt.setVisibleOrGone(mboundView10, readReceiptVisible);
            ViewExtensionsKt.setVisibleOrGone(mboundView11, reactionVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mboundView7, background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, text);
            mboundView7.setTextColor(textColor);
            BubbleBindings.setOutgoing(mboundView7, outgoing);
            BubbleBindings.setOutgoing(mboundView8, outgoing);
            ViewExtensionsKt.setVisibleOrGone(mboundView8, statusRowVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, statusText);
            ViewExtensionsKt.setVisibleOrGone(mboundView9, statusTextVisible);
            ViewExtensionsKt.setVisibleOrGone(normalMessageLayout, normalMessageVisible);
            ViewExtensionsKt.setVisibleOrGone(vibesLayout, vibesVisible);
            // A null item passes 0 here.
            ViewExtensionsKt.setImageResourceIfPositive(youWavedIcon, youWavedIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(youWavedMatchType, youWavedMatchTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(youWavedText, youWavedTextValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This is set only on an invalidation, because the callback object never changes after
            // construction.
            mboundView10.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // reactionItemUrl comes from setReactionImageUrl and is still null if that setter was
            // never called.
            ReactionBindings.bindReaction(mboundView11, reactionItemUrl, reactionContext, reactionOutgoing);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each id calls its own setter. A value of the wrong type throws ClassCastException, and
        // an unknown id returns false with nothing stored.
        if (48 == variableId) {
            setMessageItem((MessageItem) variable);
        }
        else if (129 == variableId) {
            setReactionImageUrl((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setViewModel((com.aa.swipe.conversation.viewmodel.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
