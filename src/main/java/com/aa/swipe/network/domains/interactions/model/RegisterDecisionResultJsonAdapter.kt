/*
 * Converts RegisterDecisionResult to and from JSON with Moshi, handing each property's value to a
 * nullable adapter fetched once from the Moshi instance. Reading matches keys against a fixed name
 * table and records in a bit mask which properties arrived. When all seven arrived it calls the
 * primary constructor, and otherwise it calls the Kotlin defaults constructor, found by reflection
 * and cached. Writing emits the same seven keys in the same order.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import types.InteractionIntent
import intent.UserLikesIntent

import java.lang.reflect.Constructor

class RegisterDecisionResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterDecisionResult>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson; the JSON key cooldownRemainingSec differs from the property name
     * coolDownRemainingInSec.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("causedMutualMatch",
        "mutualIntent", "sentInteractionIntent", "receivedInteractionIntent",
        "cooldownRemainingSec", "sentReactionTypeId", "receivedReactionTypeId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "causedMutualMatch")

    /**
     * Shared by mutualIntent and sentInteractionIntent; the last argument only names a property
     * for Moshi's error messages.
     */
    private val nullableInteractionIntentAdapter: JsonAdapter<InteractionIntent?> =
        moshi.adapter(InteractionIntent::class.java, emptySet(), "mutualIntent")

    private val nullableUserLikesIntentAdapter: JsonAdapter<UserLikesIntent?> =
        moshi.adapter(UserLikesIntent::class.java, emptySet(), "receivedInteractionIntent")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "coolDownRemainingInSec")

    /**
     * Serves both reaction type ids.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sentReactionTypeId")

    /**
     * Caches the defaults constructor after the first read that lacks a key; two threads may both
     * look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterDecisionResult>? = null

    /**
     * Returns a fixed label naming the target type; 44 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RegisterDecisionResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterDecisionResult {
        var causedMutualMatch: Boolean? = null
        var mutualIntent: InteractionIntent? = null
        var sentInteractionIntent: InteractionIntent? = null
        var receivedInteractionIntent: UserLikesIntent? = null
        var coolDownRemainingInSec: Long? = null
        var sentReactionTypeId: Int? = null
        var receivedReactionTypeId: Int? = null
        // One bit per property; a cleared bit marks a property that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options yields -1, and both the name and its whole value are
                    // skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, unlike an absent key; a repeated
                    // key overwrites the earlier value and leaves the mask unchanged.
                    causedMutualMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    mutualIntent = nullableInteractionIntentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    sentInteractionIntent = nullableInteractionIntentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    receivedInteractionIntent = nullableUserLikesIntentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    coolDownRemainingInSec = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    sentReactionTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    receivedReactionTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the seven low bits of -1 gives -128. If only causedMutualMatch and mutualIntent
        // arrived, mask0 is -1 and ~1 and ~2 = -4, so the else branch runs.
        if (mask0 == -128) {
            return RegisterDecisionResult(
                causedMutualMatch = causedMutualMatch,
                mutualIntent = mutualIntent,
                sentInteractionIntent = sentInteractionIntent,
                receivedInteractionIntent = receivedInteractionIntent,
                coolDownRemainingInSec = coolDownRemainingInSec,
                sentReactionTypeId = sentReactionTypeId,
                receivedReactionTypeId = receivedReactionTypeId
            )
        } else {
            // Some properties were absent: use the defaults constructor with the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterDecisionResult> = this.constructorRef ?:
                RegisterDecisionResult::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    InteractionIntent::class.java, InteractionIntent::class.java,
                    UserLikesIntent::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup is stored only if it succeeds, because a failed reflection call
                    // throws before this point.
                    this.constructorRef = it
                }
            // The arguments follow the looked-up signature: the seven properties, then the mask as
            // a primitive int whose set bits make the constructor use that property's default,
            // then null for the marker slot.
            return localConstructor.newInstance(
                causedMutualMatch,
                mutualIntent,
                sentInteractionIntent,
                receivedInteractionIntent,
                coolDownRemainingInSec,
                sentReactionTypeId,
                receivedReactionTypeId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterDecisionResult?) {
        if (value_ == null) {
            // Null is rejected here rather than written; a caller that wants null output wraps the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in options order even when their values are null; whether
        // null entries appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("causedMutualMatch")
        nullableBooleanAdapter.toJson(writer, value_.causedMutualMatch)
        writer.name("mutualIntent")
        nullableInteractionIntentAdapter.toJson(writer, value_.mutualIntent)
        writer.name("sentInteractionIntent")
        nullableInteractionIntentAdapter.toJson(writer, value_.sentInteractionIntent)
        writer.name("receivedInteractionIntent")
        nullableUserLikesIntentAdapter.toJson(writer, value_.receivedInteractionIntent)
        writer.name("cooldownRemainingSec")
        nullableLongAdapter.toJson(writer, value_.coolDownRemainingInSec)
        writer.name("sentReactionTypeId")
        nullableIntAdapter.toJson(writer, value_.sentReactionTypeId)
        writer.name("receivedReactionTypeId")
        nullableIntAdapter.toJson(writer, value_.receivedReactionTypeId)
        writer.endObject()
    }
}
