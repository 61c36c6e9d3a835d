/*
 * Converts the transfer-decision response between JSON and WebTransferDecisionResponseV2 using
 * Moshi's streaming reader and writer. Each JSON key is matched by its position in a fixed options
 * list, and each value is parsed by a delegate adapter fetched once from the supplied Moshi
 * instance and shared by all fields of the same type. Reading gathers values into locals and
 * builds the object only after the JSON object closes and the eleven required values are confirmed
 * present; the seven optional ones may be absent or null. Writing emits all eighteen keys in the
 * options order.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainCompanionAd
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.type.DomainTransferType

import java.net.URI
import java.util.UUID

import okhttp3.HttpUrl

class WebTransferDecisionResponseV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebTransferDecisionResponseV2>() {
    /**
     * The position of each name is the index selectName returns and that fromJson's when branches
     * match, so inserting or reordering a name shifts every later branch. JSON keys and property
     * names differ in places: "brand" fills brandId and "asset_url" fills assetsUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("decision_id",
        "transfer_type", "campaign_id",
        "campaign_description", "variant_id",
        "brand",
        "brand_description", "asset_url",
        "target_route",
        "asset_cache_id", "has_interstitial",
        "companion_ad",
        "x_color", "download_link",
        "alt_text",
        "selection_method", "variant_description",
        "campaign_type"
    )

    /**
     * One UUID adapter serves five required properties: the decision, campaign, variant, brand and
     * asset cache ids.
     */
    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(),
            "decisionId"
        )

    private val domainTransferTypeAdapter: JsonAdapter<DomainTransferType> =
        moshi.adapter(DomainTransferType::class.java,
            emptySet(), "transferType")

    /**
     * Shared by the three required strings: campaignDescription, brandDescription and targetRoute.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "campaignDescription")

    /**
     * Parses asset_url into an okhttp3 HttpUrl; the name given here is the property name
     * assetsUrl, not the JSON key.
     */
    private val httpUrlAdapter: JsonAdapter<HttpUrl> =
        moshi.adapter(HttpUrl::class.java, emptySet(),
        "assetsUrl")

    /**
     * Looked up through the primitive boolean type, which always exists for Boolean, so the !!
     * cannot throw.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasInterstitial")

    /**
     * This adapter and the other nullable ones below have their results assigned without a null
     * check, so a JSON null reaches the constructor as null.
     */
    private val nullableDomainCompanionAdAdapter: JsonAdapter<DomainCompanionAd?> =
        moshi.adapter(DomainCompanionAd::class.java, emptySet(), "companionAd")

    /**
     * Shared by the five optional strings: xColor, altText, selectionMethod, variantDescription
     * and campaignType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "xColor")

    private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, emptySet(), "downloadLink")

    /**
     * The capacity 51 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(WebTransferDecisionResponseV2)") }

    /**
     * Reads the object in one pass; keys may come in any order, and a repeated key overwrites the
     * earlier value, so the last occurrence wins. Required values are checked twice: an explicit
     * JSON null throws unexpectedNull inside its branch, while an absent key throws
     * missingProperty after the object closes.
     */
    override fun fromJson(reader: JsonReader): WebTransferDecisionResponseV2 {
        // Every local starts null so that, after the loop, null can only mean the key never
        // appeared.
        var decisionId: UUID? = null
        var transferType: DomainTransferType? = null
        var campaignId: UUID? = null
        var campaignDescription: String? = null
        var variantId: UUID? = null
        var brandId: UUID? = null
        var brandDescription: String? = null
        var assetsUrl: HttpUrl? = null
        var targetRoute: String? = null
        var assetCacheId: UUID? = null
        var hasInterstitial: Boolean? = null
        var companionAd: DomainCompanionAd? = null
        var xColor: String? = null
        var downloadLink: URI? = null
        var altText: String? = null
        var selectionMethod: String? = null
        var variantDescription: String? = null
        var campaignType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key is consumed with its whole value, nested objects or
                    // arrays included, so the reader stays aligned on the next key and no error is
                    // raised.
                    reader.skipName()
                    reader.skipValue()
                }

                // For example {"decision_id": null} throws here at once, naming both decisionId
                // and decision_id.
                0 -> {
                    decisionId = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "decisionId",
                        "decision_id",
                        reader)
                }

                1 -> {
                    transferType = this.domainTransferTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transferType",
                        "transfer_type", reader)
                }

                2 -> {
                    campaignId = (this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "campaignId", "campaign_id",
                        reader))
                }

                3 -> {
                    campaignDescription = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "campaignDescription",
                        "campaign_description", reader)
                }

                4 -> {
                    variantId = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "variantId",
                        "variant_id", reader)
                }

                5 -> {
                    brandId = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brandId",
                        "brand",
                        reader)
                }

                6 -> {
                    brandDescription = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brandDescription",
                        "brand_description", reader)
                }

                7 -> {
                    assetsUrl = this.httpUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assetsUrl", "asset_url",
                        reader)
                }

                8 -> {
                    targetRoute = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "targetRoute",
                        "target_route", reader)
                }

                9 -> {
                    assetCacheId = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assetCacheId",
                        "asset_cache_id", reader)
                }

                10 -> {
                    hasInterstitial = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasInterstitial", "has_interstitial",
                        reader)
                }

                11 -> {
                    // From here on the properties are optional: a JSON null and a missing key both
                    // leave the local null.
                    companionAd = this.nullableDomainCompanionAdAdapter.fromJson(reader)
                }

                12 -> {
                    xColor = this.nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    downloadLink = this.nullableURIAdapter.fromJson(reader)
                }

                14 -> {
                    altText = this.nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    selectionMethod = this.nullableStringAdapter.fromJson(reader)
                }

                16 -> {
                    variantDescription = this.nullableStringAdapter.fromJson(reader)
                }

                17 -> {
                    campaignType = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }

        // The object is closed before the required checks, so a missing key is reported only after
        // the whole object has been read.
        reader.endObject()
        // Checks run in constructor order and stop at the first gap; if both campaign_id and brand
        // are absent, only campaignId is named. Getting past the chain means all eleven required
        // locals are non-null, which lets Kotlin smart-cast them for the constructor call.
        if (decisionId == null) {
            throw Util.missingProperty("decisionId",
                "decision_id",
                reader)
        } else if (transferType == null) {
            throw Util.missingProperty("transferType",
                "transfer_type", reader)
        } else if (campaignId == null) {
            throw Util.missingProperty("campaignId",
                "campaign_id", reader)
        } else if (campaignDescription == null) {
            throw Util.missingProperty("campaignDescription",
                "campaign_description", reader)
        } else if (variantId == null) {
            throw Util.missingProperty("variantId",
                "variant_id", reader)
        } else if (brandId == null) {
            throw Util.missingProperty("brandId",
                "brand", reader)
        } else if (brandDescription == null) {
            throw Util.missingProperty("brandDescription",
                "brand_description", reader)
        } else if (assetsUrl == null) {
            throw Util.missingProperty("assetsUrl",
                "asset_url", reader)
        } else if (targetRoute == null) {
            throw Util.missingProperty("targetRoute",
                "target_route",
                reader)
        } else if (assetCacheId == null) {
            throw Util.missingProperty("assetCacheId",
                "asset_cache_id", reader)
        } else if (hasInterstitial == null) {
            throw Util.missingProperty("hasInterstitial",
                "has_interstitial",
                reader)
        }
        // Arguments follow the options order, index 0 through 17.
        return WebTransferDecisionResponseV2(decisionId, transferType, campaignId, campaignDescription, variantId, brandId, brandDescription, assetsUrl, targetRoute, assetCacheId, hasInterstitial, companionAd, xColor, downloadLink, altText, selectionMethod, variantDescription, campaignType)
    }

    /**
     * A null value is rejected outright; a caller who needs null support must wrap this adapter
     * with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: WebTransferDecisionResponseV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling and order as the options list, so the output
        // reads back through fromJson; keys that fromJson skipped as unknown are not reproduced.
        writer.beginObject()
        writer.name("decision_id")
        this.uUIDAdapter.toJson(writer, value_.decisionId)
        writer.name("transfer_type")
        this.domainTransferTypeAdapter.toJson(writer, value_.transferType)
        writer.name("campaign_id")
        this.uUIDAdapter.toJson(writer, value_.campaignId)
        writer.name("campaign_description")
        this.stringAdapter.toJson(writer, value_.campaignDescription)
        writer.name("variant_id")
        this.uUIDAdapter.toJson(writer, value_.variantId)
        writer.name("brand")
        this.uUIDAdapter.toJson(writer, value_.brandId)
        writer.name("brand_description")
        this.stringAdapter.toJson(writer, value_.brandDescription)
        writer.name("asset_url")
        this.httpUrlAdapter.toJson(writer, value_.assetsUrl)
        writer.name("target_route")
        this.stringAdapter.toJson(writer, value_.targetRoute)
        writer.name("asset_cache_id")
        this.uUIDAdapter.toJson(writer, value_.assetCacheId)
        writer.name("has_interstitial")
        this.booleanAdapter.toJson(writer, value_.hasInterstitial)
        // For optional properties the delegate writes null when the value is null, and whether
        // that name appears in the output is decided by the writer's serializeNulls setting.
        writer.name("companion_ad")
        this.nullableDomainCompanionAdAdapter.toJson(writer, value_.companionAd)
        writer.name("x_color")
        this.nullableStringAdapter.toJson(writer, value_.xColor)
        writer.name("download_link")
        this.nullableURIAdapter.toJson(writer, value_.downloadLink)
        writer.name("alt_text")
        this.nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("selection_method")
        this.nullableStringAdapter.toJson(writer, value_.selectionMethod)
        writer.name("variant_description")
        this.nullableStringAdapter.toJson(writer, value_.variantDescription)
        writer.name("campaign_type")
        this.nullableStringAdapter.toJson(writer, value_.campaignType)
        writer.endObject()
    }
}
