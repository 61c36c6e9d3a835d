/*
 * Converts DynamicUrlsResponse to and from a JSON object whose single key, urlSettings, maps to
 * the dynamicUrls property. The nested value is read and written by whatever DynamicUrls adapter
 * Moshi supplies. fromJson tracks in a one-bit mask whether urlSettings appeared. When it did,
 * fromJson uses the plain constructor. When it did not, fromJson uses a reflected, cached defaults
 * constructor so that the property keeps its declared default. toJson always writes urlSettings,
 * even when the value is null.
 */
package com.aa.swipe.dynamicurls.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapts instances of [DynamicUrlsResponse]
 * into [com.squareup.moshi.Json] data and vice-versa using Code Generation.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate", "ClassName", "FunctionName")
class DynamicUrlsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicUrlsResponse>() {
    private val options = JsonReader.Options.of("urlSettings")
    private val nullableDynamicUrlsAdapter: JsonAdapter<DynamicUrls?> = moshi.adapter(
        DynamicUrls::class.java, emptySet(), "dynamicUrls")

    @Volatile
    private var constructorRef: Constructor<DynamicUrlsResponse>? = null

    override fun fromJson(reader: JsonReader): DynamicUrlsResponse {
        reader.beginObject()
        // A present field clears its bit; a bit left set selects the constructor default
        var mask0 = -1
        var dynamicUrls: DynamicUrls? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still clears the bit, so dynamicUrls becomes null rather
                    // than its default.
                    dynamicUrls = nullableDynamicUrlsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -2, meaning urlSettings was present. An empty object leaves the
        // mask at -1 and takes the reflective path.
        if (mask0 == -2) {
            return DynamicUrlsResponse(
                dynamicUrls = dynamicUrls
            )
        }
        // The lookup runs at most until one thread stores the result; a duplicate lookup under a
        // race yields the same constructor.
        val localConstructor: Constructor<DynamicUrlsResponse> = this.constructorRef
            ?: DynamicUrlsResponse::class.java.getDeclaredConstructor(DynamicUrls::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            dynamicUrls,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Throws on null; callers that need null output must use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: DynamicUrlsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urlSettings")
        nullableDynamicUrlsAdapter.toJson(writer, value_.dynamicUrls)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("DynamicUrlsResponse").append(')').toString()

}
