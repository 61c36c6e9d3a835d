/*
 * Converts ProfileEssay to and from JSON with Moshi, reading object members in any order through a
 * fixed name table. fromJson collects each member into a nullable local, rejects explicit nulls as
 * it goes, and checks for missing required members after the object closes. Only isPublicVisible
 * may be absent or null. toJson writes all eight names in declaration order, reusing the same
 * per-type adapters that parsing uses.
 */
package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileEssayJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileEssay>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("essayId", "essayTitle",
            "isEditable", "isPublicVisible", "isShowOnProfileUserEditable", "minCharacters",
            "maxCharacters", "categoryId")

    /**
     * A single adapter is shared by the four int fields. The trailing name is used only to
     * describe errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "essayId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "essayTitle")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isEditable")

    /**
     * The boxed Boolean type lets this adapter accept and emit JSON null, unlike booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPublicVisible")

    override fun fromJson(reader: JsonReader): ProfileEssay {
        var essayId: Int? = null
        var essayTitle: String? = null
        var isEditable: Boolean? = null
        var isPublicVisible: Boolean? = null
        var isShowOnProfileUserEditable: Boolean? = null
        var minCharacters: Int? = null
        var maxCharacters: Int? = null
        var categoryId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name, or -1 for any other name, which is
            // then skipped along with its value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    essayId = intAdapter.fromJson(reader)
                    if (essayId == null) {
                        throw Util.unexpectedNull("essayId", "essayId", reader)
                    }
                }
                1 -> {
                    essayTitle = stringAdapter.fromJson(reader)
                    if (essayTitle == null) {
                        throw Util.unexpectedNull("essayTitle", "essayTitle", reader)
                    }
                }
                2 -> {
                    isEditable = booleanAdapter.fromJson(reader)
                    if (isEditable == null) {
                        throw Util.unexpectedNull("isEditable", "isEditable", reader)
                    }
                }
                // There is no null check here, so an explicit JSON null and an absent key both
                // leave isPublicVisible null.
                3 -> isPublicVisible = nullableBooleanAdapter.fromJson(reader)
                4 -> {
                    isShowOnProfileUserEditable = booleanAdapter.fromJson(reader)
                    if (isShowOnProfileUserEditable == null) {
                        throw Util.unexpectedNull("isShowOnProfileUserEditable",
                                "isShowOnProfileUserEditable", reader)
                    }
                }
                5 -> {
                    minCharacters = intAdapter.fromJson(reader)
                    if (minCharacters == null) {
                        throw Util.unexpectedNull("minCharacters", "minCharacters", reader)
                    }
                }
                6 -> {
                    maxCharacters = intAdapter.fromJson(reader)
                    if (maxCharacters == null) {
                        throw Util.unexpectedNull("maxCharacters", "maxCharacters", reader)
                    }
                }
                7 -> {
                    categoryId = intAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject comes before the missing checks, so a required member that is absent is
        // reported only after the whole object has been read.
        reader.endObject()
        if (essayId == null) {
            throw Util.missingProperty("essayId", "essayId", reader)
        }
        if (essayTitle == null) {
            throw Util.missingProperty("essayTitle", "essayTitle", reader)
        }
        if (isEditable == null) {
            throw Util.missingProperty("isEditable", "isEditable", reader)
        }
        if (isShowOnProfileUserEditable == null) {
            throw Util.missingProperty("isShowOnProfileUserEditable", "isShowOnProfileUserEditable",
                    reader)
        }
        if (minCharacters == null) {
            throw Util.missingProperty("minCharacters", "minCharacters", reader)
        }
        if (maxCharacters == null) {
            throw Util.missingProperty("maxCharacters", "maxCharacters", reader)
        }
        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "categoryId", reader)
        }
        // Every required local has been proven non-null above, which lets smart casts pass them to
        // the non-null constructor parameters.
        return ProfileEssay(essayId, essayTitle, isEditable, isPublicVisible,
                isShowOnProfileUserEditable, minCharacters, maxCharacters, categoryId)
    }

    /**
     * A null essay is rejected here. Callers that need null handling must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileEssay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("essayId")
        intAdapter.toJson(writer, value_.essayId)
        writer.name("essayTitle")
        stringAdapter.toJson(writer, value_.essayTitle)
        writer.name("isEditable")
        booleanAdapter.toJson(writer, value_.isEditable)
        writer.name("isPublicVisible")
        // The possibly null value is handed to the nullable adapter, which writes a JSON null
        // rather than throwing.
        nullableBooleanAdapter.toJson(writer, value_.isPublicVisible)
        writer.name("isShowOnProfileUserEditable")
        booleanAdapter.toJson(writer, value_.isShowOnProfileUserEditable)
        writer.name("minCharacters")
        intAdapter.toJson(writer, value_.minCharacters)
        writer.name("maxCharacters")
        intAdapter.toJson(writer, value_.maxCharacters)
        writer.name("categoryId")
        intAdapter.toJson(writer, value_.categoryId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is exact: "GeneratedJsonAdapter(" has 21 characters, "ProfileEssay" has 12
        // and ")" has 1, for 34 in total.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("ProfileEssay").append(')')
        }
    }
}
