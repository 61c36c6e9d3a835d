/*
 * Holds the interstitials response: one optional list under the key interstitials, null when
 * absent.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InterstitialsResponseDto(
    @Json(name = "interstitials") val interstitials: List<InterstitialDto>? = null,
)
