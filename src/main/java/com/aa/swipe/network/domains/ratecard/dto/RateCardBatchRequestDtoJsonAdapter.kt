/*
 * Converts RateCardBatchRequestDto to and from JSON with Moshi, handing each field's value to a
 * per-type adapter obtained once at construction. Reading matches each key against a fixed option
 * list whose positions line up with the when branches and with bits of a mask. That mask then
 * decides whether the plain constructor or the defaults-aware synthetic constructor builds the
 * object. Writing emits all ten keys in the same order, and the only mutable state is the cached
 * synthetic constructor.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ratecard.OfferExpiryType
import ratecard.RateCardTypeDto
import java.lang.reflect.Constructor

class RateCardBatchRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RateCardBatchRequestDto>() {
    /**
     * Key order here fixes the indices that selectName returns: index n maps to branch n and to
     * mask bit 1 shl n, so adding or reordering a key means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sourceEvent", "isoCurrencyCode", "countryCode", "currencySymbol", "areaId", "promoId", "offerTypes", "rateCardTypes", "maxResults", "webCheckoutEnabled"
    )

    /**
     * One nullable String adapter is shared by all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sourceEvent")
    /**
     * The boxed Integer type lets null pass through; this adapter serves both areaId and
     * maxResults.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "areaId")
    private val nullableListOfRateCardOfferTypeDtoAdapter: JsonAdapter<List<OfferExpiryType>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OfferExpiryType::class.java), emptySet(), "offerTypes"
    )
    /**
     * JSON object keys are always strings, so with an Int key type each name such as "3" has to be
     * read as a number.
     */
    private val nullableMapOfIntRateCardTypeDtoAdapter: JsonAdapter<Map<Int, RateCardTypeDto>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, RateCardTypeDto::class.java), emptySet(), "rateCardTypes"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWebCheckoutEnabled")

    @Volatile
    private var constructorRef: Constructor<RateCardBatchRequestDto>? = null

    override fun fromJson(reader: JsonReader): RateCardBatchRequestDto {
        reader.beginObject()
        // All bits start set and each key read clears its bit, so a bit still set at the end means
        // that argument was absent and takes its default.
        var mask = -1
        var sourceEvent: String? = null
        var isoCurrencyCode: String? = null
        var countryCode: String? = null
        var currencySymbol: String? = null
        var areaId: Int? = null
        var promoId: String? = null
        var offerTypes: List<OfferExpiryType>? = null
        var rateCardTypes: Map<Int, RateCardTypeDto>? = null
        var maxResults: Int? = null
        var isWebCheckoutEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sourceEvent = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, and a repeated key overwrites the
                    // earlier value.
                    mask = mask and 1.inv()
                }

                1 -> {
                    isoCurrencyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    areaId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    promoId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    offerTypes = nullableListOfRateCardOfferTypeDtoAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    rateCardTypes = nullableMapOfIntRateCardTypeDtoAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    maxResults = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    isWebCheckoutEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, meaning every one of the ten keys
        // appeared.
        if (mask == 0xfffffc00.toInt()) {
            // Every parameter was read; call the constructor directly
            return RateCardBatchRequestDto(
                sourceEvent = sourceEvent,
                isoCurrencyCode = isoCurrencyCode,
                countryCode = countryCode,
                currencySymbol = currencySymbol,
                areaId = areaId,
                promoId = promoId,
                offerTypes = offerTypes,
                rateCardTypes = rateCardTypes,
                maxResults = maxResults,
                isWebCheckoutEnabled = isWebCheckoutEnabled
            )
        }

        // Reflection fallback for default parameters
        val localConstructor: Constructor<RateCardBatchRequestDto> = constructorRef ?: RateCardBatchRequestDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            List::class.java,
            Map::class.java,
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: JSON with only areaId and maxResults leaves mask = -1 and not 0x110, that is
        // 0xfffffeef; the eight low bits still set tell the synthetic constructor to apply
        // defaults for the other parameters, and the trailing null fills the marker slot.
        val result = localConstructor.newInstance(
            sourceEvent,
            isoCurrencyCode,
            countryCode,
            currencySymbol,
            areaId,
            promoId,
            offerTypes,
            rateCardTypes,
            maxResults,
            isWebCheckoutEnabled,
            mask,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: RateCardBatchRequestDto?) {
        // The adapter itself rejects a null top-level value, so callers that need null must wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten keys are written in option order; a null field goes out as JSON null or is
        // dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sourceEvent")
        nullableStringAdapter.toJson(writer, value.sourceEvent)

        writer.name("isoCurrencyCode")
        nullableStringAdapter.toJson(writer, value.isoCurrencyCode)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)

        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value.currencySymbol)

        writer.name("areaId")
        nullableIntAdapter.toJson(writer, value.areaId)

        writer.name("promoId")
        nullableStringAdapter.toJson(writer, value.promoId)

        writer.name("offerTypes")
        nullableListOfRateCardOfferTypeDtoAdapter.toJson(writer, value.offerTypes)

        writer.name("rateCardTypes")
        nullableMapOfIntRateCardTypeDtoAdapter.toJson(writer, value.rateCardTypes)

        writer.name("maxResults")
        nullableIntAdapter.toJson(writer, value.maxResults)

        // This key differs from the property name isWebCheckoutEnabled and must match options
        // index 9 so that values survive a round trip.
        writer.name("webCheckoutEnabled")
        nullableBooleanAdapter.toJson(writer, value.isWebCheckoutEnabled)

        writer.endObject()
    }

    /**
     * The 45 passed to buildString only sets the builder's initial capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RateCardBatchRequestDto").append(')')
    }
}
