/*
 * Converts DomainJurisdiction to and from a JSON object with two required strings, isoCountryCode
 * and administrativeArea. fromJson reads them in any order, skips unknown keys, and only after the
 * object is closed reports any key that never appeared. toJson writes both names in a fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DomainJurisdictionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainJurisdiction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isoCountryCode",
      "administrativeArea")

  /**
   * A non-null String delegate is shared by both fields; its third argument only labels lookup
   * failures.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "isoCountryCode")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DomainJurisdiction").append(')') }

  /**
   * An empty string is accepted as a value. Only a JSON null, through unexpectedNull, or an absent
   * key, through missingProperty, is rejected, and the string content is not checked against any
   * format here.
   */
  public override fun fromJson(reader: JsonReader): DomainJurisdiction {
    var isoCountryCode: String? = null
    var administrativeArea: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // isoCountryCode
          isoCountryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCountryCode",
              "isoCountryCode", reader)
        }
        1 -> {
          // administrativeArea
          administrativeArea = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("administrativeArea", "administrativeArea", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DomainJurisdiction(
        isoCountryCode = isoCountryCode ?: throw Util.missingProperty("isoCountryCode",
            "isoCountryCode", reader),
        administrativeArea = administrativeArea ?: throw Util.missingProperty("administrativeArea",
            "administrativeArea", reader),
    )
  }

  /**
   * Null instances are refused, so callers that may hold null must go through the nullSafe()
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: DomainJurisdiction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isoCountryCode")
    stringAdapter.toJson(writer, value_.isoCountryCode)
    writer.name("administrativeArea")
    stringAdapter.toJson(writer, value_.administrativeArea)
    writer.endObject()
  }
}
