/*
 * Converts CommunityXpOption to and from JSON with two fields, optionId and optionText, either of
 * which may be null or absent. A bit mask records which keys appeared. When both were read, it
 * calls the ordinary constructor. Otherwise it uses reflection to call the constructor Kotlin
 * provides for default arguments, so absent keys take the class's defaults instead of null. That
 * constructor is looked up once and cached.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityXpOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityXpOption>() {
    private val options = JsonReader.Options.of("optionId",
            "optionText")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null, so an explicit
     * null is stored rather than rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "optionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "optionText")

    /**
     * Marked Volatile so that a constructor stored by one thread is seen by the others. If two
     * threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityXpOption>? = null

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("CommunityXpOption").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommunityXpOption {
        var optionId: Int? = null
        var optionText: String? = null
        // Each cleared bit marks a parameter read from JSON; set bits use the default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    optionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    optionText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, which means both keys were present. For example,
        // {"optionId":5} leaves mask0 at -2, so the defaults path is taken.
        if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            return CommunityXpOption(
                    optionId,
                    optionText
            )
        } else {
            val localConstructor = this.constructorRef ?:
                            CommunityXpOption::class.java.getDeclaredConstructor(
                                    Int::class.javaObjectType,
                            String::class.java,
                                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                        this.constructorRef = it }
            // The trailing null fills the marker parameter. The bits still set in mask0 tell the
            // constructor which arguments to replace with their defaults.
            return localConstructor.newInstance(
                    optionId,
                    optionText,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityXpOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with (writer) {
            name("optionId")
            nullableIntAdapter.toJson(this, value_.optionId)
            name("optionText")
            nullableStringAdapter.toJson(this, value_.optionText)
            endObject()
        }
    }
}
