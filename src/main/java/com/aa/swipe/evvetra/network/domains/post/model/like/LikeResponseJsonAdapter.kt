/*
 * Converts LikeResponse to and from a JSON object with required id and createdAt keys. Int and
 * Date handling is delegated to adapters the given Moshi instance supplies at construction, so the
 * accepted date format is whatever Date adapter that instance provides. fromJson collects both
 * values in any key order, ignores unknown keys, and builds the object only once both have been
 * seen. toJson writes id, then createdAt.
 */
package com.aa.swipe.evvetra.network.domains.post.model.like

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class LikeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikeResponse>() {
    /**
     * The order of keys here fixes the indexes 0 and 1 that fromJson tests.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdAt")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): LikeResponse {
        var id: Int? = null
        var createdAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"createdAt": ..., "id": 5, "x": 1} sets createdAt through index 1, id
            // through index 0, and skips x through -1.
            when (reader.selectName(options)) {
                0 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    createdAt =
                        dateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either missing key throws here. id is checked first, so a body with neither key reports
        // id.
        return LikeResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LikeResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LikeResponse").append(')')
    }
}
