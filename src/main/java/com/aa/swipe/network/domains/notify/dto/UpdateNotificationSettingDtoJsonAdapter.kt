/*
 * Converts UpdateNotificationSettingDto to and from JSON with Moshi. Neither property has a
 * default, so fromJson needs no bit mask or reflective constructor: it reads fields into nullable
 * locals, skips unknown names, and calls the constructor directly.
 */
package com.aa.swipe.network.domains.notify.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import notifications.DigestFrequency

public class UpdateNotificationSettingDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateNotificationSettingDto>() {
  /**
   * Index 0 is isEnabled and index 1 is digestFrequency, matching the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("isEnabled", "digestFrequency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  private val nullableDigestFrequencyAdapter: JsonAdapter<DigestFrequency?> =
      moshi.adapter(DigestFrequency::class.java, emptySet(), "digestFrequency")

  /**
   * 50 is the exact length: 21 prefix characters, 28 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateNotificationSettingDto").append(')') }

  override fun fromJson(reader: JsonReader): UpdateNotificationSettingDto {
    var isEnabled: Boolean? = null
    var digestFrequency: DigestFrequency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for isEnabled throws at once, while a missing key throws only after
          // endObject.
          isEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
        }
        // Null is accepted here, and a missing key also leaves digestFrequency null.
        1 -> digestFrequency = nullableDigestFrequencyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateNotificationSettingDto(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        digestFrequency = digestFrequency
        )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateNotificationSettingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    // The name is always written, and the writer's serializeNulls setting decides whether a null
    // value is emitted.
    writer.name("digestFrequency")
    nullableDigestFrequencyAdapter.toJson(writer, value_.digestFrequency)
    writer.endObject()
  }
}
