/*
 * Converts DomainTransferDecision objects to and from JSON objects with Moshi, one key per
 * constructor property. Reading walks the object once and matches each key against a fixed name
 * table. Each value is decoded by a per-type adapter taken from the Moshi instance at construction
 * and held in a local. After the object closes, the code checks that every required property was
 * seen and then builds the decision. Writing emits the properties in the same order as the name
 * table, and both directions share the same nested adapters.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.type.DomainTransferType
import okhttp3.HttpUrl
import java.net.URI
import java.time.Instant
import java.util.UUID

/**
 * Each property type must already be adaptable by the given Moshi, because every moshi.adapter
 * lookup below runs when this adapter is created, not when it is first used.
 */
class DomainTransferDecisionJsonAdapter(moshi: Moshi) :
    JsonAdapter<DomainTransferDecision>() {
    /**
     * Order matters: selectName returns the index of the matched key in this list, and the when
     * branches in fromJson are keyed by those indexes, so inserting or reordering a name shifts
     * every branch after it; for example "brand" is index 5 and reaches the branch that reads a
     * UUID into brand.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("decisionId", "transferType",
            "campaignId", "campaignDescription", "variantId", "brand", "brandDescription",
            "assetsUrl", "targetRoute", "genderReductive", "location", "birthDate", "assetCacheId",
            "hasModal", "companionAd", "moreSitesAd", "xColor", "downloadLink", "altText",
            "selectionMethod", "variantDescription", "campaignType")

    /**
     * One UUID adapter serves decisionId, campaignId, variantId, brand and assetCacheId; the
     * property name passed here is only the first property that uses it.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "decisionId")

    private val domainTransferTypeAdapter: JsonAdapter<DomainTransferType> =
        moshi.adapter(DomainTransferType::class.java, emptySet(), "transferType")

    /**
     * Shared by the three required strings campaignDescription, brandDescription and targetRoute;
     * the five optional strings go through nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "campaignDescription")

    private val httpUrlAdapter: JsonAdapter<HttpUrl> = moshi.adapter(HttpUrl::class.java,
        emptySet(), "assetsUrl")

    /**
     * Looked up for the parameterized type List<String> so the element type is part of the lookup;
     * its result is typed nullable, so a JSON null yields a null list rather than an error.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "genderReductive")

    private val domainLocationAdapter: JsonAdapter<DomainLocation> =
        moshi.adapter(DomainLocation::class.java, emptySet(), "location")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
        emptySet(), "birthDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasModal")

    /**
     * This and the adapters below it are typed nullable, so their properties accept JSON null and
     * have no missingProperty check after the loop.
     */
    private val nullableDomainCompanionAdAdapter: JsonAdapter<DomainCompanionAd?> =
        moshi.adapter(DomainCompanionAd::class.java, emptySet(), "companionAd")

    private val nullableDomainMoreSitesAdAdapter: JsonAdapter<DomainMoreSitesAd?> =
        moshi.adapter(DomainMoreSitesAd::class.java, emptySet(), "moreSitesAd")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "xColor")

    private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, emptySet(),
        "downloadLink")

    override fun toString(): String = "GeneratedJsonAdapter(DomainTransferDecision)"

    /**
     * Every property starts as null, so after the loop null means the key was never seen. A
     * required key that arrives as JSON null throws at once, while an optional one just stays
     * null, and a repeated key overwrites the earlier value. For {"decisionId":null} the first
     * branch throws, and for {} the missingProperty check for decisionId throws.
     */
    override fun fromJson(reader: JsonReader): DomainTransferDecision {
        var decisionId: UUID? = null
        var transferType: DomainTransferType? = null
        var campaignId: UUID? = null
        var campaignDescription: String? = null
        var variantId: UUID? = null
        var brand: UUID? = null
        var brandDescription: String? = null
        var assetsUrl: HttpUrl? = null
        var targetRoute: String? = null
        var genderReductive: List<String>? = null
        var location: DomainLocation? = null
        var birthDate: Instant? = null
        var assetCacheId: UUID? = null
        var hasModal: Boolean? = null
        var companionAd: DomainCompanionAd? = null
        var moreSitesAd: DomainMoreSitesAd? = null
        var xColor: String? = null
        var downloadLink: URI? = null
        var altText: String? = null
        var selectionMethod: String? = null
        var variantDescription: String? = null
        var campaignType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The key is not in options, so its name and its whole value, nested objects
                    // or arrays included, are consumed to keep the reader on the next key; unknown
                    // keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The elvis throw turns an explicit JSON null for a required property into a
                    // JsonDataException naming the property and the reader path, instead of
                    // leaving it for the missing-property check.
                    decisionId = uUIDAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("decisionId", "decisionId", reader)
                }
                1 -> {
                    transferType = domainTransferTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("transferType", "transferType", reader)
                }
                2 -> {
                    campaignId = uUIDAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("campaignId", "campaignId", reader)
                }
                3 -> {
                    campaignDescription = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("campaignDescription", "campaignDescription",
                                    reader)
                }
                4 -> {
                    variantId = uUIDAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("variantId", "variantId", reader)
                }
                5 -> {
                    brand = uUIDAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("brand", "brand", reader)
                }
                6 -> {
                    brandDescription = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("brandDescription", "brandDescription", reader)
                }
                7 -> {
                    assetsUrl = httpUrlAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("assetsUrl", "assetsUrl", reader)
                }
                8 -> {
                    targetRoute = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("targetRoute", "targetRoute", reader)
                }
                // genderReductive is optional: an absent key and a JSON null both leave it null.
                9 -> genderReductive = nullableListOfStringAdapter.fromJson(reader)
                10 -> {
                    location = domainLocationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("location", "location", reader)
                }
                11 -> {
                    birthDate = instantAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("birthDate", "birthDate", reader)
                }
                12 -> {
                    assetCacheId = uUIDAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("assetCacheId", "assetCacheId", reader)
                }
                13 -> {
                    hasModal = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasModal", "hasModal", reader)
                }
                // Branches 14 to 21 are all optional properties and assign whatever the nullable
                // adapter returns, null included.
                14 -> companionAd = nullableDomainCompanionAdAdapter.fromJson(reader)
                15 -> moreSitesAd = nullableDomainMoreSitesAdAdapter.fromJson(reader)
                16 -> xColor = nullableStringAdapter.fromJson(reader)
                17 -> downloadLink = nullableURIAdapter.fromJson(reader)
                18 -> altText = nullableStringAdapter.fromJson(reader)
                19 -> selectionMethod = nullableStringAdapter.fromJson(reader)
                20 -> variantDescription = nullableStringAdapter.fromJson(reader)
                21 -> campaignType = nullableStringAdapter.fromJson(reader)
            }
        }
        // The required checks run only after endObject, so a required key may appear anywhere in
        // the object. They fire in this fixed order, so the reported property is the first missing
        // one in this list, not in the input.
        reader.endObject()
        if (decisionId == null) {
            throw Util.missingProperty("decisionId", "decisionId", reader)
        }
        if (transferType == null) {
            throw Util.missingProperty("transferType", "transferType", reader)
        }
        if (campaignId == null) {
            throw Util.missingProperty("campaignId", "campaignId", reader)
        }
        if (campaignDescription == null) {
            throw Util.missingProperty("campaignDescription", "campaignDescription", reader)
        }
        if (variantId == null) {
            throw Util.missingProperty("variantId", "variantId", reader)
        }
        if (brand == null) {
            throw Util.missingProperty("brand", "brand", reader)
        }
        if (brandDescription == null) {
            throw Util.missingProperty("brandDescription", "brandDescription", reader)
        }
        if (assetsUrl == null) {
            throw Util.missingProperty("assetsUrl", "assetsUrl", reader)
        }
        if (targetRoute == null) {
            throw Util.missingProperty("targetRoute", "targetRoute", reader)
        }
        if (location == null) {
            throw Util.missingProperty("location", "location", reader)
        }
        if (birthDate == null) {
            throw Util.missingProperty("birthDate", "birthDate", reader)
        }
        if (assetCacheId == null) {
            throw Util.missingProperty("assetCacheId", "assetCacheId", reader)
        }
        if (hasModal == null) {
            throw Util.missingProperty("hasModal", "hasModal", reader)
        }
        // The null checks above smart-cast each required local to non-null, which lets them be
        // passed straight to the constructor's non-null parameters.
        return DomainTransferDecision(
            decisionId = decisionId,
            transferType = transferType,
            campaignId = campaignId,
            campaignDescription = campaignDescription,
            variantId = variantId,
            brand = brand,
            brandDescription = brandDescription,
            assetsUrl = assetsUrl,
            targetRoute = targetRoute,
            genderReductive = genderReductive,
            location = location,
            birthDate = birthDate,
            assetCacheId = assetCacheId,
            hasModal = hasModal,
            companionAd = companionAd,
            moreSitesAd = moreSitesAd,
            xColor = xColor,
            downloadLink = downloadLink,
            altText = altText,
            selectionMethod = selectionMethod,
            variantDescription = variantDescription,
            campaignType = campaignType
         )
    }

    /**
     * Writes all 22 keys in the same order as the options table, and each nested adapter writes
     * its own value. With the writer's default settings, JsonWriter drops a name whose value is
     * written as null, so null optional properties only appear as JSON null when serializeNulls is
     * enabled.
     */
    override fun toJson(writer: JsonWriter, value_: DomainTransferDecision?) {
        // A null root value is rejected. Wrapping this adapter with nullSafe() writes JSON null
        // for it instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decisionId")
        uUIDAdapter.toJson(writer, value_.decisionId)
        writer.name("transferType")
        domainTransferTypeAdapter.toJson(writer, value_.transferType)
        writer.name("campaignId")
        uUIDAdapter.toJson(writer, value_.campaignId)
        writer.name("campaignDescription")
        stringAdapter.toJson(writer, value_.campaignDescription)
        writer.name("variantId")
        uUIDAdapter.toJson(writer, value_.variantId)
        writer.name("brand")
        uUIDAdapter.toJson(writer, value_.brand)
        writer.name("brandDescription")
        stringAdapter.toJson(writer, value_.brandDescription)
        writer.name("assetsUrl")
        httpUrlAdapter.toJson(writer, value_.assetsUrl)
        writer.name("targetRoute")
        stringAdapter.toJson(writer, value_.targetRoute)
        writer.name("genderReductive")
        nullableListOfStringAdapter.toJson(writer, value_.genderReductive)
        writer.name("location")
        domainLocationAdapter.toJson(writer, value_.location)
        writer.name("birthDate")
        instantAdapter.toJson(writer, value_.birthDate)
        writer.name("assetCacheId")
        uUIDAdapter.toJson(writer, value_.assetCacheId)
        writer.name("hasModal")
        booleanAdapter.toJson(writer, value_.hasModal)
        writer.name("companionAd")
        nullableDomainCompanionAdAdapter.toJson(writer, value_.companionAd)
        writer.name("moreSitesAd")
        nullableDomainMoreSitesAdAdapter.toJson(writer, value_.moreSitesAd)
        writer.name("xColor")
        nullableStringAdapter.toJson(writer, value_.xColor)
        writer.name("downloadLink")
        nullableURIAdapter.toJson(writer, value_.downloadLink)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("selectionMethod")
        nullableStringAdapter.toJson(writer, value_.selectionMethod)
        writer.name("variantDescription")
        nullableStringAdapter.toJson(writer, value_.variantDescription)
        writer.name("campaignType")
        nullableStringAdapter.toJson(writer, value_.campaignType)
        writer.endObject()
    }
}
