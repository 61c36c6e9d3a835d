package com.aa.swipe.evvetra.network.domains.memberfeed.model

import Yg.h_2
import Yg.k_2
import Yg.q_2
import Yg.t_2
import Zg.c_2
import com.aa.swipe.evvetra.network.domains.post.model.post.PostAuthor
import java.util.Date

class MemberFeedItemJsonAdapter(moshi: t_2) : h_2<MemberFeedItem>() {
    /**
     * Positions in this list are the indices matched in fromJson: "postId" is 0 and "streamId" is
     * 11. Reordering it must be mirrored in the when branches.
     */
    private val options: k_2.b_2 = k_2.b_2.a("postId", "createdAt", "content", "likeCount", "commentCount", "hasCurrentUserLikedPost", "imageUri", "author", "rankingScore", "communityId", "communityName", "streamId")

    /**
     * This one adapter serves postId, likeCount, commentCount and communityId.
     */
    private val intAdapter: h_2<Int> = moshi.f(Int::class.javaPrimitiveType!!, setOf(), "postId")

    private val dateAdapter: h_2<Date> = moshi.f(Date::class.java, setOf(), "createdAt")

    private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, setOf(), "content")

    private val booleanAdapter: h_2<Boolean> = moshi.f(Boolean::class.javaPrimitiveType!!, setOf(), "hasCurrentUserLikedPost")

    private val postAuthorAdapter: h_2<PostAuthor> = moshi.f(PostAuthor::class.java, setOf(), "author")

    /**
     * The boxed Float type lets rankingScore hold null, unlike the primitive Int and Boolean types
     * used above.
     */
    private val nullableFloatAdapter: h_2<Float?> = moshi.f(Float::class.javaObjectType, setOf(), "rankingScore")

    /**
     * Capacity 36 is the exact output length: 21 for "GeneratedJsonAdapter(", 14 for
     * "MemberFeedItem", 1 for ")".
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("MemberFeedItem").append(')')
        }

    override fun fromJson(reader: k_2): MemberFeedItem {
        // Every field starts as null so a missing key can be detected after the loop. A repeated
        // key simply overwrites the earlier value.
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
        reader.d()
        while (reader.s()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.w0()
                    reader.x0()
                }
                0 -> {
                    postId = intAdapter.fromJson(reader)
                    // An explicit null for a required field fails here, as soon as it is read. A
                    // missing key fails only in the checks after the loop.
                    if (postId == null) {
                        throw c_2.w("postId", "postId", reader)
                    }
                }
                1 -> {
                    createdAt = dateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw c_2.w("createdAt", "createdAt", reader)
                    }
                }
                // Nullable fields end up null both from an explicit null and from a missing key;
                // no default value is substituted.
                2 -> content = nullableStringAdapter.fromJson(reader)
                3 -> {
                    likeCount = intAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw c_2.w("likeCount", "likeCount", reader)
                    }
                }
                4 -> {
                    commentCount = intAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw c_2.w("commentCount", "commentCount", reader)
                    }
                }
                5 -> {
                    hasCurrentUserLikedPost = booleanAdapter.fromJson(reader)
                    if (hasCurrentUserLikedPost == null) {
                        throw c_2.w("hasCurrentUserLikedPost", "hasCurrentUserLikedPost", reader)
                    }
                }
                6 -> imageUrl = nullableStringAdapter.fromJson(reader)
                7 -> {
                    author = postAuthorAdapter.fromJson(reader)
                    if (author == null) {
                        throw c_2.w("author", "author", reader)
                    }
                }
                8 -> rankingScore = nullableFloatAdapter.fromJson(reader)
                9 -> {
                    communityId = intAdapter.fromJson(reader)
                    if (communityId == null) {
                        throw c_2.w("communityId", "communityId", reader)
                    }
                }
                10 -> communityName = nullableStringAdapter.fromJson(reader)
                11 -> streamId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.q()
        // These checks catch required keys that never appeared. They run in this order, so when
        // several are missing, only the first one reached throws.
        if (postId == null) {
            throw c_2.o("postId", "postId", reader)
        }
        if (createdAt == null) {
            throw c_2.o("createdAt", "createdAt", reader)
        }
        if (likeCount == null) {
            throw c_2.o("likeCount", "likeCount", reader)
        }
        if (commentCount == null) {
            throw c_2.o("commentCount", "commentCount", reader)
        }
        if (hasCurrentUserLikedPost == null) {
            throw c_2.o("hasCurrentUserLikedPost", "hasCurrentUserLikedPost", reader)
        }
        if (author == null) {
            throw c_2.o("author", "author", reader)
        }
        if (communityId == null) {
            throw c_2.o("communityId", "communityId", reader)
        }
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

    override fun toJson(writer: q_2, value_: MemberFeedItem?) {
        // A null item is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // Every key is written on each call, even those whose value is null. The output order
        // follows this code, not the order of the input.
        writer.w("postId")
        intAdapter.toJson(writer, value_.postId)
        writer.w("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.w("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.w("likeCount")
        intAdapter.toJson(writer, value_.likeCount)
        writer.w("commentCount")
        intAdapter.toJson(writer, value_.commentCount)
        writer.w("hasCurrentUserLikedPost")
        booleanAdapter.toJson(writer, value_.hasCurrentUserLikedPost)
        // The property goes back out as "imageUri", the same key fromJson reads, so a round trip
        // keeps the image value.
        writer.w("imageUri")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.w("author")
        postAuthorAdapter.toJson(writer, value_.author)
        writer.w("rankingScore")
        nullableFloatAdapter.toJson(writer, value_.rankingScore)
        writer.w("communityId")
        intAdapter.toJson(writer, value_.communityId)
        writer.w("communityName")
        nullableStringAdapter.toJson(writer, value_.communityName)
        writer.w("streamId")
        nullableStringAdapter.toJson(writer, value_.streamId)
        writer.r()
    }
}
