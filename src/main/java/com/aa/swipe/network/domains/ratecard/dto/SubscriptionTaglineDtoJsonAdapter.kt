/*
 * Reads and writes SubscriptionTaglineDto as a JSON object, handing each property to a delegate
 * adapter resolved from Moshi once at construction. A single adapter serves both taglineText and
 * callToActionText. fromJson tracks which keys appeared in a five-bit mask. From that mask it
 * picks either the primary constructor or the cached reflective defaults constructor. toJson
 * writes all five keys in fixed order.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ratecard.RateCardTypeDto

public class SubscriptionTaglineDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionTaglineDto>() {
  /**
   * Positions 0 to 4 match the selectName branches below and the mask bits 1, 2, 4, 8 and 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rateCardType", "ordinal",
      "taglineText", "callToActionText", "webPurchaseDetails")

  private val nullableRateCardTypeDtoAdapter: JsonAdapter<RateCardTypeDto?> =
      moshi.adapter(RateCardTypeDto::class.java, emptySet(), "type")

  /**
   * Boxed Integer type, so a JSON null reads as null instead of failing; the constructor lookup
   * below uses the same boxed type to match the parameter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  private val nullableSubscriptionTaglineDetailsDtoAdapter:
      JsonAdapter<SubscriptionTaglineDetailsDto?> =
      moshi.adapter(SubscriptionTaglineDetailsDto::class.java, emptySet(), "tagline")

  private val nullablePurchaseDetailsDtoAdapter: JsonAdapter<PurchaseDetailsDto?> =
      moshi.adapter(PurchaseDetailsDto::class.java, emptySet(), "webPurchaseDetails")

  /**
   * Filled on the first call that needs the defaults constructor and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionTaglineDto>? = null

  public override fun fromJson(reader: JsonReader): SubscriptionTaglineDto {
    var type: RateCardTypeDto? = null
    var order: Int? = null
    var tagline: SubscriptionTaglineDetailsDto? = null
    var cta: SubscriptionTaglineDetailsDto? = null
    var webPurchaseDetails: PurchaseDetailsDto? = null
    // Starts with every bit set; each key read clears its own bit, and bits still set mark
    // properties left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableRateCardTypeDtoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          order = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          tagline = nullableSubscriptionTaglineDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // Same delegate as taglineText, since both keys hold a SubscriptionTaglineDetailsDto.
          cta = nullableSubscriptionTaglineDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          webPurchaseDetails = nullablePurchaseDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their whole value, so extra fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals ~31 (-32) only when all five keys were read, even if some held JSON null.
    if (mask0 == 31.inv().toInt()) {
      return SubscriptionTaglineDto(
          type = type,
          order = order,
          tagline = tagline,
          cta = cta,
          webPurchaseDetails = webPurchaseDetails
      )
    } else {
      // Example: only ordinal and taglineText present gives mask0 = -7, leaving bits 0, 3 and 4
      // set, so type, cta and webPurchaseDetails come from their declared defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubscriptionTaglineDto> =
          this.constructorRef ?:
          SubscriptionTaglineDto::class.java.getDeclaredConstructor(RateCardTypeDto::class.java,
              Int::class.javaObjectType, SubscriptionTaglineDetailsDto::class.java,
              SubscriptionTaglineDetailsDto::class.java, PurchaseDetailsDto::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace; the trailing null
      // fills its DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          type,
          order,
          tagline,
          cta,
          webPurchaseDetails,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null value itself; null properties are still passed to their delegates, and the
   * writer's null setting decides whether they appear.
   */
  public override fun toJson(writer: JsonWriter, value_: SubscriptionTaglineDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rateCardType")
    nullableRateCardTypeDtoAdapter.toJson(writer, value_.type)
    writer.name("ordinal")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.name("taglineText")
    nullableSubscriptionTaglineDetailsDtoAdapter.toJson(writer, value_.tagline)
    writer.name("callToActionText")
    nullableSubscriptionTaglineDetailsDtoAdapter.toJson(writer, value_.cta)
    writer.name("webPurchaseDetails")
    nullablePurchaseDetailsDtoAdapter.toJson(writer, value_.webPurchaseDetails)
    writer.endObject()
  }

  /**
   * The initial capacity only sizes the builder; the label names the adapted type.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SubscriptionTaglineDto").append(')') }
}
