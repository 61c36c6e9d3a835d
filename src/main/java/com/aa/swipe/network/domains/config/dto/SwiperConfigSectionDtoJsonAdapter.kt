/*
 * Reads and writes SwiperConfigSectionDto as JSON through Moshi. fromJson walks the object once,
 * hands the items array to a nested list adapter and skips any other key. It then builds the DTO
 * in one of two ways: the primary constructor when items appeared, or a cached reflective defaults
 * constructor when it did not. toJson names the items key and passes the list, possibly null, to
 * the same list adapter.
 */
package com.aa.swipe.network.domains.config.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SwiperConfigSectionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SwiperConfigSectionDto>() {
    /**
     * selectName returns 0 for "items" and -1 for any other name, and the when in fromJson
     * branches on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val nullableListOfSwiperConfigSectionItemDtoAdapter: JsonAdapter<List<SwiperConfigSectionItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SwiperConfigSectionItemDto::class.java,
            ),
            emptySet(),
            "items",
        )

    @Volatile
    private var constructorRef: Constructor<SwiperConfigSectionDto>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): SwiperConfigSectionDto {
        var items: List<SwiperConfigSectionItemDto>? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfSwiperConfigSectionItemDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with all bits set, and reading items clears bit 0, leaving
        // 0xfffffffe. So the primary constructor runs only when items was present; otherwise the
        // defaults constructor supplies items' default of null.
        return if (mask0 == 0xfffffffe.toInt()) {
            SwiperConfigSectionDto(
                items = items,
            )
        } else {
            // The synthetic defaults constructor applies the defaults of the properties not read
            val localConstructor: Constructor<SwiperConfigSectionDto> =
                this.constructorRef ?: SwiperConfigSectionDto::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with their defaults.
            localConstructor.newInstance(
                items,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SwiperConfigSectionDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfSwiperConfigSectionItemDtoAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SwiperConfigSectionDto"})"
}
