/*
 * Reads and writes ConnectionsHistoryStatus as a JSON object with Moshi, mapping nine keys to the
 * nine constructor parameters. fromJson walks the object and matches each key to its index in the
 * options table. It decodes the value with one of four shared nullable adapters and clears one
 * mask bit for each key it sees. If every key appeared it calls the normal constructor; otherwise
 * it calls the Kotlin default-argument constructor with the mask, so absent parameters take their
 * defaults. toJson writes the keys back in the same order.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import types.InteractionIntent
import java.lang.reflect.Constructor

class ConnectionsHistoryStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConnectionsHistoryStatus>() {
    /**
     * Order matters here: selectName returns a key's position in this table, and that position
     * must match a branch in fromJson and a bit in the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "likePlusReceived",
            "willCauseMutual",
            "receivedIntent",
            "messageText",
            "communicationType",
            "noteReceived",
            "sentIntent",
            "latestReceivedUserLikeReactionTypeId",
            "latestReceivedUserLikeReactionText",
        )

    /**
     * One Boolean adapter serves all three Boolean fields; the name argument only labels errors
     * raised when the adapter is looked up.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "likePlusReceived")

    private val nullableInteractionIntentAdapter: JsonAdapter<InteractionIntent?> =
        moshi.adapter(InteractionIntent::class.java, emptySet(), "receivedIntent")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageText")

    /**
     * Shared by communicationType, sentIntent and latestReceivedUserLikeReactionTypeId; the boxed
     * Int type lets a JSON null decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "communicationType")

    // Cached synthetic constructor that accepts the defaults bitmask
    @Volatile
    @Suppress("ktlint:standard:property-naming")
    private var constructorRef: Constructor<ConnectionsHistoryStatus>? = null

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): ConnectionsHistoryStatus {
        // Each local starts null, so a key missing from the JSON leaves its value null, which
        // matches every constructor default.
        var likePlusReceived: Boolean? = null
        var willCauseMutual: Boolean? = null
        var receivedIntent: InteractionIntent? = null
        var messageText: String? = null
        var communicationType: Int? = null
        var noteReceived: Boolean? = null
        var sentIntent: Int? = null
        var latestReceivedUserLikeReactionTypeId: Int? = null
        var latestReceivedUserLikeReactionText: String? = null
        // Every bit starts set, meaning "use the default"; bit i is cleared when the key at option
        // index i is read, even if its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. A repeated key runs its branch
            // again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    likePlusReceived = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0; the following branches clear bits 1 through 8 in turn, e.g.
                    // index 3 ANDs with 0xfffffff7 to clear bit 3.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    willCauseMutual = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    receivedIntent = nullableInteractionIntentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    messageText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    communicationType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    noteReceived = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sentIntent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    latestReceivedUserLikeReactionTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    latestReceivedUserLikeReactionText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Extra keys and their values are consumed and ignored, so unexpected fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with its low nine bits cleared, which happens only when all nine keys
        // were read.
        if (mask0 == 0xfffffe00.toInt()) {
            return ConnectionsHistoryStatus(
                likePlusReceived,
                willCauseMutual,
                receivedIntent,
                messageText,
                communicationType,
                noteReceived,
                sentIntent,
                latestReceivedUserLikeReactionTypeId,
                latestReceivedUserLikeReactionText,
            )
        } else {
            // Example: JSON holding only messageText leaves the mask at 0xfffffff7, so the other
            // eight parameters take their null defaults. The trailing int and marker parameter
            // types select the default-argument constructor.
            val localConstructor =
                this.constructorRef
                    ?: ConnectionsHistoryStatus::class.java
                        .getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            InteractionIntent::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            // Concurrent first calls may each look up and store the constructor;
                            // this does no harm because every lookup finds the same constructor.
                            this.constructorRef = it
                        }
            // The argument order must mirror the parameter types above; the mask goes in the int
            // slot and null fills the marker slot.
            return localConstructor.newInstance(
                likePlusReceived,
                willCauseMutual,
                receivedIntent,
                messageText,
                communicationType,
                noteReceived,
                sentIntent,
                latestReceivedUserLikeReactionTypeId,
                latestReceivedUserLikeReactionText,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all nine keys in the options order; nullable adapters emit JSON null for null fields,
     * which the writer drops unless serializeNulls is on.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ConnectionsHistoryStatus?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likePlusReceived")
        nullableBooleanAdapter.toJson(writer, value_.likePlusReceived)
        writer.name("willCauseMutual")
        nullableBooleanAdapter.toJson(writer, value_.willCauseMutual)
        writer.name("receivedIntent")
        nullableInteractionIntentAdapter.toJson(writer, value_.receivedIntent)
        writer.name("messageText")
        nullableStringAdapter.toJson(writer, value_.messageText)
        writer.name("communicationType")
        nullableIntAdapter.toJson(writer, value_.communicationType)
        writer.name("noteReceived")
        nullableBooleanAdapter.toJson(writer, value_.noteReceived)
        writer.name("sentIntent")
        nullableIntAdapter.toJson(writer, value_.sentIntent)
        writer.name("latestReceivedUserLikeReactionTypeId")
        nullableIntAdapter.toJson(writer, value_.latestReceivedUserLikeReactionTypeId)
        writer.name("latestReceivedUserLikeReactionText")
        nullableStringAdapter.toJson(writer, value_.latestReceivedUserLikeReactionText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConnectionsHistoryStatus)"
}
