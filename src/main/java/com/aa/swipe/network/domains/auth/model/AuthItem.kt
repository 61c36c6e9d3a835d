/*
 * Holds one two-factor entry. "id" maps to token, and each property defaults to null when its key
 * is absent.
 */
package com.aa.swipe.network.domains.auth.model

import auth.AuthTwoFactorVerifyType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthItem(
    @Json(name = "id")
    val token: String? = null,
    @Json(name = "verifyType")
    val verifyType: AuthTwoFactorVerifyType? = null,
    @Json(name = "maskedContactInfo")
    val maskedContactInfo: String? = null,
)
