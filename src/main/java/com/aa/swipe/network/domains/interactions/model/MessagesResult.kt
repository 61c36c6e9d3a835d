/*
 * Each property maps the JSON key of the same name to a nullable value that defaults to null, so a
 * key that is absent or null leaves its property null. items carries MatchMessage entries, and
 * @JsonClass(generateAdapter = true) has Moshi use a dedicated adapter rather than reflection.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.ConversationStatus
@JsonClass(generateAdapter = true)
data class MessagesResult(
    @Json(name = "conversationStatus")
    val conversationStatus: ConversationStatus? = null,
    @Json(name = "isFromTopSpot")
    val isFromTopSpot: Boolean? = null,
    @Json(name = "exchangeCount")
    val exchangeCount: Int? = null,
    @Json(name = "pageIndex")
    val pageIndex: Int? = null,
    @Json(name = "pageOffset")
    val pageOffset: Int? = null,
    @Json(name = "pageSize")
    val pageSize: Int? = null,
    @Json(name = "maxResults")
    val maxResults: Int? = null,
    @Json(name = "totalItems")
    val totalItems: Int? = null,
    @Json(name = "items")
    val items: List<MatchMessage>? = null,
)
