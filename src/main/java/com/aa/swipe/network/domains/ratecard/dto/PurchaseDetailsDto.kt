package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** Where the subscription can be bought on the web instead. */
data class PurchaseDetailsDto(
    @Json(name = "url") val url: String? = null,
    @Json(name = "text") val text: String? = null,
    /** The web price's discount, when it is discounted. */
    @Json(name = "discountInfo") val discountInfo: WebDiscountInfoDto? = null,
)
