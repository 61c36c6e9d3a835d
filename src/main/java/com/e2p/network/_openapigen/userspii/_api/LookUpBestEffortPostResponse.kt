/*
 * Decoded lookup response: totalItems is required, while maxResults and items become null when
 * missing.
 */
package com.e2p.network._openapigen.userspii._api

import kotlinx.serialization.Serializable

@Serializable
public data class LookUpBestEffortPostResponse(
    val maxResults: Int? = null,
    val totalItems: Int,
    val items: List<LookUpBestEffortResponseItem>? = null,
)
