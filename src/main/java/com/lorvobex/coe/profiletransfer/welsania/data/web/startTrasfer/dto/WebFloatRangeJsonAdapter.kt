/*
 * Maps WebFloatRange to and from a JSON object with required numeric keys "min" and "max", both
 * read and written through one shared float adapter.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebFloatRangeJsonAdapter(moshi: Moshi) : JsonAdapter<WebFloatRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  /**
   * This one instance serves both min and max.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "min")

  /**
   * 35 = 21 for "GeneratedJsonAdapter(" + 13 for "WebFloatRange" + 1 for ')'.
   */
  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("WebFloatRange").append(')') }

  public override fun fromJson(reader: JsonReader): WebFloatRange {
    var min: Float? = null
    var max: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each JSON number is narrowed to Float, so 0.1 is stored as the nearest float value. A
        // JSON null fails here rather than being treated as a missing key.
        0 -> min = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("min", "min", reader)
        1 -> max = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("max", "max", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys must have appeared by endObject; for example, {"min": 1} throws here for max.
    return WebFloatRange(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WebFloatRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    floatAdapter.toJson(writer, value_.min)
    writer.name("max")
    floatAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}
