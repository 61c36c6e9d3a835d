/*
 * Converts WebTransferDecisionResponse to and from a JSON object with ten required keys. Each
 * value is read through one of four adapters taken from the Moshi instance: UUID,
 * DomainTransferType, String or HttpUrl. fromJson fills one local per key and throws if any value
 * is JSON null, or if any key is still absent after the object closes; it builds the response only
 * when all ten are present. toJson writes the ten keys back in options order. Several JSON keys
 * differ from the property names, such as "brand" for brandId and "asset_url" for assetsUrl.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.type.DomainTransferType

import java.util.UUID

import okhttp3.HttpUrl

public class WebTransferDecisionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<WebTransferDecisionResponse>() {
    /**
     * The index of each key here selects the when branch in fromJson, and this order matches the
     * order in which toJson writes the keys.
     */
    private val options: Options = Options.of("decision_id", "transfer_type", "campaign_id",
            "campaign_description", "variant_id", "brand", "brand_description", "asset_url",
            "target_route", "asset_cache_id")

    /**
     * Reused for the five UUID properties: decisionId, campaignId, variantId, brandId and
     * assetCacheId.
     */
    private val uUIDAdapter: JsonAdapter<UUID> =
            MoshiAdapters.adapter(moshi, UUID::class.java, "decisionId", "adapter(...)")

    private val domainTransferTypeAdapter: JsonAdapter<DomainTransferType> =
            MoshiAdapters.adapter(moshi, DomainTransferType::class.java, "transferType", "adapter(...)")

    /**
     * Reused for campaignDescription, brandDescription and targetRoute; these properties are
     * non-null, so fromJson throws on a JSON null from it.
     */
    private val stringAdapter: JsonAdapter<String> =
            MoshiAdapters.adapter(moshi, String::class.java, "campaignDescription", "adapter(...)")

    private val httpUrlAdapter: JsonAdapter<HttpUrl> =
            MoshiAdapters.adapter(moshi, HttpUrl::class.java, "assetsUrl", "adapter(...)")

    public override fun toString(): String = StringLookup.lookup(49,
            "GeneratedJsonAdapter(WebTransferDecisionResponse)")

    /**
     * No reflection or mask is needed: every property is required, so a missing key can only end
     * in Util.missingProperty, never in a default.
     */
    public override fun fromJson(reader: JsonReader): WebTransferDecisionResponse {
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws as soon as it reads a JSON null, before the rest of the
                // object is consumed.
                0 -> decisionId = uUIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("decisionId", "decision_id", reader)
                1 -> transferType = domainTransferTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("transferType", "transfer_type", reader)
                2 -> campaignId = uUIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("campaignId", "campaign_id", reader)
                3 -> campaignDescription = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("campaignDescription", "campaign_description", reader)
                4 -> variantId = uUIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("variantId", "variant_id", reader)
                5 -> brandId = uUIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("brandId", "brand", reader)
                6 -> brandDescription = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("brandDescription", "brand_description", reader)
                7 -> assetsUrl = httpUrlAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("assetsUrl", "asset_url", reader)
                8 -> targetRoute = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("targetRoute", "target_route", reader)
                9 -> assetCacheId = uUIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("assetCacheId", "asset_cache_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so when several are missing the error names
        // the first one. For example, if campaign_id and brand are both absent, the error names
        // campaignId.
        return WebTransferDecisionResponse(
                decisionId = decisionId ?: throw Util.missingProperty("decisionId",
                        "decision_id", reader),
                transferType = transferType ?: throw Util.missingProperty("transferType",
                        "transfer_type", reader),
                campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
                campaignDescription = campaignDescription ?: throw
                        Util.missingProperty("campaignDescription", "campaign_description", reader),
                variantId = variantId ?: throw Util.missingProperty("variantId", "variant_id", reader),
                brandId = brandId ?: throw Util.missingProperty("brandId", "brand", reader),
                brandDescription = brandDescription ?: throw Util.missingProperty("brandDescription",
                        "brand_description", reader),
                assetsUrl = assetsUrl ?: throw Util.missingProperty("assetsUrl", "asset_url", reader),
                targetRoute = targetRoute ?: throw Util.missingProperty("targetRoute", "target_route", reader),
                assetCacheId = assetCacheId ?: throw Util.missingProperty("assetCacheId",
                        "asset_cache_id", reader)
        )
    }

    /**
     * Every property is non-null, so each of the ten keys is always written with a value.
     */
    public override fun toJson(writer: JsonWriter, `value`: WebTransferDecisionResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decision_id")
        uUIDAdapter.toJson(writer, `value`.decisionId)
        writer.name("transfer_type")
        domainTransferTypeAdapter.toJson(writer, `value`.transferType)
        writer.name("campaign_id")
        uUIDAdapter.toJson(writer, `value`.campaignId)
        writer.name("campaign_description")
        stringAdapter.toJson(writer, `value`.campaignDescription)
        writer.name("variant_id")
        uUIDAdapter.toJson(writer, `value`.variantId)
        writer.name("brand")
        uUIDAdapter.toJson(writer, `value`.brandId)
        writer.name("brand_description")
        stringAdapter.toJson(writer, `value`.brandDescription)
        writer.name("asset_url")
        httpUrlAdapter.toJson(writer, `value`.assetsUrl)
        writer.name("target_route")
        stringAdapter.toJson(writer, `value`.targetRoute)
        writer.name("asset_cache_id")
        uUIDAdapter.toJson(writer, `value`.assetCacheId)
        writer.endObject()
    }
}
