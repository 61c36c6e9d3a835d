/*
 * Reads and writes a ProfileAttributeCategory as a JSON object with the keys categoryId,
 * categoryName and userProfileAttributes, handing each value to a delegate adapter obtained from
 * Moshi when this adapter is built. fromJson collects the values into nullable locals. If the list
 * was present, it calls the ordinary constructor. Otherwise it uses the Kotlin default-arguments
 * constructor, which it finds by reflection once and then caches.
 */
package com.aa.swipe.editprofile.attributes.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileAttributeCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileAttributeCategory>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("categoryId", "categoryName", "userProfileAttributes")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "categoryName")
    private val listOfProfileAttributeAdapter: JsonAdapter<List<ProfileAttribute>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProfileAttribute::class.java), emptySet(),
        "userProfileAttributes")

    @Volatile
    private var constructorRef: Constructor<ProfileAttributeCategory>? = null

    override fun fromJson(reader: JsonReader): ProfileAttributeCategory {
        var id: Int? = null
        var categoryName: String? = null
        var userProfileAttributes: List<ProfileAttribute>? = null
        // Bit 2 is cleared once userProfileAttributes has been read; otherwise its default is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // object are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails here, while an absent key fails later through
                // missingProperty; a repeated key overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "categoryId", reader)
                1 -> categoryName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("categoryName", "categoryName", reader)
                2 -> {
                    userProfileAttributes = listOfProfileAttributeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userProfileAttributes",
                            "userProfileAttributes", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // True only when the list was read: -1 with bit 2 cleared is -5, which equals (1 shl
        // 2).inv(). Every argument is then known, so the plain constructor runs without
        // reflection.
        if (mask0 == (1 shl 2).inv()) {
            return ProfileAttributeCategory(
                    id = id ?: throw Util.missingProperty("id", "categoryId", reader),
                    categoryName= categoryName ?: throw Util.missingProperty("categoryName",
                        "categoryName", reader),
                    userProfileAttributes = userProfileAttributes as List<ProfileAttribute>
                    )
        }
        // Reached only when userProfileAttributes was absent; the constructor taking an extra Int
        // mask and a marker is the one Kotlin emits for default arguments, and it substitutes the
        // declared default where a mask bit is set.
        val localConstructor = this.constructorRef
            ?: ProfileAttributeCategory::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Here userProfileAttributes is null and mask0 is still -1, so the constructor uses that
        // parameter's default; id and categoryName must still have been read.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "categoryId", reader),
                categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                userProfileAttributes,
                mask0,
                null
                )
    }

    /**
     * Writes all three keys in a fixed order; a null value is an error rather than JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileAttributeCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        intAdapter.toJson(writer, value_.id)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("userProfileAttributes")
        listOfProfileAttributeAdapter.toJson(writer, value_.userProfileAttributes)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("ProfileAttributeCategory").append(')')
            .toString()
    }
}
