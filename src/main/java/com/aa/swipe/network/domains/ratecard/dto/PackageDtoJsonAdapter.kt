/*
 * Converts PackageDto objects to and from JSON objects with Moshi, passing each property to an
 * adapter for its type obtained from the Moshi instance given to the constructor. Reading walks
 * the object's keys once, matches them against a fixed name table, and records in a bit mask which
 * of the 21 properties were seen. When every property was present, the primary constructor is
 * called directly. Otherwise a reflective defaults constructor is looked up once, cached, and
 * given the mask so the missing properties take their declared defaults. Writing emits every
 * property under the same JSON names in the same order, so fromJson can read the output back.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard.TermType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PackageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PackageDto>() {
    /**
     * selectName returns a key's position in this list, and that position picks both the when
     * branch in fromJson and the mask bit 1 shl position. Several JSON names differ from the
     * property names: packageCtas is cta, legal is rateCardLegal, packageDisplayTemplate is
     * template and features is premiumFeatures. Reordering entries without renumbering the
     * branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayOrder", "vendorProductId",
        "description", "isDefault", "packageCtas", "legal", "price", "pricePerUnit", "perUnitDescription",
        "unitPriceGroup", "termType", "packageDisplayTemplate", "count", "highlightDescription",
        "bestValueMessage", "offerDetails", "upgradeDetails", "features", "basePlanId",
        "subscriptionGroup", "subscriptionGroupId")

    /**
     * Each delegate adapter is created once per PackageDtoJsonAdapter and shared by every property
     * of its type, so this one also reads count and the String adapter serves ten properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "displayOrder")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "vendorProductId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDefault")

    /**
     * Built from the parameterized type List<CtaDto>, so Moshi supplies a list adapter whose
     * elements are read with CtaDto's adapter.
     */
    private val nullableListOfCtaDtoAdapter: JsonAdapter<List<CtaDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CtaDto::class.java), emptySet(), "cta")

    private val nullableLegalDtoAdapter: JsonAdapter<LegalDto?> = moshi.adapter(LegalDto::class.java,
        emptySet(), "rateCardLegal")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "price")

    private val nullableTermTypeDtoAdapter: JsonAdapter<TermType?> = moshi.adapter(TermType::class.java,
        emptySet(), "termType")

    private val nullableRateCardPackageOfferDetailsDtoAdapter: JsonAdapter<RateCardPackageOfferDetailsDto?> = moshi.adapter(RateCardPackageOfferDetailsDto::class.java, emptySet(), "offerDetails")

    private val nullableUpgradeDetailsDtoAdapter: JsonAdapter<UpgradeDetailsDto?> = moshi.adapter(UpgradeDetailsDto::class.java, emptySet(), "upgradeDetails")

    private val nullableListOfPremiumFeatureDtoAdapter: JsonAdapter<List<PremiumFeatureDto>?>  =
        moshi.adapter(Types.newParameterizedType(List::class.java, PremiumFeatureDto::class.java), emptySet(),
            "premiumFeatures")

    @Volatile
    private var constructorRef: Constructor<PackageDto>? = null

    override fun fromJson(reader: JsonReader): PackageDto {
        // Starts with every bit set, and each recognised key clears bit 1 shl index, so any low-21
        // bit still set after the loop marks a key that never appeared. A key present with a JSON
        // null still clears its bit, so that property becomes null rather than its default. A
        // repeated key overwrites the earlier value.
        var localMask = -1

        var displayOrder: Int? = null
        var vendorProductId: String? = null
        var description: String? = null
        var isDefault: Boolean? = null
        var cta: List<CtaDto>? = null
        var rateCardLegal: LegalDto? = null
        var price: Float? = null
        var pricePerUnit: Float? = null
        var perUnitDescription: String? = null
        var unitPriceGroup: String? = null
        var termType: TermType? = null
        var packageDisplayTemplate: String? = null
        var count: Int? = null
        var highlightDescription: String? = null
        var bestValueMessage: String? = null
        var offerDetails: RateCardPackageOfferDetailsDto? = null
        var upgradeDetails: UpgradeDetailsDto? = null
        var premiumFeatures: List<PremiumFeatureDto>? = null
        var basePlanId: String? = null
        var subscriptionGroup: String? = null
        var subscriptionGroupId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When the key matches an entry in options, selectName consumes it and returns its
            // index; on -1 the key is left unread, which is why that branch calls skipName before
            // skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // an unknown key is dropped together with its contents.
                    reader.skipValue()
                }
                0 -> {
                    displayOrder = nullableIntAdapter.fromJson(reader)
                    // Bit 0 pairs with options index 0 and with the first constructor parameter,
                    // and clearing it marks displayOrder as supplied even when the value read was
                    // null.
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    vendorProductId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }
                3 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }
                4 -> {
                    // The JSON key packageCtas is stored in cta, the name the PackageDto
                    // constructor uses.
                    cta = nullableListOfCtaDtoAdapter.fromJson(reader)
                    localMask = localMask and 16.inv()
                }
                5 -> {
                    rateCardLegal = nullableLegalDtoAdapter.fromJson(reader)
                    localMask = localMask and 32.inv()
                }
                6 -> {
                    price = nullableFloatAdapter.fromJson(reader)
                    localMask = localMask and 64.inv()
                }
                7 -> {
                    pricePerUnit = nullableFloatAdapter.fromJson(reader)
                    localMask = localMask and 128.inv()
                }
                8 -> {
                    perUnitDescription = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 256.inv()
                }
                9 -> {
                    unitPriceGroup = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 512.inv()
                }
                10 -> {
                    termType = nullableTermTypeDtoAdapter.fromJson(reader)
                    localMask = localMask and 1024.inv()
                }
                11 -> {
                    packageDisplayTemplate = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2048.inv()
                }
                12 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 4096.inv()
                }
                13 -> {
                    highlightDescription = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 8192.inv()
                }
                14 -> {
                    bestValueMessage = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 16384.inv()
                }
                15 -> {
                    offerDetails = nullableRateCardPackageOfferDetailsDtoAdapter.fromJson(reader)
                    localMask = localMask and 32768.inv()
                }
                16 -> {
                    upgradeDetails = nullableUpgradeDetailsDtoAdapter.fromJson(reader)
                    localMask = localMask and 65536.inv()
                }
                17 -> {
                    // Read from the JSON key features into premiumFeatures; 131072 is 1 shl 17.
                    premiumFeatures = nullableListOfPremiumFeatureDtoAdapter.fromJson(reader)
                    localMask = localMask and 131072.inv()
                }
                18 -> {
                    basePlanId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 262144.inv()
                }
                19 -> {
                    subscriptionGroup = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 524288.inv()
                }
                20 -> {
                    subscriptionGroupId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 1048576.inv()
                }
            }
        }
        // Closes the object so that the caller's reader is positioned after it.
        reader.endObject()

        // -2097152 is -1 with its low 21 bits cleared (2^21 = 2097152), which happens only when
        // all 21 keys were read, so no defaults are needed and the constructor runs without
        // reflection.
        if (localMask == -2097152) {
            @Suppress("UNCHECKED_CAST")
            return PackageDto(
                displayOrder = displayOrder,
                vendorProductId = vendorProductId,
                description = description,
                isDefault = isDefault,
                cta = cta,
                rateCardLegal = rateCardLegal,
                price = price,
                pricePerUnit = pricePerUnit,
                perUnitDescription = perUnitDescription,
                unitPriceGroup = unitPriceGroup,
                termType = termType,
                template = packageDisplayTemplate,
                count = count,
                highlightDescription = highlightDescription,
                bestValueMessage = bestValueMessage,
                offerDetails = offerDetails,
                upgradeDetails = upgradeDetails,
                premiumFeatures = premiumFeatures,
                basePlanId = basePlanId,
                subscriptionGroup = subscriptionGroup,
                subscriptionGroupId = subscriptionGroupId,
            )
        }

        // Some fields were absent: use the synthetic constructor that fills in the defaults for the masked ones
        val localConstructor: Constructor<PackageDto> = this.constructorRef
            ?: PackageDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                LegalDto::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                TermType::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                RateCardPackageOfferDetailsDto::class.java,
                UpgradeDetailsDto::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The parameter types listed in getDeclaredConstructor above must follow the options
        // order, ending with the Int mask and DefaultConstructorMarker, which is passed as null.
        // For each set bit, the Kotlin defaults constructor ignores the passed value and uses the
        // declared default. Example: JSON holding only price and count clears bits 6 and 12,
        // giving mask -1 - 64 - 4096 = -4161, so those two come from JSON and the other 19 use
        // their defaults.
        @Suppress("ReturnCount")
        return localConstructor.newInstance(
            displayOrder,
            vendorProductId,
            description,
            isDefault,
            cta,
            rateCardLegal,
            price,
            pricePerUnit,
            perUnitDescription,
            unitPriceGroup,
            termType,
            packageDisplayTemplate,
            count,
            highlightDescription,
            bestValueMessage,
            offerDetails,
            upgradeDetails,
            premiumFeatures,
            basePlanId,
            subscriptionGroup,
            subscriptionGroupId,
            localMask,
            null,
        )
    }

    /**
     * Writes one JSON object with all 21 keys in table order. Null properties go to their
     * delegates as null, and whether they appear as a JSON null or are dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PackageDto?) {
        if (value_ == null) {
            // The adapter accepts no null object; a caller that must write null uses the nullSafe
            // wrapper, which writes null without reaching this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)

        writer.name("vendorProductId")
        nullableStringAdapter.toJson(writer, value_.vendorProductId)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)

        // cta goes out under packageCtas, the key fromJson maps back to cta, so a written package
        // reads back with the same values.
        writer.name("packageCtas")
        nullableListOfCtaDtoAdapter.toJson(writer, value_.cta)

        writer.name("legal")
        nullableLegalDtoAdapter.toJson(writer, value_.rateCardLegal)

        writer.name("price")
        nullableFloatAdapter.toJson(writer, value_.price)

        writer.name("pricePerUnit")
        nullableFloatAdapter.toJson(writer, value_.pricePerUnit)

        writer.name("perUnitDescription")
        nullableStringAdapter.toJson(writer, value_.perUnitDescription)

        writer.name("unitPriceGroup")
        nullableStringAdapter.toJson(writer, value_.unitPriceGroup)

        writer.name("termType")
        nullableTermTypeDtoAdapter.toJson(writer, value_.termType)

        // template is written as packageDisplayTemplate, matching options index 11.
        writer.name("packageDisplayTemplate")
        nullableStringAdapter.toJson(writer, value_.template)

        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)

        writer.name("highlightDescription")
        nullableStringAdapter.toJson(writer, value_.highlightDescription)

        writer.name("bestValueMessage")
        nullableStringAdapter.toJson(writer, value_.bestValueMessage)

        writer.name("offerDetails")
        nullableRateCardPackageOfferDetailsDtoAdapter.toJson(writer, value_.offerDetails)

        writer.name("upgradeDetails")
        nullableUpgradeDetailsDtoAdapter.toJson(writer, value_.upgradeDetails)

        // premiumFeatures is written under features, matching options index 17.
        writer.name("features")
        nullableListOfPremiumFeatureDtoAdapter.toJson(writer, value_.premiumFeatures)

        writer.name("basePlanId")
        nullableStringAdapter.toJson(writer, value_.basePlanId)

        writer.name("subscriptionGroup")
        nullableStringAdapter.toJson(writer, value_.subscriptionGroup)

        writer.name("subscriptionGroupId")
        nullableStringAdapter.toJson(writer, value_.subscriptionGroupId)

        writer.endObject()
    }

    /**
     * Capacity 32 is the exact result length: 21 characters for GeneratedJsonAdapter(, 10 for
     * PackageDto and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("PackageDto")
            .append(')')
            .toString()
    }
}
