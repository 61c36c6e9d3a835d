/*
 * Converts SendMessageDto to and from JSON with direct Moshi calls. fromJson matches known keys by
 * index, hands each value to a delegate adapter for its type, and records in a bit mask which
 * defaulted properties appeared. It then builds the object through the primary constructor, or
 * through the Kotlin default-argument constructor found by reflection and cached. toJson writes
 * every property in declaration order. The delegate adapters are built once from the given Moshi
 * instance and shared by properties of the same type.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import messaging.ChatType
import types.MessageType2
import java.lang.reflect.Constructor
import java.util.Date

class SendMessageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendMessageDto>() {
    /**
     * Key order fixes the indexes selectName returns, which the when branches and the mask bits in
     * fromJson depend on, so reordering here needs matching changes there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "recipientUserId",
            "content",
            "featureOrigin",
            "messageType",
            "externalId",
            "deleteReceivedLike",
            "useFreeMessage",
            "trackingId",
            "contextTrackingId",
            "senderClientEventTime",
        )

    /**
     * Shared by recipientUserId, content and contextTrackingId; fromJson turns a null result into
     * an unexpectedNull error for each.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recipientUserId")

    private val messageOriginTypeAdapter: JsonAdapter<ChatType> =
        moshi.adapter(ChatType::class.java, emptySet(), "featureOrigin")

    private val messageTypeAdapter: JsonAdapter<MessageType2> =
        moshi.adapter(MessageType2::class.java, emptySet(), "messageType")

    /**
     * Serves externalId and trackingId, whose null values are kept as read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    /**
     * Serves both deleteReceivedLike and useFreeMessage, which are required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "deleteReceivedLike")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "senderClientEventTime")

    /**
     * Holds the default-argument constructor after its first lookup; concurrent first calls may
     * each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SendMessageDto>? = null

    override fun fromJson(reader: JsonReader): SendMessageDto {
        var recipientUserId: String? = null
        var content: String? = null
        var featureOrigin: ChatType? = null
        var messageType: MessageType2? = null
        var externalId: String? = null
        var deleteReceivedLike: Boolean? = null
        var useFreeMessage: Boolean? = null
        var trackingId: String? = null
        var contextTrackingId: String? = null
        var senderClientEventTime: Date? = null

        // Starts with every bit set; bits 4, 7 and 9 match the positions of externalId, trackingId
        // and senderClientEventTime, and each is cleared once its key is read, even when the value
        // is null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted name, whose name
            // and value are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required property with an explicit JSON null fails here at once, while a
                // missing one fails only after the object is closed.
                0 -> {
                    recipientUserId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recipientUserId", "recipientUserId", reader)
                }

                1 -> {
                    content =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                }

                2 -> {
                    featureOrigin =
                        messageOriginTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("featureOrigin", "featureOrigin", reader)
                }

                3 -> {
                    messageType =
                        messageTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("messageType", "messageType", reader)
                }

                4 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    deleteReceivedLike =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deleteReceivedLike", "deleteReceivedLike", reader)
                }

                6 -> {
                    useFreeMessage =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useFreeMessage", "useFreeMessage", reader)
                }

                7 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    contextTrackingId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contextTrackingId", "contextTrackingId", reader)
                }

                9 -> {
                    senderClientEventTime = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were read, so the primary constructor can be used directly
        if (mask == -657) {
            // -657 is -1 with 0x10, 0x80 and 0x200 cleared (-1 - 656), so this path runs only when
            // all three optional keys were present.
            return SendMessageDto(
                recipientUserId = recipientUserId ?: throw Util.missingProperty("recipientUserId", "recipientUserId", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                featureOrigin = featureOrigin ?: throw Util.missingProperty("featureOrigin", "featureOrigin", reader),
                messageType = messageType ?: throw Util.missingProperty("messageType", "messageType", reader),
                externalId = externalId,
                deleteReceivedLike = deleteReceivedLike ?: throw Util.missingProperty("deleteReceivedLike", "deleteReceivedLike", reader),
                useFreeMessage = useFreeMessage ?: throw Util.missingProperty("useFreeMessage", "useFreeMessage", reader),
                trackingId = trackingId,
                contextTrackingId =
                    contextTrackingId ?: throw Util.missingProperty("contextTrackingId", "contextTrackingId", reader),
                senderClientEventTime = senderClientEventTime,
            )
        }

        // For example, JSON without trackingId leaves mask at -1 - 0x10 - 0x200 = -529 and reaches
        // here; the Kotlin synthetic constructor takes the ten properties, the mask and a marker,
        // and uses the default for each defaulted parameter whose bit is still set.
        val constructor =
            constructorRef
                ?: SendMessageDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    ChatType::class.java,
                    MessageType2::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

        // Missing required properties are checked in argument order, so the error names the
        // earliest one; the trailing null fills the marker parameter.
        return constructor.newInstance(
            recipientUserId ?: throw Util.missingProperty("recipientUserId", "recipientUserId", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
            featureOrigin ?: throw Util.missingProperty("featureOrigin", "featureOrigin", reader),
            messageType ?: throw Util.missingProperty("messageType", "messageType", reader),
            externalId,
            deleteReceivedLike ?: throw Util.missingProperty("deleteReceivedLike", "deleteReceivedLike", reader),
            useFreeMessage ?: throw Util.missingProperty("useFreeMessage", "useFreeMessage", reader),
            trackingId,
            contextTrackingId ?: throw Util.missingProperty("contextTrackingId", "contextTrackingId", reader),
            senderClientEventTime,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SendMessageDto?,
    ) {
        // A null DTO is rejected instead of written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property name is written, including those whose values are null.
        writer.beginObject()
        writer.name("recipientUserId")
        stringAdapter.toJson(writer, value.recipientUserId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("featureOrigin")
        messageOriginTypeAdapter.toJson(writer, value.featureOrigin)
        writer.name("messageType")
        messageTypeAdapter.toJson(writer, value.messageType)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("deleteReceivedLike")
        booleanAdapter.toJson(writer, value.deleteReceivedLike)
        writer.name("useFreeMessage")
        booleanAdapter.toJson(writer, value.useFreeMessage)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value.trackingId)
        writer.name("contextTrackingId")
        stringAdapter.toJson(writer, value.contextTrackingId)
        writer.name("senderClientEventTime")
        nullableDateAdapter.toJson(writer, value.senderClientEventTime)
        writer.endObject()
    }

    /**
     * Capacity 36 equals the result's length: 21 for the prefix, 14 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("SendMessageDto").append(')')
        }
}
