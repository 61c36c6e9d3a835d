package com.aa.swipe.rtn.dto

import com.squareup.moshi.Json

/**
 * The "data" of a realtime frame; which fields are set depends on the event type.
 */
data class RtnEventDto(
    @Json(name = "userId") val userId: String? = null,
    @Json(name = "eventTypes") val eventTypes: List<String>? = null,
    @Json(name = "recipientUserId") val recipientUserId: String? = null,
    @Json(name = "senderUserId") val senderUserId: String? = null,
    @Json(name = "senderClientEventTimeUTC") val senderClientEventTimeUTC: String? = null,
    @Json(name = "causedMutual") val causedMutual: Boolean? = null,
    @Json(name = "messageId") val messageId: String? = null,
    @Json(name = "messageText") val messageText: String? = null,
    @Json(name = "senderFirstName") val senderFirstName: String? = null,
    @Json(name = "senderPhotoUri") val senderPhotoUri: String? = null,
)
