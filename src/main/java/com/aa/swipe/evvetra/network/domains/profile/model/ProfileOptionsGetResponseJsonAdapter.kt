/*
 * Parses and writes ProfileOptionsGetResponse, the outer object whose "interests" array holds
 * categories and whose "intents" array holds intents. Each array is handed whole to a list adapter
 * obtained from Moshi for its element type. Nested objects are therefore read by the element
 * adapters Moshi returns, and any exception inside them stops this parse. Unknown keys are
 * skipped. Writing emits interests then intents, each as a full array, even when empty.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileOptionsGetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileOptionsGetResponse>() {
    private val options = JsonReader.Options.of(
        "interests",
        "intents",
    )

    private val listOfProfileInterestCategoryAdapter = moshi.adapter<List<ProfileInterestCategory>>(
        Types.newParameterizedType(List::class.java, ProfileInterestCategory::class.java),
        setOf(),
        "interests",
    )

    private val listOfProfileIntentAdapter = moshi.adapter<List<ProfileIntent>>(
        Types.newParameterizedType(List::class.java, ProfileIntent::class.java),
        setOf(),
        "intents",
    )

    override fun fromJson(reader: JsonReader): ProfileOptionsGetResponse {
        var interests: List<ProfileInterestCategory>? = null
        var intents: List<ProfileIntent>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here, but leaving the key out yields an empty list
                    // when the response is built below.
                    interests = listOfProfileInterestCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("interests", "interests", reader)
                }
                1 -> {
                    intents = listOfProfileIntentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("intents", "intents", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileOptionsGetResponse(
            interests = interests ?: emptyList(),
            intents = intents ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileOptionsGetResponse?) {
        // Callers that may pass null must wrap this adapter with nullSafe(); a null here throws
        // instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("interests")
        listOfProfileInterestCategoryAdapter.toJson(writer, value.interests)

        writer.name("intents")
        listOfProfileIntentAdapter.toJson(writer, value.intents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileOptionsGetResponse)"
}
