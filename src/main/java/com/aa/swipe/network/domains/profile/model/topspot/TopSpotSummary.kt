package com.aa.swipe.network.domains.profile.model.topspot

import com.squareup.moshi.Json

/**
 * The summary of the member's last top spot (boost) session (GET /api/affinity/topspotsummaryconfig):
 * the texts the boost summary shows, in the shape of data.response.BoostSummaryResponse; all null
 * when the member has no ended boost.
 */
data class TopSpotSummary(
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "actionCtaTitle") val actionCtaTitle: String? = null,
    @Json(name = "exitCtaTitle") val exitCtaTitle: String? = null,
)
