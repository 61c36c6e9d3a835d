/*
 * Converts WebPhotoMetaData to and from a JSON object with two integer keys, "width" and "height",
 * using one Moshi Int adapter for both values. fromJson matches keys against the preselected
 * options, skips any other key together with its value, and throws if either field is JSON null or
 * missing by the end of the object. toJson writes both keys in the same order and rejects a null
 * value.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WebPhotoMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<WebPhotoMetaData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WebPhotoMetaData").append(')') }

  public override fun fromJson(reader: JsonReader): WebPhotoMetaData {
    var width: Int? = null
    var height: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Branch numbers follow the order of names passed to JsonReader.Options.of. A JSON null
        // fails here at once, while an absent key is only caught after endObject.
        0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
      }
    }
    reader.endObject()

    return WebPhotoMetaData(width ?: throw Util.missingProperty("width", "width", reader),
        height ?: throw Util.missingProperty("height", "height", reader))
  }

  public override fun toJson(writer: JsonWriter, `value`: WebPhotoMetaData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, `value`.width)
    writer.name("height")
    intAdapter.toJson(writer, `value`.height)
    writer.endObject()
  }
}
