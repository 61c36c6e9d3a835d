/*
 * Holds one call-to-action read from JSON: two HTML text strings, a reject string, a purchase flow
 * and a display template, each nullable and null when absent.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cta.CtaDisplayTemplate
import cta.CtaPurchaseFlow

@JsonClass(generateAdapter = true)
data class CtaDto(
    @Json(name = "textHtml")
    val text: String? = null,
    @Json(name = "subTextHtml")
    val subTextHtml: String? = null,
    @Json(name = "reject")
    val reject: String? = null,
    @Json(name = "purchaseFlow")
    val purchaseFlow: CtaPurchaseFlow? = null,
    @Json(name = "displayTemplate")
    val ctaTemplate: CtaDisplayTemplate? = null,
)
