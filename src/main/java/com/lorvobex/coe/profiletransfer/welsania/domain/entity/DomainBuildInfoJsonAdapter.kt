/*
 * Converts DomainBuildInfo to and from a JSON object with a single required boolean key,
 * isDebugVariant, whose JSON name matches the property name. fromJson skips any other key, rejects
 * an explicit null at once and rejects an absent key after the object closes; toJson always writes
 * the key.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DomainBuildInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DomainBuildInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isDebugVariant")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isDebugVariant")

    /**
     * The capacity 37 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(DomainBuildInfo)") }

    /**
     * A repeated isDebugVariant key keeps the last value; for example {"isDebugVariant": true,
     * "x": 1} yields DomainBuildInfo(true), with "x" skipped.
     */
    override fun fromJson(reader: JsonReader): DomainBuildInfo {
        var isDebugVariant: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isDebugVariant = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDebugVariant",
                        "isDebugVariant",
                        reader)
                }
            }
        }

        reader.endObject()
        return if (isDebugVariant != null) {
            DomainBuildInfo(isDebugVariant)
        } else {
            throw Util.missingProperty("isDebugVariant",
                "isDebugVariant", reader)
        }
    }

    /**
     * A null value throws instead of producing JSON null; wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value_: DomainBuildInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDebugVariant")
        this.booleanAdapter.toJson(writer, value_.isDebugVariant)
        writer.endObject()
    }
}
