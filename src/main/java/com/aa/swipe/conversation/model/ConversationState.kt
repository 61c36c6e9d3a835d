/*
 * Models the conversation screen's render state as a sealed hierarchy whose base constructor holds
 * every display field with a default. Visibility fields hold android View constants and default to
 * GONE, and thumbnailType defaults to the Silhouette image type's value. Loading relies on all the
 * defaults, so its content stays GONE. Both loaded subclasses forward their arguments and always
 * set contentVisibility to VISIBLE.
 */
package com.aa.swipe.conversation.model

import android.view.View
import app.reactions.model.ReactionItem
import types.ImageType
import com.aa.swipe.model.Match
import com.aa.swipe.mvi.vm.MviState

/**
 * Every property is a val except conversationStarterVisibility, which is a var and so can be
 * changed on an existing state instance after it is built.
 */
sealed class ConversationState(
    val username: String = "",
    val thumbnailUrl: String? = null,
    val thumbnailType: Int = ImageType.Silhouette.value,
    val backgroundResource: Int? = null,
    val heartVisibility: Int = View.GONE,
    var conversationStarterVisibility: Int = View.GONE,
    val selfieVerifiedVisibility: Int = View.GONE,
    val contentVisibility: Int = View.GONE,
    val match: Match = Match.DEFAULT,
    val message: String = "",
    val sendButtonEnabled: Boolean = false,
    val isReadReceiptBannerVisible: Boolean = false,
) : MviState() {
    /**
     * Takes the shared fields plus a reactions list, and is the only subclass that carries
     * reactions.
     */
    class UserLoaded(
        username: String,
        thumbnailUrl: String?,
        thumbnailType: Int,
        backgroundResource: Int?,
        heartVisibility: Int,
        conversationStarterVisibility: Int,
        selfieVerifiedVisibility: Int,
        match: Match,
        message: String,
        sendButtonEnabled: Boolean,
        isReadReceiptBannerVisible: Boolean,
        val reactions: List<ReactionItem>,
    ) : ConversationState(
        username = username,
        thumbnailUrl = thumbnailUrl,
        thumbnailType = thumbnailType,
        backgroundResource = backgroundResource,
        heartVisibility = heartVisibility,
        conversationStarterVisibility = conversationStarterVisibility,
        selfieVerifiedVisibility = selfieVerifiedVisibility,
        contentVisibility = View.VISIBLE,
        match = match,
        message = message,
        sendButtonEnabled = sendButtonEnabled,
        isReadReceiptBannerVisible = isReadReceiptBannerVisible,
    )
    /**
     * Takes the same shared fields as UserLoaded but no reactions, so code that reads reactions
     * must first check that the state is UserLoaded.
     */
    class MessageUpdate(
        username: String,
        thumbnailUrl: String?,
        thumbnailType: Int,
        backgroundResource: Int?,
        heartVisibility: Int,
        conversationStarterVisibility: Int,
        selfieVerifiedVisibility: Int,
        match: Match,
        message: String,
        sendButtonEnabled: Boolean,
        isReadReceiptBannerVisible: Boolean,
    ) : ConversationState(
        username = username,
        thumbnailUrl = thumbnailUrl,
        thumbnailType = thumbnailType,
        backgroundResource = backgroundResource,
        heartVisibility = heartVisibility,
        conversationStarterVisibility = conversationStarterVisibility,
        selfieVerifiedVisibility = selfieVerifiedVisibility,
        contentVisibility = View.VISIBLE,
        match = match,
        message = message,
        sendButtonEnabled = sendButtonEnabled,
        isReadReceiptBannerVisible = isReadReceiptBannerVisible,
    )

    /**
     * A single shared instance with every default: empty username and message, send disabled,
     * banner hidden, Match.DEFAULT and all visibilities GONE.
     */
    data object Loading : ConversationState()
}
