/*
 * Converts ActionDto to and from JSON objects with the keys kind, requestedRateCardType and
 * externalUrl, and hands each value to an adapter fetched from the given Moshi. While reading, it
 * collects values into locals and records in a bit mask which keys appeared. That mask then picks
 * either the plain constructor or a cached reflective constructor that fills absent fields from
 * their defaults. Writing emits all three keys in a fixed order.
 */
package com.aa.swipe.v3.interstitial.data.models

import interstitialtypes.ActionBehaviorDto
import ratecard.RateCardTypeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class ActionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionDto>() {
  /**
   * The key order fixes the indices that selectName returns below: kind 0, requestedRateCardType
   * 1, externalUrl 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "requestedRateCardType",
      "externalUrl")

  private val nullableActionBehaviorDtoAdapter: JsonAdapter<ActionBehaviorDto?> =
      moshi.adapter(ActionBehaviorDto::class.java, emptySet(), "kind")

  private val nullableRateCardTypeDtoAdapter: JsonAdapter<RateCardTypeDto?> =
      moshi.adapter(RateCardTypeDto::class.java, emptySet(), "requestedRateCardType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "externalUrl")

  @Volatile
  private var constructorRef: Constructor<ActionDto>? = null

  /**
   * 31 is the exact length: 21 for the prefix, 9 for ActionDto and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ActionDto").append(')') }

  override fun fromJson(reader: JsonReader): ActionDto {
    var kind: ActionBehaviorDto? = null
    var requestedRateCardType: RateCardTypeDto? = null
    var externalUrl: String? = null
    // Starts with every bit set, and each key read clears its bit (bit 0 kind, 1
    // requestedRateCardType, 2 externalUrl). A key given as explicit null still counts as present,
    // and a repeated key keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          kind = nullableActionBehaviorDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          requestedRateCardType = nullableRateCardTypeDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          externalUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all three keys leaves 0xfffffff8. If only kind is given, the mask is 0xfffffffe, and
    // its set bits 1 and 2 make Kotlin's default-arguments constructor use the defaults for
    // requestedRateCardType and externalUrl.
    if (mask0 == 0xfffffff8.toInt()) {
      return ActionDto(
        kind = kind,
        requestedRateCardType = requestedRateCardType,
        externalUrl = externalUrl
        )
    } else {
      val localConstructor: Constructor<ActionDto> = this.constructorRef ?:
          ActionDto::class.java.getDeclaredConstructor(ActionBehaviorDto::class.java,
          RateCardTypeDto::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          kind,
          requestedRateCardType,
          externalUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written even when its value is null, and the nested adapters decide how that null
   * is output.
   */
  override fun toJson(writer: JsonWriter, value: ActionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    nullableActionBehaviorDtoAdapter.toJson(writer, value.kind)
    writer.name("requestedRateCardType")
    nullableRateCardTypeDtoAdapter.toJson(writer, value.requestedRateCardType)
    writer.name("externalUrl")
    nullableStringAdapter.toJson(writer, value.externalUrl)
    writer.endObject()
  }
}
