/*
 * Reads and writes GetMemberFeedResponse as JSON and handles the default for comments. fromJson
 * collects keys into nullable locals and uses a bit mask to record whether items appeared. If it
 * did, the normal constructor is called. If not, the Kotlin synthetic defaults constructor is
 * found by reflection, cached in constructorRef and passed the mask, so comments takes its
 * default. toJson always writes all five keys.
 */
package com.aa.swipe.evvetra.network.domains.memberfeed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMemberFeedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMemberFeedResponse>() {
    @Volatile
    private var constructorRef: Constructor<GetMemberFeedResponse>? = null

    /**
     * Index order must match the branches in fromJson; items is index 3, which is also the bit
     * that gets cleared in mask0.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pageIndex",
            "pageSize",
            "communityId",
            "items",
            "isLastPage",
        )

    /**
     * pageIndex is the only nullable Int, so it gets a boxed adapter; pageSize and communityId
     * share the primitive one below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "pageIndex",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "pageSize",
        )

    /**
     * Built from a parameterized List<MemberFeedItem> type, so each element is decoded by Moshi's
     * adapter for MemberFeedItem.
     */
    private val listOfMemberFeedItemAdapter: JsonAdapter<List<MemberFeedItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MemberFeedItem::class.java,
            ),
            emptySet(),
            "comments",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isLastPage",
        )

    /**
     * A required key that never appears leaves its local null, and missingProperty is thrown after
     * the object ends; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): GetMemberFeedResponse {
        var pageIndex: Int? = null
        var pageSize: Int? = null
        var communityId: Int? = null
        var comments: List<MemberFeedItem>? = null
        var isLastPage: Boolean? = null
        // Bit 3 is cleared once "items" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageIndex =
                        nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    pageSize =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pageSize",
                            "pageSize",
                            reader,
                        )
                }
                2 -> {
                    communityId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "communityId",
                            "communityId",
                            reader,
                        )
                }
                3 -> {
                    // An explicit "items": null throws here rather than falling back to the
                    // empty-list default; only a missing key gets the default.
                    comments =
                        listOfMemberFeedItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "comments",
                                "items",
                                reader,
                            )
                    // mask0 starts at -1 (all bits set); clearing bit 3 gives -1 and ~8 = -9, the
                    // value tested after the loop.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    isLastPage =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isLastPage",
                            "isLastPage",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 is -9 only when items was read, so comments is non-null and the cast holds;
        // otherwise mask0 is still -1.
        if (mask0 == -9) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetMemberFeedResponse(
                pageIndex = pageIndex,
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                communityId = communityId ?: throw Util.missingProperty("communityId", "communityId", reader),
                comments = comments as List<MemberFeedItem>,
                isLastPage = isLastPage ?: throw Util.missingProperty("isLastPage", "isLastPage", reader),
            )
        }
        // Invoke the synthetic defaults constructor so that missing values take their defaults
        val localConstructor: Constructor<GetMemberFeedResponse> =
            this.constructorRef
                ?: GetMemberFeedResponse::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Bit 3 set in the mask makes the synthetic constructor ignore the null passed for
        // comments and use emptyList(); the trailing null fills the DefaultConstructorMarker slot.
        // For example, {"pageSize":20,"communityId":5,"isLastPage":true} reaches here and yields
        // an empty comments list and a null pageIndex.
        return localConstructor.newInstance(
            pageIndex,
            pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            communityId ?: throw Util.missingProperty("communityId", "communityId", reader),
            comments,
            isLastPage ?: throw Util.missingProperty("isLastPage", "isLastPage", reader),
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetMemberFeedResponse?,
    ) {
        // Null input throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageIndex")
        nullableIntAdapter.toJson(
            writer,
            value.pageIndex,
        )
        writer.name("pageSize")
        intAdapter.toJson(
            writer,
            value.pageSize,
        )
        writer.name("communityId")
        intAdapter.toJson(
            writer,
            value.communityId,
        )
        // comments is always written under the key items, so an empty list appears as [] rather
        // than being omitted.
        writer.name("items")
        listOfMemberFeedItemAdapter.toJson(
            writer,
            value.comments,
        )
        writer.name("isLastPage")
        booleanAdapter.toJson(
            writer,
            value.isLastPage,
        )
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(GetMemberFeedResponse)"; 43 is only the builder's initial
     * capacity.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("GetMemberFeedResponse").append(')')
        }
}
