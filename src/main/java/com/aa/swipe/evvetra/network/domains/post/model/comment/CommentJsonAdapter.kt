/*
 * Converts Comment to and from JSON in one pass over the object's names. options fixes an index
 * for each of the nine keys, and the when branches in fromJson depend on that order, so adding or
 * moving a key means changing both together. Four adapters are taken from Moshi at construction
 * and shared across fields: one Int adapter serves three Int fields and one nullable String
 * adapter serves four. Values are held in nullable locals, and the Comment is built only after
 * endObject, where required fields are checked.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class CommentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Comment>() {
    /**
     * Order matters because selectName returns the position in this list, so commentId is 0 and
     * commenterThumbUrl is 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "commentId", "content", "likeCount", "hasCurrentUserLikedComment", "sortOrder",
            "createdAt", "e2PUserId", "handle", "commenterThumbUrl",
        )

    /**
     * This adapter serves commentId, likeCount and sortOrder alike; the last argument only labels
     * the lookup in Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "commentId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "content",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "hasCurrentUserLikedComment",
        )

    /**
     * Moshi has no built-in adapter for Date, so the Moshi instance passed in must have one
     * registered, or constructing this adapter fails.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "createdAt",
        )

    public override fun fromJson(reader: JsonReader): Comment {
        var commentId: Int? = null
        var content: String? = null
        var likeCount: Int? = null
        var hasCurrentUserLikedComment: Boolean? = null
        var sortOrder: Int? = null
        var createdAt: Date? = null
        var e2PUserId: String? = null
        var handle: String? = null
        var commenterThumbUrl: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one. This includes a later null
        // for the nullable String fields.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for commentId, likeCount, hasCurrentUserLikedComment, sortOrder or
                // createdAt ends in JsonDataException naming the field and the reader's path.
                0 -> commentId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commentId",
                        "commentId",
                        reader,
                    )
                // content may be null or absent; both leave it null, so the result cannot tell the
                // two cases apart.
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> likeCount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likeCount",
                        "likeCount",
                        reader,
                    )
                3 -> hasCurrentUserLikedComment =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasCurrentUserLikedComment",
                        "hasCurrentUserLikedComment",
                        reader,
                    )
                4 -> sortOrder =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sortOrder",
                        "sortOrder",
                        reader,
                    )
                5 -> createdAt =
                    dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt",
                        "createdAt",
                        reader,
                    )
                6 -> e2PUserId = nullableStringAdapter.fromJson(reader)
                7 -> handle = nullableStringAdapter.fromJson(reader)
                8 -> commenterThumbUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object is consumed. For example,
        // {"commentId":1} fails on likeCount, the first missing field in argument order.
        return Comment(
            commentId = commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
            content = content,
            likeCount = likeCount ?: throw Util.missingProperty("likeCount", "likeCount", reader),
            hasCurrentUserLikedComment = hasCurrentUserLikedComment ?: throw Util.missingProperty("hasCurrentUserLikedComment",
                "hasCurrentUserLikedComment", reader),
            sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            e2PUserId = e2PUserId,
            handle = handle,
            commenterThumbUrl = commenterThumbUrl,
        )
    }

    /**
     * Writes all nine names in declaration order. For a null nullable field, whether its key
     * appears depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commentId")
        intAdapter.toJson(writer, value_.commentId)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("likeCount")
        intAdapter.toJson(writer, value_.likeCount)
        writer.name("hasCurrentUserLikedComment")
        booleanAdapter.toJson(writer, value_.hasCurrentUserLikedComment)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("e2PUserId")
        nullableStringAdapter.toJson(writer, value_.e2PUserId)
        writer.name("handle")
        nullableStringAdapter.toJson(writer, value_.handle)
        writer.name("commenterThumbUrl")
        nullableStringAdapter.toJson(writer, value_.commenterThumbUrl)
        writer.endObject()
    }

    /**
     * 29 is the exact length of the result: 21 prefix characters, 7 for Comment and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Comment").append(')')
    }
}
