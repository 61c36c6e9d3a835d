package com.aa.swipe.network.domains.dalromex.model

import com.squareup.moshi.Json

/**
 * One A/B test the member is in or out of, with the variant they see.
 */
data class ABTestResponseItem(
    @Json(name = "testName") val testName: String,
    @Json(name = "variantName") val variantName: String? = null,
    @Json(name = "isInTest") val isInTest: Boolean = false,
)
