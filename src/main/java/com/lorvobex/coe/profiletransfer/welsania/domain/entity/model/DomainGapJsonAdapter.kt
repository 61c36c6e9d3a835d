/*
 * Converts DomainGap objects to and from JSON objects with a string name and a list of string
 * values. Keys may arrive in any order, and unknown keys are skipped. Both fields must be present
 * and non-null, or reading throws. DomainGapCaptureJsonAdapter depends on this conversion for each
 * element of its gap lists when Moshi resolves DomainGap to this adapter.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup

class DomainGapJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DomainGap>() {
    /**
     * The index of each name here is what selectName returns: 0 for name and 1 for values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "values")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "name", "adapter(...)")

    private val listOfStringAdapter: JsonAdapter<List<String>> = MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "values", "adapter(...)")

    override fun toString(): String = StringLookup.lookup(31, "GeneratedJsonAdapter(DomainGap)")

    /**
     * A reused key keeps its last value. An empty values array is accepted as an empty list.
     */
    override fun fromJson(reader: JsonReader): DomainGap {
        reader.beginObject()
        var name: String? = null
        var values: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null throws here, as distinct from the missingProperty error raised
                // after the loop.
                0 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)

                1 ->
                    values =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("values", "values", reader)
            }
        }
        reader.endObject()
        // Either field still unset after the loop means its key was absent, and that raises
        // missingProperty.
        return DomainGap(
            name =
                name
                    ?: throw Util.missingProperty("name", "name", reader),
            values =
                values
                    ?: throw Util.missingProperty("values", "values", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DomainGap?,
    ) {
        // Writing a null DomainGap throws unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has name first and values second.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("values")
        listOfStringAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
