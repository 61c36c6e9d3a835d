/*
 * Converts a DomainFloatRange to and from a JSON object with required "min" and "max" numbers.
 * Both go through one shared Float adapter. fromJson takes the keys in any order and skips extra
 * ones. toJson writes min and then max.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DomainFloatRangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainFloatRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  /**
   * One adapter reads and writes both bounds.
   */
  private val floatAdapter: JsonAdapter<Float> = MoshiAdapters.adapter(moshi, Float::class.java, "min", "adapter(...)")

  override fun toString(): String = StringLookup.build(38, "GeneratedJsonAdapter(DomainFloatRange)")

  override fun fromJson(reader: JsonReader): DomainFloatRange {
    reader.beginObject()
    var min: Float? = null
    var max: Float? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either bound throws immediately. A bound that is absent throws only
        // after endObject.
        0 -> min = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        1 -> max = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The two values are not compared, so {"min":5,"max":1} builds a range whose min is above its
    // max.
    return DomainFloatRange(
      min = min ?: throw Util.missingProperty("min", "min", reader),
      max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  /**
   * A null range is rejected rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DomainFloatRange?) {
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
