/*
 * Reads and writes TitleDto as a JSON object field by field, matching names through a prebuilt
 * options table. The three strings share one nullable String adapter, and the icon uses a nullable
 * IconTypeDto adapter; both come from the Moshi instance passed in. fromJson gathers values into
 * locals and tracks in a bit mask which names were seen. It then builds the object directly, or
 * through a cached reflective constructor that fills in defaults. toJson writes all four names in
 * a fixed order.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dto.IconTypeDto
import java.lang.reflect.Constructor

class TitleDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TitleDto>() {
    /**
     * The order here sets the indices that selectName returns in fromJson, so 0 is primary and 3
     * is icon; reordering these names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary",
        "imageUri", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "primary")

    private val nullableIconTypeDtoAdapter: JsonAdapter<IconTypeDto?> =
            moshi.adapter(IconTypeDto::class.java, emptySet(), "icon")

    /**
     * Looked up on the first read that lacks a field, then reused; volatile so a constructor
     * stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<TitleDto>? = null

    override fun fromJson(reader: JsonReader): TitleDto {
        var primary: String? = null
        var secondary: String? = null
        var imageUri: String? = null
        var icon: IconTypeDto? = null
        // Bit n stays set while the n-th field has not been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still counts as read: the bit is cleared and null is
                    // kept as the value.
                    primary = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    secondary = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    imageUri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    icon = nullableIconTypeDtoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 of -1 leaves -16, so this holds only when all four names appeared;
        // reading just primary leaves -2.
        if (mask == -16) {
            return TitleDto(
                primary = primary,
                secondary = secondary,
                imageUri = imageUri,
                icon = icon,
            )
        }
        // Some fields were missing: use the synthetic constructor that applies the defaults.
        val constructor = this.constructorRef
            ?: TitleDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, IconTypeDto::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults; the trailing
        // null fills the marker parameter.
        return constructor.newInstance(primary, secondary, imageUri, icon, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TitleDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        // Null properties still go to the adapter, so whether a null is written depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        nullableStringAdapter.toJson(writer, value_.secondary)
        writer.name("imageUri")
        nullableStringAdapter.toJson(writer, value_.imageUri)
        writer.name("icon")
        nullableIconTypeDtoAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TitleDto").append(')') }
}
