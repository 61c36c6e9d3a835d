/*
 * Unwraps the counts request's answer: toCounts returns the nested counters as they came, or null
 * when absent.
 */
package com.aa.swipe.network.domains.counts.model

import com.aa.swipe.network.domains.counts.dto.AffinityCountsDto
import com.squareup.moshi.Json

/**
 * The answer to the counts request.
 */
data class AffinityCountsResult(
    @Json(name = "counts") val counts: AffinityCountsDto? = null,
) {
    fun toCounts(): AffinityCountsDto? = counts
}
