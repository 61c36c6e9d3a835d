package com.aa.swipe.network.domains.migration.model

import com.squareup.moshi.Json

/**
 * The session the exchanged token gives.
 */
data class MigrationResult(
    @Json(name = "token") val token: String? = null,
    @Json(name = "encryptedUserId") val encryptedUserId: String? = null,
)
