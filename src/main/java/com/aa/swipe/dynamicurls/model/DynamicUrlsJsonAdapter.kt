/*
 * Converts DynamicUrls to and from a JSON object with keys apiUrl, websyncUrl and ttl, where ttl
 * maps to the timeToLive property. fromJson matches each name against a prebuilt options list,
 * decodes the values with nullable String and Int adapters from Moshi, and records in a bit mask
 * which keys were present. If all three appeared, it calls the Kotlin constructor directly.
 * Otherwise it looks up the synthetic defaults constructor once, caches it, and passes the mask so
 * that absent properties take their declared defaults. toJson always writes all three keys.
 */
package com.aa.swipe.dynamicurls.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapts instances of [DynamicUrls]
 * into [com.squareup.moshi.Json] data and vice-versa using Code Generation.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate", "ClassName", "FunctionName")
class DynamicUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicUrls>() {
    /**
     * selectName returns a name's index in this list (0 to 2), or -1 for any other name.
     */
    private val options = JsonReader.Options.of("apiUrl","websyncUrl","ttl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "apiUrl")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "timeToLive")

    @Volatile
    private var constructorRef: Constructor<DynamicUrls>? = null

    override fun fromJson(reader: JsonReader): DynamicUrls {
        reader.beginObject()
        // Each present field clears its bit; bits left set select the constructor defaults
        var mask0 = -1
        var apiUrl: String? = null
        var websyncUrl: String? = null
        var timeToLive: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apiUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    websyncUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit null still clears the bit, so timeToLive becomes null, not its
                    // default.
                    timeToLive = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All bits set is -1; clearing bits 1, 2 and 4 gives -8. If ttl is absent, the mask is -1
        // with bits 1 and 2 cleared, which is -4, so bit 4 stays set and timeToLive takes its
        // default.
        if (mask0 == -8) {
            return DynamicUrls(
                apiUrl = apiUrl,
                websyncUrl = websyncUrl,
                timeToLive = timeToLive
            )
        }
        // Two threads may both reflect the same constructor; either result works, and @Volatile
        // makes the cached write visible to the others.
        val localConstructor: Constructor<DynamicUrls> = this.constructorRef
            ?: DynamicUrls::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            apiUrl,
            websyncUrl,
            timeToLive,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Null values are rejected here; wrapping the adapter with nullSafe handles them before this
     * method runs.
     */
    override fun toJson(writer: JsonWriter, value_: DynamicUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiUrl")
        nullableStringAdapter.toJson(writer, value_.apiUrl)
        writer.name("websyncUrl")
        nullableStringAdapter.toJson(writer, value_.websyncUrl)
        writer.name("ttl")
        nullableIntAdapter.toJson(writer, value_.timeToLive)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(33).append("GeneratedJsonAdapter(").append("DynamicUrls").append(')').toString()

}
