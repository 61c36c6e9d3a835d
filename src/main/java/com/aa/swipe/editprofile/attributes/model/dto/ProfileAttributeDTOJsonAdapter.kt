/*
 * Converts ProfileAttributeDTO to and from JSON with Moshi. fromJson matches each key by index
 * against options and decodes it with the matching field adapter. It also records in a bit mask
 * which defaulted properties appeared. If any of them is missing, it calls the Kotlin defaults
 * constructor through reflection so that the declared defaults apply. toJson writes the three JSON
 * fields and never name.
 */
package com.aa.swipe.editprofile.attributes.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileAttributeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileAttributeDTO>() {
    /**
     * Caches the defaults constructor after its first lookup; it is volatile so a cached lookup is
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileAttributeDTO>? = null

    /**
     * The key order here sets the indexes 0, 1 and 2 that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "showOnProfile",
        "responses")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showOnProfile")
    private val listOfProfileAttributeSelectionDTOAdapter: JsonAdapter<List<ProfileAttributeSelectionDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProfileAttributeSelectionDTO::class.java), emptySet(), "responses")

    override fun fromJson(reader: JsonReader): ProfileAttributeDTO {
        var id: Int? = null
        var showOnProfile: Boolean? = false
        var responses: List<ProfileAttributeSelectionDTO>? = null
        // A set bit means "use the default": bit 1 is showOnProfile, bit 2 is responses and bit 3
        // is name. Bit 0 is id, which has no default and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, and so does a null for either of the other two
                    // fields.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    showOnProfile = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showOnProfile",
                            "showOnProfile",
                            reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    responses = listOfProfileAttributeSelectionDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("responses", "responses", reader)
                    mask0 = mask0 and 0x0004.inv()
                }
            }
        }
        reader.endObject()
        // With both defaulted fields present, the mask is -1 with bits 1 and 2 cleared, which is
        // -7. For example, JSON with only id and responses gives -5. That sends parsing down the
        // reflective path, where showOnProfile takes its declared default true, not the false it
        // was initialised to above.
        return if (mask0 == -7) {
            // All defaulted JSON properties are present, invoke the constructor directly
            ProfileAttributeDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                showOnProfile = showOnProfile!!,
                responses = responses!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ProfileAttributeDTO::class.java
                .getDeclaredConstructor(Int::class.java,
                    Boolean::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The null placeholders fill slots whose bit is still set (name, and any missing
            // field), so the constructor ignores them. The trailing null is the marker argument. A
            // missing id throws before this call is made.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                showOnProfile ?: false,
                responses,
                null,
                mask0,
                null)
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileAttributeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("showOnProfile")
        booleanAdapter.toJson(writer, value_.showOnProfile)

        writer.name("responses")
        listOfProfileAttributeSelectionDTOAdapter.toJson(writer, value_.responses)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProfileAttributeDTO").append(')')
    }
}
