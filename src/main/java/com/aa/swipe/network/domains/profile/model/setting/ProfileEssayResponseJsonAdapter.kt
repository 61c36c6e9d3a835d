/*
 * Reads and writes ProfileEssayResponse with Moshi, mapping the JSON key "items" to the essays
 * property. fromJson walks the object once, matching keys by index and tracking supplied
 * parameters in a bit mask. It then calls either the primary constructor or a reflectively found
 * defaults constructor cached in constructorRef. toJson writes the same three keys back.
 */
package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ProfileEssayResponse].
 * The response JSON uses "items" for the essays list, but the data class uses "essays".
 */
class ProfileEssayResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileEssayResponse>() {
    /**
     * The index order drives the when branches in fromJson: 0 is maxResults, 1 is totalItems, 2 is
     * items.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("maxResults", "totalItems", "items")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxResults")

    private val listOfProfileEssayAdapter: JsonAdapter<List<ProfileEssay>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProfileEssay::class.java),
            emptySet(),
            "essays",
        )

    /**
     * Looked up on the first call that needs defaults, then reused; volatile so other threads see
     * the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileEssayResponse>? = null

    override fun fromJson(reader: JsonReader): ProfileEssayResponse {
        var maxResults: Int? = null
        var totalItems: Int? = null
        var essays: List<ProfileEssay>? = null
        // All bits start set, and only the "items" branch clears one, bit 2.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maxResults = nullableIntAdapter.fromJson(reader)
                1 -> totalItems = nullableIntAdapter.fromJson(reader)
                2 -> {
                    // API returns "items" but we map it to "essays"
                    essays = listOfProfileEssayAdapter.fromJson(reader)
                    // An explicit JSON null for "items" fails here with a path-bearing error,
                    // while null is accepted for the two int keys.
                    if (essays == null) {
                        throw Util.unexpectedNull("essays", "items", reader)
                    }
                    // Clears bit 2, so -1 and 0xFFFFFFFB gives -5.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Keys not in options are dropped, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -5 means "items" was read, so the plain constructor is used.
        if (mask == -5) {
            return ProfileEssayResponse(
                maxResults = maxResults,
                totalItems = totalItems,
                essays = essays!!,
            )
        }

        // Kotlin's synthetic defaults constructor takes the three properties, then an int mask
        // whose set bits select declared defaults, then the marker, which is passed as null below.
        val localConstructor = constructorRef
            ?: ProfileEssayResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        return localConstructor.newInstance(
            maxResults,
            totalItems,
            essays,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileEssayResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("maxResults")
        nullableIntAdapter.toJson(writer, value_.maxResults)
        writer.name("totalItems")
        nullableIntAdapter.toJson(writer, value_.totalItems)
        writer.name("items")
        listOfProfileEssayAdapter.toJson(writer, value_.essays)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter".plus('(') + "ProfileEssayResponse" +
            ')'
}
