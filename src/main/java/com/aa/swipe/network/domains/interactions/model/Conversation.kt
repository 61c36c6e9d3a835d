/*
 * Each field is filled from the JSON name in its annotation, and every member field is nullable.
 * When "items" is absent, the default leaves messages empty rather than null. The getters below
 * only rename or default those fields for callers.
 */
package com.aa.swipe.network.domains.interactions.model

import com.aa.swipe.network.domains.profile.model.Gender
import com.squareup.moshi.Json
import types.ConnectionType2

/**
 * The conversation with one matched member: who they are and the messages, oldest first.
 */
data class Conversation(
    @Json(name = "userId") val userId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "gender") val gender: Gender? = null,
    @Json(name = "photoUri") val photoUri: String? = null,
    @Json(name = "photoType") val photoType: Int? = null,
    @Json(name = "connectionType") val connectionTypeInt: Int? = null,
    @Json(name = "mutualIntent") val mutualIntent: ConnectionType2? = null,
    @Json(name = "isSuperConversation") val superConversation: Boolean? = null,
    @Json(name = "items") val messages: List<Message> = emptyList(),
) {
    /**
     * A null name reads as "", so callers of username never see null.
     */
    val username: String get() = name.orEmpty()
    val thumbnailUrl: String? get() = photoUri
    val thumbnailType: Int? get() = photoType
}
