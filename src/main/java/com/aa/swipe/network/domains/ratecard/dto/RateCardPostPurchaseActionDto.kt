/*
 * Holds the rate card type to upsell after a purchase; a missing JSON key leaves it null.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard2.RateCardType
@JsonClass(generateAdapter = true)
data class RateCardPostPurchaseActionDto(
    @Json(name = "upsellRateCardType")
    public val upsellRateCardType: RateCardType? = null,
)
