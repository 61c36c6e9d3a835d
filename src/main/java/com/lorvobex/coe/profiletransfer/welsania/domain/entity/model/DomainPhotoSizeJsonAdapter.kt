/*
 * Converts DomainPhotoSize to and from a JSON object with two required integer fields, height and
 * width, both read and written through one Int adapter. Unknown names are skipped, and a null or
 * absent field throws instead of defaulting.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup

public class DomainPhotoSizeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainPhotoSize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

  /**
   * Also used for width.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapters.adapter<Int>(moshi, Int::class.java,
      "height", "adapter(...)")

  public override fun toString(): String = StringLookup.get(37, "GeneratedJsonAdapter(DomainPhotoSize)")

  public override fun fromJson(reader: JsonReader): DomainPhotoSize {
    reader.beginObject()
    var height: Int? = null
    var width: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null yields unexpectedNull rather than zero.
          height = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
        }
        1 -> {
          width = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after the closing brace, so the two fields may come in either
    // order.
    return DomainPhotoSize(
      height = height ?: throw Util.missingProperty("height",
          "height", reader),
      width = width ?: throw Util.missingProperty("width", "width", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: DomainPhotoSize?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    // Written height first, then width; fromJson accepts either order.
    this.intAdapter.toJson(writer, `value_`.height)
    writer.name("width")
    this.intAdapter.toJson(writer, `value_`.width)
    writer.endObject()
  }
}
