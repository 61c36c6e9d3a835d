/*
 * Maps URI values to JSON strings and back, using an empty string as the null marker in both
 * directions.
 */
package com.lorvobex.coe.profiletransfer.welsania.utils.jsonAdapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.net.URI

internal class UriAdapter : JsonAdapter<URI>() {
  @FromJson
  override fun fromJson(reader: JsonReader): URI? =
      try {
        // An empty string, the text "null", or text that URI.create rejects all produce null
        // instead of an error.
        reader.nextString().takeIf { !it.isNullOrEmpty() && it != "null" }?.let(URI::create)
      } catch (e: IllegalArgumentException) {
        null
      }

  @ToJson
  override fun toJson(writer: JsonWriter, value: URI?) {
    if (value != null) {
      writer.value(value.toString())
    } else {
      writer.value("")
    }
  }
}
