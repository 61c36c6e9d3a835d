/*
 * Converts SwiperConfigSectionItemDto to and from JSON through Moshi, using one sub-adapter per
 * field. fromJson accepts the fields in any order and skips unknown keys. It rejects an explicit
 * JSON null for any field, and once the object closes it requires that type, value and icon were
 * seen. Whether hasTitle appeared is tracked in a bitmask, so an absent hasTitle goes through a
 * cached reflective defaults constructor instead of the primary one. toJson writes the four fields
 * in declaration order.
 */
package com.aa.swipe.network.domains.config.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.aa.swipe.network.domains.config.dto.SwiperConfigSectionItemIcon
import com.aa.swipe.network.domains.config.dto.SwiperConfigSectionItemType

internal class SwiperConfigSectionItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SwiperConfigSectionItemDto>() {
    /**
     * selectName returns each key's index in this order (type 0, value 1, icon 2, hasTitle 3), or
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "icon", "hasTitle")

    private val swiperConfigSectionItemTypeAdapter: JsonAdapter<SwiperConfigSectionItemType> =
        moshi.adapter(SwiperConfigSectionItemType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    private val swiperConfigSectionItemIconAdapter: JsonAdapter<SwiperConfigSectionItemIcon> =
        moshi.adapter(SwiperConfigSectionItemIcon::class.java, emptySet(), "icon")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasTitle")

    @Volatile
    private var constructorRef: Constructor<SwiperConfigSectionItemDto>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): SwiperConfigSectionItemDto {
        // This false is only a placeholder. When hasTitle is absent its mask bit stays set, and
        // the defaults constructor substitutes the declared default for whatever is passed.
        var hasTitle = false
        reader.beginObject()
        // The required fields start as null so that a key never read can be reported by
        // missingProperty after the loop.
        var type: SwiperConfigSectionItemType? = null
        var value_: Int? = null
        var icon: SwiperConfigSectionItemIcon? = null
        // A cleared bit marks a defaulted property read from JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null fails here with unexpectedNull,
                    // not later as a missing property.
                    type =
                        swiperConfigSectionItemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                }

                1 ->
                    value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader,
                    )

                2 -> {
                    icon =
                        swiperConfigSectionItemIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "icon",
                            "icon",
                            reader,
                        )
                }

                3 -> {
                    hasTitle =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasTitle",
                            "hasTitle",
                            reader,
                        )
                    // hasTitle is the fourth constructor parameter, so bit 3 (0x8) is its flag,
                    // and clearing that bit marks the value as supplied.
                    mask0 = mask0 and 0x00000008.inv()
                }

                -1 -> {
                    // An unknown key is consumed as both name and value, so the reader stays
                    // aligned on the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only hasTitle has a default, so only bit 3 ever changes. If hasTitle was read, mask0 is
        // -1 with bit 3 cleared, 0xfffffff7, and the primary constructor runs. If hasTitle was
        // absent, mask0 stays -1 and the defaults branch runs.
        return if (mask0 == 0xfffffff7.toInt()) {
            return SwiperConfigSectionItemDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                hasTitle = hasTitle,
            )
        } else {
            // The synthetic defaults constructor applies the defaults of the properties not read
            val localConstructor: Constructor<SwiperConfigSectionItemDto> =
                this.constructorRef ?: SwiperConfigSectionItemDto::class.java.getDeclaredConstructor(
                    SwiperConfigSectionItemType::class.java,
                    Int::class.javaPrimitiveType,
                    SwiperConfigSectionItemIcon::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // The arguments follow the four properties, then mask0 and the null marker. With mask0
            // at -1, bit 3 is set, so hasTitle becomes false; the bits for type, value and icon
            // are not consulted because those parameters have no defaults.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                icon ?: throw Util.missingProperty("icon", "icon", reader),
                hasTitle,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SwiperConfigSectionItemDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is named and written, including hasTitle when it equals its default of
        // false.
        writer.beginObject()
        writer.name("type")
        swiperConfigSectionItemTypeAdapter.toJson(writer, value_.type)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("icon")
        swiperConfigSectionItemIconAdapter.toJson(writer, value_.icon)
        writer.name("hasTitle")
        booleanAdapter.toJson(writer, value_.hasTitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SwiperConfigSectionItemDto"})"
}
