/*
 * Request body for asking the server to send a two-factor code, where the token property travels
 * under the JSON key id.
 */
package com.aa.swipe.network.domains.auth.dto

import auth.AuthTwoFactorSourceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTwoFactorCodeDto(
    @Json(name = "id") val token: String,
    @Json(name = "sourceType") val sourceType: AuthTwoFactorSourceType,
    @Json(name = "returnUrl") val returnUrl: String = "",
)
