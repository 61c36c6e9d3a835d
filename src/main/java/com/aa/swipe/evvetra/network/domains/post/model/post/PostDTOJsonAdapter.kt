/*
 * Converts PostDTO to and from JSON for Moshi, using one shared adapter each for ints, nullable
 * strings and doubles. fromJson matches every key against the options table by position and stores
 * each value in a nullable local. It builds PostDTO only after endObject, so a missing required
 * field is reported once the whole object has been read. toJson writes all ten keys in a fixed
 * order, writing cropLeft and cropTop under left and top. The options order, the branch numbers
 * and the written key names must be kept in step.
 */
package com.aa.swipe.evvetra.network.domains.post.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostDTO>() {
    /**
     * Positions drive the branches below: left yields 3 and fills cropLeft, and top yields 4 and
     * fills cropTop. These are the only two keys that differ from their property names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "communityId",
            "content",
            "file",
            "left",
            "top",
            "width",
            "height",
            "latitude",
            "longitude",
            "cityCode",
        )

    /**
     * Shared by all six int fields, with communityId only labelling the lookup. A JSON null is not
     * read as 0; it ends in an exception.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "communityId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "content",
        )

    /**
     * Shared by latitude and longitude. A JSON integer such as 12 is accepted and stored as 12.0.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "latitude",
        )

    override fun fromJson(reader: JsonReader): PostDTO {
        // Null after the loop means the key was never seen; for a repeated key, the last value
        // wins.
        var communityId: Int? = null
        var content: String? = null
        var file: String? = null
        var cropLeft: Int? = null
        var cropTop: Int? = null
        var width: Int? = null
        var height: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var cityCode: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    communityId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("communityId", "communityId", reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> file = nullableStringAdapter.fromJson(reader)
                // The error names both cropLeft and left, so a message about left points at this
                // field.
                3 ->
                    cropLeft = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cropLeft", "left", reader)
                4 ->
                    cropTop = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cropTop", "top", reader)
                5 ->
                    width = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("width", "width", reader)
                6 ->
                    height = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("height", "height", reader)
                7 ->
                    latitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                8 ->
                    longitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                9 ->
                    cityCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cityCode", "cityCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unlisted keys are consumed whole and ignored, so new server fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Content and file pass through as they are, possibly null. Every other field throws
        // missingProperty if it was absent, using the JSON key, such as top for cropTop.
        return PostDTO(
            communityId = communityId ?: throw Util.missingProperty(
                "communityId",
                "communityId",
                reader,
            ),
            content = content,
            file = file,
            cropLeft = cropLeft ?: throw Util.missingProperty(
                "cropLeft",
                "left",
                reader,
            ),
            cropTop = cropTop ?: throw Util.missingProperty(
                "cropTop",
                "top",
                reader,
            ),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty(
                "longitude",
                "longitude",
                reader,
            ),
            cityCode = cityCode ?: throw Util.missingProperty("cityCode", "cityCode", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostDTO?,
    ) {
        if (value_ == null) {
            // Null input is refused; callers needing nullable output must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("communityId")
        intAdapter.toJson(writer, value_.communityId)
        writer.name("content")
        // A null content or file is written as JSON null, or omitted with its key if the writer
        // does not serialize nulls.
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("file")
        nullableStringAdapter.toJson(writer, value_.file)
        writer.name("left")
        intAdapter.toJson(writer, value_.cropLeft)
        writer.name("top")
        intAdapter.toJson(writer, value_.cropTop)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("cityCode")
        intAdapter.toJson(writer, value_.cityCode)
        writer.endObject()
    }

    /**
     * Fixed printable label; the 29 only sets the builder's starting size.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("PostDTO").append(')')
        }
}
