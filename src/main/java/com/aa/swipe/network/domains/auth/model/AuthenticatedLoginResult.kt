/*
 * Holds the login response, read from JSON under the same key names. loginDisabled,
 * encryptedUserId, previousLoginDate, token and isVisibleToUser have no default value. message,
 * key, details and trackingToken default to null.
 */
package com.aa.swipe.network.domains.auth.model

import auth.AuthAccountStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticatedLoginResult(
    @Json(name = "loginDisabled")
    val loginDisabled: AuthAccountStatus,
    @Json(name = "encryptedUserId")
    val encryptedUserId: String,
    @Json(name = "previousLoginDate")
    val previousLoginDate: String,
    @Json(name = "token")
    val token: String,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "details")
    val details: String? = null,
    @Json(name = "trackingToken")
    val trackingToken: String? = null,
    @Json(name = "isVisibleToUser")
    val isVisibleToUser: Boolean,
)
