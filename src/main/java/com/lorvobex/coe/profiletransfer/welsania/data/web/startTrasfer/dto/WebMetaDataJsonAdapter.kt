/*
 * Maps WebMetaData to and from a JSON object whose "platform" and "locale" strings are both
 * required and non-null.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<WebMetaData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "locale")

  /**
   * One non-null String adapter serves both keys, so neither key accepts JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "platform")

  /**
   * 33 = 21 for "GeneratedJsonAdapter(" + 11 for "WebMetaData" + 1 for ')'.
   */
  public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("WebMetaData").append(')') }

  public override fun fromJson(reader: JsonReader): WebMetaData {
    var platform: String? = null
    var locale: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"platform": null} this throws at once, naming platform and its JSON key. A repeated
        // key keeps the last value.
        0 -> platform = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("platform", "platform", reader)
        1 -> locale = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("locale", "locale", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key order in the input does not matter: both values are collected first, and the object is
    // built only when both are present.
    return WebMetaData(
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WebMetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    // The output always has exactly these two keys in this order, whatever unknown keys the input
    // carried.
    stringAdapter.toJson(writer, value_.platform)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.endObject()
  }
}
