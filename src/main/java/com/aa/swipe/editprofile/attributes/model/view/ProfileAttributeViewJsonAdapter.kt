/*
 * Maps ProfileAttributeView to and from a JSON object using Moshi. The adapter is built once from
 * a Moshi instance, which supplies delegate adapters for each field type. fromJson reads fields in
 * any order, tracks in a bit mask which defaulted fields appeared, then builds the object either
 * directly or through a reflectively found defaults constructor that is cached for later calls.
 * toJson always writes all seven fields in a fixed order.
 */
package com.aa.swipe.editprofile.attributes.model.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileAttributeViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileAttributeView>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "text", "category", "displayOrder", "showOnProfile", "responses", "icons"
    )

    /**
     * One Int adapter serves id, category and displayOrder; the name passed is only the first
     * field it serves.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showOnProfile")
    private val listOfProfileAttributeSelectionViewAdapter: JsonAdapter<List<ProfileAttributeSelectionView>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProfileAttributeSelectionView::class.java), emptySet(), "responses")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "icons")

    /**
     * Cached on first use of the reflective path. Two threads may both look it up, which is
     * harmless because each finds an equivalent constructor and the last write wins.
     */
    @Volatile private var constructorRef: Constructor<ProfileAttributeView>? = null

    override fun fromJson(reader: JsonReader): ProfileAttributeView {
        var id: Int? = null
        var text: String? = null
        var category: Int? = null
        var displayOrder: Int? = null
        var showOnProfile: Boolean? = false
        var responses: List<ProfileAttributeSelectionView>? = null
        var icons: List<String>? = null
        // A cleared bit marks a property with a default that was read from the JSON.
        var mask = -1

        // beginObject
        reader.beginObject()

        // Keys may come in any order and repeat; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their value, so they are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull; a key that is absent
                    // fails later with missingProperty.
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    id = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                    text = value
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                    category = value
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayOrder", "displayOrder", reader)
                    displayOrder = value
                }
                4 -> {
                    showOnProfile = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showOnProfile", "showOnProfile", reader)
                    // Bit 0x10 matches parameter position 4 (showOnProfile), in the same layout as
                    // the mask the defaults constructor expects.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    responses = listOfProfileAttributeSelectionViewAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("responses", "responses", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    icons = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icons", "icons", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }

        // endObject
        reader.endObject()

        // If all properties with defaults were present, we can construct without reflection.
        if (mask == -113) {
            // This path is taken only when mask equals -113, which is -1 with 0x10, 0x20 and 0x40
            // cleared. That proves showOnProfile, responses and icons were all assigned non-null
            // values, so the casts below cannot fail.
            return ProfileAttributeView(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader),
                displayOrder = displayOrder ?: throw Util.missingProperty("displayOrder", "displayOrder", reader),
                showOnProfile = showOnProfile as Boolean,
                responses = responses as List<ProfileAttributeSelectionView>,
                icons = icons as List<String>
            )
        } else {
            // Some properties with defaults were absent; use the synthetic defaults constructor.
            val constructor = constructorRef ?: ProfileAttributeView::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,       // id
                String::class.java,                 // text
                Int::class.javaPrimitiveType,       // category
                Int::class.javaPrimitiveType,       // displayOrder
                Boolean::class.javaPrimitiveType,   // showOnProfile
                List::class.java,                   // responses
                List::class.java,                   // icons
                Int::class.javaPrimitiveType,       // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER  // default constructor marker
            ).also { constructorRef = it }

            // If the JSON has showOnProfile and responses but no icons, mask is -1 & ~0x10 & ~0x20
            // = -49. Bit 0x40 stays set, so the constructor uses the default for icons and the
            // value passed for it (null) is ignored. The final null fills the marker parameter.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                text ?: throw Util.missingProperty("text", "text", reader),
                category ?: throw Util.missingProperty("category", "category", reader),
                displayOrder ?: throw Util.missingProperty("displayOrder", "displayOrder", reader),
                showOnProfile,
                responses,
                icons,
                mask,
                null
            )
        }
    }

    /**
     * The trailing underscore keeps this parameter from clashing with a local named value.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileAttributeView?) {
        if (value_ == null) {
            // Nullable values are supported only by wrapping this adapter with nullSafe(), which
            // handles null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // beginObject
        writer.beginObject()

        writer.name("id")
        // Each field is written through the same delegate adapter used for reading, so encoding
        // and decoding stay symmetric.
        intAdapter.toJson(writer, value_.id)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("category")
        intAdapter.toJson(writer, value_.category)

        writer.name("displayOrder")
        intAdapter.toJson(writer, value_.displayOrder)

        writer.name("showOnProfile")
        booleanAdapter.toJson(writer, value_.showOnProfile)

        writer.name("responses")
        listOfProfileAttributeSelectionViewAdapter.toJson(writer, value_.responses)

        writer.name("icons")
        listOfStringAdapter.toJson(writer, value_.icons)

        // endObject
        writer.endObject()
    }

    /**
     * The string is built with an initial capacity of 42 characters and identifies the adapter's
     * target type.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("ProfileAttributeView").append(')')
        }
}
