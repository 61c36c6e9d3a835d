/*
 * Converts between JSON and InteractionsRequestDto for Moshi, mapping the Kotlin names origin and
 * timestamp to the JSON keys featureOrigin and senderClientEventTime. fromJson collects each
 * recognised key into a nullable local, then builds the DTO only if all seven were present, so no
 * property has a fallback. toJson writes the seven keys back in a fixed order using the same
 * delegate adapters.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class InteractionsRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<InteractionsRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipientUserId",
        "featureOrigin",
        "trackingId",
        "messageContent",
        "contextTrackingId",
        "senderClientEventTime",
        "isSuperLike",
    )
    /**
     * Shared by all four String properties; the property name given here belongs only to the first
     * of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "recipientUserId",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "origin",
    )
    /**
     * The text form of senderClientEventTime, for both reading and writing, comes from whatever
     * Date adapter the Moshi instance supplies.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "timestamp",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isSuperLike",
    )

    override fun toString(): String {
        // Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
        // parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("InteractionsRequestDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InteractionsRequestDto {
        // Every local starts null, and null after the loop means the key never appeared; the
        // constructor call below turns that into an error.
        var recipientUserId: String? = null
        var origin: Int? = null
        var trackingId: String? = null
        var messageContent: String? = null
        var contextTrackingId: String? = null
        var timestamp: Date? = null
        var isSuperLike: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    recipientUserId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipientUserId", "recipientUserId", reader)
                }

                1 -> {
                    // Errors give the Kotlin property first and the JSON key second, so a null
                    // here is reported as origin/featureOrigin. An explicit null fails at once,
                    // while an absent key fails only after endObject.
                    origin = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("origin", "featureOrigin", reader)
                }

                2 -> {
                    trackingId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trackingId", "trackingId", reader)
                }

                3 -> {
                    messageContent = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageContent", "messageContent", reader)
                }

                4 -> {
                    contextTrackingId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contextTrackingId", "contextTrackingId", reader)
                }

                5 -> {
                    timestamp = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "senderClientEventTime", reader)
                }

                6 -> {
                    isSuperLike = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuperLike", "isSuperLike", reader)
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so only the first missing property is reported:
        // a body lacking both trackingId and isSuperLike fails on trackingId. Because absence is
        // detected only here, the whole object has already been consumed when the error is thrown.
        return InteractionsRequestDto(
            recipientUserId = recipientUserId ?: throw Util.missingProperty(
                "recipientUserId",
                "recipientUserId",
                reader,
            ),
            origin = origin ?: throw Util.missingProperty("origin", "featureOrigin", reader),
            trackingId = trackingId ?: throw Util.missingProperty("trackingId", "trackingId", reader),
            messageContent = messageContent ?: throw Util.missingProperty(
                "messageContent",
                "messageContent",
                reader,
            ),
            contextTrackingId = contextTrackingId ?: throw Util.missingProperty(
                "contextTrackingId",
                "contextTrackingId",
                reader,
            ),
            timestamp = timestamp ?: throw Util.missingProperty(
                "timestamp",
                "senderClientEventTime",
                reader,
            ),
            isSuperLike = isSuperLike ?: throw Util.missingProperty(
                "isSuperLike",
                "isSuperLike",
                reader,
            ),
        )
    }

    /**
     * Rejects a null DTO, so callers that write null must wrap the adapter with nullSafe. Keys are
     * written in the same order as options, with the renamed properties under their JSON names.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: InteractionsRequestDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipientUserId")
        stringAdapter.toJson(writer, value_.recipientUserId)
        writer.name("featureOrigin")
        intAdapter.toJson(writer, value_.origin)
        writer.name("trackingId")
        stringAdapter.toJson(writer, value_.trackingId)
        writer.name("messageContent")
        stringAdapter.toJson(writer, value_.messageContent)
        writer.name("contextTrackingId")
        stringAdapter.toJson(writer, value_.contextTrackingId)
        writer.name("senderClientEventTime")
        dateAdapter.toJson(writer, value_.timestamp)
        writer.name("isSuperLike")
        booleanAdapter.toJson(writer, value_.isSuperLike)
        writer.endObject()
    }
}
