/*
 * Converts ProfileQualityStepDto to and from a JSON object with four keys, using Moshi adapters
 * for each field type. Reading records in a bitmask which keys appeared. If all four appeared it
 * calls the constructor directly; otherwise it calls Kotlin's defaults constructor, found by
 * reflection and cached. Writing always emits all four names in a fixed order.
 */
package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import profile.quality.RuleType
import java.lang.reflect.Constructor

class ProfileQualityStepDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileQualityStepDto>() {
    /**
     * The order here sets the indexes that fromJson matches on: 0 isSkippable, 1 minCount, 2
     * maxCount, 3 type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isSkippable", "minCount", "maxCount", "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "skippable")

    /**
     * One adapter serves both minCount and maxCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minCount")

    private val nullableProfileQualityStepTypeAdapter: JsonAdapter<RuleType?> =
        moshi.adapter(RuleType::class.java, emptySet(), "type")

    /**
     * The Volatile field lets other threads see the constructor once it is stored; if two threads
     * race, both just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileQualityStepDto>? = null
    override fun fromJson(reader: JsonReader): ProfileQualityStepDto {
        var skippable: Boolean? = null
        var minCount: Int? = null
        var maxCount: Int? = null
        var type: RuleType? = null
        // All bits start set; each key that is read clears its own bit, so a set bit marks a field
        // left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Keys outside the four options are skipped together with their values.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    // An explicit JSON null still clears the bit, because the key was present; if
                    // a key repeats, the last value wins.
                    skippable = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0x01.inv()}
                1 -> {
                    minCount = nullableIntAdapter.fromJson(reader)
                mask = mask and 0x02.inv()}
                2 -> {
                    maxCount = nullableIntAdapter.fromJson(reader)
                mask = mask and 0x04.inv()}
                3 -> {
                    type = nullableProfileQualityStepTypeAdapter.fromJson(reader)
                mask = mask and 0x08.inv()}
            }
        }
        reader.endObject()
        // Bits 0 to 3 all cleared means all four keys were read, so no defaults are needed.
        return if (mask == 0xfffffff0.toInt()) {
            ProfileQualityStepDto(
                skippable = skippable,
                minCount = minCount,
                maxCount = maxCount,
                type = type
            )
        } else {
            // The defaults constructor takes the four fields, then the mask, then a marker. For
            // example, with only "type" read, the mask is 0xfffffff7, so the first three fields
            // take their defaults.
            val localConstructor: Constructor<ProfileQualityStepDto> = this.constructorRef ?:
                    ProfileQualityStepDto::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        RuleType::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                skippable,
                minCount,
                maxCount,
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileQualityStepDto?) {
        if (value_ == null) {
            // Null is rejected here; the message points to nullSafe() for writing nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSkippable")
        nullableBooleanAdapter.toJson(writer, value_.skippable)
        writer.name("minCount")
        nullableIntAdapter.toJson(writer, value_.minCount)
        writer.name("maxCount")
        nullableIntAdapter.toJson(writer, value_.maxCount)
        writer.name("type")
        nullableProfileQualityStepTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the string built here.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProfileQualityStepDto").append(')')
    }
}
