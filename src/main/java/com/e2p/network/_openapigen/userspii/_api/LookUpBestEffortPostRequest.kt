/*
 * Serializable request body; items and maxResults are both optional and default to null.
 */
package com.e2p.network._openapigen.userspii._api

import kotlinx.serialization.Serializable

@Serializable
data class LookUpBestEffortPostRequest(
    val items: List<LookUpBestEffortPostRequestItem>? = null,
    val maxResults: Int? = null,
)
