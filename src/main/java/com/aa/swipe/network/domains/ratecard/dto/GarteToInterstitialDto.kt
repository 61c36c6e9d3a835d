/*
 * Carries one rate-card payload as Moshi parses it. Each property is bound to the JSON key in its
 * @Json annotation, for example type to rateCardType and name to rateCardTypeName. Every property
 * is nullable and defaults to null, so any key may be missing.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard.RateCardLayoutType
import ratecard2.RateCardType
@JsonClass(generateAdapter = true)
data class GarteToInterstitialDto(
    @Json(name = "rateCardType")
    val type: RateCardType? = null,

    @Json(name = "rateCardTypeName")
    val name: String? = null,

    @Json(name = "layoutType")
    val layoutType: RateCardLayoutType? = null,

    @Json(name = "title")
    val title: RateCardDiscountsResourcesDto? = null,

    @Json(name = "banner")
    val banner: RateCardDiscountsResourcesDto? = null,

    @Json(name = "features")
    val features: List<PremiumFeatureDto>? = null,

    @Json(name = "timer")
    val timer: RateCardDiscountsTimerDto? = null,

    @Json(name = "cta")
    val cta: RateCardDiscountsCtaDto? = null,

    @Json(name = "promoId")
    val promoId: String? = null
)
