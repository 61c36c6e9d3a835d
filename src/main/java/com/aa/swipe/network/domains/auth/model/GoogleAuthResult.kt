/*
 * Moshi model of a Google sign-in response whose token, encryptedUserId and loginDisabled are all
 * optional and default to null.
 */
package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import auth.AccountStatus

@JsonClass(generateAdapter = true)
data class GoogleAuthResult(
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "encryptedUserId")
    val encryptedUserId: String? = null,
    @Json(name = "loginDisabled")
    val loginDisabled: AccountStatus? = null,
)
