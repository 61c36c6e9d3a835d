/*
 * Carries the reply to an SMS code check: a required token, plus an optional encrypted user id and
 * login status, both defaulting to null.
 */
package com.aa.swipe.network.domains.auth.model

import auth.AuthPhoneNumberStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateSmsCodeResult(
    @Json(name = "encryptedUserId") val encryptedUserId: String? = null,
    @Json(name = "token") val token: String,
    @Json(name = "loginDisabled") val loginDisabled: AuthPhoneNumberStatus? = null,
)
