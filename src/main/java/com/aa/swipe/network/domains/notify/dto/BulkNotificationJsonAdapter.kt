/*
 * Converts BulkNotification to and from JSON with Moshi. fromJson gathers known fields into
 * nullable locals, skips unknown names, and builds the object after the closing brace, while
 * toJson writes the four names in a fixed order. A bit mask records whether digestFrequency was
 * read, and that choice picks between calling the plain constructor and calling a cached
 * reflective one.
 */
package com.aa.swipe.network.domains.notify.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import notifications.DigestFrequency
import java.lang.reflect.Constructor

public class BulkNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<BulkNotification>() {
  /**
   * The order of names here fixes the indexes selectName returns, so index 0 is
   * notificationSettingType and index 3 is digestFrequency; reordering them breaks the when below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("notificationSettingType", "communicationType", "isEnabled",
      "digestFrequency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "settingType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  private val nullableDigestFrequencyAdapter: JsonAdapter<DigestFrequency?> =
      moshi.adapter(DigestFrequency::class.java, emptySet(), "digestFrequency")

  /**
   * Caches the reflective constructor after its first use and is volatile so other threads see it;
   * a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BulkNotification>? = null

  /**
   * 38 is the exact length: 21 prefix characters, 16 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BulkNotification").append(')') }

  override fun fromJson(reader: JsonReader): BulkNotification {
    var settingType: String? = null
    var communicationType: String? = null
    var isEnabled: Boolean? = null
    var digestFrequency: DigestFrequency? = null
    // All bits start set, and bit 3 is cleared when digestFrequency is read, even as an explicit
    // null, so a bit that is still set means use the default.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once, while an absent key is only reported after
          // endObject.
          settingType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("settingType", "notificationSettingType", reader)
        }
        1 -> {
          communicationType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("communicationType", "communicationType", reader)
        }
        2 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
        }
        3 -> {
          digestFrequency = nullableDigestFrequencyAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff7 only when digestFrequency was present, so every argument is known and the
    // plain constructor can be called.
    if (_mask0 == 0xfffffff7.toInt()) {
      return BulkNotification(
        settingType = settingType ?: throw Util.missingProperty("settingType",
            "notificationSettingType", reader),
        communicationType = communicationType ?: throw Util.missingProperty("communicationType",
            "communicationType", reader),
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        digestFrequency = digestFrequency
      )
    } else {
      // Otherwise the key was absent, so the mask stays -1 with bit 3 set, and Kotlin's
      // default-argument constructor fills digestFrequency with its null default; the trailing
      // null fills the marker slot.
      val localConstructor: Constructor<BulkNotification> = this.constructorRef ?:
          BulkNotification::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, DigestFrequency::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          settingType ?: throw Util.missingProperty("settingType", "notificationSettingType",
              reader),
          communicationType ?: throw Util.missingProperty("communicationType", "communicationType",
              reader),
          isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
          digestFrequency,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BulkNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationSettingType")
    stringAdapter.toJson(writer, value_.settingType)
    writer.name("communicationType")
    stringAdapter.toJson(writer, value_.communicationType)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    // The name is always written, and the writer's serializeNulls setting decides whether a null
    // value appears in the output.
    writer.name("digestFrequency")
    nullableDigestFrequencyAdapter.toJson(writer, value_.digestFrequency)
    writer.endObject()
  }
}
