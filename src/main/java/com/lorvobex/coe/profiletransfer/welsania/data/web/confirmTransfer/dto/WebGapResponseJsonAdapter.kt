/*
 * Converts WebGapResponse to and from a JSON object holding a string under name and a list of
 * strings under values. Reading accepts the keys in any order, skips unknown ones, and throws if
 * either key is missing or holds JSON null. Writing emits name then values and throws on a null
 * WebGapResponse instead of writing JSON null.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.confirmTransfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WebGapResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebGapResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "values")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because List::class.java
     * alone carries no element type for Moshi to resolve.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "values"
    )

    /**
     * 36 is 21 for GeneratedJsonAdapter( plus 14 for WebGapResponse plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(WebGapResponse)") }

    override fun fromJson(reader: JsonReader): WebGapResponse {
        reader.beginObject()
        var name: String? = null
        var values: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> values = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
            }
        }
        // An object such as {"name":"x"} gets through the loop but fails below, because values is
        // still null.
        reader.endObject()
        return WebGapResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            values = values ?: throw Util.missingProperty("values", "values", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebGapResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("values")
        listOfStringAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
