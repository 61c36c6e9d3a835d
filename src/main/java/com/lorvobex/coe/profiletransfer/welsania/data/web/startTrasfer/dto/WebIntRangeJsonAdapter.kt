/*
 * Maps WebIntRange to and from a JSON object with required integer keys "min" and "max", using one
 * Int adapter for both.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebIntRangeJsonAdapter(moshi: Moshi) : JsonAdapter<WebIntRange>() {
  /**
   * selectName returns 0 for "min", 1 for "max" and -1 for any other name, and the when in
   * fromJson relies on these values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "min")

  /**
   * 33 = 21 for "GeneratedJsonAdapter(" + 11 for "WebIntRange" + 1 for ')'.
   */
  public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("WebIntRange").append(')') }

  public override fun fromJson(reader: JsonReader): WebIntRange {
    var min: Int? = null
    var max: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Int adapter fails on a fractional or out-of-range number such as 1.5 instead of
        // truncating it. A repeated key keeps its last value.
        0 -> min = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("min", "min", reader)
        1 -> max = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("max", "max", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is still null here never appeared in the object, and the build stops with an
    // exception naming it.
    return WebIntRange(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WebIntRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}
