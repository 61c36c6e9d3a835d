package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * What a reaction (a like with a comment) was sent on: the photo, the bio or a prompt, and the
 * comment itself.
 */
data class ReactionContext(
    @Json(name = "mediaType") val mediaType: MediaType? = null,
    @Json(name = "mediaState") val mediaState: MediaState? = null,
    @Json(name = "photoUrl") val photoUrl: String? = null,
    @Json(name = "prompt") val prompt: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "message") val message: String? = null,
)
