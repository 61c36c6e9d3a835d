/*
 * Turns CountryCode into a JSON object of four string fields, name, isoAlpha2, isoAlpha3 and code,
 * and back again. One String adapter from Moshi handles all four fields. Reading accepts keys in
 * any order, drops unknown ones, and builds the CountryCode only after the closing brace, so each
 * of the four must be present and non-null. Writing emits every field in the same fixed order.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryCodeJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCode>() {
    /**
     * A key's position in this list is the selectName result, so 0 is name and 3 is code. Adding a
     * key means adding a matching when branch.
     */
    private val options = JsonReader.Options.of("name", "isoAlpha2",
            "isoAlpha3", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CountryCode").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CountryCode {
        var name: String? = null
        var isoAlpha2: String? = null
        var isoAlpha3: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Values are taken as given, with no format check on the ISO codes. Only JSON null is
            // refused; for example, {"code":null} fails at that key.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    isoAlpha2 = stringAdapter.fromJson(reader)
                    if (isoAlpha2 == null) {
                        throw Util.unexpectedNull("isoAlpha2", "isoAlpha2", reader)
                    }
                }
                2 -> {
                    isoAlpha3 = stringAdapter.fromJson(reader)
                    if (isoAlpha3 == null) {
                        throw Util.unexpectedNull("isoAlpha3", "isoAlpha3", reader)
                    }
                }
                3 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so an empty object {} reports name as the missing
        // property.
        return CountryCode(
                name ?: throw Util.missingProperty("name", "name", reader),
                isoAlpha2 ?: throw Util.missingProperty("isoAlpha2", "isoAlpha2", reader),
                isoAlpha3 ?: throw Util.missingProperty("isoAlpha3", "isoAlpha3", reader),
                code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("name")
            stringAdapter.toJson(this, value_.name)
            name("isoAlpha2")
            stringAdapter.toJson(this, value_.isoAlpha2)
            name("isoAlpha3")
            stringAdapter.toJson(this, value_.isoAlpha3)
            name("code")
            stringAdapter.toJson(this, value_.code)
            endObject()
        }
    }
}
