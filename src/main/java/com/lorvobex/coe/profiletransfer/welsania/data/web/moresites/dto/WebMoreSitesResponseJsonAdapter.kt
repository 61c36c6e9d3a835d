/*
 * Converts WebMoreSitesResponse to and from a six-key JSON object: a list of qualified brands, a
 * banner ad and an alternate banner ad, an id, an asset URL and an asset cache id. Nested values
 * go to adapters fetched from the supplied Moshi, so each WebQualifiedBrand and WebBannerAd is
 * parsed by whatever adapter Moshi returns for that type. When reading, every key is required and
 * must be non-null, and unknown keys are skipped. When writing, all six keys are emitted in the
 * order of the options table.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.moresites.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.UUID

import com.squareup.moshi.internal.Util

import okhttp3.HttpUrl

public class WebMoreSitesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebMoreSitesResponse>() {
  /**
   * The JSON key qualified_brands maps to the Kotlin property list, and indices 0 through 5 follow
   * this order in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qualified_brands", "banner_ad",
      "alternate_banner_ad", "id", "asset_url", "asset_cache_id")

  /**
   * This adapter is built from a parameterized List<WebQualifiedBrand> type so Moshi can resolve
   * the element adapter; an empty JSON array yields an empty list.
   */
  private val listOfWebQualifiedBrandAdapter: JsonAdapter<List<WebQualifiedBrand>> =
      moshi.adapter<List<WebQualifiedBrand>>(Types.newParameterizedType(List::class.java,
      WebQualifiedBrand::class.java), emptySet(), "list")

  /**
   * Shared by banner_ad and alternate_banner_ad; in the same way, the UUID adapter below serves
   * both id and asset_cache_id.
   */
  private val webBannerAdAdapter: JsonAdapter<WebBannerAd> =
      moshi.adapter<WebBannerAd>(WebBannerAd::class.java, emptySet(), "bannerAd")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "id")

  /**
   * How the asset_url string becomes an HttpUrl, and what happens when the URL is malformed,
   * depends on the adapter registered with Moshi for HttpUrl.
   */
  private val httpUrlAdapter: JsonAdapter<HttpUrl> = moshi.adapter<HttpUrl>(HttpUrl::class.java,
      emptySet(), "assetUrl")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WebMoreSitesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WebMoreSitesResponse {
    var list: List<WebQualifiedBrand>? = null
    var bannerAd: WebBannerAd? = null
    var alternateBannerAd: WebBannerAd? = null
    var id: UUID? = null
    var assetUrl: HttpUrl? = null
    var assetCacheId: UUID? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any nested failure, such as a brand missing its campaign_id, propagates out of this call
        // and aborts reading the whole response.
        0 -> list = listOfWebQualifiedBrandAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "qualified_brands", reader)
        1 -> bannerAd = webBannerAdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bannerAd", "banner_ad", reader)
        2 -> alternateBannerAd = webBannerAdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("alternateBannerAd", "alternate_banner_ad", reader)
        3 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        4 -> assetUrl = httpUrlAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("assetUrl", "asset_url", reader)
        5 -> assetCacheId = uUIDAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("assetCacheId", "asset_cache_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported one at a time in argument order, so an empty object {} fails on
    // qualified_brands first.
    return WebMoreSitesResponse(
        list = list ?: throw Util.missingProperty("list", "qualified_brands", reader),
        bannerAd = bannerAd ?: throw Util.missingProperty("bannerAd", "banner_ad", reader),
        alternateBannerAd = alternateBannerAd ?: throw
            Util.missingProperty("alternateBannerAd", "alternate_banner_ad", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        assetUrl = assetUrl ?: throw Util.missingProperty("assetUrl", "asset_url", reader),
        assetCacheId = assetCacheId ?: throw Util.missingProperty("assetCacheId",
            "asset_cache_id", reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value_: WebMoreSitesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qualified_brands")
    listOfWebQualifiedBrandAdapter.toJson(writer, value_.list)
    writer.name("banner_ad")
    webBannerAdAdapter.toJson(writer, value_.bannerAd)
    writer.name("alternate_banner_ad")
    webBannerAdAdapter.toJson(writer, value_.alternateBannerAd)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("asset_url")
    httpUrlAdapter.toJson(writer, value_.assetUrl)
    writer.name("asset_cache_id")
    uUIDAdapter.toJson(writer, value_.assetCacheId)
    writer.endObject()
  }
}
