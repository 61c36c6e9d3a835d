/*
 * Converts between a JSON object and PostCommentResponse in both directions with Moshi. Three
 * child adapters, for Int, nullable String and Date, are created once and shared by properties of
 * the same type. fromJson reads the keys in any order into nullable locals, skips unknown keys,
 * and checks required values both as they are read and after the object ends. It then calls the
 * primary constructor directly. toJson writes the six properties under the same keys.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("RedundantVisibilityModifier", "DEPRECATION", "ImplicitNullableNothingType")
public class PostCommentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCommentResponse>() {
    /**
     * selectName returns these positions (0 to 5), which the when branches in fromJson depend on;
     * changing the order means changing those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commentId", "content", "createdAt",
            "e2PUserId", "postId", "postCreatedAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "commentId")

    /**
     * Shared by content and e2PUserId, the two properties allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Shared by createdAt and postCreatedAt; the date format depends on whichever Date adapter the
     * given Moshi instance provides.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "createdAt")

    public override fun toString(): String = "GeneratedJsonAdapter(PostCommentResponse)"

    /**
     * A required key with JSON null fails at once through unexpectedNull; a required key that
     * never appears fails after endObject through missingProperty.
     */
    public override fun fromJson(reader: JsonReader): PostCommentResponse {
        var commentId: Int? = null
        var content: String? = null
        var createdAt: Date? = null
        var e2PUserId: String? = null
        var postId: Int? = null
        var postCreatedAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> commentId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
                        "commentId", reader)
                // An explicit null and an absent key both give a null content; the same holds for
                // e2PUserId.
                1 -> content = this.nullableStringAdapter.fromJson(reader)
                2 -> createdAt = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                3 -> e2PUserId = this.nullableStringAdapter.fromJson(reader)
                4 -> postId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
                        "postId", reader)
                5 -> postCreatedAt = this.dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postCreatedAt", "postCreatedAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No parameter here has a default, so no mask or reflective constructor is needed.
        return PostCommentResponse(
            commentId = commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
            content = content,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            e2PUserId = e2PUserId,
            postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
            postCreatedAt = postCreatedAt
                ?: throw Util.missingProperty("postCreatedAt", "postCreatedAt", reader)
        )
    }

    /**
     * Nullable strings are passed to their adapter unchanged, and each required value is written
     * through the adapter for its type.
     */
    public override fun toJson(writer: JsonWriter, value_: PostCommentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commentId")
        this.intAdapter.toJson(writer, value_.commentId)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        writer.name("createdAt")
        this.dateAdapter.toJson(writer, value_.createdAt)
        writer.name("e2PUserId")
        this.nullableStringAdapter.toJson(writer, value_.e2PUserId)
        writer.name("postId")
        this.intAdapter.toJson(writer, value_.postId)
        writer.name("postCreatedAt")
        this.dateAdapter.toJson(writer, value_.postCreatedAt)
        writer.endObject()
    }
}
