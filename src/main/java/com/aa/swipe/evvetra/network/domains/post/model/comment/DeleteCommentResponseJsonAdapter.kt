/*
 * Converts DeleteCommentResponse to and from a one-key JSON object. fromJson keeps the last
 * commentId it sees, skips all other keys with their values, and checks for presence only after
 * endObject. toJson writes commentId back with the same Int adapter.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteCommentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteCommentResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("commentId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "commentId",
        )

    public override fun fromJson(reader: JsonReader): DeleteCommentResponse {
        var commentId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails with JsonDataException at once, while a missing key fails
                // only at the check after endObject.
                0 -> commentId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commentId",
                        "commentId",
                        reader,
                    )
            }
        }
        reader.endObject()
        return DeleteCommentResponse(
            commentId = commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
        )
    }

    /**
     * Emits {"commentId":N}. A null response throws, so callers that need to write null must wrap
     * the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: DeleteCommentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commentId")
        intAdapter.toJson(writer, value_.commentId)
        writer.endObject()
    }

    /**
     * 43 is 21 prefix characters, plus 21 for the name, plus 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DeleteCommentResponse").append(')')
    }
}
