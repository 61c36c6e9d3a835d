/*
 * Holds the reply to an SMS code request as read from JSON by its Moshi adapter; only token must
 * be non-null, and encryptedUserId and loginDisabled default to null.
 */
package com.aa.swipe.network.domains.auth.model

import auth.AuthPhoneNumberStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsCodeResult(
    @Json(name = "token") val token: String,
    @Json(name = "secondsToExpire") val secondsToExpire: Int?,
    @Json(name = "encryptedUserId") val encryptedUserId: String? = null,
    @Json(name = "verificationCodeLength") val verificationCodeLength: Int?,
    @Json(name = "loginDisabled") val loginDisabled: AuthPhoneNumberStatus? = null,
)
