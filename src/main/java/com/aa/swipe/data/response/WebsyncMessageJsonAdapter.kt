/*
 * Converts WebsyncMessage objects to and from JSON, using a nullable String adapter for the two
 * text keys, a nullable Date adapter for DateSent and a Boolean adapter for both flags. fromJson
 * tracks only IsRead and IsOutbound in its mask. When both appear it calls the constructor
 * directly; otherwise the cached reflective constructor supplies defaults for the missing flags.
 * toJson writes all five keys in the same order the reader's options list them.
 */
package com.aa.swipe.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class WebsyncMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebsyncMessage>() {

  @Volatile
  private var constructorRef: Constructor<WebsyncMessage>? = null

  /**
   * "MessageId" is the key for messageId when reading and when writing, so changing it on one side
   * only breaks round trips. Indices 0 to 4 follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("MessageId", "MessageContent",
      "DateSent", "IsRead", "IsOutbound")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageId")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateSent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRead")

  override fun fromJson(reader: JsonReader): WebsyncMessage {
    // false is only a placeholder: when a flag's key is absent, its mask bit stays set and the
    // fallback constructor swaps in the class default.
    var isRead = false
    var isOutbound = isRead
    // Each bit cleared marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    var messageId: String? = null
    var messageContent: String? = null
    var dateSent: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messageId = nullableStringAdapter.fromJson(reader)
        1 -> messageContent = nullableStringAdapter.fromJson(reader)
        2 -> dateSent = nullableDateAdapter.fromJson(reader)
        3 -> {
          // A present IsRead that the adapter turns into null fails here with an error naming both
          // isRead and IsRead, unlike an absent key, which falls back to the default.
          isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
              "IsRead", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          isOutbound = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOutbound",
              "IsOutbound", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -25 is -1 with 0x8 and 0x10 cleared, and this loop never clears bits 0 to 2. If only IsRead
    // is present, 0x10 stays set and the mask is -9, which takes the reflective path.
    if (mask0 == -25) {
      // Both defaulted parameters were present.
      return WebsyncMessage(
          messageId = messageId,
          messageContent = messageContent,
          dateSent = dateSent,
          isRead = isRead,
          isOutbound = isOutbound
      )
    }
    // Missing parameters fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<WebsyncMessage> = this.constructorRef
        ?: WebsyncMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Date::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The flags go in as primitive booleans, followed by the mask and a null marker, matching the
    // parameter types looked up above.
    return localConstructor.newInstance(
        messageId,
        messageContent,
        dateSent,
        isRead,
        isOutbound,
        mask0,
        null
    )
  }

  /**
   * A null value throws instead of writing JSON null; otherwise all five keys are written.
   */
  override fun toJson(writer: JsonWriter, value_: WebsyncMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MessageId")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("MessageContent")
    nullableStringAdapter.toJson(writer, value_.messageContent)
    writer.name("DateSent")
    nullableDateAdapter.toJson(writer, value_.dateSent)
    writer.name("IsRead")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.name("IsOutbound")
    booleanAdapter.toJson(writer, value_.isOutbound)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length: 21 for the prefix, 14 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("WebsyncMessage").append(')')
  }
}
