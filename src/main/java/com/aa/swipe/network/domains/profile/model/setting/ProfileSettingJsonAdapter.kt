/*
 * Converts ProfileSetting objects to and from JSON with Moshi. While reading, each field goes into
 * a local variable, and a bitmask records which fields that have defaults were present. If all of
 * them were present, the constructor is called directly. Otherwise the Kotlin defaults constructor
 * is looked up once by reflection, cached in constructorRef, and given the mask so that absent
 * fields take their declared defaults. Child adapters from the Moshi instance handle each value
 * type, and writing emits all fifteen keys in a fixed order.
 */
package com.aa.swipe.network.domains.profile.model.setting

import com.aa.swipe.network.domains.profile.model.MeasurementSystem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import profile.setting.AttributeImportance
import profile.setting.ProfileSettingInputType
import java.lang.reflect.Constructor

class ProfileSettingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileSetting>() {
    /**
     * Holds the defaults constructor, found on the first read that lacks a defaultable field and
     * reused by later reads.
     */
    @Volatile private var constructorRef: Constructor<ProfileSetting>? = null

    /**
     * selectName returns a key's position in this list. The when branches in fromJson and the mask
     * bits follow those positions, so a new key must be appended, with its own branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "showOnNonMutual",
            "isSeekable",
            "editMode",
            "inputType",
            "minAllowed",
            "maxAllowed",
            "text",
            "category",
            "displayOrder",
            "isShowOnProfileUserEditable",
            "supportedAppUseModes",
            "icons",
            "options",
            "measurementSystem",
        )

    /**
     * Shared by id, category and displayOrder. The last argument only names the field in lookup
     * errors, so one adapter serves all three.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showOnNonMutual")

    private val profileAttributesEditModeAdapter: JsonAdapter<AttributeImportance> =
        moshi.adapter(AttributeImportance::class.java, emptySet(), "editMode")

    private val profileSettingInputTypeAdapter: JsonAdapter<ProfileSettingInputType> = moshi.adapter(ProfileSettingInputType::class.java, emptySet(), "inputType")

    /**
     * Built from the boxed Integer type, so a JSON null yields null instead of failing. Used for
     * both minAllowed and maxAllowed.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minAllowed")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "supportedAppUseModes",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "icons",
        )

    private val listOfProfileSettingOptionAdapter: JsonAdapter<List<ProfileSettingOption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProfileSettingOption::class.java),
            emptySet(),
            "options",
        )

    private val nullableMeasurementSystemAdapter: JsonAdapter<MeasurementSystem?> =
        moshi.adapter(MeasurementSystem::class.java, emptySet(), "measurementSystem")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSetting)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ProfileSetting {
        // A null local means the key has not been seen yet. The Boolean locals start at false, but
        // that value never reaches the result: a Boolean is either read, or its mask bit stays set
        // and the constructor's default applies.
        var id: Int? = null
        var showOnNonMutual: Boolean? = false
        var isSeekable: Boolean? = false
        var editMode: AttributeImportance? = null
        var inputType: ProfileSettingInputType? = null
        var minAllowed: Int? = null
        var maxAllowed: Int? = null
        var text: String? = null
        var category: Int? = null
        var displayOrder: Int? = null
        var isShowOnProfileUserEditable: Boolean? = false
        var supportedAppUseModes: List<Int>? = null
        var icons: List<String>? = null
        var options: List<ProfileSettingOption>? = null
        var measurementSystem: MeasurementSystem? = null

        // Bits cleared here mark parameters that were read and need no default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Required fields reject an explicit JSON null through unexpectedNull, while nullable
            // fields store the null. If a key repeats, it is read again and the last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // id and the other fields that clear no mask bit have no default. If their key is
                // absent, they fail with missingProperty on either construction path.
                0 -> {
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    showOnNonMutual =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showOnNonMutual", "showOnNonMutual", reader)
                    // Clears bit 1, which matches this parameter's position, so the defaults
                    // constructor keeps the value that was read.
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    isSeekable =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSeekable", "isSeekable", reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    editMode =
                        profileAttributesEditModeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("editMode", "editMode", reader)
                }
                4 -> {
                    inputType =
                        profileSettingInputTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("inputType", "inputType", reader)
                }
                5 -> {
                    // An explicit null still clears the bit, so null is kept rather than replaced
                    // by the declared default.
                    minAllowed = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }
                6 -> {
                    maxAllowed = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000_0040.inv()
                }
                7 -> {
                    // text clears no bit because it has no default, so an absent key simply leaves
                    // it null.
                    text = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    category =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("category", "category", reader)
                }
                9 -> {
                    displayOrder =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayOrder", "displayOrder", reader)
                }
                10 -> {
                    isShowOnProfileUserEditable =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isShowOnProfileUserEditable",
                                "isShowOnProfileUserEditable",
                                reader,
                            )
                    mask = mask and 0x0000_0400.inv()
                }
                11 -> {
                    supportedAppUseModes = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and 0x0000_0800.inv()
                }
                12 -> {
                    icons =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("icons", "icons", reader)
                    // icons rejects null but still has a default, so only an absent key hands it
                    // to the constructor's default.
                    mask = mask and 0x0000_1000.inv()
                }
                13 -> {
                    options =
                        listOfProfileSettingOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                14 -> {
                    measurementSystem = nullableMeasurementSystemAdapter.fromJson(reader)
                    mask = mask and 0x0000_4000.inv()
                }
            }
        }
        // Required fields are checked after the closing brace is consumed, so a missing one fails
        // only once the whole object has been read.
        reader.endObject()

        // Reads can clear eight bits: 0x2+0x4+0x20+0x40+0x400+0x800+0x1000+0x4000 = 0x5C66, and -1
        // with those bits cleared is 0xFFFFA399. Equality therefore means every defaultable field
        // was read, which is why the !! operators and the icons cast below cannot fail. If one is
        // absent, say measurementSystem, mask stays at 0xFFFFE399 and the reflective path is
        // taken.
        if (mask == 0xffff_a399.toInt()) {
            // All parameters not requiring defaulting are present.

            return ProfileSetting(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                showOnNonMutual = showOnNonMutual!!,
                isSeekable = isSeekable!!,
                editMode = editMode ?: throw Util.missingProperty("editMode", "editMode", reader),
                inputType = inputType ?: throw Util.missingProperty("inputType", "inputType", reader),
                minAllowed = minAllowed,
                maxAllowed = maxAllowed,
                text = text,
                category = category ?: throw Util.missingProperty("category", "category", reader),
                displayOrder = displayOrder ?: throw Util.missingProperty("displayOrder", "displayOrder", reader),
                isShowOnProfileUserEditable = isShowOnProfileUserEditable!!,
                supportedAppUseModes = supportedAppUseModes,
                icons = icons as List<String>,
                options = options ?: throw Util.missingProperty("options_", "options", reader),
                measurementSystem = measurementSystem,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ProfileSetting> =
                this.constructorRef ?: ProfileSetting::class.java.getDeclaredConstructor(
                    Int::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    AttributeImportance::class.java,
                    ProfileSettingInputType::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Boolean::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    MeasurementSystem::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    MutableList::class.java,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order. The false, false, null and 0
            // fill four further parameters that are not read from JSON. Their mask bits, 15
            // through 18, were never cleared, so their defaults apply instead. mask comes next,
            // and the final null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                showOnNonMutual,
                isSeekable,
                editMode ?: throw Util.missingProperty("editMode", "editMode", reader),
                inputType ?: throw Util.missingProperty("inputType", "inputType", reader),
                minAllowed,
                maxAllowed,
                text,
                category ?: throw Util.missingProperty("category", "category", reader),
                displayOrder ?: throw Util.missingProperty("displayOrder", "displayOrder", reader),
                isShowOnProfileUserEditable,
                supportedAppUseModes,
                icons,
                options ?: throw Util.missingProperty("options_", "options", reader),
                measurementSystem,
                false,
                false,
                null,
                0,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProfileSetting?,
    ) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table. Only these fifteen are written,
        // so the four extra constructor parameters that fromJson defaults are never emitted.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("showOnNonMutual")
        booleanAdapter.toJson(writer, value.showOnNonMutual)
        writer.name("isSeekable")
        booleanAdapter.toJson(writer, value.isSeekable)
        writer.name("editMode")
        profileAttributesEditModeAdapter.toJson(writer, value.editMode)
        writer.name("inputType")
        profileSettingInputTypeAdapter.toJson(writer, value.inputType)
        writer.name("minAllowed")
        nullableIntAdapter.toJson(writer, value.minAllowed)
        writer.name("maxAllowed")
        nullableIntAdapter.toJson(writer, value.maxAllowed)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("category")
        intAdapter.toJson(writer, value.category)
        writer.name("displayOrder")
        intAdapter.toJson(writer, value.displayOrder)
        writer.name("isShowOnProfileUserEditable")
        booleanAdapter.toJson(writer, value.isShowOnProfileUserEditable)
        writer.name("supportedAppUseModes")
        nullableListOfIntAdapter.toJson(writer, value.supportedAppUseModes)
        writer.name("icons")
        listOfStringAdapter.toJson(writer, value.icons)
        writer.name("options")
        listOfProfileSettingOptionAdapter.toJson(writer, value.options)
        writer.name("measurementSystem")
        nullableMeasurementSystemAdapter.toJson(writer, value.measurementSystem)
        writer.endObject()
    }
}
