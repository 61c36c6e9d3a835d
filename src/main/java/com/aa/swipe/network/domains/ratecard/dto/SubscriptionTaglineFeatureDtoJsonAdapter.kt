/*
 * Reads and writes SubscriptionTaglineFeatureDto with Moshi under the six JSON keys listed in
 * options. fromJson reads each key through a shared nullable adapter and clears one mask bit per
 * key seen. When every key was present, it calls the primary constructor directly. Otherwise it
 * calls Kotlin's defaults constructor, found once by reflection and cached in constructorRef, so
 * absent keys take their declared defaults. toJson writes all six keys in the same order.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionTaglineFeatureDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionTaglineFeatureDto>() {
    /**
     * Key indexes 0 to 5 match the when branches in fromJson and the mask bits 1, 2, 4, 8, 16 and
     * 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featureType", "featureTypeName", "frequencyDays", "frquencyQuantity", "isUnlimited", "isRecurring")
    /**
     * One nullable int adapter serves featureType, frequencyDays and frquencyQuantity, and the
     * boolean adapter below serves both flags.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "featureType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "featureTypeName")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUnlimited")

    /**
     * Filled on the first read that lacks some key, then reused; volatile so the stored reference
     * is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriptionTaglineFeatureDto>? = null

    override fun fromJson(reader: JsonReader): SubscriptionTaglineFeatureDto {
        var featureType: Int? = null
        var featureTypeName: String? = null
        var frequencyDays: Int? = null
        var frquencyQuantity: Int? = null
        var isUnlimited: Boolean? = null
        var isRecurring: Boolean? = null
        // A cleared bit marks a key seen in the JSON, even when its value was null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    featureType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    featureTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    frequencyDays = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    frquencyQuantity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isUnlimited = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    isRecurring = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning all six keys were present. For example,
        // with only featureType and isUnlimited present, the mask ends as -1 and ~1 and ~16 = -18,
        // so the else branch runs.
        if (mask == -64) {
            return SubscriptionTaglineFeatureDto(
                featureType = featureType,
                featureTypeName = featureTypeName,
                frequencyDays = frequencyDays,
                frquencyQuantity = frquencyQuantity,
                isUnlimited = isUnlimited,
                isRecurring = isRecurring,
            )
        } else {
            // The parameter list is the six properties, then the int mask, then the marker class.
            // Each bit still set makes that parameter take its declared default instead of the
            // passed value.
            val localConstructor: Constructor<SubscriptionTaglineFeatureDto> = this.constructorRef ?: SubscriptionTaglineFeatureDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The trailing null fills the marker slot, which only distinguishes the synthetic
            // constructor's signature.
            return localConstructor.newInstance(
                featureType,
                featureTypeName,
                frequencyDays,
                frquencyQuantity,
                isUnlimited,
                isRecurring,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every key under the same name fromJson matches, so the output can be read back by
     * this adapter. Null properties are handed to the nullable adapters rather than filtered here.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SubscriptionTaglineFeatureDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("featureType")
        nullableIntAdapter.toJson(writer, value.featureType)
        writer.name("featureTypeName")
        nullableStringAdapter.toJson(writer, value.featureTypeName)
        writer.name("frequencyDays")
        nullableIntAdapter.toJson(writer, value.frequencyDays)
        writer.name("frquencyQuantity")
        nullableIntAdapter.toJson(writer, value.frquencyQuantity)
        writer.name("isUnlimited")
        nullableBooleanAdapter.toJson(writer, value.isUnlimited)
        writer.name("isRecurring")
        nullableBooleanAdapter.toJson(writer, value.isRecurring)
        writer.endObject()
    }

    /**
     * Identifies this adapter and its target type in Moshi debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionTaglineFeatureDto)"
}
