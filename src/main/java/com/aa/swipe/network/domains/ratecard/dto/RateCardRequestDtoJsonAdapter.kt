/*
 * Converts RateCardRequestDto to and from a JSON object with Moshi, reading eight named keys and
 * writing all eight back in a fixed order. fromJson hands each value to a child adapter built once
 * in the constructor and records which keys appeared in a bitmask. It then calls either the plain
 * constructor or a reflective defaults constructor, which is found on first need and cached in
 * constructorRef.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard.OfferExpiryType
import ratecard2.RateCardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RateCardRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RateCardRequestDto>() {
    /**
     * Key order fixes the index selectName returns, and both the when branches and the mask bits
     * depend on it: index n clears bit n, so "areaId" at index 6 clears 0x40.
     */
    private val options = JsonReader.Options.of(
        "rateCardType",
        "isoCurrencyCode",
        "sourceEvent",
        "sourceOrigin",
        "countryCode",
        "currencySymbol",
        "areaId",
        "offerTypes",
    )

    private val rateCardTypeAdapter = moshi.adapter<RateCardType>(RateCardType::class.java, emptySet(), "rateCardType")
    /**
     * One String adapter reads and writes all five string properties, and the last argument only
     * names a property.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "isoCurrencyCode")
    /**
     * The boxed Integer type makes the adapter yield Int? and matches the Integer parameter the
     * defaults constructor is looked up with.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "areaId")
    private val offerTypesAdapter = moshi.adapter<List<OfferExpiryType>>(
        Types.newParameterizedType(List::class.java, OfferExpiryType::class.java),
        emptySet(),
        "offerTypes",
    )

    override fun fromJson(reader: JsonReader): RateCardRequestDto {
        // Set bits mark properties absent from the JSON, for which the constructor's defaults apply.
        var mask = -1
        var rateCardType: RateCardType? = null
        var isoCurrencyCode: String? = null
        var sourceEvent: String? = null
        var sourceOrigin: String? = null
        var countryCode: String? = null
        var currencySymbol: String? = null
        var areaId: Int? = null
        var offerTypes: List<OfferExpiryType>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each matched key overwrites its local and clears its bit, so a duplicate key keeps
            // the last value and leaves the mask unchanged.
            when (reader.selectName(options)) {
                0 -> {
                    rateCardType = rateCardTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isoCurrencyCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    sourceEvent = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    sourceOrigin = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    currencySymbol = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    areaId = intAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    offerTypes = offerTypesAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                -1 -> {
                    // An unknown key gives -1 without being consumed, so both the name and its
                    // value are skipped to move the reader to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All eight low bits are cleared only when every key was present, for example -1 with 0xff
        // cleared gives 0xffffff00, so no defaults are needed and the primary constructor runs
        // directly.
        return if (mask == 0xffffff00.toInt()) {
            RateCardRequestDto(
                rateCardType = rateCardType,
                isoCurrencyCode = isoCurrencyCode,
                sourceEvent = sourceEvent,
                sourceOrigin = sourceOrigin,
                countryCode = countryCode,
                currencySymbol = currencySymbol,
                areaId = areaId,
                offerTypes = offerTypes,
            )
        } else {
            // The parameters are the eight property types, then the int mask and the marker. With
            // only rateCardType and areaId present the mask is 0xffffffbe, which leaves the other
            // six bits set so those properties take their defaults.
            val constructor: Constructor<RateCardRequestDto> = this.constructorRef
                ?: RateCardRequestDto::class.java.getDeclaredConstructor(
                    RateCardType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            constructor.newInstance(rateCardType, isoCurrencyCode, sourceEvent, sourceOrigin, countryCode, currencySymbol, areaId, offerTypes, mask, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<RateCardRequestDto>? = null

    override fun toJson(writer: JsonWriter, value: RateCardRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in the same order as options, whatever its value, through the same
        // child adapter used for reading.
        writer.beginObject()
        writer.name("rateCardType")
        rateCardTypeAdapter.toJson(writer, value.rateCardType)
        writer.name("isoCurrencyCode")
        stringAdapter.toJson(writer, value.isoCurrencyCode)
        writer.name("sourceEvent")
        stringAdapter.toJson(writer, value.sourceEvent)
        writer.name("sourceOrigin")
        stringAdapter.toJson(writer, value.sourceOrigin)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("currencySymbol")
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("areaId")
        intAdapter.toJson(writer, value.areaId)
        writer.name("offerTypes")
        offerTypesAdapter.toJson(writer, value.offerTypes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RateCardRequestDto)"
}
