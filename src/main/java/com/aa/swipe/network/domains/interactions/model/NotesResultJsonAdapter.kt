/*
 * Reads and writes NotesResult as a JSON object with ten optional keys, delegating each value to
 * one of four nested Moshi adapters chosen by its type. Parsing records the keys it saw in a
 * ten-bit mask. When all ten were present it calls the ordinary constructor; otherwise it calls a
 * reflectively found constructor that substitutes defaults for the unseen keys. That constructor
 * is resolved once per adapter instance and kept in a volatile field. Writing emits the ten keys
 * in options order and refuses a null object.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import types.InteractionIntent
import java.lang.reflect.Constructor

class NotesResultJsonAdapter(moshi: Moshi) : JsonAdapter<NotesResult>() {
    /**
     * Index n in this table is both the when branch taken in fromJson and the mask bit 1 shl n;
     * for example, "sentInteractionIntent" at index 8 is bit 256.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "content",
            "totalUnactivatedCount",
            "canRedeem",
            "freeUnActivatedCount",
            "purchasedUnActivatedCount",
            "canPurchase",
            "hasPurchased",
            "sentInteractionIntent",
            "causedMutualMatch",
        )

    /**
     * Boxed Integer, so a JSON null reads as null. This one adapter is reused for the four Int
     * keys (id, totalUnactivatedCount, freeUnActivatedCount, purchasedUnActivatedCount), although
     * it is requested under "id".
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Shared by the four Boolean keys: canRedeem, canPurchase, hasPurchased and causedMutualMatch.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canRedeem")

    /**
     * The name passed here is the Kotlin property's spelling, which differs from the JSON key
     * "sentInteractionIntent" used when reading and writing.
     */
    private val nullableInteractionIntentAdapter: JsonAdapter<InteractionIntent?> =
        moshi.adapter(
            InteractionIntent::class.java,
            emptySet(),
            "sentInterActionIntent",
        )

    /**
     * Null until the first object with a missing key arrives, then reused by every later call.
     * Volatile publishes the stored value across threads; a race only makes two threads perform
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotesResult>? = null

    /**
     * If a key repeats, its value is read again and overwrites the earlier one; the bit it clears
     * is already clear.
     */
    override fun fromJson(reader: JsonReader): NotesResult {
        var result: NotesResult?
        reader.beginObject()

        // One bit per parameter; a cleared bit marks a value read from the JSON
        var mask = -1

        // All locals start null, so a key sent as JSON null and a key left out look alike here;
        // the mask alone records which keys were present.
        var id: Int? = null
        var content: String? = null
        var totalUnactivatedCount: Int? = null
        var canRedeem: Boolean? = null
        var freeUnActivatedCount: Int? = null
        var purchasedUnActivatedCount: Int? = null
        var canPurchase: Boolean? = null
        var hasPurchased: Boolean? = null
        var sentInterActionIntent: InteractionIntent? = null
        var causedMutualMatch: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key must have both its name and its value skipped, or the
                    // next hasNext and selectName would start in the middle of that value.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0: from -1, the mask becomes -2.
                    mask = mask and 1.inv()
                    continue
                }

                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                    continue
                }

                2 -> {
                    totalUnactivatedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                    continue
                }

                3 -> {
                    canRedeem = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                    continue
                }

                4 -> {
                    freeUnActivatedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                    continue
                }

                5 -> {
                    purchasedUnActivatedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                    continue
                }

                6 -> {
                    canPurchase = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                    continue
                }

                7 -> {
                    hasPurchased = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                    continue
                }

                8 -> {
                    sentInterActionIntent = nullableInteractionIntentAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                    continue
                }

                9 -> {
                    causedMutualMatch = nullableBooleanAdapter.fromJson(reader)
                    // Bit 9 (512) is the tenth and last bit, so a full object ends with bits 0
                    // through 9 all cleared.
                    mask = mask and 512.inv()
                    continue
                }

                else -> continue
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 through 9 cleared. Example: an object holding only "id" and
        // "content" clears bits 0 and 1, leaves the mask at -4, and takes the else branch.
        if (mask == -1024) {
            result =
                NotesResult(
                    id,
                    content,
                    totalUnactivatedCount,
                    canRedeem,
                    freeUnActivatedCount,
                    purchasedUnActivatedCount,
                    canPurchase,
                    hasPurchased,
                    sentInterActionIntent,
                    causedMutualMatch,
                )
        } else {
            // Some values are missing: use the synthetic constructor that fills in defaults
            var localConstructor = constructorRef
            // The reflective lookup runs only when the cache is empty.
            if (localConstructor == null) {
                val clazz = NotesResult::class.java
                // Types must follow the parameter order, boxed because they are nullable, then Int
                // for the mask and Util.DEFAULT_CONSTRUCTOR_MARKER. A mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                val parameterTypes =
                    arrayOf(
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        InteractionIntent::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                localConstructor = clazz.getDeclaredConstructor(*parameterTypes)
                constructorRef = localConstructor
            }

            // Set bits mark parameters the constructor replaces with NotesResult's defaults, which
            // are all null, so the outcome matches passing nulls directly; the final null fills
            // the marker parameter.
            result =
                localConstructor.newInstance(
                    id,
                    content,
                    totalUnactivatedCount,
                    canRedeem,
                    freeUnActivatedCount,
                    purchasedUnActivatedCount,
                    canPurchase,
                    hasPurchased,
                    sentInterActionIntent,
                    causedMutualMatch,
                    mask,
                    null,
                )
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NotesResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written on every call in options order, including null properties,
        // which the nested adapters write as JSON null. The writer's serializeNulls setting
        // decides whether their keys are kept.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("totalUnactivatedCount")
        nullableIntAdapter.toJson(writer, value_.totalUnactivatedCount)
        writer.name("canRedeem")
        nullableBooleanAdapter.toJson(writer, value_.canRedeem)
        writer.name("freeUnActivatedCount")
        nullableIntAdapter.toJson(writer, value_.freeUnActivatedCount)
        writer.name("purchasedUnActivatedCount")
        nullableIntAdapter.toJson(writer, value_.purchasedUnActivatedCount)
        writer.name("canPurchase")
        nullableBooleanAdapter.toJson(writer, value_.canPurchase)
        writer.name("hasPurchased")
        nullableBooleanAdapter.toJson(writer, value_.hasPurchased)
        writer.name("sentInteractionIntent")
        nullableInteractionIntentAdapter.toJson(writer, value_.sentInterActionIntent)
        writer.name("causedMutualMatch")
        nullableBooleanAdapter.toJson(writer, value_.causedMutualMatch)
        writer.endObject()
    }

    /**
     * 33 = 21 characters for the prefix with its opening parenthesis + 11 for "NotesResult" + 1
     * for the closing parenthesis, so the builder never grows.
     */
    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("NotesResult").append(')').toString()
}
