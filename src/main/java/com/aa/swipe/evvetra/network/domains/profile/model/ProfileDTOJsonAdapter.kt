/*
 * Converts a ProfileDTO to and from a JSON object holding two integer arrays. fromJson reads both
 * through one shared list adapter and skips unknown keys. It throws if either array is null or
 * missing. toJson writes interestIds and then intentIds.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("interestIds", "intentIds")
    /**
     * The element type is the boxed Integer because a parameterized type's arguments must be
     * object types. The same adapter reads and writes both lists.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "interestIds")

    override fun fromJson(reader: JsonReader): ProfileDTO {
        reader.beginObject()

        var interestIds: List<Int>? = null
        var intentIds: List<Int>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched key, so its name and then its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key replaces the list read earlier.
                    interestIds = listOfIntAdapter.fromJson(reader)
                    if (interestIds == null) {
                        throw Util.unexpectedNull("interestIds", "interestIds", reader)
                    }
                }

                1 -> {
                    intentIds = listOfIntAdapter.fromJson(reader)
                    if (intentIds == null) {
                        throw Util.unexpectedNull("intentIds", "intentIds", reader)
                    }
                }
            }
        }
        reader.endObject()

        // An object with only interestIds, such as {"interestIds":[1,2]}, passes this check and
        // fails on intentIds.
        if (interestIds == null) {
            throw Util.missingProperty("interestIds", "interestIds", reader)
        }
        if (intentIds == null) {
            throw Util.missingProperty("intentIds", "intentIds", reader)
        }
        return ProfileDTO(interestIds = interestIds, intentIds = intentIds)
    }

    override fun toJson(writer: JsonWriter, value_: ProfileDTO?) {
        // A null ProfileDTO throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interestIds")
        listOfIntAdapter.toJson(writer, value_.interestIds)
        writer.name("intentIds")
        listOfIntAdapter.toJson(writer, value_.intentIds)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 32 is 21 prefix characters, plus 10 for "ProfileDTO", plus 1 for ')'.
        val sb =
            StringBuilder(32).append("GeneratedJsonAdapter(").append("ProfileDTO").append(')')
                .toString()
        return sb
    }
}
