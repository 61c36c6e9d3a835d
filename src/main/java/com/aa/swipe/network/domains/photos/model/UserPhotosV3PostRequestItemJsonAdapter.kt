/*
 * Converts a UserPhotosV3PostRequestItem to and from a JSON object. It fetches one delegate
 * adapter per distinct value type from Moshi at construction and reuses them on every call.
 * fromJson fills nullable locals in whatever key order the input uses and then builds the item. A
 * required key that is absent or explicitly null makes Moshi's Util helpers raise a
 * JsonDataException. The crops list is decoded through a List adapter that hands each element to
 * whatever adapter Moshi supplies for UserPhotosV3PostCropItem.
 */
package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import photos.MediaSelectionOption

internal class UserPhotosV3PostRequestItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPhotosV3PostRequestItem>() {
    /**
     * Positions 0 to 5 here match the when branches in fromJson, so adding or reordering a key
     * means renumbering those branches.
     */
    private val options =
        JsonReader.Options.of("isPrimary", "caption", "data", "url", "photoImageSource", "crops")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPrimary")

    /**
     * One String adapter serves caption, data and url. The "caption" argument is only a field
     * label for Moshi and does not tie the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    /**
     * This is the only adapter typed as nullable, and fromJson stores its result without a null
     * check, so photoImageSource is the one field allowed to be absent or null.
     */
    private val nullableUserPhotosV2PhotoImageSourceAdapter: JsonAdapter<MediaSelectionOption?> =
        moshi.adapter(MediaSelectionOption::class.java, emptySet(), "photoImageSource")

    /**
     * Types.newParameterizedType builds the List<UserPhotosV3PostCropItem> type at runtime,
     * because a class literal alone loses the element type to erasure.
     */
    private val listOfUserPhotosV3PostCropItemAdapter:
            JsonAdapter<List<UserPhotosV3PostCropItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserPhotosV3PostCropItem::class.java),
            emptySet(),
            "crops",
        )

    override fun fromJson(reader: JsonReader): UserPhotosV3PostRequestItem {
        var isPrimary: Boolean? = null
        var caption: String? = null
        var data: String? = null
        var url: String? = null
        var photoImageSource: MediaSelectionOption? = null
        var crops: List<UserPhotosV3PostCropItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options,
            )) {
                0 ->
                    isPrimary = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPrimary",
                            "isPrimary",
                            reader,
                        )

                1 ->
                    caption = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "caption",
                            "caption",
                            reader,
                        )

                // Errors for this key name the property data_ alongside the JSON key data.
                2 ->
                    data =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )

                3 ->
                    url =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader,
                        )

                // A missing key and an explicit null both leave photoImageSource null, and a
                // repeated key overwrites the earlier value.
                4 ->
                    photoImageSource =
                        nullableUserPhotosV2PhotoImageSourceAdapter.fromJson(reader)

                5 ->
                    crops =
                        listOfUserPhotosV3PostCropItemAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "crops",
                            "crops",
                            reader,
                        )

                -1 -> {
                    // selectName leaves the unknown name unread when it returns -1, so the name is
                    // skipped first and then its value, whatever shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in constructor argument order. For example, if both caption and crops are
        // missing, the error names caption, because it is checked before data, url and crops.
        return UserPhotosV3PostRequestItem(
            isPrimary = isPrimary ?: throw Util.missingProperty(
                "isPrimary",
                "isPrimary",
                reader,
            ),
            caption = caption ?: throw Util.missingProperty(
                "caption",
                "caption",
                reader,
            ),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            photoImageSource = photoImageSource,
            crops = crops ?: throw Util.missingProperty("crops", "crops", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserPhotosV3PostRequestItem?,
    ) {
        // Writing emits all six keys in the same order as the options list.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("isPrimary")
        booleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("photoImageSource")
        nullableUserPhotosV2PhotoImageSourceAdapter.toJson(writer, value_.photoImageSource)
        writer.name("crops")
        listOfUserPhotosV3PostCropItemAdapter.toJson(
            writer,
            value_.crops,
        )
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(49)
            .append("GeneratedJsonAdapter(")
            .append("UserPhotosV3PostRequestItem")
            .append(')').toString()
}
