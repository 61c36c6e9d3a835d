/*
 * Reads and writes PremiumFeatureDto as a JSON object with five keys, passing each value to a
 * String, FeatureTypeDto or DisplayContentDto adapter from Moshi. fromJson clears one mask bit per
 * recognised key. It then calls the primary constructor when all five keys were seen, or a cached
 * reflective defaults constructor otherwise. toJson writes all five keys back in the same order.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard.FeatureTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PremiumFeatureDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumFeatureDto>() {
    /**
     * A key's position in this list picks its when branch and its mask bit 1 shl position, and the
     * order matches the constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "subTitle", "featureType", "featureTypeName", "displayContent")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableFeatureTypeDtoAdapter: JsonAdapter<FeatureTypeDto?> = moshi.adapter(FeatureTypeDto::class.java, emptySet(), "featureType")
    private val nullableDisplayContentDtoAdapter: JsonAdapter<DisplayContentDto?> = moshi.adapter(DisplayContentDto::class.java, emptySet(), "displayContent")

    @Volatile
    private var constructorRef: Constructor<PremiumFeatureDto>? = null

    override fun fromJson(reader: JsonReader): PremiumFeatureDto {
        // Starts all ones, and each recognised key clears its bit. Example: JSON with only title
        // and featureType clears bits 0 and 2, leaving -6, so subTitle, featureTypeName and
        // displayContent take defaults.
        var localMask = -1

        var title: String? = null
        var subTitle: String? = null
        var featureType: FeatureTypeDto? = null
        var featureTypeName: String? = null
        var displayContent: DisplayContentDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // On an unmatched key, selectName returns -1 without consuming the name, so skipName
            // and then skipValue drop the key and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                2 -> {
                    featureType = nullableFeatureTypeDtoAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }
                3 -> {
                    featureTypeName = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }
                4 -> {
                    displayContent = nullableDisplayContentDtoAdapter.fromJson(reader)
                    localMask = localMask and 16.inv()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, reached only when every key appeared.
        if (localMask == -32) {
            @Suppress("UNCHECKED_CAST")
            return PremiumFeatureDto(
                title = title,
                subTitle = subTitle,
                featureType = featureType,
                featureTypeName = featureTypeName,
                displayContent = displayContent
            )
        }

        // Some fields were absent: use the synthetic constructor that fills in the defaults for the masked ones
        val localConstructor: Constructor<PremiumFeatureDto> = this.constructorRef
            ?: PremiumFeatureDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                FeatureTypeDto::class.java,
                String::class.java,
                DisplayContentDto::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The defaults constructor receives the five values, the mask and a null marker, and uses
        // the default wherever a bit is set.
        @Suppress("ReturnCount")
        return localConstructor.newInstance(
            title,
            subTitle,
            featureType,
            featureTypeName,
            displayContent,
            localMask,
            null,
        )
    }

    /**
     * A null object is rejected here; nullable use goes through nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PremiumFeatureDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)

        writer.name("featureType")
        nullableFeatureTypeDtoAdapter.toJson(writer, value_.featureType)

        writer.name("featureTypeName")
        nullableStringAdapter.toJson(writer, value_.featureTypeName)

        writer.name("displayContent")
        nullableDisplayContentDtoAdapter.toJson(writer, value_.displayContent)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 equals 21 characters of prefix, 17 of PremiumFeatureDto and one parenthesis.
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("PremiumFeatureDto")
            .append(')')
            .toString()
    }
}
