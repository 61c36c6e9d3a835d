package com.aa.swipe.portals.model

import com.aa.swipe.portals.adapter.PortalsAdapter
import com.aa.swipe.prompts.voice.editprofile.model.VoicePromptMetadata

/**
 * One portal as the backend serves it: the portal's own texts ([portal]), the member cards it
 * holds ([results], [count] of them), the reactions a member may send on a card and how many
 * reactions the member has left ([reactionCount]).
 */
data class PortalsResponse(
    val portal: Portal? = null,
    val results: List<PortalResults>? = null,
    val count: Int? = null,
    val reactionOptions: List<PortalReactionOptions>? = null,
    val reactionCount: Int? = null,
)

/** A portal's id, the correlation id its analytics events carry, and the end card's texts. */
data class Portal(
    val id: String? = null,
    val correlationId: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val exitButtonText: String? = null,
)

/**
 * One card of the pager: a member's answer to the portal's prompt (image, voice answer and its
 * waveform). The adapter appends an end card of [PortalsAdapter.VIEW_TYPE_END_CARD] itself.
 */
data class PortalResults(
    val viewType: Int = PortalsAdapter.VIEW_TYPE_PORTAL_CARD,
    val user: PortalUser? = null,
    val promptQuestion: String? = null,
    val imageUrl: String? = null,
    val audioUrl: String? = null,
    val voicePromptMetadata: VoicePromptMetadata? = null,
)

/** The member behind a card; [distance] is in miles. */
data class PortalUser(
    val userId: String,
    val name: String? = null,
    val age: Int? = null,
    val distance: Int? = null,
)

/** A reaction a member may send on a card: its icon and the value [label] sent with it. */
data class PortalReactionOptions(
    val iconUrl: String? = null,
    val label: Int? = null,
)

/** The outcome of a reaction: whether it made a match with [userId], and the reactions left. */
data class PortalsReactionResponse(
    val userId: String? = null,
    val isMatch: Boolean = false,
    val reactionCount: Int? = null,
)

/** The reaction a member sends on another member's card of a portal. */
data class PortalReactionRequest(
    val portalId: String?,
    val userId: String,
    val reactionValue: Int?,
)
