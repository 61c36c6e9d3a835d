/*
 * Converts InteractionContext to and from JSON objects with Moshi, delegating each field to a
 * per-type adapter fetched from the Moshi instance at construction. fromJson gathers fields into
 * local nullable variables in whatever order the keys arrive, and builds the object only after the
 * closing brace. toJson writes all six keys in a fixed order. The positions in the options list
 * decide which when branch in fromJson handles each key.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class InteractionContextJsonAdapter(moshi: Moshi) : JsonAdapter<InteractionContext>() {
    /**
     * selectName returns a key's index in this list, so reordering it without updating the
     * branches in fromJson would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mediaId", "mediaType",
        "mediaState", "mediaUri", "titleText", "contentText")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mediaId")
    private val mediaTypeAdapter: JsonAdapter<MediaType> = moshi.adapter(MediaType::class.java, emptySet(),
        "mediaType")
    private val nullableMediaStateAdapter: JsonAdapter<MediaState?> = moshi.adapter(MediaState::class.java,
        emptySet(), "mediaState")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "mediaUri")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InteractionContext").append(')')
    }

    override fun fromJson(reader: JsonReader): InteractionContext {
        var mediaId: String? = null
        var mediaType: MediaType? = null
        var mediaState: MediaState? = null
        var mediaUri: String? = null
        var titleText: String? = null
        var contentText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unknown key; both its name and its value are skipped, so
            // extra fields in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails at once here, while a key that
                // never appears is caught after the loop instead.
                0 -> mediaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaId", "mediaId", reader)
                1 -> mediaType = mediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType", "mediaType",
                    reader)
                // Optional fields accept null and keep it; if a key repeats, the last value read
                // wins.
                2 -> mediaState = nullableMediaStateAdapter.fromJson(reader)
                3 -> mediaUri = nullableStringAdapter.fromJson(reader)
                4 -> titleText = nullableStringAdapter.fromJson(reader)
                5 -> contentText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, an object holding mediaType but no mediaId leaves the loop with mediaId
        // still null, and missingProperty is thrown here.
        return InteractionContext(
            mediaId = mediaId ?: throw Util.missingProperty("mediaId", "mediaId", reader),
            mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
            mediaState = mediaState,
            mediaUri = mediaUri,
            titleText = titleText,
            contentText = contentText
        )
    }

    override fun toJson(writer: JsonWriter, value_: InteractionContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaId")
        stringAdapter.toJson(writer, value_.mediaId)
        writer.name("mediaType")
        mediaTypeAdapter.toJson(writer, value_.mediaType)
        writer.name("mediaState")
        nullableMediaStateAdapter.toJson(writer, value_.mediaState)
        writer.name("mediaUri")
        nullableStringAdapter.toJson(writer, value_.mediaUri)
        writer.name("titleText")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("contentText")
        nullableStringAdapter.toJson(writer, value_.contentText)
        writer.endObject()
    }
}
