/*
 * Reads and writes a ProfileAttribute as a flat JSON object of eleven keys, delegating each value
 * to an adapter for its type obtained from Moshi when this adapter is built. fromJson scans the
 * object once, matches names against a fixed options table and stores each value in a nullable
 * local. After the object closes, it builds ProfileAttribute through its constructor, so all
 * eleven keys are required. The two lists and inputType go to the adapters Moshi supplies for
 * their types, and toJson writes the same keys back in the same order.
 */
package com.aa.swipe.editprofile.attributes.model

import com.aa.swipe.editprofile.attributes.inputtype.ProfileAttributeInputType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileAttribute>() {
    /**
     * selectName returns the position in this list, and the when branches in fromJson are numbered
     * to match; inserting or reordering a name here without renumbering them would send values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "showOnNonMutual", "isFilterable",
            "inputType", "maxAllowed", "text", "category", "displayOrder",
            "isShowOnProfileUserEditable", "icons", "options")
    /**
     * One Int adapter is shared by id, maxAllowed, category and displayOrder.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")
    /**
     * Shared by showOnNonMutual, isFilterable and isShowOnProfileUserEditable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "showOnNonMutual")
    private val profileAttributeInputTypeAdapter: JsonAdapter<ProfileAttributeInputType> =  moshi.adapter(ProfileAttributeInputType::class.java,
            emptySet(), "inputType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "icons")
    private val listOfProfileAttributeOptionAdapter: JsonAdapter<List<ProfileAttributeOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfileAttributeOption::class.java), emptySet(),
                    "options")

    override fun fromJson(reader: JsonReader): ProfileAttribute {
        // Each local starts as null, so after the scan null means the key never appeared; a key
        // present with JSON null is rejected during the scan through unexpectedNull.
        var id: Int? = null
        var showOnNonMutual: Boolean? = null
        var isFilterable: Boolean? = null
        var inputType: ProfileAttributeInputType? = null
        var maxAllowed: Int? = null
        var text: String? = null
        var category: Int? = null
        var displayOrder: Int? = null
        var isShowOnProfileUserEditable: Boolean? = null
        var icons: List<String>? = null
        var options_: List<ProfileAttributeOption>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in the options table are skipped along with their values, so extra
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key occurs twice, the later value replaces the earlier one.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> showOnNonMutual = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showOnNonMutual", "showOnNonMutual", reader)
                2 -> isFilterable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFilterable", "isFilterable", reader)
                3 -> inputType = profileAttributeInputTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputType", "inputType", reader)
                4 -> maxAllowed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAllowed", "maxAllowed", reader)
                5 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                6 -> category = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                7 -> displayOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayOrder", "displayOrder", reader)
                8 -> isShowOnProfileUserEditable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowOnProfileUserEditable", "isShowOnProfileUserEditable", reader)
                9 -> icons = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icons", "icons", reader)
                // The local is named options_ so it does not clash with the options table field;
                // the error uses options_ as the property name and options as the JSON name.
                10 -> options_ = listOfProfileAttributeOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
            }
        }
        reader.endObject()
        // Unlike the category adapter, there is no default-arguments path. If any of the eleven
        // keys is missing, missingProperty throws; for example, an object without icons fails even
        // when every other key is valid.
        return ProfileAttribute(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                showOnNonMutual = showOnNonMutual ?: throw Util.missingProperty("showOnNonMutual", "showOnNonMutual", reader),
                isFilterable = isFilterable ?: throw Util.missingProperty("isFilterable", "isFilterable", reader),
                inputType = inputType ?: throw Util.missingProperty("inputType", "inputType", reader),
                maxAllowed = maxAllowed ?: throw Util.missingProperty("maxAllowed", "maxAllowed", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader),
                displayOrder = displayOrder ?: throw Util.missingProperty("displayOrder", "displayOrder", reader),
                isShowOnProfileUserEditable = isShowOnProfileUserEditable ?: throw Util.missingProperty("isShowOnProfileUserEditable", "isShowOnProfileUserEditable", reader),
                icons = icons ?: throw Util.missingProperty("icons", "icons", reader),
                options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * Writes every field unconditionally, with keys in the same order as the options table; a null
     * value is an error instead of JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("showOnNonMutual")
        booleanAdapter.toJson(writer, value_.showOnNonMutual)
        writer.name("isFilterable")
        booleanAdapter.toJson(writer, value_.isFilterable)
        writer.name("inputType")
        profileAttributeInputTypeAdapter.toJson(writer, value_.inputType)
        writer.name("maxAllowed")
        intAdapter.toJson(writer, value_.maxAllowed)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("category")
        intAdapter.toJson(writer, value_.category)
        writer.name("displayOrder")
        intAdapter.toJson(writer, value_.displayOrder)
        writer.name("isShowOnProfileUserEditable")
        booleanAdapter.toJson(writer, value_.isShowOnProfileUserEditable)
        writer.name("icons")
        listOfStringAdapter.toJson(writer, value_.icons)
        writer.name("options")
        listOfProfileAttributeOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * The capacity only presizes the buffer; the result is GeneratedJsonAdapter(ProfileAttribute).
     */
    override fun toString(): String {
        return StringBuilder(38)
                .append("GeneratedJsonAdapter(").append("ProfileAttribute").append(')')
                .toString()
    }
}
