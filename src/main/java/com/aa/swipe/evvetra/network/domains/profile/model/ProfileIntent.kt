/*
 * One intent entry read from JSON: a required numeric id and a nullable name.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileIntent(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String?,
)
