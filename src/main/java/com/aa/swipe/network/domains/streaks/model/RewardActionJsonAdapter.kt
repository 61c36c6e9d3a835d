/*
 * Converts RewardAction to and from a JSON object with the keys actionType, url and analyticEvent.
 * fromJson matches each key against a fixed option table, decodes its value with a delegate
 * adapter and clears one bit of a presence mask. That mask then picks between the plain
 * constructor and a cached reflective constructor that fills in defaults. toJson writes all three
 * keys in the same order.
 */
package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rewards.RewardActionType

@Suppress("unused")
/**
 * JSON Adapter for [RewardAction].
 */
class RewardActionJsonAdapter(moshi: Moshi) : JsonAdapter<RewardAction>() {
    /**
     * Key order fixes the indices selectName returns: 0 actionType, 1 url, 2 analyticEvent, and
     * mask bit n belongs to index n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionType",
        "url",
        "analyticEvent",
    )

    private val nullableRewardActionTypeAdapter: JsonAdapter<RewardActionType?> = moshi.adapter(
        RewardActionType::class.java,
        emptySet(),
        "actionType",
    )

    /**
     * Shared by both String fields, url and analyticEvent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url",
    )

    /**
     * Reflective constructor, looked up on the first read that lacks a key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<RewardAction>? = null

    override fun fromJson(reader: JsonReader): RewardAction {
        // Starts with all bits set; a bit still set at the end means that key was not seen, so its
        // parameter takes the constructor default.
        var mask: Int = -1

        reader.beginObject()

        var actionType: RewardActionType? = null
        var url: String? = null
        var analyticEvent: String? = null
        while (reader.hasNext()) {
            // A key repeated in the input is decoded again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped and unknown keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    actionType = nullableRewardActionTypeAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present and clears bit 0.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    analyticEvent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()

        // Only the three low bits are ever cleared, so this equals all keys present. Example:
        // input with only url leaves 0xfffffffd, so the reflective path runs with bits 0 and 2
        // set, and actionType and analyticEvent take their defaults, which are null.
        return if (mask == 0xfffffff8.toInt()) {
            RewardAction(
                actionType = actionType,
                url = url,
                analyticEvent = analyticEvent,
            )
        } else {
            val constructor = constructorRef ?: RewardAction::class.java.getDeclaredConstructor(
                RewardActionType::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply { constructorRef = this }

            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            constructor.newInstance(
                actionType,
                url,
                analyticEvent,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewardAction?) {
        if (value_ == null) {
            // Nullable values must be written through a nullSafe() wrapper of this adapter.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every key is written even when its value is null; unless the writer serializes nulls,
        // such a name is dropped.
        writer.beginObject()
        writer.name("actionType")
        nullableRewardActionTypeAdapter.toJson(writer, value_.actionType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("analyticEvent")
        nullableStringAdapter.toJson(writer, value_.analyticEvent)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact length of GeneratedJsonAdapter(RewardAction).
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("RewardAction").append(')')
        }
    }
}
