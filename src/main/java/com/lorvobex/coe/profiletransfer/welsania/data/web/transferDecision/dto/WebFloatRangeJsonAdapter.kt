/*
 * Converts a two-number range between JSON {"min":…,"max":…} and WebFloatRange. Both keys are
 * required and must be non-null numbers. Unknown keys are skipped, and the range is built only
 * after the object closes. toJson writes min and then max through the same float adapter.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebFloatRangeJsonAdapter(moshi: Moshi) : JsonAdapter<WebFloatRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")
    /**
     * One adapter serves both min and max.
     */
    private val floatAdapter: JsonAdapter<Float> =
        MoshiAdapters.adapter(moshi, Float::class.java, "min", "adapter(...)")

    /**
     * Example: {"max":0.8,"min":0.2,"unit":"x"} reads max first, skips unit and returns
     * WebFloatRange(min = 0.2, max = 0.8). {"min":0.2} on its own throws missingProperty for max,
     * and {"min":null,…} throws unexpectedNull as soon as min is read.
     */
    override fun fromJson(reader: JsonReader): WebFloatRange {
        var min: Float? = null
        var max: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("min", "min", reader)

                1 -> max = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebFloatRange(
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
        )
    }

    /**
     * Null is refused here as in the other adapters; writing a nullable range needs a nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: WebFloatRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("min")
        floatAdapter.toJson(writer, value_.min)
        writer.name("max")
        floatAdapter.toJson(writer, value_.max)
        writer.endObject()
    }

    override fun toString(): String = StringLookup.build(35, "GeneratedJsonAdapter(WebFloatRange)")
}
