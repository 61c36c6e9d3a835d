/*
 * Converts CreatePostResponse to and from a JSON object in which postId is required and publicUrl
 * is optional. Keys are matched by index against options, and unknown keys are skipped. The Int
 * and String adapters come from the Moshi instance given at construction.
 */
package com.aa.swipe.evvetra.network.domains.post.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePostResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePostResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("postId", "publicUrl")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "postId")

    /**
     * Typed as nullable, so a JSON null for publicUrl is passed through instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "publicUrl")

    override fun fromJson(reader: JsonReader): CreatePostResponse {
        var postId: Int? = null
        var publicUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    postId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("postId", "postId", reader)

                // There is no null check here, so an explicit null and an absent key both leave
                // publicUrl null.
                1 -> publicUrl = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only postId is enforced, and publicUrl is passed on as read.
        return CreatePostResponse(
            postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
            publicUrl = publicUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreatePostResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postId")
        intAdapter.toJson(writer, value.postId)
        writer.name("publicUrl")
        // A null URL is written as a JSON null value, and whether the key then appears depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.publicUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CreatePostResponse").append(')')
    }
}
