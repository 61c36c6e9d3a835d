/*
 * Converts SendNoteDto to and from a JSON object with six keys, using Moshi adapters obtained once
 * in the constructor for String, ChatType and Date values. Reading collects each known key into a
 * local variable and records in a bitmask which of the two defaulted properties arrived. It then
 * builds the object directly, or through Kotlin's synthetic default-argument constructor, which is
 * looked up by reflection and cached. Writing emits every property in a fixed order.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import messaging.ChatType
import java.lang.reflect.Constructor
import java.util.Date

class SendNoteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendNoteDto>() {
    /**
     * The order of these names fixes the indices that selectName returns, so branches 0 through 5
     * in fromJson must stay in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipientUserId", "featureOrigin", "trackingId", "content", "contextTrackingId", "senderClientEventTime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "recipientUserId",
        )

    private val messageOriginTypeAdapter: JsonAdapter<ChatType> =
        moshi.adapter(
            ChatType::class.java,
            emptySet(),
            "featureOrigin",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "trackingId",
        )

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "senderClientEventTime",
        )

    /**
     * Caches the reflective constructor; because it is volatile, a thread sees either null or a
     * published reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SendNoteDto>? = null

    override fun fromJson(reader: JsonReader): SendNoteDto {
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1

        // Locals start as null so that a required key missing from the JSON can be detected after
        // the object closes, while a required key that arrives as JSON null fails at the read
        // itself.
        var recipientUserId: String? = null
        var featureOrigin: ChatType? = null
        var content: String? = null
        var contextTrackingId: String? = null
        var trackingId: String? = null
        var senderClientEventTime: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    recipientUserId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "recipientUserId",
                            "recipientUserId",
                            reader,
                        )
                }

                1 -> {
                    featureOrigin =
                        messageOriginTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "featureOrigin",
                            "featureOrigin",
                            reader,
                        )
                }

                2 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    // Bit 2 matches trackingId's position in the constructor, so clearing it tells
                    // the default-argument constructor to keep the parsed value, even when that
                    // value is a JSON null.
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    content =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }

                4 -> {
                    // Position 4 clears no bit in mask0, so whether this key is present never
                    // affects which constructor path is taken.
                    contextTrackingId = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    senderClientEventTime = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used
        if (mask0 == -37) {
            // -37 is -1 with bit 2 (value 4) and bit 5 (value 32) cleared; if
            // senderClientEventTime is omitted, mask0 stays -5 and the reflective path runs
            // instead.
            return SendNoteDto(
                recipientUserId ?: throw Util.missingProperty("recipientUserId", "recipientUserId", reader),
                featureOrigin ?: throw Util.missingProperty("featureOrigin", "featureOrigin", reader),
                trackingId,
                content ?: throw Util.missingProperty("content", "content", reader),
                contextTrackingId,
                senderClientEventTime,
            )
        } else {
            // Kotlin's synthetic constructor takes the six parameters, then an int mask whose set
            // bits select the declared defaults, then a DefaultConstructorMarker slot that is
            // passed as null.
            val localConstructor: Constructor<SendNoteDto> = this.constructorRef
                ?: SendNoteDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    ChatType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // Required values are still checked on this path, so a missing recipientUserId,
            // featureOrigin or content throws before the constructor runs.
            return localConstructor.newInstance(
                recipientUserId ?: throw Util.missingProperty("recipientUserId", "recipientUserId", reader),
                featureOrigin ?: throw Util.missingProperty("featureOrigin", "featureOrigin", reader),
                trackingId,
                content ?: throw Util.missingProperty("content", "content", reader),
                contextTrackingId,
                senderClientEventTime,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SendNoteDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // All six keys are written in a fixed order; for a null nullable property, whether the key
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("recipientUserId")
        stringAdapter.toJson(writer, value_.recipientUserId)

        writer.name("featureOrigin")
        messageOriginTypeAdapter.toJson(writer, value_.featureOrigin)

        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)

        writer.name("content")
        stringAdapter.toJson(writer, value_.content)

        writer.name("contextTrackingId")
        nullableStringAdapter.toJson(writer, value_.contextTrackingId)

        writer.name("senderClientEventTime")
        nullableDateAdapter.toJson(writer, value_.senderClientEventTime)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 33 equals the 21 characters of the prefix, the 11 of the class name and
        // the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("SendNoteDto")
            append(')')
        }
    }
}
