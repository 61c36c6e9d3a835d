/*
 * Converts ProfileAttributeSelectionView to and from JSON with one child adapter per property
 * type, all taken from the Moshi instance at construction. fromJson matches each key by its index
 * in options, reads it with the matching adapter and records in a bit mask which optional
 * properties arrived. When all of them arrived it calls the primary constructor directly.
 * Otherwise it calls the class's default-argument constructor by reflection and passes the mask,
 * so the missing properties take their declared defaults. toJson writes the properties back under
 * the same names.
 */
package com.aa.swipe.editprofile.attributes.model.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileAttributeSelectionViewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileAttributeSelectionView>() {
    /**
     * The order of these names fixes the indices that selectName returns below, so the names and
     * the when branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "text", "value", "isMutual", "icons")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "value",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isMutual",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "icons",
        )

    /**
     * The reflective constructor lookup is cached after the first partial object. Concurrent first
     * calls may each look it up, and volatile makes the cached reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileAttributeSelectionView>? =
        null

    override fun fromJson(reader: JsonReader): ProfileAttributeSelectionView {
        reader.beginObject()

        var name: String? = null
        var text: String? = null
        var value: Int? = null
        var isMutual: Boolean? = false
        var icons: List<String>? = null
        // Each optional parameter's bit is cleared once it has been read; -31 means all were present.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Name is required and has no default, so it gets no mask bit. An explicit JSON
                // null throws here at once, while an absent name throws missingProperty after the
                // loop.
                0 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    isMutual =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMutual", "isMutual", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    icons =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "icons",
                            "icons",
                            reader,
                        )
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // For unknown keys selectName returns -1 without consuming the name, so both
                    // the name and its value must be skipped to keep the reader positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -31) {
            return ProfileAttributeSelectionView(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                text = text,
                value = value,
                isMutual = isMutual!!,
                icons = icons as List<String>,
            )
        } else {
            // For example, an object with only name and value clears just the 4 bit, leaving mask
            // at -5. Bits 2, 8 and 16 stay set, so text, isMutual and icons get their defaults of
            // null, false and an empty list.
            val localConstructor: Constructor<ProfileAttributeSelectionView> =
                constructorRef
                    ?: ProfileAttributeSelectionView::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // The trailing null fills the marker parameter that identifies the synthetic
            // default-argument constructor.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                text,
                value,
                isMutual,
                icons,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property under its JSON name in declaration order, each through the same child
     * adapter used for reading.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ProfileAttributeSelectionView?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("isMutual")
        booleanAdapter.toJson(writer, value.isMutual)
        writer.name("icons")
        listOfStringAdapter.toJson(writer, value.icons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileAttributeSelectionView)"
}
