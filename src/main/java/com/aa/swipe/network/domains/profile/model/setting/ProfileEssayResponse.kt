/*
 * Wraps a paged list of essays. Nullable counts may be absent, and items falls back to an empty
 * list.
 */
package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileEssayResponse(
        @Json(name = "maxResults") val maxResults: Int?,
        @Json(name = "totalItems") val totalItems: Int?,
        @Json(name = "items") val essays: List<ProfileEssay> = emptyList()
)
