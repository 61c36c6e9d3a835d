/*
 * Converts ButtonDto to and from JSON objects with five keys. One String adapter serves both
 * primary and secondary, and action goes through whatever adapter Moshi supplies for ActionDto, so
 * nested action objects follow that adapter's rules. Reading records seen keys in a bit mask and
 * uses the plain constructor only when all five appeared; otherwise it uses a cached reflective
 * constructor that fills defaults. Writing emits all five keys in a fixed order.
 */
package com.aa.swipe.v3.interstitial.data.models

import interstitialtypes.ButtonTemplateDto
import interstitialtypes.IconTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class ButtonDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ButtonDto>() {
  /**
   * The index order here must match the when branches below, from primary at 0 through
   * displayTemplate at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary", "icon",
      "action", "displayTemplate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primary")

  private val nullableIconTypeDtoAdapter: JsonAdapter<IconTypeDto?> =
      moshi.adapter(IconTypeDto::class.java, emptySet(), "icon")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  private val nullableButtonTemplateDtoAdapter: JsonAdapter<ButtonTemplateDto?> =
      moshi.adapter(ButtonTemplateDto::class.java, emptySet(), "displayTemplate")

  @Volatile
  private var constructorRef: Constructor<ButtonDto>? = null

  /**
   * 31 is the exact length: 21 for the prefix, 9 for ButtonDto and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ButtonDto").append(')') }

  override fun fromJson(reader: JsonReader): ButtonDto {
    var primary: String? = null
    var secondary: String? = null
    var icon: IconTypeDto? = null
    var action: ActionDto? = null
    var displayTemplate: ButtonTemplateDto? = null
    // Bits 0 to 4 track primary, secondary, icon, action and displayTemplate. Reading a key clears
    // its bit even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          primary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          secondary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          icon = nullableIconTypeDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          action = nullableActionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          displayTemplate = nullableButtonTemplateDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so the reader lands on the next name; nested objects and
          // arrays are skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all five low bits gives 0xffffffe0. If only primary and action arrive, the mask is
    // 0xfffffff6, and its set bits 1, 2 and 4 make the default-arguments constructor use defaults
    // for secondary, icon and displayTemplate.
    if (mask0 == 0xffffffe0.toInt()) {
      return ButtonDto(
        primary = primary,
        secondary = secondary,
        icon = icon,
        action = action,
        displayTemplate = displayTemplate
        )
    } else {
      // Looked up by parameter types (the five fields, then an Int mask and the marker) and kept
      // in constructorRef, so the lookup is reused by later calls.
      val localConstructor: Constructor<ButtonDto> = this.constructorRef ?:
          ButtonDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          IconTypeDto::class.java, ActionDto::class.java, ButtonTemplateDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          primary,
          secondary,
          icon,
          action,
          displayTemplate,
          mask0,
          null
      )
    }
  }

  /**
   * Fields are written even when null, and action is nested through the ActionDto adapter.
   */
  override fun toJson(writer: JsonWriter, value: ButtonDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary")
    nullableStringAdapter.toJson(writer, value.primary)
    writer.name("secondary")
    nullableStringAdapter.toJson(writer, value.secondary)
    writer.name("icon")
    nullableIconTypeDtoAdapter.toJson(writer, value.icon)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value.action)
    writer.name("displayTemplate")
    nullableButtonTemplateDtoAdapter.toJson(writer, value.displayTemplate)
    writer.endObject()
  }
}
