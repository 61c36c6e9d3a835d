/*
 * Maps Sender to and from a JSON object with capitalized keys: SenderId, Gender, Username and
 * PhotoUrl. One nullable string adapter serves all four properties. fromJson tracks in a bitmask
 * which keys appeared and uses the plain constructor only when all four did. Otherwise it calls
 * the Kotlin defaults constructor by reflection, caching it in constructorRef, and toJson writes
 * the four properties back under the same keys.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SenderJsonAdapter(moshi: Moshi) : JsonAdapter<Sender>() {
  /**
   * Indices 0 to 3 here select the when branches below; the JSON keys differ in case from the
   * property names they fill.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SenderId",
      "Gender", "Username", "PhotoUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "senderId")

  @Volatile
  private var constructorRef: Constructor<Sender>? = null

  /**
   * Capacity 28 is the exact length of "GeneratedJsonAdapter(Sender)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Sender").append(')')
  }

  override fun fromJson(reader: JsonReader): Sender {
    var senderId: String? = null
    var gender: String? = null
    var username: String? = null
    var photoUrl: String? = null
    // Bits 0 to 3 stand for senderId, gender, username and photoUrl, and each is cleared as its
    // key is read; a repeated key keeps its last value.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          senderId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          photoUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Runs after skipName because selectName leaves an unmatched name unconsumed; this drops
          // the value of any key not listed in options.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"SenderId":"a","Username":"b"} clears bits 0 and 2, giving 0xfffffffa, so this
    // check fails and the reflective branch runs.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Sender(
          senderId = senderId,
          gender = gender,
          username = username,
          photoUrl = photoUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Sender> = this.constructorRef ?:
          Sender::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With that mask, bits 1 and 3 are still set, so gender and photoUrl take Sender's declared
      // defaults instead of the null locals passed here.
      return localConstructor.newInstance(
          senderId,
          gender,
          username,
          photoUrl,
          mask,
          null // DefaultConstructorMarker
       )
    }
  }

  /**
   * Throws on a null value instead of writing a JSON null, so callers needing that must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Sender?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SenderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("Gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("Username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("PhotoUrl")
    nullableStringAdapter.toJson(writer, value_.photoUrl)
    writer.endObject()
  }
}
