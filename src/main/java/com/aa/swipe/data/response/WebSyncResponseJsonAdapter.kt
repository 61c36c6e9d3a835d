/*
 * Converts WebSyncResponse objects to and from JSON objects with ten capitalised keys, passing
 * each value to an adapter taken from the given Moshi instance. fromJson reads the keys in any
 * order into locals and records in a bit mask which keys it saw. If all ten were seen, it calls
 * the plain constructor; otherwise it calls a cached reflective constructor that fills in
 * defaults. toJson writes the same ten keys in a fixed order, so fromJson can read its output
 * back.
 */
package com.aa.swipe.data.response

import com.aa.swipe.model.Sender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebSyncResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebSyncResponse>() {

  /**
   * Filled on the first fromJson call that misses a key and reused after that; being volatile,
   * other threads see the stored reference, though concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<WebSyncResponse>? = null

  /**
   * The position of each key is the index selectName returns and the branch fromJson takes, so
   * reordering this list without the when cases puts values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Sender",
      "Title",
      "Body",
      "Ack",
      "SentAt",
      "MessageType",
      "MessageId",
      "LastMessageId",
      "SecondsToDisplay",
      "MessagePayload")

  private val nullableSenderAdapter: JsonAdapter<Sender?> = moshi.adapter(Sender::class.java,
      emptySet(), "sender")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "ack")

  /**
   * One boxed Int adapter serves sentAt, lastMessageId and secondsToDisplay, so a JSON null comes
   * back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sentAt")

  private val nullableRtnPayloadAdapter: JsonAdapter<RtnPayload?> = moshi.adapter(RtnPayload::class.java,
      emptySet(), "messagePayload")

  override fun fromJson(reader: JsonReader): WebSyncResponse {
    // Each bit cleared marks a parameter that was read from the JSON.
    var mask0 = -1
    var sender: Sender? = null
    var title: String? = null
    var body: String? = null
    var ack: Boolean? = null
    var sentAt: Int? = null
    var messageType: String? = null
    var messageId: String? = null
    var lastMessageId: Int? = null
    var secondsToDisplay: Int? = null
    var messagePayload: RtnPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sender = nullableSenderAdapter.fromJson(reader)
          // Bit n stands for option index n, from 0x1 here up to 0x200 for MessagePayload. The bit
          // clears even when the value read is JSON null, so an explicit null stays null while an
          // absent key gets the class default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          ack = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          sentAt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          messageType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          messageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          lastMessageId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          secondsToDisplay = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          messagePayload = nullableRtnPayloadAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName consumes nothing, so the name and then its value must both be
          // skipped, which makes unknown keys ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with its low ten bits cleared. If only Ack is missing, 0x8 stays set and the
    // mask is -1016, which takes the reflective path.
    if (mask0 == -1024) {
      // Every parameter was present.
      return WebSyncResponse(
          sender = sender,
          title = title,
          body = body,
          ack = ack,
          sentAt = sentAt,
          messageType = messageType,
          messageId = messageId,
          lastMessageId = lastMessageId,
          secondsToDisplay = secondsToDisplay,
          messagePayload = messagePayload
      )
    }
    // Missing parameters fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<WebSyncResponse> = this.constructorRef
        ?: WebSyncResponse::class.java.getDeclaredConstructor(Sender::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, RtnPayload::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask, whose set bits pick which
    // parameters the default-arguments constructor replaces, then null for the marker slot.
    return localConstructor.newInstance(
        sender,
        title,
        body,
        ack,
        sentAt,
        messageType,
        messageId,
        lastMessageId,
        secondsToDisplay,
        messagePayload,
        mask0,
        null
    )
  }

  /**
   * Each of the ten keys is written in options order with its value, null ones included.
   */
  override fun toJson(writer: JsonWriter, value_: WebSyncResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Sender")
    nullableSenderAdapter.toJson(writer, value_.sender)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("Body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("Ack")
    nullableBooleanAdapter.toJson(writer, value_.ack)
    writer.name("SentAt")
    nullableIntAdapter.toJson(writer, value_.sentAt)
    writer.name("MessageType")
    nullableStringAdapter.toJson(writer, value_.messageType)
    writer.name("MessageId")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("LastMessageId")
    nullableIntAdapter.toJson(writer, value_.lastMessageId)
    writer.name("SecondsToDisplay")
    nullableIntAdapter.toJson(writer, value_.secondsToDisplay)
    writer.name("MessagePayload")
    nullableRtnPayloadAdapter.toJson(writer, value_.messagePayload)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("WebSyncResponse").append(')')
  }
}
