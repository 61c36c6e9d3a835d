/*
 * Moshi model of a token refresh response: a required loginDisabled status and a nullable JSON
 * "token" exposed as newToken.
 */
package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import auth.AuthAccountStatus

@JsonClass(generateAdapter = true)
data class AuthenticatedRefreshResult(
    @Json(name = "loginDisabled")
    val loginDisabled: AuthAccountStatus,
    @Json(name = "token")
    val newToken: String?,
)
