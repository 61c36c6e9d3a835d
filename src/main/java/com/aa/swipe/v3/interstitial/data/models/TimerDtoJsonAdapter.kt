/*
 * Converts between a JSON object and a TimerDto with five optional keys. Three of them are strings
 * sharing one adapter, and the display template and icon each use their own adapter from Moshi.
 * fromJson reads keys in any order, clears one mask bit per key seen and skips unknown keys. It
 * then builds the result directly when every key appeared, or through a lazily cached reflective
 * constructor that fills absent fields with their defaults. toJson writes all five keys back in
 * constructor order.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import interstitial.IconTypeDto
import interstitial.TimerTemplateDto
import java.lang.reflect.Constructor

public class TimerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimerDto>() {
    /**
     * The five names are indexed 0 to 4 by selectName, matching the when branches and the mask
     * bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primary",
            "secondary", "displayTemplate", "endsAt", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "primary")

    private val nullableTimerTemplateDtoAdapter: JsonAdapter<TimerTemplateDto?> =
        moshi.adapter(TimerTemplateDto::class.java, emptySet(), "displayTemplate")

    private val nullableIconTypeDtoAdapter: JsonAdapter<IconTypeDto?> =
        moshi.adapter(IconTypeDto::class.java, emptySet(), "icon")

    /**
     * Filled on the first payload that lacks a key and reused afterwards; payloads with all keys
     * never touch it.
     */
    @Volatile
    private var constructorRef: Constructor<TimerDto>? = null

    /**
     * 30 is the exact length of "GeneratedJsonAdapter(TimerDto)": 21 prefix characters, 8 for the
     * name and one parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TimerDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TimerDto {
        var primary: String? = null
        var secondary: String? = null
        var displayTemplate: TimerTemplateDto? = null
        var endsAt: String? = null
        var icon: IconTypeDto? = null

        // Bit n stays set until key n is read; any set bit among the low five marks an argument
        // that must take its default.
        var mask0 = -1

        reader.beginObject()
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
                    // displayTemplate
                    displayTemplate = nullableTimerTemplateDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // endsAt
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // icon
                    icon = nullableIconTypeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFE0 is -1 with bits 0 to 4 cleared. A payload holding only "endsAt" leaves mask0
        // at 0xFFFFFFF7, so bits 0, 1, 2 and 4 stay set and the reflective constructor defaults
        // those four fields.
        return if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TimerDto(
                primary,
                secondary,
                displayTemplate,
                endsAt,
                icon,
            )
        } else {
            // Parameter types must match the data class order exactly, followed by the int mask
            // and the marker, or the lookup fails at runtime.
            val localConstructor: Constructor<TimerDto> =
                this.constructorRef ?: TimerDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    TimerTemplateDto::class.java,
                    String::class.java,
                    IconTypeDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                primary,
                secondary,
                displayTemplate,
                endsAt,
                icon,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimerDto?) {
        // A null TimerDto is never written as JSON null here; the call throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are written on every call; whether a null value is dropped along with its
        // name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("primary")
        nullableStringAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        nullableStringAdapter.toJson(writer, value_.secondary)
        writer.name("displayTemplate")
        nullableTimerTemplateDtoAdapter.toJson(writer, value_.displayTemplate)
        writer.name("endsAt")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("icon")
        nullableIconTypeDtoAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
