/*
 * Reads and writes the single required boolean "allow_sensitive" of a RemoteConfigurationResponse
 * and ignores any other keys in the object.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.remoteConfig.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteConfigurationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteConfigurationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allow_sensitive")

  /**
   * Because the type is primitive, a JSON null or a non-boolean value fails instead of being read
   * as false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType, emptySet(), "allowSensitive")

  /**
   * 49 = 21 for "GeneratedJsonAdapter(" + 27 for "RemoteConfigurationResponse" + 1 for ')'.
   */
  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("RemoteConfigurationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteConfigurationResponse {
    var allowSensitive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowSensitive = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("allowSensitive", "allow_sensitive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a whole nested object or array, so unknown keys of any shape
          // leave the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches here with allowSensitive still null and throws, because the flag
    // has no false default.
    return RemoteConfigurationResponse(
        allowSensitive = allowSensitive ?: throw
        Util.missingProperty("allowSensitive", "allow_sensitive", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteConfigurationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allow_sensitive")
    booleanAdapter.toJson(writer, value_.allowSensitive)
    writer.endObject()
  }
}
