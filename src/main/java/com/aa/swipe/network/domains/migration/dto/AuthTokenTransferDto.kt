package com.aa.swipe.network.domains.migration.dto

import com.squareup.moshi.Json

/**
 * A session token of the partner app to exchange for one of this app.
 */
data class AuthTokenTransferDto(
    @Json(name = "token") val token: String,
)
