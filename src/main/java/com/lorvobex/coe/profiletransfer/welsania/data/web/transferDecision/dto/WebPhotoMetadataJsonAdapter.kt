/*
 * Converts a JSON object with capitalized Width and Height integer keys to and from
 * WebPhotoMetadata. Both keys are required. fromJson reads them in any order, skips unknown keys,
 * and throws JsonDataException when either is null or absent. toJson writes the same capitalized
 * names, so a round trip keeps the key case.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringBuilders

/**
 * JSON adapter for [WebPhotoMetadata].
 */
class WebPhotoMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebPhotoMetadata>() {
    /**
     * Matching is case-sensitive. In {"width":640,"height":480}, both keys are skipped as unknown
     * and parsing then fails because Width is missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Width", "Height")
    /**
     * Shared by width and height.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapters.adapter(moshi, Int::class.java, "width", "adapter(...)")

    override fun toString(): String = StringBuilders.build(38, "GeneratedJsonAdapter(WebPhotoMetadata)")

    override fun fromJson(reader: JsonReader): WebPhotoMetadata {
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the Kotlin property and the capitalized JSON key.
                0 -> width = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "Width", reader)
                1 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "Height", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence errors come only after endObject, once every key has been scanned.
        return WebPhotoMetadata(
            width = width ?: throw Util.missingProperty("width", "Width", reader),
            height = height ?: throw Util.missingProperty("height", "Height", reader),
        )
    }

    /**
     * A null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, `value_`: WebPhotoMetadata?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Width")
        intAdapter.toJson(writer, `value_`.width)
        writer.name("Height")
        intAdapter.toJson(writer, `value_`.height)
        writer.endObject()
    }
}
