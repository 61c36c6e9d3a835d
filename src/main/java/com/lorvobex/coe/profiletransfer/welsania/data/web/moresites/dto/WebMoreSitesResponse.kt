/*
 * Response combining WebQualifiedBrand entries, two WebBannerAd objects, an id and asset URL and
 * cache id; every field is non-nullable without a default, so a missing key fails parsing.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.moresites.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID
import okhttp3.HttpUrl

@JsonClass(generateAdapter = true)
data class WebMoreSitesResponse(
    @Json(name = "qualified_brands") val list: List<WebQualifiedBrand>,
    @Json(name = "banner_ad") val bannerAd: WebBannerAd,
    @Json(name = "alternate_banner_ad") val alternateBannerAd: WebBannerAd,
    val id: UUID,
    @Json(name = "asset_url") val assetUrl: HttpUrl,
    @Json(name = "asset_cache_id") val assetCacheId: UUID,
)
