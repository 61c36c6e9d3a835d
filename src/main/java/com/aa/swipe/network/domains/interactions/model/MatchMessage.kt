/*
 * Holds a message record of eight JSON-mapped properties, each nullable and defaulting to null, so
 * any subset of the keys can be parsed.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.MessageType2
import java.util.Date

/**
 * Because every default is null, an absent key and an explicit null give the same object, even
 * though the adapter takes different constructor paths for them.
 */
@JsonClass(generateAdapter = true)
data class MatchMessage(
    @Json(name = "id")val id: Int? = null,

    @Json(name = "senderUserId")
    val senderUserId: String? = null,

    @Json(name = "recipientUserId")
    val recipientUserId: String? = null,

    @Json(name = "content")
    val content: String? = null,

    @Json(name = "sentDate")
    val sentDate: Date? = null,

    @Json(name = "type")
    val type: MessageType2? = null,

    @Json(name = "hasRecipientRead")
    val hasRecipientRead: Boolean? = null,

    @Json(name = "recipientReadDate")
    val recipientReadDate: Date? = null
)
