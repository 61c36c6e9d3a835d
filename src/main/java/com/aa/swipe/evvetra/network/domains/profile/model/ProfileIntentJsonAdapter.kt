/*
 * Converts ProfileIntent to and from a JSON object with keys "id" and "name". Reading walks the
 * object's keys once, keeps the last value seen for each known key and skips unknown ones. It
 * builds the object only after the closing brace, so a missing or null id fails. Writing emits id
 * then name, and a null name is dropped unless the writer serializes nulls.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileIntentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileIntent>() {
    /**
     * selectName returns the index of the matching name here, so 0 means id and 1 means name;
     * reordering these names must be matched in the when branches.
     */
    private val options = JsonReader.Options.of("id", "name")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ProfileIntent {
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileIntent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileIntent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileIntent)"
}
