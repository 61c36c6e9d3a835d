/*
 * Converts ProfileAttributeSelectionDTO to and from JSON with Moshi. fromJson reads only text and
 * value and marks each key it sees in a bit mask. It uses the plain constructor when both keys
 * appeared, and the reflective defaults constructor otherwise. toJson writes text and value and
 * never name.
 */
package com.aa.swipe.editprofile.attributes.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileAttributeSelectionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileAttributeSelectionDTO>() {
    @Volatile
    private var constructorRef: Constructor<ProfileAttributeSelectionDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("text",
        "value")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ProfileAttributeSelectionDTO {
        var text: String? = null
        var value: Int? = null
        // Bit 0 is text, bit 1 is value and bit 2 is name. A set bit tells the defaults
        // constructor to use the declared default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, because null is an
                    // accepted value for this field.
                    _mask0 = _mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -4, which means bits 0 and 1 are both cleared. For example, JSON with only
        // "value": 5 gives -3, so the reflective path builds text as null, value as 5 and name at
        // its default.
        return if (_mask0 == 0xFFFFFFFC.toInt()) {
            // All defaulted JSON properties are present, invoke the constructor directly
            ProfileAttributeSelectionDTO(
                text = text,
                value = value,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ProfileAttributeSelectionDTO::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The null in the name slot is ignored because bit 2 is never cleared; the last null
            // is the marker argument.
            localConstructor.newInstance(
                text,
                value,
                null,
                _mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileAttributeSelectionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ProfileAttributeSelectionDTO").append(')')
    }
}
