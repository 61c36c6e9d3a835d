/*
 * Holds an auth token and optional expiry, read from the JSON keys token and expires by a
 * Moshi-generated adapter.
 */
package com.aa.swipe.core.auth

import com.aa.swipe.model.BaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AuthToken(
    @Json(name = "token")
    val token: String,
    @Json(name = "expires")
    val expiration: Date? = null
) : BaseModel() {

    fun getExpirationMillis(): Long {
        // With no expiry, returns 0 instead of null.
        return expiration?.time ?: 0
    }
}
