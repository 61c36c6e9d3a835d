/*
 * Maps a PremiumFeature to and from a JSON object with keys title, subTitle and featureType using
 * Moshi. fromJson dispatches each key by its index in options to one of two shared adapters and
 * skips unknown keys. All three properties are required and non-null. toJson writes them back in
 * the same order.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class PremiumFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumFeature>() {

    /**
     * The indices 0, 1 and 2 used in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "featureType")

    /**
     * This single adapter reads and writes both title and subTitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "featureType")

    override fun toString(): String {
        // 36 is the exact length: 21 prefix characters, 14 for PremiumFeature and 1 closing
        // parenthesis.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("PremiumFeature").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PremiumFeature {
        var title: String? = null
        var subTitle: String? = null
        var featureType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The unmatched name stays unread after selectName, so both it and its value
                    // are skipped.
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title",
                            reader)
                    }
                }
                1 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    // A JSON null for subTitle is rejected here, even though the key was present.
                    if (subTitle == null) {
                        throw Util.unexpectedNull("subTitle", "subTitle",
                            reader)
                    }
                }
                2 -> {
                    featureType = intAdapter.fromJson(reader)
                    if (featureType == null) {
                        throw Util.unexpectedNull("featureType", "featureType",
                            reader)
                    }
                }
            }
        }
        // A local left null here means its key was absent. With subTitle and featureType both
        // missing, the error names subTitle.
        reader.endObject()
        // Required properties are checked in declaration order while building the result
        return PremiumFeature(
            title ?: throw Util.missingProperty("title", "title", reader),
            subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader),
            featureType ?: throw Util.missingProperty("featureType",
                "featureType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumFeature?) {
        // A null value throws, so the safe calls below always run.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        value_?.let { stringAdapter.toJson(writer, it.title) }
        writer.name("subTitle")
        value_?.let { stringAdapter.toJson(writer, it.subTitle) }
        writer.name("featureType")
        value_?.let { intAdapter.toJson(writer, it.featureType) }
        writer.endObject()
    }
}
