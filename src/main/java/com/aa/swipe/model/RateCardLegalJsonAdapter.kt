/*
 * Converts RateCardLegal to and from a JSON object with two required string keys, header and text.
 * One String adapter from Moshi serves both keys, and unknown keys are skipped when reading.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RateCardLegalJsonAdapter(moshi: Moshi) : JsonAdapter<RateCardLegal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RateCardLegal").append(')') }

  override fun fromJson(reader: JsonReader): RateCardLegal {
    var header: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here through unexpectedNull, while a missing key fails
          // only after the whole object is read, in the constructor call below.
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header",
              reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
      }
    }
    reader.endObject()
    // Because both properties are required, there is no default mask or reflective constructor
    // here.
    return RateCardLegal(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null, so nullable fields must use this
   * adapter through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RateCardLegal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
