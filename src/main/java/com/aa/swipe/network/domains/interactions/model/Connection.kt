/*
 * Holds one connection record that Moshi decodes from JSON through a generated adapter, with
 * several JSON keys mapped to different property names. Most properties are nullable with null
 * defaults, but primaryPhotoUriType, canSendMessage and canSendUserLike are non-null with no
 * default, so decoding fails when any of them is absent or null. Two body properties are excluded
 * from JSON and derived from the decoded fields: isInteractable from userId, and match from the
 * received-note, like-plus and top-spot flags.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.ConnectionType2
import com.aa.swipe.model.Match
import java.util.Date
import status.OnlineStatus

@JsonClass(generateAdapter = true)
data class Connection(
	@Json(name = "userId") val userId: String? = null,
	@Json(name = "userIdHash") val userIdHash: String? = null,
	@Json(name = "handle") val handle: String? = null,
	@Json(name = "age") val age: Int? = null,
	@Json(name = "primaryPhotoUri") val primaryPhotoUri: String? = null,
	@Json(name = "primaryPhotoThumbnailUri") val primaryPhotoThumbnailUri: String? = null,
	@Json(name = "primaryPhotoUriType") val primaryPhotoUriType: Int,
	@Json(name = "isUnread") val isUnread: Boolean? = null,
	@Json(name = "isMatchHidden") val isMatchHidden: Boolean? = null,
	@Json(name = "isProfileHidden") val isProfileHidden: Boolean? = null,
	@Json(name = "isYourTurn") val isYourTurn: Boolean? = null,
	@Json(name = "isLikePlusReceived") val isLikePlusReceived: Boolean? = null,
	@Json(name = "isFromTopSpot") val isFromTopSpot: Boolean?,
	@Json(name = "isNoteReceived") val isNoteReceived: Boolean? = null,
	@Json(name = "onlineStatus") val onlineStatus: OnlineStatus? = null,
	@Json(name = "lastInteractionDt") val latestInteractionDate: Date?,
	@Json(name = "matchText") val matchText: String? = null,
	@Json(name = "matchTextType") val matchTextType: Int? = null,
	@Json(name = "receivedMessageCount") val receivedMessageCount: Int? = null,
	@Json(name = "canSendMessage") val canSendMessage: Boolean,
	@Json(name = "isMatchActive") val isMatchActive: Boolean? = null,
	@Json(name = "numDaysleftInActiveMatch") val numDaysleftInActiveMatch: Int? = null,
	@Json(name = "isUserLikeSent") val isUserLikeSent: Boolean? = null,
	@Json(name = "canSendUserLike") val canSendUserLike: Boolean,
	@Json(name = "cannotSendUserLikeReason") val cannotSendUserLikeReason: Int? = null,
	@Json(name = "isLikePlusSent") val isLikePlusSent: Boolean? = null,
	@Json(name = "canSendLikePlus") val canSendLikePlus: Boolean? = null,
	@Json(name = "isSelfieVerified") val isSelfieVerified: Boolean? = null,
	@Json(name = "cannotSendSuperLikeReason") val cannotSendSuperLikeReason: Int? = null,
	@Json(name = "mutualIntent") val mutualIntent: ConnectionType2? = null,
	@Json(name = "interactionIntent") val interactionIntent: ConnectionType2? = null,
	@Json(name = "trackingId") val trackingId: String? = null,
	@Json(name = "reveal") val reveal: Reveal? = null,
	@Json(name = "latestReceivedUserLikeReactionTypeId") val receivedReactionTypeId: Int? = null,
	@Json(name = "latestReceivedUserLikeContext") val receivedLikeContext: LikeContext? = null,
) {
	// True only when userId has a non-whitespace character: null becomes "" and counts as blank,
	// as does "  ". It is computed once when the object is constructed.
	@Json(ignore = true)
	val isInteractable = !userId.orEmpty().isBlank()

	// Computed on first access and then cached; this is stable because every input is a val.
	@Json(ignore = true)
	val match by lazy(::computeMatch)

	// Note takes precedence over a super like, which takes precedence over a top spot.
	private fun computeMatch(): Match =
		when {
			// Comparing with true treats null as false. If isNoteReceived and isLikePlusReceived
			// are both true, the result is NOTE.
			isNoteReceived == true -> Match.NOTE
			isLikePlusReceived == true -> Match.SUPER
			// Reached only when neither the note nor the like-plus flag is true; null in all three
			// flags gives DEFAULT.
			isFromTopSpot == true -> Match.BOOST
			else -> Match.DEFAULT
		}
}
