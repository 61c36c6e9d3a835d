/*
 * Converts a Message to and from a JSON object with Moshi. fromJson reads the object key by key,
 * matches each name against options, decodes the value with the adapter for its type, and clears
 * one bit of mask0 for each of the 17 known keys it sees. After the object closes, it calls the
 * Message constructor directly when every key was present. Otherwise it calls the defaults
 * constructor through reflection, passing mask0 so that absent keys take the values Message
 * declares; that constructor is looked up once and cached in constructorRef. toJson writes the
 * same 17 keys in the same order as options.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import types.MessageType as AffinityInteractionType
import messaging.MessageDirection
import java.lang.reflect.Constructor
import java.util.Date

class MessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Message>() {

    /**
     * Filled lazily the first time fromJson needs the reflective path. It is volatile so that a
     * constructor stored by one thread is seen by the others; two threads racing here only repeat
     * the lookup and store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<Message>? = null

    /**
     * Key order fixes the index that selectName returns, and both the when branches in fromJson
     * and the bit each branch clears depend on it, so inserting or reordering keys means
     * renumbering those branches and bits. The keys "interactionId" and "context" are written from
     * the properties id and reactionContext in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "interactionId",
        "direction",
        "sentDate",
        "type",
        "hasRecipientRead",
        "recipientReadDate",
        "description",
        "message",
        "interactionIntent",
        "reactionTypeId",
        "context",
        "conversationUsername",
        "isSameSignal",
        "isMutual",
        "showVibes",
        "showReadReceiptIcon",
        "isLikeMessage",
    )

    /**
     * Shared by interactionId, interactionIntent and reactionTypeId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )

    private val nullableMessageDirectionAdapter: JsonAdapter<MessageDirection?> = moshi.adapter(
        MessageDirection::class.java,
        emptySet(),
        "direction",
    )

    /**
     * Serves both sentDate and recipientReadDate.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "sentDate",
    )

    private val nullableAffinityInteractionTypeAdapter: JsonAdapter<AffinityInteractionType?> = moshi.adapter(
        AffinityInteractionType::class.java,
        emptySet(),
        "type",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasRecipientRead",
    )

    /**
     * Serves description and message; the separate stringAdapter below is used only for the
     * non-null conversationUsername.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    private val nullableReactionContextAdapter: JsonAdapter<ReactionContext?> = moshi.adapter(
        ReactionContext::class.java,
        emptySet(),
        "reactionContext",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "conversationUsername",
    )

    /**
     * Primitive boolean adapter for the five flags that may not be null; a null result makes
     * fromJson throw instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isSameSignal",
    )

    override fun toString(): String {
        // Capacity 29 is the exact length of the result: 21 characters for the prefix, 7 for the
        // class name and 1 for the closing parenthesis.
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(")
            .append("Message")
            .append(')')
            .toString()
    }

    /**
     * Reads one JSON object into a Message, so the reader must be positioned at the start of an
     * object. Keys may come in any order and unknown keys are skipped. A repeated key overwrites
     * the earlier value. An explicit null for a nullable key is kept as null and still counts as
     * present.
     */
    override fun fromJson(reader: JsonReader): Message {
        var interactionId: Int? = null
        var direction: MessageDirection? = null
        var sentDate: Date? = null
        var type: AffinityInteractionType? = null
        var hasRecipientRead: Boolean? = null
        var recipientReadDate: Date? = null
        var description: String? = null
        var message: String? = null
        var interactionIntent: Int? = null
        var reactionTypeId: Int? = null
        var reactionContext: ReactionContext? = null
        var conversationUsername: String? = null
        // The five flags start as false rather than null because the reflective call passes them
        // into primitive boolean slots, where a null would make newInstance fail. When a key is
        // absent, the constructor ignores this value because its mask bit is still set.
        var isSameSignal: Boolean? = false
        var isMutual: Boolean? = false
        var showVibes: Boolean? = false
        var showReadReceiptIcon: Boolean? = false
        var isLikeMessage: Boolean? = false
        // All 32 bits start set, and key n clears bit n. Bits 0 to 16 therefore track the 17 keys,
        // while bits 17 to 31 stay set throughout.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    interactionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    direction = nullableMessageDirectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    sentDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    type = nullableAffinityInteractionTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    hasRecipientRead = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    recipientReadDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    interactionIntent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    reactionTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    reactionContext = nullableReactionContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    // A present but null conversationUsername fails here with an error naming the
                    // property and the JSON key. After the loop, the variable is therefore null
                    // only when the key was absent.
                    conversationUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "conversationUsername",
                        "conversationUsername",
                        reader,
                    )
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    // The same rule holds for each of the five flags: null is rejected, so any
                    // flag that was read holds a real boolean.
                    isSameSignal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSameSignal",
                        "isSameSignal",
                        reader,
                    )
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    isMutual = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMutual",
                        "isMutual",
                        reader,
                    )
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    showVibes = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showVibes",
                        "showVibes",
                        reader,
                    )
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    showReadReceiptIcon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showReadReceiptIcon",
                        "showReadReceiptIcon",
                        reader,
                    )
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    isLikeMessage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLikeMessage",
                        "isLikeMessage",
                        reader,
                    )
                    mask0 = mask0 and 0x00010000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffe0000 has only bits 17 to 31 set, so equality means all 17 keys were read. That
        // also makes the cast of conversationUsername and the !! on the flags hold, since each was
        // set from a non-null value. Example: JSON containing only conversationUsername and
        // isMutual clears bits 11 and 13, leaving mask0 at 0xFFFFD7FF, so the else branch runs.
        if (mask0 == 0xfffe0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Message(
                interactionId,
                direction,
                sentDate,
                type,
                hasRecipientRead,
                recipientReadDate,
                description,
                message,
                interactionIntent,
                reactionTypeId,
                reactionContext,
                conversationUsername as String,
                isSameSignal!!,
                isMutual!!,
                showVibes!!,
                showReadReceiptIcon!!,
                isLikeMessage!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, passing the mask and the DefaultConstructorMarker
            val localConstructor = this.constructorRef ?: Message::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                MessageDirection::class.java,
                Date::class.java,
                AffinityInteractionType::class.java,
                Boolean::class.javaObjectType,
                Date::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                ReactionContext::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, whose set bits tell the
            // constructor which parameters to replace with their defaults, then null for the
            // marker parameter. In the example above, every parameter except conversationUsername
            // and isMutual takes its default.
            return localConstructor.newInstance(
                interactionId,
                direction,
                sentDate,
                type,
                hasRecipientRead,
                recipientReadDate,
                description,
                message,
                interactionIntent,
                reactionTypeId,
                reactionContext,
                conversationUsername,
                isSameSignal,
                isMutual,
                showVibes,
                showReadReceiptIcon,
                isLikeMessage,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON key in options order, so the output reads back through
     * fromJson. A null Message is rejected rather than written as JSON null; callers who need that
     * must wrap the adapter with nullSafe(). Whether null property values appear in the output
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interactionId")
        // The property id goes out under "interactionId", matching what fromJson reads at index 0,
        // so a written message reads back with the same value.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("direction")
        nullableMessageDirectionAdapter.toJson(writer, value_.direction)
        writer.name("sentDate")
        nullableDateAdapter.toJson(writer, value_.sentDate)
        writer.name("type")
        nullableAffinityInteractionTypeAdapter.toJson(writer, value_.type)
        writer.name("hasRecipientRead")
        nullableBooleanAdapter.toJson(writer, value_.hasRecipientRead)
        writer.name("recipientReadDate")
        nullableDateAdapter.toJson(writer, value_.recipientReadDate)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("interactionIntent")
        nullableIntAdapter.toJson(writer, value_.interactionIntent)
        writer.name("reactionTypeId")
        nullableIntAdapter.toJson(writer, value_.reactionTypeId)
        writer.name("context")
        // reactionContext is written under "context", the key at index 10 in options.
        nullableReactionContextAdapter.toJson(writer, value_.reactionContext)
        writer.name("conversationUsername")
        stringAdapter.toJson(writer, value_.conversationUsername)
        writer.name("isSameSignal")
        booleanAdapter.toJson(writer, value_.isSameSignal)
        writer.name("isMutual")
        booleanAdapter.toJson(writer, value_.isMutual)
        writer.name("showVibes")
        booleanAdapter.toJson(writer, value_.showVibes)
        writer.name("showReadReceiptIcon")
        booleanAdapter.toJson(writer, value_.showReadReceiptIcon)
        writer.name("isLikeMessage")
        booleanAdapter.toJson(writer, value_.isLikeMessage)
        writer.endObject()
    }
}
