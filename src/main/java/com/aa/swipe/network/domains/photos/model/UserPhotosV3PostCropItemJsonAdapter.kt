/*
 * Converts a UserPhotosV3PostCropItem to and from a JSON object with the keys cropCoordinates and
 * cropType. The constructor fetches one delegate adapter per field from Moshi, and every read and
 * write reuses them. fromJson stores each field in a nullable local and skips unknown keys. It
 * builds the item only after the object is closed, so key order in the input does not matter.
 */
package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import photos.CropType

internal class UserPhotosV3PostCropItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPhotosV3PostCropItem>() {
    /**
     * Each name's position in this list is the number selectName returns in fromJson, so
     * reordering it means renumbering the when branches.
     */
    private val options = JsonReader.Options.of("cropCoordinates", "cropType")

    private val userPhotosV2PhotoCropCoordinatesAdapter =
        moshi.adapter<UserPhotosV2PhotoCropCoordinates>(
            UserPhotosV2PhotoCropCoordinates::class.java,
            emptySet(),
            "cropCoordinates",
        )

    private val userPhotosV3CropTypeAdapter: JsonAdapter<CropType> =
        moshi.adapter(CropType::class.java, emptySet(), "cropType")

    override fun fromJson(reader: JsonReader): UserPhotosV3PostCropItem {
        var cropCoordinates: UserPhotosV2PhotoCropCoordinates? = null
        var cropType: CropType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options,
            )) {
                // An explicit JSON null fails at once through unexpectedNull, and a key that
                // appears twice keeps its last value.
                0 ->
                    cropCoordinates =
                        userPhotosV2PhotoCropCoordinatesAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "cropCoordinates",
                            "cropCoordinates",
                            reader,
                        )

                1 ->
                    cropType =
                        userPhotosV3CropTypeAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "cropType",
                            "cropType",
                            reader,
                        )

                -1 -> {
                    // On -1 the unmatched name is still unread, so both the name and its whole
                    // value must be consumed before hasNext and selectName run again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key never seen leaves its local null, and missingProperty reports it instead of
        // letting a partial item be built.
        return UserPhotosV3PostCropItem(
            cropCoordinates = cropCoordinates ?: throw Util.missingProperty(
                "cropCoordinates",
                "cropCoordinates",
                reader,
            ),
            cropType = cropType ?: throw Util.missingProperty(
                "cropType",
                "cropType",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserPhotosV3PostCropItem?,
    ) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("cropCoordinates")
        userPhotosV2PhotoCropCoordinatesAdapter.toJson(writer, value_.cropCoordinates)
        writer.name("cropType")
        userPhotosV3CropTypeAdapter.toJson(
            writer,
            value_.cropType,
        )
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("UserPhotosV3PostCropItem")
            .append(')').toString()
}
