package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.Json

/**
 * The answer to an anonymous login: the access token of the anonymous session.
 */
data class AnonymousLoginResult(
    @Json(name = "token") val token: String? = null,
) {
    val accessToken: String? get() = token
}
