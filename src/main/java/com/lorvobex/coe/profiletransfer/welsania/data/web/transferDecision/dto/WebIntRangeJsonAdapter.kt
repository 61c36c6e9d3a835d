/*
 * Converts a JSON object with integer min and max to and from WebIntRange. Both keys are required.
 * fromJson collects them in any order, skips unknown keys, and throws JsonDataException if either
 * is null or absent. toJson always writes both.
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
 * JSON adapter for WebIntRange.
 */
class WebIntRangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebIntRange>() {
    /**
     * selectName returns 0 for min and 1 for max, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    /**
     * One Int adapter serves both bounds.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapters.adapter(moshi, Int::class.java, "min", "adapter(...)")

    override fun toString(): String = StringBuilders.build(33, "GeneratedJsonAdapter(WebIntRange)")

    override fun fromJson(reader: JsonReader): WebIntRange {
        var min: Int? = null
        var max: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"min":1,"min":4,"max":9} yields min
            // 4.
            when (reader.selectName(options)) {
                0 -> min = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("min", "min", reader)
                1 -> max = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Util.missingProperty reports a key that never appeared. An explicit null already failed
        // inside the loop through unexpectedNull.
        return WebIntRange(
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: WebIntRange?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, `value_`.min)
        writer.name("max")
        intAdapter.toJson(writer, `value_`.max)
        writer.endObject()
    }
}
