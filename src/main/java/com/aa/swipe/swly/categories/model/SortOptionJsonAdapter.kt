/*
 * Converts SortOption to and from a JSON object with Moshi. fromJson reads keys in any order into
 * nullable locals and builds the object only after the closing brace. toJson writes the five
 * fields in a fixed order. The three delegate adapters are taken from Moshi once, at construction,
 * and both directions share them.
 */
package com.aa.swipe.swly.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SortOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SortOption>() {
    /**
     * The list position is the index that selectName returns, from 0 for displayName to 4 for
     * isAvailableToUser. Reordering it without changing the when branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName",
        "sortOrder",
        "displayOrder",
        "isSelected",
        "isAvailableToUser"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayName")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortOrder")
    /**
     * This one Boolean adapter serves both isSelected and isAvailableToUser, as intAdapter serves
     * both sortOrder and displayOrder.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    override fun fromJson(reader: JsonReader): SortOption {
        var displayName: String? = null
        var sortOrder: Int? = null
        var displayOrder: Int? = null
        var isSelected: Boolean? = null
        var isAvailableToUser: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options gives -1, so that key and its value are skipped and
            // extra fields do not fail parsing.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while the object is still being read; it
                // is not treated as an absent key.
                0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                1 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                2 -> displayOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayOrder", "displayOrder", reader)
                3 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                4 -> isAvailableToUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailableToUser", "isAvailableToUser", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field never seen leaves its local null and throws missingProperty here. A duplicate
        // key keeps the last value read.
        return SortOption(
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
            displayOrder = displayOrder ?: throw Util.missingProperty("displayOrder", "displayOrder", reader),
            isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
            isAvailableToUser = isAvailableToUser ?: throw Util.missingProperty("isAvailableToUser", "isAvailableToUser", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SortOption?) {
        // A null value is rejected. Writing a nullable value needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value.sortOrder)
        writer.name("displayOrder")
        intAdapter.toJson(writer, value.displayOrder)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("isAvailableToUser")
        booleanAdapter.toJson(writer, value.isAvailableToUser)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SortOption)"
}
