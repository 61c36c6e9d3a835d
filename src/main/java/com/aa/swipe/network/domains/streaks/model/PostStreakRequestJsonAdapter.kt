/*
 * A Moshi adapter that reads and writes PostStreakRequest as a JSON object with a single event
 * field. The StreakEventType value itself is handled by an adapter obtained from Moshi.
 */
package com.aa.swipe.network.domains.streaks.model

import streakevents.StreakEventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostStreakRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostStreakRequest>() {
    /**
     * selectName returns index 0 for event and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event")
    private val eventTypeAdapter: JsonAdapter<StreakEventType> = moshi.adapter(
        StreakEventType::class.java,
        emptySet(),
        "event",
    )

    override fun fromJson(reader: JsonReader): PostStreakRequest {
        reader.beginObject()
        var event: StreakEventType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for event throws at once instead of leaving event unset.
                0 -> event = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no event key was read, missingProperty is thrown, so an empty object {} fails here.
        return PostStreakRequest(event = event ?: throw Util.missingProperty("event", "event", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PostStreakRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event")
        eventTypeAdapter.toJson(writer, value_.event)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostStreakRequest)"
}
