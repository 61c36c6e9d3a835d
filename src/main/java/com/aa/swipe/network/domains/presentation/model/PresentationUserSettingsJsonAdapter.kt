/*
 * Reads and writes PresentationUserSettings as a JSON object with the single key
 * "optinForLiveStreaming", and hands the status value itself to a Moshi adapter for
 * LiveStreamingOptInStatus. While reading, a bit mask records whether the key appeared. The
 * adapter then calls either the primary constructor or, when the key was missing, the Kotlin
 * default-argument constructor so that the declared default applies. That constructor is found by
 * reflection once and cached in a volatile field.
 */
package com.aa.swipe.network.domains.presentation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import livestreaming.LiveStreamingOptInStatus
import java.lang.reflect.Constructor

class PresentationUserSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationUserSettings>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("optinForLiveStreaming")

    private val liveStreamingOptInStatusAdapter: JsonAdapter<LiveStreamingOptInStatus?> =
        moshi.adapter(
            LiveStreamingOptInStatus::class.java,
            emptySet(),
            "liveStreamingOptInStatus"
        )

    @Volatile
    private var constructorRef: Constructor<PresentationUserSettings>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(PresentationUserSettings)"

    override fun fromJson(reader: JsonReader): PresentationUserSettings {
        var liveStreamingOptInStatus: LiveStreamingOptInStatus? = null
        // All bits set means every parameter still takes its default; bit 0 belongs to
        // liveStreamingOptInStatus.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    liveStreamingOptInStatus = liveStreamingOptInStatusAdapter.fromJson(reader)
                    // Clearing bit 0 marks the value as supplied, so a present key turns -1 into
                    // -2.
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -2 means the key was read, so no default is needed and the primary constructor
        // is used directly.
        if (mask0 == -2) {
            return PresentationUserSettings(
                liveStreamingOptInStatus = liveStreamingOptInStatus,
            )
        } else {
            val localConstructor = constructorRef ?: run {
                val c = PresentationUserSettings::class.java.getDeclaredConstructor(
                    LiveStreamingOptInStatus::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = c
                c
            }
            // Example: with the key absent, mask0 stays -1, bit 0 is still set, and the
            // constructor substitutes the default null.
            return localConstructor.newInstance(
                liveStreamingOptInStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PresentationUserSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("optinForLiveStreaming")
        liveStreamingOptInStatusAdapter.toJson(writer, value.liveStreamingOptInStatus)
        writer.endObject()
    }
}
