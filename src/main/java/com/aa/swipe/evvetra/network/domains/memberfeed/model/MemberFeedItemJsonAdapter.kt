/*
 * Converts MemberFeedItem to and from JSON with Moshi. fromJson reads each key once, finds it in a
 * fixed option table by index and hands its value to a per-type adapter built in the constructor.
 * It then checks that every non-null property was seen before it builds the item. toJson writes
 * all twelve keys in one fixed order. Fields of the same type share one adapter, so intAdapter
 * serves postId, likeCount, commentCount and communityId.
 */
package com.aa.swipe.evvetra.network.domains.memberfeed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.aa.swipe.evvetra.network.domains.post.model.post.PostAuthor
import java.util.Date

class MemberFeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<MemberFeedItem>() {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering or
     * inserting a name means renumbering those cases; the image key is "imageUri", not the
     * property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postId", "createdAt", "content", "likeCount", "commentCount", "hasCurrentUserLikedPost", "imageUri", "author", "rankingScore", "communityId", "communityName", "streamId")

    /**
     * The last argument only names a field for Moshi's error messages; this adapter is reused for
     * all four Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "postId")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, setOf(), "createdAt")

    /**
     * Shared by content, imageUrl, communityName and streamId, and returns null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "hasCurrentUserLikedPost")

    private val postAuthorAdapter: JsonAdapter<PostAuthor> = moshi.adapter(PostAuthor::class.java, setOf(), "author")

    /**
     * The boxed Float type lets a JSON null become a null rankingScore instead of failing as a
     * primitive would.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, setOf(), "rankingScore")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("MemberFeedItem").append(')')
        }

    override fun fromJson(reader: JsonReader): MemberFeedItem {
        // Each local starts null so that "key never seen" can be told apart from a parsed value;
        // the required ones are checked after the loop.
        var postId: Int? = null
        var createdAt: Date? = null
        var content: String? = null
        var likeCount: Int? = null
        var commentCount: Int? = null
        var hasCurrentUserLikedPost: Boolean? = null
        var imageUrl: String? = null
        var author: PostAuthor? = null
        var rankingScore: Float? = null
        var communityId: Int? = null
        var communityName: String? = null
        var streamId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the response
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    postId = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // which is separate from the missingProperty error for an absent key.
                    if (postId == null) {
                        throw Util.unexpectedNull("postId", "postId", reader)
                    }
                }
                1 -> {
                    createdAt = dateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins for
                // every field.
                2 -> content = nullableStringAdapter.fromJson(reader)
                3 -> {
                    likeCount = intAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "likeCount", reader)
                    }
                }
                4 -> {
                    commentCount = intAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw Util.unexpectedNull("commentCount", "commentCount", reader)
                    }
                }
                5 -> {
                    hasCurrentUserLikedPost = booleanAdapter.fromJson(reader)
                    if (hasCurrentUserLikedPost == null) {
                        throw Util.unexpectedNull("hasCurrentUserLikedPost", "hasCurrentUserLikedPost", reader)
                    }
                }
                6 -> imageUrl = nullableStringAdapter.fromJson(reader)
                7 -> {
                    author = postAuthorAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                }
                8 -> rankingScore = nullableFloatAdapter.fromJson(reader)
                9 -> {
                    communityId = intAdapter.fromJson(reader)
                    if (communityId == null) {
                        throw Util.unexpectedNull("communityId", "communityId", reader)
                    }
                }
                10 -> communityName = nullableStringAdapter.fromJson(reader)
                11 -> streamId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Checks run in this order, so for {"postId":1} the error names createdAt, the first
        // missing required key.
        if (postId == null) {
            throw Util.missingProperty("postId", "postId", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }
        if (likeCount == null) {
            throw Util.missingProperty("likeCount", "likeCount", reader)
        }
        if (commentCount == null) {
            throw Util.missingProperty("commentCount", "commentCount", reader)
        }
        if (hasCurrentUserLikedPost == null) {
            throw Util.missingProperty("hasCurrentUserLikedPost", "hasCurrentUserLikedPost", reader)
        }
        if (author == null) {
            throw Util.missingProperty("author", "author", reader)
        }
        if (communityId == null) {
            throw Util.missingProperty("communityId", "communityId", reader)
        }
        // Arguments are positional and must follow the constructor's declaration order.
        return MemberFeedItem(
            postId,
            createdAt,
            content,
            likeCount,
            commentCount,
            hasCurrentUserLikedPost,
            imageUrl,
            author,
            rankingScore,
            communityId,
            communityName,
            streamId
        )
    }

    override fun toJson(writer: JsonWriter, value_: MemberFeedItem?) {
        // A null item is refused rather than written as JSON null; a nullSafe() wrapper is needed
        // for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All keys are always written, in declaration order; null values go to the writer, whose
        // serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("postId")
        intAdapter.toJson(writer, value_.postId)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("likeCount")
        intAdapter.toJson(writer, value_.likeCount)
        writer.name("commentCount")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("hasCurrentUserLikedPost")
        booleanAdapter.toJson(writer, value_.hasCurrentUserLikedPost)
        // Writes imageUrl under "imageUri", mirroring the key that fromJson reads.
        writer.name("imageUri")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("author")
        postAuthorAdapter.toJson(writer, value_.author)
        writer.name("rankingScore")
        // A null rankingScore is handled by the nullable adapter rather than throwing.
        nullableFloatAdapter.toJson(writer, value_.rankingScore)
        writer.name("communityId")
        intAdapter.toJson(writer, value_.communityId)
        writer.name("communityName")
        nullableStringAdapter.toJson(writer, value_.communityName)
        writer.name("streamId")
        nullableStringAdapter.toJson(writer, value_.streamId)
        writer.endObject()
    }
}
