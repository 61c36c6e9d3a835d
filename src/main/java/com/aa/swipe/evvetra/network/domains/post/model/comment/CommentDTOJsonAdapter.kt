/*
 * Converts CommentDTO to and from a JSON object whose single key is text. fromJson walks the
 * object's names, matches each against options, and keeps the last text value it sees. toJson
 * writes that one key back. Both directions use one String adapter, fetched from the Moshi
 * instance at construction.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CommentDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    /**
     * An absent text key and an explicit null both end in JsonDataException. Any other key is
     * skipped along with its value, so extra fields do not break parsing.
     */
    public override fun fromJson(reader: JsonReader): CommentDTO {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader,
                    )
            }
        }
        reader.endObject()
        return CommentDTO(
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CommentDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length of the result: 21 prefix characters, 10 for the name and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CommentDTO").append(')')
    }
}
