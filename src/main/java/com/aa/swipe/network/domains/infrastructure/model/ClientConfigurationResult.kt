package com.aa.swipe.network.domains.infrastructure.model

import com.squareup.moshi.Json

/**
 * The client configurations answered for the names asked.
 */
data class ClientConfigurationResult(
    @Json(name = "configurations") val configurations: List<ClientConfiguration>? = null,
)
