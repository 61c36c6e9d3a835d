/*
 * Reads and writes ProfileInterestCategory as a JSON object with keys "categoryName" and
 * "interests". fromJson scans the keys in one pass and hands the whole array to a
 * List<ProfileInterest> adapter from Moshi, so each element is parsed by whatever adapter Moshi
 * returns for ProfileInterest. Unknown keys are skipped, and a repeated key keeps its last value.
 * toJson writes both keys in a fixed order.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileInterestCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileInterestCategory>() {
    private val options = JsonReader.Options.of(
        "categoryName",
        "interests",
    )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    private val listOfProfileInterestAdapter = moshi.adapter<List<ProfileInterest>>(
        Types.newParameterizedType(List::class.java, ProfileInterest::class.java),
        setOf(),
        "interests",
    )

    override fun fromJson(reader: JsonReader): ProfileInterestCategory {
        var categoryName: String? = null
        var interests: List<ProfileInterest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null throws here, while an absent key falls through to the empty
                    // list below; for example {"categoryName":"A"} gives interests = [], but
                    // {"interests":null} fails.
                    interests = listOfProfileInterestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("interests", "interests", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The adapter substitutes emptyList itself rather than relying on the constructor default,
        // so changing the default in ProfileInterestCategory does not change parsing.
        return ProfileInterestCategory(
            categoryName = categoryName,
            interests = interests ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileInterestCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)

        writer.name("interests")
        listOfProfileInterestAdapter.toJson(writer, value.interests)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileInterestCategory)"
}
