/*
 * Holds one rate card as it arrives in JSON, with Moshi mapping each @Json key onto a property,
 * several under another name, such as rateCardRefId onto refId. Every property is nullable and
 * defaults to null, so a key missing from the response leaves its property null.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard.ProductType
import ratecard.RateCardLayoutType
import ratecard2.RateCardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generation build a dedicated adapter for this class
 * instead of using reflection. Nested values such as HeaderDto or lists of PackageDto are handled
 * by their own adapters.
 */
@JsonClass(generateAdapter = true)
data class RateCardResponseDto(
    @Json(name = "appRateCardKey") val key: Int? = null,
    @Json(name = "rateCardRefId") val refId: String? = null,
    @Json(name = "rateCardType") val type: RateCardType? = null,
    @Json(name = "layoutType") val layoutType: RateCardLayoutType? = null,
    @Json(name = "rateCardTypeName") val name: String? = null,
    @Json(name = "header") val header: HeaderDto? = null,
    @Json(name = "banner") val banner: BannerDto? = null,
    @Json(name = "packages") val packages: List<PackageDto>? = null,
    @Json(name = "currencyCode") val currency: String? = null,
    @Json(name = "countryCode") val country: String? = null,
    @Json(name = "currencySymbol") val currencySymbol: String? = null,
    @Json(name = "category") val category: ProductType? = null,
    @Json(name = "categoryName") val categoryName: String? = null,
    @Json(name = "offerDetails") val offerDetails: RateCardOfferDetailsDto? = null,
    @Json(name = "redirectCta") val redirectCta: RedirectCtaDto? = null,
    @Json(name = "postPurchaseAction") val postPurchaseAction: RateCardPostPurchaseActionDto? = null,
    @Json(name = "oneClickPurchaseCtas") val oneClickPurchaseCtas: List<OneClickPurchaseCtaDto>? = null,
    @Json(name = "webPurchaseDetails") val webPurchaseDetails: PurchaseDetailsDto? = null,
)
