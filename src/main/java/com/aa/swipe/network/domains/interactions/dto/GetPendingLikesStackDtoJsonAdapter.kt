/*
 * Converts between JSON objects and GetPendingLikesStackDto for Moshi, covering a list of users
 * plus twelve paging and count fields. fromJson reads keys in any order into locals and clears one
 * bit of a mask for each recognised key. If all thirteen keys appeared it calls the constructor
 * directly; otherwise it calls the reflected default-arguments constructor with the mask, so the
 * DTO's own defaults fill the gaps. That constructor is looked up when first needed and cached in
 * constructorRef. toJson writes all thirteen keys in a fixed order through the same delegate
 * adapters.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.aa.swipe.model.User
import java.lang.reflect.Constructor

internal class GetPendingLikesStackDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPendingLikesStackDto>() {
    /**
     * Positions in this list set both the when branch and the mask bit in fromJson: "items" is
     * index 0 and bit 0, and "totalHiddenCount" is index 12 and bit 12. Adding or reordering a
     * name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items",
        "hasMoreResults",
        "maxResults",
        "nextCursor",
        "nextPageIndex",
        "nextPageOffset",
        "pageIndex",
        "pageOffset",
        "pageSize",
        "paginationType",
        "totalItems",
        "totalVisibleCount",
        "totalHiddenCount",
    )

    /**
     * Built from a parameterized List<User> type so that the element type reaches Moshi.
     */
    private val listOfUserAdapter: JsonAdapter<List<User>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, User::class.java),
        emptySet(),
        "items",
    )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasMoreResults")
    /**
     * One adapter serves all eight required Int fields, from maxResults to totalItems; the
     * property name given here belongs only to the first of them.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "maxResults")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextCursor")
    /**
     * Uses the boxed Integer type, unlike intAdapter, so totalVisibleCount and totalHiddenCount
     * can both carry JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalVisibleCount")

    /**
     * Resolved by reflection on the first read that lacks a key, then reused. The field is
     * volatile so a reference cached by one thread is seen by others; concurrent first reads may
     * each resolve it, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<GetPendingLikesStackDto>? = null

    override fun toString(): String {
        // Capacity 45 is the exact length: 21 characters of prefix, 23 for the class name and 1
        // for the parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("GetPendingLikesStackDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetPendingLikesStackDto {
        var items: List<User>? = null
        // Non-null starting values let the reflective call below pass a value for every primitive
        // parameter; for any key left unread, its still-set mask bit makes the constructor apply
        // its own default.
        var hasMoreResults: Boolean? = false
        var maxResults: Int? = 0
        var nextCursor: String? = null
        var nextPageIndex: Int? = 0
        var nextPageOffset: Int? = 0
        var pageIndex: Int? = 0
        var pageOffset: Int? = 0
        var pageSize: Int? = 0
        var paginationType: Int? = 0
        var totalItems: Int? = 0
        var totalVisibleCount: Int? = null
        var totalHiddenCount: Int? = null
        // Bit n is cleared once the n-th property has been read.
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for items throws, naming the property and the JSON
                    // key, while a missing key just leaves bit 0 set. A repeated key overwrites
                    // the earlier value, and clearing its bit again changes nothing.
                    items = listOfUserAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    hasMoreResults = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasMoreResults", "hasMoreResults", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    maxResults = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxResults", "maxResults", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    // JSON null is accepted here and still clears bit 3, so an explicit null
                    // counts as present and overrides the constructor default.
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    nextPageIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nextPageIndex", "nextPageIndex", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    nextPageOffset = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nextPageOffset", "nextPageOffset", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    pageIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    pageOffset = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageOffset", "pageOffset", reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    paginationType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paginationType", "paginationType", reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    totalItems = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalItems", "totalItems", reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    totalVisibleCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    totalHiddenCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFE000 has exactly bits 0 through 12 clear, which is the state after all thirteen
        // keys were seen. Example: a body with only items and pageSize leaves mask 0xFFFFFEFE, so
        // control falls through to the reflective path.
        if (mask == 0xFFFFE000.toInt()) {
            // Every property was read; call the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return GetPendingLikesStackDto(
                items = items as List<User>,
                hasMoreResults = hasMoreResults as Boolean,
                maxResults = maxResults as Int,
                nextCursor = nextCursor,
                nextPageIndex = nextPageIndex as Int,
                nextPageOffset = nextPageOffset as Int,
                pageIndex = pageIndex as Int,
                pageOffset = pageOffset as Int,
                pageSize = pageSize as Int,
                paginationType = paginationType as Int,
                totalItems = totalItems as Int,
                totalVisibleCount = totalVisibleCount,
                totalHiddenCount = totalHiddenCount,
            )
        }
        // Some properties were absent; use the default-arguments constructor with the mask.
        val localConstructor = this.constructorRef
            ?: GetPendingLikesStackDto::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { this.constructorRef = it }
        // Arguments follow the reflected signature: the thirteen values, then the mask, whose set
        // bits select defaults, then null for the marker parameter. If items was never read it
        // arrives here as null, and the result depends on the DTO's default for that parameter.
        return localConstructor.newInstance(
            items,
            hasMoreResults,
            maxResults,
            nextCursor,
            nextPageIndex,
            nextPageOffset,
            pageIndex,
            pageOffset,
            pageSize,
            paginationType,
            totalItems,
            totalVisibleCount,
            totalHiddenCount,
            mask,
            null,
        )
    }

    /**
     * Writes every key in declaration order whatever its value. Whether null nextCursor or count
     * fields appear as null or are dropped depends on the writer's serializeNulls setting. A null
     * DTO is rejected, so writing null requires a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: GetPendingLikesStackDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfUserAdapter.toJson(writer, value_.items)
        writer.name("hasMoreResults")
        booleanAdapter.toJson(writer, value_.hasMoreResults)
        writer.name("maxResults")
        intAdapter.toJson(writer, value_.maxResults)
        writer.name("nextCursor")
        nullableStringAdapter.toJson(writer, value_.nextCursor)
        writer.name("nextPageIndex")
        intAdapter.toJson(writer, value_.nextPageIndex)
        writer.name("nextPageOffset")
        intAdapter.toJson(writer, value_.nextPageOffset)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageOffset")
        intAdapter.toJson(writer, value_.pageOffset)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("paginationType")
        intAdapter.toJson(writer, value_.paginationType)
        writer.name("totalItems")
        intAdapter.toJson(writer, value_.totalItems)
        writer.name("totalVisibleCount")
        nullableIntAdapter.toJson(writer, value_.totalVisibleCount)
        writer.name("totalHiddenCount")
        nullableIntAdapter.toJson(writer, value_.totalHiddenCount)
        writer.endObject()
    }
}
