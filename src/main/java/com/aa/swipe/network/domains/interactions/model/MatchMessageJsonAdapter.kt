/*
 * Converts MatchMessage objects to and from JSON objects with eight optional keys. fromJson reads
 * the keys in any order and skips unknown ones. It stores each value in a local variable and
 * clears one mask bit per key seen. After the object ends, the mask picks between the primary
 * constructor and the reflective defaults constructor, which is cached in constructorRef across
 * calls. The value adapters are looked up once, when this adapter is built, and shared between
 * fields of the same type; toJson writes all eight names in declaration order.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import types.MessageType2
import java.lang.reflect.Constructor
import java.util.Date

public class MatchMessageJsonAdapter(moshi: Moshi) : JsonAdapter<MatchMessage>() {
  /**
   * The position of each name is both the index selectName returns and the bit cleared for it: id
   * is 0 and 0x1, and recipientReadDate is 7 and 0x80.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "senderUserId",
      "recipientUserId", "content", "sentDate", "type", "hasRecipientRead", "recipientReadDate")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

  /**
   * One String adapter serves senderUserId, recipientUserId and content, and the Date adapter
   * below serves both sentDate and recipientReadDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "senderUserId")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter<Date?>(Date::class.java, emptySet(), "sentDate")

  private val nullableMessageTypeAdapter: JsonAdapter<MessageType2?> =
      moshi.adapter<MessageType2?>(MessageType2::class.java, emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasRecipientRead")

  /**
   * Volatile so that a constructor found by one thread is visible to the others; until then, each
   * caller that sees null does its own lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MatchMessage>? = null

  public override fun fromJson(reader: JsonReader): MatchMessage {
    var id: Int? = null
    var senderUserId: String? = null
    var recipientUserId: String? = null
    var content: String? = null
    var sentDate: Date? = null
    var type: MessageType2? = null
    var hasRecipientRead: Boolean? = null
    var recipientReadDate: Date? = null
    // All 32 bits start set. A key that appears twice clears the same bit again and keeps its last
    // value.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          senderUserId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          recipientUserId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          content = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          sentDate = nullableDateAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          type = nullableMessageTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20.inv()
        }
        6 -> {
          hasRecipientRead = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x40.inv()
        }
        7 -> {
          recipientReadDate = nullableDateAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xffffff00 only if all eight low bits were cleared, meaning every key appeared
    // in the JSON.
    return if (_mask0 == 0xffffff00.toInt()) {
      // Non-null value for all parameters specified through default or non-optional
      MatchMessage(
        id = id,
        senderUserId = senderUserId,
        recipientUserId = recipientUserId,
        content = content,
        sentDate = sentDate,
        type = type,
        hasRecipientRead = hasRecipientRead,
        recipientReadDate = recipientReadDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<MatchMessage> = this.constructorRef ?:
          MatchMessage::class.java.getDeclaredConstructor(
              java.lang.Integer::class.java, 
              String::class.java, 
              String::class.java, 
              String::class.java, 
              java.util.Date::class.java, 
              MessageType2::class.java, 
              java.lang.Boolean::class.java, 
              java.util.Date::class.java, 
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
      // The lookup above uses boxed Integer and Boolean for the nullable properties, followed by
      // the int mask and the marker class; storing the result lets later partial objects skip the
      // reflection.
      this.constructorRef = localConstructor
      // The mask tells the defaults constructor which parameters to take from their defaults. For
      // {"id":5,"content":"hi"} the mask is 0xfffffff6, so the six other properties get null; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
      	  id,
      	  senderUserId,
      	  recipientUserId,
      	  content,
      	  sentDate,
      	  type,
      	  hasRecipientRead,
      	  recipientReadDate,
      	  _mask0,
      	  null
      )  
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MatchMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("senderUserId")
    nullableStringAdapter.toJson(writer, value_.senderUserId)
    writer.name("recipientUserId")
    nullableStringAdapter.toJson(writer, value_.recipientUserId)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("sentDate")
    nullableDateAdapter.toJson(writer, value_.sentDate)
    writer.name("type")
    nullableMessageTypeAdapter.toJson(writer, value_.type)
    writer.name("hasRecipientRead")
    nullableBooleanAdapter.toJson(writer, value_.hasRecipientRead)
    writer.name("recipientReadDate")
    nullableDateAdapter.toJson(writer, value_.recipientReadDate)
    writer.endObject()
  }

  /**
   * 34 is the length of GeneratedJsonAdapter(MatchMessage): 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MatchMessage").append(')') 
  }
}
