/*
 * Converts CompanionImageAssets to and from a JSON object that holds three Path values under icon,
 * logo and photo, passing each value to the Path adapter taken from the supplied Moshi. fromJson
 * collects the keys into local variables in whatever order they arrive and builds the object only
 * after endObject, so all three keys are required. toJson writes them in the fixed order icon,
 * logo, photo.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.device.companionassets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.nio.file.Path

internal class CompanionImageAssetsJsonAdapter(moshi: Moshi) : JsonAdapter<CompanionImageAssets>() {

    /**
     * selectName returns an index into this list, so 0, 1 and 2 in fromJson mean icon, logo and
     * photo, and this order must stay in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "logo", "photo")

    private val pathAdapter: JsonAdapter<Path?> = moshi.adapter(Path::class.java, emptySet(), "icon")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(CompanionImageAssets)") }

    override fun fromJson(reader: JsonReader): CompanionImageAssets {
        reader.beginObject()
        var icon: Path? = null
        var logo: Path? = null
        var photo: Path? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null throws at once,
            // while an absent key throws only after the object is closed.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> icon =
                    pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> logo = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
                2 -> photo = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo", "photo", reader)
            }
        }
        reader.endObject()
        return CompanionImageAssets(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompanionImageAssets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        pathAdapter.toJson(writer, value_.icon)
        writer.name("logo")
        pathAdapter.toJson(writer, value_.logo)
        writer.name("photo")
        pathAdapter.toJson(writer, value_.photo)
        writer.endObject()
    }
}
