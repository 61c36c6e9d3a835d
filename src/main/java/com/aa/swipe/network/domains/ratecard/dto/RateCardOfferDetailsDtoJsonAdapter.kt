/*
 * Converts RateCardOfferDetailsDto to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name list, decodes its value with a per-type delegate
 * adapter, and records in a bitmask which keys appeared. The mask decides whether the plain
 * constructor or the Kotlin defaults constructor builds the result; the defaults constructor is
 * looked up once by reflection and then cached. toJson writes the five properties back under the
 * same names through the same delegates.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ratecard.OfferExpiryType
import java.lang.reflect.Constructor
import java.util.Date

@OptIn(ExperimentalStdlibApi::class)
public class RateCardOfferDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RateCardOfferDetailsDto>()
    {
    /**
     * The order of keys here fixes the indexes that selectName returns, so it must stay aligned
     * with branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerType",
        "banner", "offerTypeName", "endsAt", "startsAt")

    private val nullableRateCardOfferTypeDtoAdapter: JsonAdapter<OfferExpiryType?> =
        moshi.adapter(OfferExpiryType::class.java, emptySet(), "offerType")

    private val nullableBannerDtoAdapter: JsonAdapter<BannerDto?> =
        moshi.adapter(BannerDto::class.java, emptySet(), "banner")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "offerTypeName")

    /**
     * One Date adapter serves both endsAt and startsAt, so both accept whatever date format the
     * supplied Moshi instance registers for Date.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "endsAt")

    /**
     * Holds the cached defaults constructor. It is volatile so a reference set on one thread is
     * seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RateCardOfferDetailsDto>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RateCardOfferDetailsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RateCardOfferDetailsDto {
        var offerType: OfferExpiryType? = null
        var banner: BannerDto? = null
        var offerTypeName: String? = null
        var endsAt: Date? = null
        var startsAt: Date? = null
        // The mask starts with all bits set, and bit n is cleared when the key at options index n
        // is read, even if its value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and clearing its bit again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->{
                    offerType = nullableRateCardOfferTypeDtoAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
                1 ->{
                    banner = nullableBannerDtoAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 ->{
                    offerTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 ->{
                    endsAt = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 ->{
                    startsAt = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // The low five bits are all zero, giving 0xffffffe0, only when all five keys were read.
        // Example: with only banner and endsAt present, bits 1 and 3 are cleared from -1, leaving
        // 0xfffffff5, so the reflective path runs.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RateCardOfferDetailsDto(offerType, banner, offerTypeName, endsAt, startsAt)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RateCardOfferDetailsDto> =
                this.constructorRef ?:
                    RateCardOfferDetailsDto::class.java.getDeclaredConstructor(
                    OfferExpiryType::class.java, BannerDto::class.java, String::class.java,
                        Date::class.java, Date::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Bits still set in mask tell the defaults constructor which parameters take their
            // declared defaults, and the trailing null fills its marker parameter.
            return localConstructor.newInstance(offerType, banner, offerTypeName, endsAt, startsAt,
                mask, null)
        }
    }


    override fun toJson(writer: JsonWriter, value_: RateCardOfferDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even for null properties, and whether a null entry survives in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("offerType")
        nullableRateCardOfferTypeDtoAdapter.toJson(writer, value_.offerType)
        writer.name("banner")
        nullableBannerDtoAdapter.toJson(writer, value_.banner)
        writer.name("offerTypeName")
        nullableStringAdapter.toJson(writer, value_.offerTypeName)
        writer.name("endsAt")
        nullableDateAdapter.toJson(writer, value_.endsAt)
        writer.name("startsAt")
        nullableDateAdapter.toJson(writer, value_.startsAt)
        writer.endObject()
    }
}
