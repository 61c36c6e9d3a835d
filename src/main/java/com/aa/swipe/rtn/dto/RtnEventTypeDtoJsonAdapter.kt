/*
 * Converts RtnEventTypeDto to and from JSON, mapping "eventType" to type and "data" to data
 * through Moshi adapters built once per instance. fromJson reads fields in any order, skips
 * unknown names, and rejects an eventType that is null or absent. A bit mask records whether data
 * appeared: if it did, the primary constructor is called; if not, the cached synthetic constructor
 * applies data's default.
 */
package com.aa.swipe.rtn.dto

import rtn.event.BadgeType
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class RtnEventTypeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RtnEventTypeDto>() {
    /**
     * The order of names fixes what selectName returns: 0 for eventType, 1 for data.
     */
    private val options =
        JsonReader.Options.of(
            "eventType",
            "data",
        )
    private val rtnTypeAdapter: JsonAdapter<BadgeType> =
        moshi.adapter(
            BadgeType::class.java,
            emptySet(),
            "type",
        )
    private val nullableRtnEventDtoAdapter: JsonAdapter<RtnEventDto?> =
        moshi.adapter(
            RtnEventDto::class.java,
            emptySet(),
            "data",
        )

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RtnEventTypeDto>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("RtnEventTypeDto")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RtnEventTypeDto {
        // A set bit marks a parameter that still needs its default; bit 1 (value 2) is data.
        // Clearing it from -1 gives -3.
        var mask0 = -1

        var type: BadgeType? = null
        var data: RtnEventDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = rtnTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "eventType", reader)
                    }
                }
                1 -> {
                    data = nullableRtnEventDtoAdapter.fromJson(reader)
                    // Example: -1 and -3 = -3, so data counts as supplied even when the JSON value
                    // was null.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            return RtnEventTypeDto(
                type = type ?: throw Util.missingProperty("type", "eventType", reader),
                data = data,
            )
        }
        // Here data was absent, so the synthetic constructor receives the mask and a marker and
        // fills in data's default itself.
        val localConstructor: Constructor<RtnEventTypeDto> =
            this.constructorRef
                ?: RtnEventTypeDto::class.java.getDeclaredConstructor(
                    BadgeType::class.java,
                    RtnEventDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "eventType", reader),
            data,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RtnEventTypeDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eventType")
        rtnTypeAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableRtnEventDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
