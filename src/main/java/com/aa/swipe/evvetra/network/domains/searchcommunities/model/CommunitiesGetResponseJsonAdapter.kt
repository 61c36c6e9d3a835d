/*
 * Reads and writes the top-level community response object, whose only known key is items. Unknown
 * keys are skipped, and the item list is decoded by a Moshi list adapter built from the item type.
 * An absent items key yields the data class default, an empty list, while an explicit null throws.
 */
package com.aa.swipe.evvetra.network.domains.searchcommunities.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier")
public class CommunitiesGetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunitiesGetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfCommunitiesGetResponseItemAdapter: JsonAdapter<List<CommunitiesGetResponseItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CommunitiesGetResponseItem::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun fromJson(reader: JsonReader): CommunitiesGetResponse {
        var _items: List<CommunitiesGetResponseItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _items =
                    listOfCommunitiesGetResponseItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Falling back to the no-argument constructor lets the data class supply its emptyList
        // default, so input {} decodes to a response with zero items.
        return _items?.let {
            CommunitiesGetResponse(
                items = it,
            )
        } ?: CommunitiesGetResponse()
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommunitiesGetResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfCommunitiesGetResponseItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * The 44 is just the builder's starting capacity for this label.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CommunitiesGetResponse").append(')')
    }
}
