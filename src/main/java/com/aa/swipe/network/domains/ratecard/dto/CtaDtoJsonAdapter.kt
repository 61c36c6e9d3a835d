/*
 * Converts CtaDto to and from JSON objects with Moshi. fromJson matches each key against a fixed
 * option list, hands each value to a nested adapter and records in a bit mask which keys appeared.
 * The mask then picks either the plain constructor or a default-filling one, which is looked up by
 * reflection and then cached. toJson writes all five keys in a fixed order, including null values.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cta.CtaDisplayTemplate
import cta.CtaPurchaseFlow
import java.lang.reflect.Constructor

class CtaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CtaDto>() {
  
  /**
   * The key order here fixes the indices that selectName returns, and the when branches and mask
   * bits in fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("textHtml", "subTextHtml",
      "reject", "purchaseFlow", "displayTemplate")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")
  
  private val nullableCtaPurchaseFlowDtoAdapter: JsonAdapter<CtaPurchaseFlow?> =
      moshi.adapter(CtaPurchaseFlow::class.java, emptySet(), "purchaseFlow")
  
  private val nullableCtaDisplayTemplateDtoAdapter: JsonAdapter<CtaDisplayTemplate?> =
      moshi.adapter(CtaDisplayTemplate::class.java, emptySet(), "ctaTemplate")
  
  /**
   * Caches the reflective constructor after the first object with missing keys; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<CtaDto>? = null
  
  override fun fromJson(reader: JsonReader): CtaDto {
    var text: String? = null
    var subTextHtml: String? = null
    var reject: String? = null
    var purchaseFlow: CtaPurchaseFlow? = null
    var ctaTemplate: CtaDisplayTemplate? = null
    // Starts with all bits set, and each key read clears its own bit (0x1 to 0x10), so a bit that
    // stays set marks a field absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName(); reader.skipValue()
        }
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          subTextHtml = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          reject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          purchaseFlow = nullableCtaPurchaseFlowDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          ctaTemplate = nullableCtaDisplayTemplateDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // When all five keys are present, the low five bits are cleared: -1 and not 0x1F gives -32, so
    // every value came from the JSON.
    if (mask0 == -32) {
      return CtaDto(
          text,
          subTextHtml,
          reject,
          purchaseFlow,
          ctaTemplate
      )
    } else {
      val localConstructor: Constructor<CtaDto> = this.constructorRef ?:
          CtaDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, CtaPurchaseFlow::class.java, CtaDisplayTemplate::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells this constructor which parameters take their defaults; for example, a
      // missing reject key leaves 0x4 set, giving mask -28.
      return localConstructor.newInstance(
          text,
          subTextHtml,
          reject,
          purchaseFlow,
          ctaTemplate,
          mask0,
          null
      )
    }
  }
  
  override fun toJson(writer: JsonWriter, value_: CtaDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textHtml")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("subTextHtml")
    nullableStringAdapter.toJson(writer, value_.subTextHtml)
    writer.name("reject")
    nullableStringAdapter.toJson(writer, value_.reject)
    writer.name("purchaseFlow")
    nullableCtaPurchaseFlowDtoAdapter.toJson(writer, value_.purchaseFlow)
    writer.name("displayTemplate")
    nullableCtaDisplayTemplateDtoAdapter.toJson(writer, value_.ctaTemplate)
    writer.endObject()
  }
  
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("CtaDto").append(')')
  }
}
