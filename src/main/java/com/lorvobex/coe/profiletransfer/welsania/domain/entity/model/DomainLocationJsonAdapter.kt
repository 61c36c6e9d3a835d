/*
 * Converts DomainLocation to and from a JSON object with two required numbers under the keys lat
 * and long, both read and written through one primitive Double delegate.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DomainLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainLocation>() {
  /**
   * Index 0 is lat and index 1 is long in the when below; any other key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DomainLocation").append(')') }

  /**
   * Values are passed through without a range check. A missing coordinate fails with
   * missingProperty after endObject; for example, {"lat": 1.0} fails on long.
   */
  public override fun fromJson(reader: JsonReader): DomainLocation {
    var lat: Double? = null
    var long: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // lat
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        1 -> {
          // long
          long = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DomainLocation(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        long = long ?: throw Util.missingProperty("long", "long", reader),
    )
  }

  /**
   * Writes lat before long; a null instance throws instead of producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: DomainLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("long")
    doubleAdapter.toJson(writer, value_.long)
    writer.endObject()
  }
}
