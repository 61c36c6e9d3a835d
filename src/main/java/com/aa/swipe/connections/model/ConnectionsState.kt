/*
 * Models every screen state of the connections view as one sealed hierarchy whose base class holds
 * the flags, texts and counts that get rendered. Default keeps every base default, while
 * LoadingSuccess and Loading take raw lists and integer counts and work out the display values in
 * their super-constructor calls: empty-state flags from list emptiness, count strings from the
 * integers, and count visibility from whether each integer is positive. The two subclasses share
 * the same derivation rules and differ in isLoading and in which fields they forward.
 */
package com.aa.swipe.connections.model

import app.reactions.model.ReactionItem
import com.aa.swipe.connections.ConnectionItem
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.model.Gender

/**
 * Every field defaults to false, null or an empty list, so a subclass only sets what it knows.
 * Counts are held as ready-to-show strings, with separate visibility flags beside them.
 * swlyPreviewVisibility is a private constructor property, so subclasses can set it but code
 * outside this class cannot read it.
 */
sealed class ConnectionsState(
    val isLoading: Boolean = false,
    val showEmptyConversation: Boolean = false,
    val showEmptyNewConnections: Boolean = false,
    val swlyPreviewImageUrl: String? = null,
    val notesPreviewImageUrl: String? = null,
    val swlyGetLikesBadgeVisible: Boolean = false,
    val swlyEmptyStateEnabled: Boolean = false,
    val swlyBadgeEnabled: Boolean = false,
    val notesBadgeEnabled: Boolean = false,
    val swlyBadgeText: String? = null,
    val notesBadgeText: String? = null,
    val swlyDisplayText: String? = null,
    val swlyPreviewImageTransformation: Boolean = false,
    val notesPreviewImageTransformation: Boolean = false,
    val swlyUserGender: Gender? = null,
    private val swlyPreviewVisibility: Boolean = false,
    val notesUserGender: Gender? = null,
    val newConversationCount: String? = null,
    val unreadMessageCount: String? = null,
    val newConversationCountVisibility: Boolean = false,
    val unreadMessageCountVisibility: Boolean = false,
    val connectionText: String? = null,
    val reactions: List<ReactionItem> = emptyList(),
    val priorityLikesBannerUser: Connection? = null,
    val canShowPriorityLikesBanner: Boolean = false,
) : MviState() {
    /**
     * Default initial state of this [MviState]
     */
    data object Default : ConnectionsState()

    /**
     * Final state once data has arrived, with isLoading forced to false; both lists stay public so
     * the view can bind them. showEmptyConversation is true exactly when conversationsAdapterItems
     * is empty. showEmptyNewConnections also needs notesBadgeEnabled to be false, so an empty
     * newConnectionsItems list with the notes badge on still gives false. For the counts,
     * newConversationCount 3 becomes "3" with visibility true, while 0 becomes "0" with visibility
     * false, so the string is present even when hidden. Only this subclass passes reactions,
     * priorityLikesBannerUser and canShowPriorityLikesBanner.
     */
    class LoadingSuccess(
        val conversationsAdapterItems: List<ConnectionItem>,
        val newConnectionsItems: List<Connection>,
        swlyPreviewImageUrl: String,
        swlyGetLikesBadgeVisible: Boolean,
        swlyEmptyStateEnabled: Boolean,
        swlyBadgeEnabled: Boolean,
        swlyBadgeText: String,
        swlyDisplayText: String,
        swlyPreviewImageTransformation: Boolean,
        swlyUserGender: Gender?,
        swlyPreviewVisibility: Boolean,
        newConversationCount: Int,
        unreadMessageCount: Int,
        notesBadgeEnabled: Boolean,
        notesBadgeText: String?,
        notesPreviewImageTransformation: Boolean,
        notesPreviewImageUrl: String?,
        notesUserGender: Gender?,
        connectionText: String?,
        reactions: List<ReactionItem>,
        priorityLikesBannerUser: Connection?,
        canShowPriorityLikesBanner: Boolean,
    ) : ConnectionsState(
            isLoading = false,
            showEmptyConversation = conversationsAdapterItems.isEmpty(),
            showEmptyNewConnections = newConnectionsItems.isEmpty() && !notesBadgeEnabled,
            swlyPreviewImageUrl = swlyPreviewImageUrl,
            notesPreviewImageUrl = notesPreviewImageUrl,
            swlyGetLikesBadgeVisible = swlyGetLikesBadgeVisible,
            notesBadgeEnabled = notesBadgeEnabled,
            swlyBadgeEnabled = swlyBadgeEnabled,
            swlyEmptyStateEnabled = swlyEmptyStateEnabled,
            swlyBadgeText = swlyBadgeText,
            swlyDisplayText = swlyDisplayText,
            swlyPreviewImageTransformation = swlyPreviewImageTransformation,
            swlyUserGender = swlyUserGender,
            swlyPreviewVisibility = swlyPreviewVisibility,
            newConversationCount = newConversationCount.toString(),
            unreadMessageCount = unreadMessageCount.toString(),
            newConversationCountVisibility = newConversationCount > 0,
            unreadMessageCountVisibility = unreadMessageCount > 0,
            notesBadgeText = notesBadgeText,
            notesPreviewImageTransformation = notesPreviewImageTransformation,
            notesUserGender = notesUserGender,
            connectionText = connectionText,
            reactions = reactions,
            priorityLikesBannerUser = priorityLikesBannerUser,
            canShowPriorityLikesBanner = canShowPriorityLikesBanner,
        )

    /**
     * In-progress state with isLoading set to true, using the same empty-flag and count rules as
     * LoadingSuccess, for example unreadMessageCount -2 gives "-2" with visibility false. Both
     * lists are private and serve only to compute the two empty flags. Reactions,
     * priorityLikesBannerUser and canShowPriorityLikesBanner are never passed here, so this state
     * always carries an empty reactions list, a null banner user and false for
     * canShowPriorityLikesBanner, whatever an earlier state held.
     */
    class Loading(
        private val conversationsAdapterItems: List<ConnectionItem>,
        private val newConnectionsItems: List<Connection>,
        swlyPreviewImageUrl: String,
        swlyGetLikesBadgeVisible: Boolean,
        swlyEmptyStateEnabled: Boolean,
        swlyBadgeEnabled: Boolean,
        swlyBadgeText: String,
        swlyDisplayText: String,
        swlyPreviewImageTransformation: Boolean,
        swlyUserGender: Gender?,
        swlyPreviewVisibility: Boolean,
        newConversationCount: Int,
        unreadMessageCount: Int,
        notesBadgeEnabled: Boolean,
        notesBadgeText: String?,
        notesPreviewImageTransformation: Boolean,
        notesPreviewImageUrl: String?,
        notesUserGender: Gender?,
        connectionText: String?,
    ) : ConnectionsState(
            isLoading = true,
            showEmptyConversation = conversationsAdapterItems.isEmpty(),
            showEmptyNewConnections = newConnectionsItems.isEmpty() && !notesBadgeEnabled,
            swlyPreviewImageUrl = swlyPreviewImageUrl,
            notesPreviewImageUrl = notesPreviewImageUrl,
            swlyGetLikesBadgeVisible = swlyGetLikesBadgeVisible,
            notesBadgeEnabled = notesBadgeEnabled,
            swlyBadgeEnabled = swlyBadgeEnabled,
            swlyEmptyStateEnabled = swlyEmptyStateEnabled,
            swlyBadgeText = swlyBadgeText,
            swlyDisplayText = swlyDisplayText,
            swlyPreviewImageTransformation = swlyPreviewImageTransformation,
            swlyUserGender = swlyUserGender,
            swlyPreviewVisibility = swlyPreviewVisibility,
            newConversationCount = newConversationCount.toString(),
            unreadMessageCount = unreadMessageCount.toString(),
            newConversationCountVisibility = newConversationCount > 0,
            unreadMessageCountVisibility = unreadMessageCount > 0,
            notesBadgeText = notesBadgeText,
            notesPreviewImageTransformation = notesPreviewImageTransformation,
            notesUserGender = notesUserGender,
            connectionText = connectionText,
        )
}
