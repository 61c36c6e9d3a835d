/*
 * Converts MessagesResult to and from a JSON object with nine keys, handing each value to a nested
 * Moshi adapter obtained once from the Moshi instance passed in. fromJson matches keys against a
 * fixed options table and records the keys it saw in a bit mask. If every key appeared, it calls
 * the plain constructor. Otherwise it calls a reflectively found constructor that takes the mask
 * and applies the class's defaults for the absent keys; that constructor is cached in a volatile
 * field after the first lookup. toJson writes the same nine keys in fixed order and rejects a null
 * value.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import types.ConversationStatus
import java.lang.reflect.Constructor

class MessagesResultJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResult>() {
    /**
     * selectName returns a key's index in this list, so this order fixes both the when branch in
     * fromJson and the mask bit each key clears: index n clears bit 1 shl n, so "items" at index 8
     * clears 256.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "conversationStatus",
            "isFromTopSpot",
            "exchangeCount",
            "pageIndex",
            "pageOffset",
            "pageSize",
            "maxResults",
            "totalItems",
            "items",
        )

    private val nullableConversationStatusAdapter: JsonAdapter<ConversationStatus?> =
        moshi.adapter(
            ConversationStatus::class.java,
            emptySet(),
            "conversationStatus",
        )

    /**
     * Requested as the boxed java.lang.Boolean rather than the primitive, so a JSON null reads as
     * null instead of throwing; the Int adapter below is boxed for the same reason.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFromTopSpot")

    /**
     * This one adapter serves all six Int keys, exchangeCount through totalItems, although it is
     * requested under the first key's name.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "exchangeCount")

    private val nullableListOfMatchMessageAdapter: JsonAdapter<List<MatchMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MatchMessage::class.java),
            emptySet(),
            "items",
        )

    /**
     * Stays null until fromJson first meets an object with a missing key. Volatile makes the
     * stored constructor visible to other threads; two threads may both do the lookup, which only
     * repeats equal work.
     */
    @Volatile
    private var constructorRef: Constructor<MessagesResult>? = null

    /**
     * A key that appears twice is read twice: the later value wins and its bit simply stays
     * cleared.
     */
    override fun fromJson(reader: JsonReader): MessagesResult {
        var result: MessagesResult?
        reader.beginObject()

        // One bit per parameter; a cleared bit marks a value read from the JSON
        var mask = -1

        // Every local starts null, so a key sent as JSON null and a key left out hold the same
        // value here; only the mask tells them apart.
        var conversationStatus: ConversationStatus? = null
        var isFromTopSpot: Boolean? = null
        var exchangeCount: Int? = null
        var pageIndex: Int? = null
        var pageOffset: Int? = null
        var pageSize: Int? = null
        var maxResults: Int? = null
        var totalItems: Int? = null
        var items: List<MatchMessage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 is a key not in options; both its name and its value must be
                    // consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    conversationStatus = nullableConversationStatusAdapter.fromJson(reader)
                    // Clears bit 0: starting from -1, the mask becomes -2.
                    mask = mask and 1.inv()
                    continue
                }

                1 -> {
                    isFromTopSpot = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                    continue
                }

                2 -> {
                    exchangeCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                    continue
                }

                3 -> {
                    pageIndex = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                    continue
                }

                4 -> {
                    pageOffset = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                    continue
                }

                5 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                    continue
                }

                6 -> {
                    maxResults = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                    continue
                }

                7 -> {
                    totalItems = nullableIntAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                    continue
                }

                8 -> {
                    items = nullableListOfMatchMessageAdapter.fromJson(reader)
                    // Bit 8 (256) is the highest of the nine bits.
                    mask = mask and 256.inv()
                    continue
                }

                else -> continue
            }
        }
        reader.endObject()
        // -512 is -1 with its low nine bits cleared, so this holds only when all nine keys were
        // seen. Example: an object without "items" leaves bit 8 set, the mask is -256, and the
        // else branch runs.
        if (mask == -512) {
            result =
                MessagesResult(
                    conversationStatus,
                    isFromTopSpot,
                    exchangeCount,
                    pageIndex,
                    pageOffset,
                    pageSize,
                    maxResults,
                    totalItems,
                    items,
                )
        } else {
            // Some values are missing: use the synthetic constructor that fills in defaults
            var localConstructor = constructorRef
            if (localConstructor == null) {
                val clazz = MessagesResult::class.java
                // Lists the primary constructor's parameter types in order, boxed because they are
                // nullable, then Int for the mask and Util.DEFAULT_CONSTRUCTOR_MARKER. Any mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                val parameterTypes =
                    arrayOf(
                        ConversationStatus::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                localConstructor = clazz.getDeclaredConstructor(*parameterTypes)
                constructorRef = localConstructor
            }

            // A bit still set tells the constructor to use that parameter's default, so a key sent
            // as JSON null, which cleared its bit, stays null. The trailing null fills the marker
            // parameter.
            result = localConstructor.newInstance(conversationStatus, isFromTopSpot, exchangeCount, pageIndex, pageOffset, pageSize, maxResults, totalItems, items, mask, null)
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MessagesResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order on every call; for a null property the boxed adapters
        // write JSON null, and the writer's serializeNulls setting decides whether the key is
        // kept.
        writer.beginObject()
        writer.name("conversationStatus")
        nullableConversationStatusAdapter.toJson(writer, value_.conversationStatus)
        writer.name("isFromTopSpot")
        nullableBooleanAdapter.toJson(writer, value_.isFromTopSpot)
        writer.name("exchangeCount")
        nullableIntAdapter.toJson(writer, value_.exchangeCount)
        writer.name("pageIndex")
        nullableIntAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageOffset")
        nullableIntAdapter.toJson(writer, value_.pageOffset)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("maxResults")
        nullableIntAdapter.toJson(writer, value_.maxResults)
        writer.name("totalItems")
        nullableIntAdapter.toJson(writer, value_.totalItems)
        writer.name("items")
        nullableListOfMatchMessageAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact text length: 21 characters for the prefix with its opening
     * parenthesis, 14 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("MessagesResult").append(')').toString()
}
