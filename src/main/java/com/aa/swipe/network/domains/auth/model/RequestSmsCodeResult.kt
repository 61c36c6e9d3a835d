/*
 * Carries the reply to an SMS code request: a token, the seconds until it expires, the code length
 * to expect, and an optional login status that defaults to null.
 */
package com.aa.swipe.network.domains.auth.model

import auth.AuthPhoneNumberStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSmsCodeResult(
    @Json(name = "token") val token: String,
    @Json(name = "secondsToExpire") val secondsToExpire: Int,
    @Json(name = "verificationCodeLength") val verificationCodeLength: Int,
    @Json(name = "loginDisabled") val loginDisabled: AuthPhoneNumberStatus? = null
)
