/*
 * Request body for checking a two-factor code the user entered, sending token as id and code as
 * verifyCode.
 */
package com.aa.swipe.network.domains.auth.dto

import auth.AuthTwoFactorSourceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateTwoFactorCodeDto(
    @Json(name = "id") val token: String,
    @Json(name = "verifyCode") val code: String,
    @Json(name = "sourceType") val sourceType: AuthTwoFactorSourceType,
)
