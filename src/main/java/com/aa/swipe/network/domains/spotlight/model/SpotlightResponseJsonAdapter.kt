/*
 * Converts SpotlightResponse, a totalItems count plus a list of items, to and from JSON. Each
 * element of the list is delegated to the SpotlightResponseItem adapter that Moshi resolves.
 * fromJson requires totalItems, and lets an absent items key fall back to the constructor default
 * through the cached synthetic constructor.
 */
package com.aa.swipe.network.domains.spotlight.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpotlightResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotlightResponse>() {
    /**
     * Index 0 is totalItems and index 1 is items. The items index is why mask bit 1 belongs to
     * items.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "totalItems",
            "items",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "totalItems",
        )

    private val listOfSpotlightResponseItemAdapter: JsonAdapter<List<SpotlightResponseItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SpotlightResponseItem::class.java,
            ),
            emptySet(),
            "items",
        )

    @Volatile
    private var constructorRef: Constructor<SpotlightResponse>? = null

    override fun fromJson(reader: JsonReader): SpotlightResponse {
        var totalItems: Int? = null
        var items: List<SpotlightResponseItem>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // totalItems has no default, so it changes no mask bit. A null value throws here,
                // and a missing key throws after the loop.
                0 ->
                    totalItems =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalItems", "totalItems", reader)

                1 -> {
                    items =
                        listOfSpotlightResponseItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                    // 0xfffffffd is -1 with only bit 1 cleared. A null items value throws above,
                    // so a cleared bit always means a non-null list arrived.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffd.toInt()) {
            // The one argument with a default was present, so the constructor is called directly.
            return SpotlightResponse(
                totalItems ?: throw Util.missingProperty("totalItems", "totalItems", reader),
                items as List<SpotlightResponseItem>,
            )
        }
        // Looks up the synthetic constructor once: primitive int totalItems, the list, the int
        // mask and the DefaultConstructorMarker.
        val localConstructorRef =
            constructorRef
                ?: SpotlightResponse::class.java.getDeclaredConstructor(
                    Int::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // Reached only when items was absent. mask is still -1 and items is null, so the
        // constructor uses its default list. The null fills the marker slot.
        return localConstructorRef.newInstance(
            totalItems ?: throw Util.missingProperty("totalItems", "totalItems", reader),
            items,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpotlightResponse?,
    ) {
        // As in the item adapter, a null response cannot be written without nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalItems")
        intAdapter.toJson(writer, value_.totalItems)
        writer.name("items")
        listOfSpotlightResponseItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 characters for the prefix, 17 for the class name and 1
     * for ")".
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("SpotlightResponse")
            append(')')
        }
}
