/*
 * Reads and writes LikesViewsResponse JSON by hand with Moshi, using one sub-adapter per field
 * type. fromJson collects each known key into a local, skips unknown keys, then checks required
 * fields once the object ends. A bit mask records whether "items" was present. If it was, the
 * primary constructor is called directly. Otherwise a reflected defaults constructor, cached in
 * constructorRef, fills in the empty list.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LikesViewsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikesViewsResponse>() {
    /**
     * Index order here must match the when branches in fromJson: 0 pageIndex, 1 pageSize, 2 items,
     * 3 isLastPage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageIndex", "pageSize", "items", "isLastPage")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "pageIndex",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "pageSize",
        )
    private val listOfMemberInteractionAdapter: JsonAdapter<List<MemberInteraction>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MemberInteraction::class.java,
            ),
            emptySet(),
            "profileViews",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isLastPage",
        )

    /**
     * Looked up lazily, and only when "items" is missing. Two threads racing just repeat the
     * lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LikesViewsResponse>? = null

    override fun fromJson(reader: JsonReader): LikesViewsResponse {
        reader.beginObject()
        var pageIndex: Int? = null
        var pageSize: Int? = null
        var profileViews: List<MemberInteraction>? = null
        var isLastPage: Boolean? = null
        // Starts with every bit set. Only bit 2, for the third parameter profileViews, is ever
        // cleared, so bit 2 still set tells the defaults constructor to use emptyList.
        var mask0 = -1

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null or an absent key both leave pageIndex null without error, since
                    // the field is nullable and has no default.
                    pageIndex = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    pageSize =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                }

                2 -> {
                    profileViews =
                        listOfMemberInteractionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("profileViews", "items", reader)
                    // Clear bit 2: profileViews was read, its default is not needed
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    isLastPage =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isLastPage", "isLastPage", reader)
                }

                else -> {
                    // selectName returns -1 for names outside options without consuming them, so
                    // both the name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when "items" was read, e.g. -1 and 0xfffffffb gives 0xfffffffb; all
        // parameters are then known and reflection is avoided.
        if (mask0 == 0xfffffffb.toInt()) {
            return LikesViewsResponse(
                pageIndex,
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                profileViews as List<MemberInteraction>,
                isLastPage ?: throw Util.missingProperty("isLastPage", "isLastPage", reader),
            )
        }
        // Missing properties go through the synthetic defaults constructor
        val localConstructor: Constructor<LikesViewsResponse> =
            this.constructorRef
                ?: LikesViewsResponse::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The trailing mask tells the constructor which defaults to apply. The null fills the
        // marker slot. pageSize and isLastPage still throw missingProperty when absent, as opposed
        // to unexpectedNull for an explicit JSON null.
        return localConstructor.newInstance(
            pageIndex,
            pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            profileViews,
            isLastPage ?: throw Util.missingProperty("isLastPage", "isLastPage", reader),
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LikesViewsResponse?,
    ) {
        // A null value cannot be written as an object, so callers needing nulls must wrap the
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pageIndex")
        nullableIntAdapter.toJson(writer, value.pageIndex)

        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)

        // The property profileViews is written under the key "items", mirroring the read side so a
        // round trip keeps the key.
        writer.name("items")
        listOfMemberInteractionAdapter.toJson(writer, value.profileViews)

        writer.name("isLastPage")
        booleanAdapter.toJson(writer, value.isLastPage)

        writer.endObject()
    }

    /**
     * Capacity 40 is only an initial buffer size; the text is fixed.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("LikesViewsResponse").append(')')
        }
}
