/*
 * Converts DiscoverPhotoUpdateEntry to and from a JSON object with the keys siteId and value.
 * Reading stores each known key in a nullable local and skips any other key. The entry is built
 * only after both keys have been seen. Writing always emits both keys in a fixed order. The
 * options and the two delegate adapters are created once per instance and then reused.
 */
package com.aa.swipe.network.domains.infrastructure.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoverPhotoUpdateEntryJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverPhotoUpdateEntry>() {
    /**
     * The order of the names sets what selectName returns: 0 means siteId and 1 means value.
     */
    private val options = JsonReader.Options.of("siteId", "value")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "siteId")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "value")

    override fun fromJson(reader: JsonReader): DiscoverPhotoUpdateEntry {
        var siteId: String? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key overwrites the earlier
                // value.
                0 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "siteId", reader)
                1 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown keys are dropped without error, so
                    // {"siteId":"a","extra":1,"value":2} still reads as siteId "a" and value 2.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key fails here with missingProperty, not with unexpectedNull.
        return DiscoverPhotoUpdateEntry(
            siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DiscoverPhotoUpdateEntry?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("siteId")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DiscoverPhotoUpdateEntry").append(')')
    }
}
