/*
 * Converts between a JSON object and a ListDto, reading "listType" and "items" through delegate
 * adapters taken from the Moshi instance given to the constructor. fromJson records in a bit mask
 * which keys were seen. When a key was absent it calls a reflective constructor that applies the
 * class defaults for the missing arguments, and that constructor is cached in constructorRef.
 * toJson writes both keys in a fixed order.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interstitial.InterstitialContentTemplate
import java.lang.reflect.Constructor

public class ListDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListDto>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listType", "items")

    private val nullableInterstitialContentTemplateAdapter: JsonAdapter<InterstitialContentTemplate?> =
        moshi.adapter(InterstitialContentTemplate::class.java, emptySet(), "listType")

    private val nullableListOfListItemDtoAdapter: JsonAdapter<List<ListItemDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ListItemDto::class.java), emptySet(), "items")

    /**
     * Looked up on first need and kept for later calls; concurrent first calls may each look it up
     * and store their result.
     */
    @Volatile
    private var constructorRef: Constructor<ListDto>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ListDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ListDto {
        var listType: InterstitialContentTemplate? = null
        var items: List<ListItemDto>? = null

        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // means that argument was absent. A key present with a JSON null still clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // listType
                    listType = nullableInterstitialContentTemplateAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    // items
                    items = nullableListOfListItemDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with both keys read, -1 loses bits 0 and 1 and equals 0xFFFFFFFC. With only
        // "items", mask0 is 0xFFFFFFFD and bit 0 stays set, so the defaults constructor fills
        // listType.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ListDto(
                listType,
                items,
            )
        } else {
            val localConstructor: Constructor<ListDto> =
                this.constructorRef ?: ListDto::class.java.getDeclaredConstructor(
                    InterstitialContentTemplate::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                listType,
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("listType")
        nullableInterstitialContentTemplateAdapter.toJson(writer, value_.listType)
        writer.name("items")
        nullableListOfListItemDtoAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
