/*
 * Converts InterstitialsRequestDto to and from JSON with Moshi. fromJson matches each key by
 * position in options, reads its value through one of three nullable delegate adapters, and clears
 * a bit in a mask for every key seen. It then builds the object with the primary constructor when
 * all keys appeared, or otherwise with a cached reflective constructor that fills in the declared
 * defaults. toJson writes the eight keys in a fixed order. The order of options, the mask bits and
 * the constructor arguments must stay in step with each other.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InterstitialsRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InterstitialsRequestDto>() {
    /**
     * selectName returns the index into this list, so the when branches in fromJson rely on this
     * exact order; the entries are JSON key names, not Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "catalogSource",
        "catalogType",
        "webCheckoutEnabled",
        "isoCurrencyCode",
        "countryCode",
        "currencySymbol",
        "areaId",
        "darkModeEnabled"
    )

    /**
     * Shared by catalogSource, catalogType and areaId; the boxed Integer type is what lets a JSON
     * null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "catalogSource"
        )

    /**
     * Shared by webCheckoutEnabled and darkModeEnabled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isWebCheckoutEnabled"
        )

    /**
     * Shared by isoCurrencyCode, countryCode and currencySymbol.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "isoCurrencyCode"
        )

    @Volatile
    private var constructorRef: Constructor<InterstitialsRequestDto>? = null

    /**
     * Unknown keys are skipped, and a key that repeats in the input keeps its last value because
     * each branch overwrites the local.
     */
    override fun fromJson(reader: JsonReader): InterstitialsRequestDto {
        // Each bit cleared marks a parameter that was read from the JSON
        var mask0 = -1
        var catalogSource: Int? = null
        var catalogType: Int? = null
        var isWebCheckoutEnabled: Boolean? = null
        var isoCurrencyCode: String? = null
        var countryCode: String? = null
        var currencySymbol: String? = null
        var areaId: Int? = null
        var darkModeEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    catalogSource = nullableIntAdapter.fromJson(reader)
                    // A key sent as JSON null still clears its bit, so an explicit null is passed
                    // through as given rather than replaced by the default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    catalogType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    isWebCheckoutEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    isoCurrencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    areaId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    darkModeEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // On -1 the name has not been consumed yet, so skipName and then skipValue
                    // drop the whole unknown entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low eight bits are all clear only when every key was seen, which gives 0xFFFFFF00,
        // equal to 0xff.inv(); if only areaId (bit 0x40) is missing, mask0 is 0xFFFFFF40 and the
        // constructor path below runs.
        if (mask0 == 0xff.inv()) {
            // Every parameter was read, so the primary constructor can be called directly
            return InterstitialsRequestDto(
                catalogSource = catalogSource,
                catalogType = catalogType,
                isWebCheckoutEnabled = isWebCheckoutEnabled,
                isoCurrencyCode = isoCurrencyCode,
                countryCode = countryCode,
                currencySymbol = currencySymbol,
                areaId = areaId,
                darkModeEnabled = darkModeEnabled,
            )
        }
        // Missing parameters take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<InterstitialsRequestDto> =
            this.constructorRef ?: InterstitialsRequestDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then mask0, whose set bits tell the
        // constructor which parameters take their defaults, then null for the marker slot.
        return localConstructor.newInstance(
            catalogSource,
            catalogType,
            isWebCheckoutEnabled,
            isoCurrencyCode,
            countryCode,
            currencySymbol,
            areaId,
            darkModeEnabled,
            mask0,
            null
        )
    }

    /**
     * Keys are written in a fixed order; whether null-valued keys appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: InterstitialsRequestDto?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("catalogSource")
        nullableIntAdapter.toJson(writer, value.catalogSource)

        writer.name("catalogType")
        nullableIntAdapter.toJson(writer, value.catalogType)

        writer.name("webCheckoutEnabled")
        nullableBooleanAdapter.toJson(writer, value.isWebCheckoutEnabled)

        writer.name("isoCurrencyCode")
        nullableStringAdapter.toJson(writer, value.isoCurrencyCode)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)

        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value.currencySymbol)

        writer.name("areaId")
        nullableIntAdapter.toJson(writer, value.areaId)

        writer.name("darkModeEnabled")
        nullableBooleanAdapter.toJson(writer, value.darkModeEnabled)

        writer.endObject()
    }

    /**
     * The builder is presized to 45, which is exactly 21 + 23 + 1 characters for the three
     * appended pieces.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InterstitialsRequestDto").append(')')
    }
}
