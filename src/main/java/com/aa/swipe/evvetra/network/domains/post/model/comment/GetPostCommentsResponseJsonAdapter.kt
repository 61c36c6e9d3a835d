/*
 * Converts between a JSON object and GetPostCommentsResponse in both directions with Moshi. The
 * constructor builds one child adapter per value type. fromJson matches keys against options,
 * stores each value in a local, then builds the object. Properties read under different JSON names
 * keep their names in both directions: the JSON key "items" holds the comments list. The list is
 * the only constructor parameter tracked in a default mask. When "items" is absent, the object is
 * built through a reflective constructor that is looked up once and cached in constructorRef.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier", "DEPRECATION", "ImplicitNullableNothingType")
public class GetPostCommentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPostCommentsResponse>() {
    /**
     * selectName in fromJson returns these positions (0 to 4), and the when branches depend on
     * that order; index 3 is the key "items", which fills comments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageIndex", "pageSize", "postId", "items",
            "isLastPage")

    /**
     * The boxed Int type lets a JSON null reach pageIndex, which is the only property here allowed
     * to be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "pageIndex")

    /**
     * pageSize and postId share this adapter; it can still yield null for a JSON null, so fromJson
     * checks each result.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "pageSize")

    private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
            emptySet(), "comments")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isLastPage")

    // Synthetic constructor taking the default-parameter mask, looked up once on first use.
    @Volatile
    private var constructorRef: Constructor<GetPostCommentsResponse>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(GetPostCommentsResponse)"

    public override fun fromJson(reader: JsonReader): GetPostCommentsResponse {
        // Locals start as null so that a missing key can be told apart from one that was read.
        var pageIndex: Int? = null
        var pageSize: Int? = null
        var postId: Int? = null
        var comments: List<Comment>? = null
        var isLastPage: Boolean? = null
        // In this mask a set bit means "use the parameter's default". It starts at -1, with all
        // bits set, and only bit 3 (comments) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null or an absent key both leave pageIndex null, and neither throws.
                0 -> pageIndex = this.nullableIntAdapter.fromJson(reader)
                1 -> pageSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                2 -> postId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
                        "postId", reader)
                3 -> {
                    comments = this.listOfCommentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comments", "items", reader)
                    // Clear the bit of comments so its default value is not used.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                // A JSON null here fails immediately; an absent key fails only after the whole
                // object has been read.
                4 -> isLastPage = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLastPage", "isLastPage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when "items" was read, mask0 is -1 and ~8, which is -9, the same as (1 shl
        // 3).inv(). When it was absent, mask0 stays -1 and the else branch runs.
        if (mask0 == (1 shl 3).inv()) {
            // Every parameter with a default was read, so the primary constructor can be used.
            return GetPostCommentsResponse(
                pageIndex = pageIndex,
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
                comments = comments as List<Comment>,
                isLastPage = isLastPage
                    ?: throw Util.missingProperty("isLastPage", "isLastPage", reader)
            )
        } else {
            // The parameter list is the five properties, then the Int mask, then the marker type,
            // and must match the class's declared constructor; a concurrent first call may repeat
            // the lookup before the cached value is stored.
            val localConstructor: Constructor<GetPostCommentsResponse> = this.constructorRef
                ?: GetPostCommentsResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With mask0 at -1, bit 3 is set, so the comments argument (null here) is ignored and
            // its default value is used; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                pageIndex,
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                postId ?: throw Util.missingProperty("postId", "postId", reader),
                comments,
                isLastPage ?: throw Util.missingProperty("isLastPage", "isLastPage", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes the same keys fromJson reads, under their JSON names, so the output can be read back
     * by this adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: GetPostCommentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageIndex")
        this.nullableIntAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value_.pageSize)
        writer.name("postId")
        this.intAdapter.toJson(writer, value_.postId)
        writer.name("items")
        this.listOfCommentAdapter.toJson(writer, value_.comments)
        writer.name("isLastPage")
        this.booleanAdapter.toJson(writer, value_.isLastPage)
        writer.endObject()
    }
}
