/*
 * Converts a JSON object with latitude and longitude numbers to and from WebLocation. fromJson
 * accepts the two keys in any order and discards unknown keys along with their values. Both keys
 * are required: an explicit null fails at once, while an absent key fails after the object closes.
 * toJson writes latitude, then longitude.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringBuilders

/**
 * JSON adapter for [WebLocation].
 */
class WebLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebLocation>() {
    /**
     * Index 0 is latitude and 1 is longitude. Names must match exactly, so a "lat" key would be
     * skipped as unknown and latitude then reported missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    /**
     * Both coordinates share this Double adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = MoshiAdapters.adapter(moshi, Double::class.java, "latitude", "adapter(...)")

    override fun toString(): String = StringBuilders.build(33, "GeneratedJsonAdapter(WebLocation)")

    override fun fromJson(reader: JsonReader): WebLocation {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Skipping the name and then the value leaves the reader positioned at the
                    // next key or at the object's end.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing checks run only after endObject, so a body like {"latitude":1.5} is read
        // fully before failing on longitude.
        return WebLocation(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    /**
     * A null input throws NullPointerException instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, `value_`: WebLocation?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, `value_`.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, `value_`.longitude)
        writer.endObject()
    }
}
