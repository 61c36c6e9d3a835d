/*
 * Reads and writes ListItemDto as a JSON object with keys "primary", "secondary", "imageUrl" and
 * "icon". The three string keys share one nullable String adapter, and "icon" uses the IconTypeDto
 * adapter; both are obtained from Moshi at construction. fromJson tracks seen keys in mask0 and
 * uses the direct constructor only when all four were present. Otherwise the cached reflective
 * constructor receives the mask, so absent arguments keep their declared defaults.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import interstitial.IconTypeDto
import java.lang.reflect.Constructor

public class ListItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListItemDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("primary", "secondary", "imageUrl", "icon")

    /**
     * Used for primary, secondary and imageUrl alike, though it is requested under the name
     * "primary".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "primary")

    private val nullableIconTypeDtoAdapter: JsonAdapter<IconTypeDto?> =
        moshi.adapter(IconTypeDto::class.java, emptySet(), "icon")

    @Volatile
    private var constructorRef: Constructor<ListItemDto>? = null

    /**
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(ListItemDto)": 21 characters of
     * prefix, 11 of class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ListItemDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ListItemDto {
        var primary: String? = null
        var secondary: String? = null
        var imageUrl: String? = null
        var icon: IconTypeDto? = null

        var mask0 = -1

        reader.beginObject()
        // A repeated key is read again, and its later value replaces the earlier one. Names
        // outside the options list give -1 and are skipped together with their values, so extra
        // keys do not stop parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // primary
                    primary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    // secondary
                    secondary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // imageUrl
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // icon
                    icon = nullableIconTypeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF0 is -1 with bits 0 to 3 cleared, reached only when all four keys were read. If
        // "icon" is missing, bit 3 stays set, mask0 is 0xFFFFFFF8 and the reflective path runs.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ListItemDto(
                primary,
                secondary,
                imageUrl,
                icon,
            )
        } else {
            // The signature is the four field types followed by an int mask and the
            // default-constructor marker, the form Kotlin uses for constructors with default
            // arguments. The marker argument is passed as null below.
            val localConstructor: Constructor<ListItemDto> =
                this.constructorRef ?: ListItemDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    IconTypeDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                primary,
                secondary,
                imageUrl,
                icon,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("primary")
        nullableStringAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        nullableStringAdapter.toJson(writer, value_.secondary)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("icon")
        nullableIconTypeDtoAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
