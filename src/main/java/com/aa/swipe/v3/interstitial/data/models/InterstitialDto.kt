package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import displaytemplate.DisplayTemplateDto

/**
 * Raw DTO for a single interstitial.
 */
@JsonClass(generateAdapter = true)
data class InterstitialDto(
    @Json(name = "description") val description: String? = null,
    @Json(name = "displayTemplate") val displayTemplate: DisplayTemplateDto? = null,
    @Json(name = "siteCode") val siteCode: Int? = null,
    @Json(name = "clientConditions") val clientConditions: ClientConditionsDto? = null,
    @Json(name = "fullScreen") val fullScreen: Boolean? = null,
    @Json(name = "background") val background: BackgroundDto? = null,
    @Json(name = "title") val title: TitleDto? = null,
    @Json(name = "content") val content: List<InterstitialContentDto>? = null,
)
