/*
 * Converts JSON objects with the keys "sms", "facebook" and "apple" to LinkedAuthenticationTypes
 * and back, using one shared Boolean adapter for all three values. fromJson skips unknown keys and
 * rejects a JSON null. It records in a bitmask which of the three keys were read. If all three
 * were read, it calls the primary constructor directly. Otherwise it calls a reflective
 * constructor that applies defaults, and caches that constructor in constructorRef for later
 * calls.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkedAuthenticationTypesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkedAuthenticationTypes>() {
    /**
     * The index of each name here must match its branch in fromJson: 0 is sms, 1 is facebook, 2 is
     * apple, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sms", "facebook", "apple")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "sms")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; concurrent first calls
     * may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LinkedAuthenticationTypes>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LinkedAuthenticationTypes").append(')')
    }

    override fun fromJson(reader: JsonReader): LinkedAuthenticationTypes {
        // These false start values are only placeholders: a property whose mask bit stays set gets
        // its declared default from the constructor instead.
        var sms: Boolean? = false
        var facebook: Boolean? = false
        var apple: Boolean? = false
        // Each cleared bit marks a property read from JSON; set bits make the default constructor use defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sms = booleanAdapter.fromJson(reader)
                    // A present key with a JSON null value throws, since each property is a
                    // non-null Boolean.
                    if (sms == null) {
                        throw Util.unexpectedNull("sms", "sms", reader)
                    }
                    // Clearing bit 0 turns -1 into -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    facebook = booleanAdapter.fromJson(reader)
                    if (facebook == null) {
                        throw Util.unexpectedNull("facebook", "facebook", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    apple = booleanAdapter.fromJson(reader)
                    if (apple == null) {
                        throw Util.unexpectedNull("apple", "apple", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 were all cleared (-1 and not 1, not 2, not 4), so every property
        // came from JSON and the casts follow the null checks above.
        if (mask0 == -8) {
            return LinkedAuthenticationTypes(
                sms as Boolean,
                facebook as Boolean,
                apple as Boolean
            )
        } else {
            // For example, if only "sms" was read, mask0 is -2, and the facebook and apple bits
            // stay set for the constructor to fill. The constructor takes three primitive
            // booleans, the int mask and a marker type.
            val localConstructor: Constructor<LinkedAuthenticationTypes> =
                this.constructorRef ?:
                    LinkedAuthenticationTypes::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                sms,
                facebook,
                apple,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LinkedAuthenticationTypes?) {
        // A null value throws, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sms")
        booleanAdapter.toJson(writer, value_.sms)
        writer.name("facebook")
        booleanAdapter.toJson(writer, value_.facebook)
        writer.name("apple")
        booleanAdapter.toJson(writer, value_.apple)
        writer.endObject()
    }
}
