/*
 * Converts DomainIntRange to and from a JSON object holding two required integers, min and max,
 * both read and written through one primitive Int delegate. Unknown keys are skipped.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DomainIntRangeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainIntRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "min")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DomainIntRange").append(')') }

  /**
   * Both keys must be present and non-null. A JSON null fails during the loop, while an absent key
   * fails after endObject with missingProperty; for example, {"min": 18} fails on max.
   */
  public override fun fromJson(reader: JsonReader): DomainIntRange {
    var min: Int? = null
    var max: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // min
          min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        }
        1 -> {
          // max
          max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DomainIntRange(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader),
    )
  }

  /**
   * Writes min then max exactly as stored; a null instance throws instead of producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: DomainIntRange?) {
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
