/*
 * Reads and writes a Post as one JSON object with ten named keys. Each per-type adapter is
 * obtained from the Moshi instance once, at construction. fromJson walks the object key by key and
 * holds each value in a local nullable slot. It then checks that every non-nullable property was
 * seen before it builds the Post. toJson writes all ten keys in a fixed order. The options list
 * and the when branches share one index order, so a key added or moved in one must be matched in
 * the other.
 */
package com.aa.swipe.evvetra.network.domains.post.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class PostJsonAdapter(moshi: Moshi) : JsonAdapter<Post>() {

    /**
     * selectName returns the index in this list, from 0 for "communityId" up to 9 for "author",
     * and it matches on the exact key text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "communityId",
        "communityName",
        "postId",
        "createdAt",
        "content",
        "likeCount",
        "commentCount",
        "hasCurrentUserLikedPost",
        "imageUrl",
        "author"
    )

    /**
     * One instance serves all four Int properties; the "communityId" argument only names the field
     * in a lookup error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "communityId")

    /**
     * Shared by communityName, content and imageUrl, the only properties that fromJson lets stay
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "communityName"
        )

    /**
     * Date parsing and formatting are left to whatever Date adapter the given Moshi instance
     * resolves.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "createdAt")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "hasCurrentUserLikedPost"
        )

    private val postAuthorAdapter: JsonAdapter<PostAuthor> =
        moshi.adapter(PostAuthor::class.java, emptySet(), "author")

    /**
     * Expects the reader to be at the start of an object and consumes exactly that object. A key
     * seen twice keeps its last value. A required key that is null or absent makes it throw, so it
     * never returns a partly filled Post.
     */
    override fun fromJson(reader: JsonReader): Post {
        reader.beginObject()

        var communityId: Int? = null
        var communityName: String? = null
        var postId: Int? = null
        var createdAt: Date? = null
        var content: String? = null
        var likeCount: Int? = null
        var commentCount: Int? = null
        var hasCurrentUserLikedPost: Boolean? = null
        var imageUrl: String? = null
        var author: PostAuthor? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options returns -1 without being consumed, so its name and then
                    // its value must both be skipped to stay aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    communityId = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here, naming the key,
                    // rather than waiting for the missing-key checks after endObject.
                    if (communityId == null) {
                        throw Util.unexpectedNull(
                            "communityId",
                            "communityId",
                            reader
                        )
                    }
                }

                1 -> {
                    // A JSON null and an absent key both leave communityName null.
                    communityName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    postId = intAdapter.fromJson(reader)
                    if (postId == null) {
                        throw Util.unexpectedNull("postId", "postId", reader)
                    }
                }

                3 -> {
                    createdAt = dateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }

                4 -> {
                    content = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    likeCount = intAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "likeCount", reader)
                    }
                }

                6 -> {
                    commentCount = intAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw Util.unexpectedNull("commentCount", "commentCount", reader)
                    }
                }

                7 -> {
                    hasCurrentUserLikedPost = booleanAdapter.fromJson(reader)
                    if (hasCurrentUserLikedPost == null) {
                        throw Util.unexpectedNull(
                            "hasCurrentUserLikedPost",
                            "hasCurrentUserLikedPost",
                            reader
                        )
                    }
                }

                8 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    author = postAuthorAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                }
            }
        }
        reader.endObject()

        // These checks catch required keys that never appeared and run in this order; for example
        // {"postId":1} fails on communityId before postId is tested.
        if (communityId == null) {
            throw Util.missingProperty("communityId", "communityId", reader)
        }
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
            throw Util.missingProperty(
                "hasCurrentUserLikedPost",
                "hasCurrentUserLikedPost",
                reader
            )
        }
        if (author == null) {
            throw Util.missingProperty("author", "author", reader)
        }
        // communityName, content and imageUrl are passed without a check because Post accepts null
        // for them.
        return Post(
            communityId = communityId,
            communityName = communityName,
            postId = postId,
            createdAt = createdAt,
            content = content,
            likeCount = likeCount,
            commentCount = commentCount,
            hasCurrentUserLikedPost = hasCurrentUserLikedPost,
            imageUrl = imageUrl,
            author = author
        )
    }

    /**
     * A null Post throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Post?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. A null communityName, content or imageUrl goes to the
        // writer as a null value, and whether that key appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("communityId")
        intAdapter.toJson(writer, value_.communityId)
        writer.name("communityName")
        nullableStringAdapter.toJson(writer, value_.communityName)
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
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("author")
        postAuthorAdapter.toJson(writer, value_.author)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 26 equals the result length: 21 characters of "GeneratedJsonAdapter(", 4 of
        // "Post" and 1 for ')'.
        val sb =
            StringBuilder(26).append("GeneratedJsonAdapter(").append("Post").append(')').toString()
        return sb
    }
}
