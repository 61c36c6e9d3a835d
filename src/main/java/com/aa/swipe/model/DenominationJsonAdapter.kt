/*
 * Converts Denomination to and from a JSON object with a nullable "name" and a required integer
 * "id". fromJson records in a mask whether name was read, because only name has a default. The id
 * must be present and non-null, or reading fails. When name was read the plain constructor is
 * used; otherwise the cached defaults constructor supplies the name's default.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @param moshi The moshi instance containing the JsonAdapters necessary for serialization.
 */
class DenominationJsonAdapter(moshi: Moshi) : JsonAdapter<Denomination>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "denominationsName")

    @Volatile
    private var constructorRef: Constructor<Denomination>? = null

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "denominationsId")

    @Suppress("UNCHECKED_CAST", "JsonAdapter")
    override fun fromJson(reader: JsonReader): Denomination {
        // Only bit 0, for denominationsName, is ever cleared. The id has no default, so its
        // presence is checked by the null test instead.
        var localMask = -1
        var denominationsName: String? = null
        var denominationsId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    denominationsName = nullableStringAdapter.fromJson(reader)

                    // Value present, so its default is not used
                    localMask = localMask and 0x00000001.inv()
                }

                1 -> {
                    // A JSON null for id raises unexpectedNull, while a missing id key is caught
                    // afterwards by missingProperty in either branch.
                    denominationsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "denominationsId",
                        "id",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means bit 0 was cleared, so the name key was present, even if its value was
        // null. For example, {"id": 5} leaves the mask at -1 and takes the else branch, where the
        // name gets its default.
        if (localMask == 0xFFFFFFFE.toInt()) {
            // All parameters present
            return Denomination(
                denominationsId = denominationsId ?: throw Util.missingProperty(
                    "denominationsId",
                    "id",
                    reader
                ),
                denominationsName = denominationsName
            )
        } else {
            @Suppress("DEPRECATION")
            var constructorRef = this.constructorRef
            // The constructor is looked up once and kept in the volatile field. Concurrent callers
            // may repeat the lookup, but they store an equal constructor.
            if (constructorRef == null) {
                // Look up the synthetic defaults constructor once and cache it
                constructorRef = Denomination::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }

            val constructor = constructorRef
            // localMask tells the constructor which parameters to default, and the final null
            // fills the marker parameter.
            return constructor.newInstance(
                denominationsName,
                denominationsId
                    ?: throw Util.missingProperty("denominationsId", "id", reader),
                localMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Denomination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.denominationsName)
        writer.name("id")
        intAdapter.toJson(writer, value_.denominationsId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Denomination" + ")"
}
