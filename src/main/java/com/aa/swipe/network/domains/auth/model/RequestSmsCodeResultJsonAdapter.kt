/*
 * Reads and writes RequestSmsCodeResult as a JSON object with Moshi. fromJson matches each name
 * against options and decodes it with field adapters built once in the constructor. It then builds
 * the result through the primary constructor or the cached synthetic defaults constructor, chosen
 * by the bits left in a local mask. toJson writes the four fields back in a fixed order.
 */
package com.aa.swipe.network.domains.auth.model

import auth.AuthPhoneNumberStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestSmsCodeResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestSmsCodeResult>() {
  @Volatile
  private var constructorRef: Constructor<RequestSmsCodeResult>? = null

  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * when branches in fromJson; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "secondsToExpire", "verificationCodeLength",
      "loginDisabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * One adapter serves both int fields; a JSON null for either is rejected in fromJson rather than
   * stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "secondsToExpire")

  private val nullableAuthPhoneNumberStatusAdapter:
      JsonAdapter<AuthPhoneNumberStatus?> = moshi.adapter(AuthPhoneNumberStatus::class.java,
      emptySet(), "loginDisabled")

  override fun fromJson(reader: JsonReader): RequestSmsCodeResult {
    var token: String? = null
    var secondsToExpire: Int? = null
    var verificationCodeLength: Int? = null
    var loginDisabled: AuthPhoneNumberStatus? = null
    // Each cleared bit marks a parameter with a default value as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> secondsToExpire = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "secondsToExpire", "secondsToExpire", reader)
        2 -> verificationCodeLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationCodeLength",
            "verificationCodeLength", reader)
        3 -> {
          loginDisabled = nullableAuthPhoneNumberStatusAdapter.fromJson(reader)
          // Bit 3 is loginDisabled's position among the constructor parameters. Clearing it
          // records that the key was present, even when its value was null, so the default is not
          // applied.
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with only bit 3 cleared is -9, meaning loginDisabled appeared and every value is known,
    // so the primary constructor is called directly. If the key was absent, mask0 stays -1 and the
    // else branch lets the constructor supply null.
    if (mask0 == -9) {
      return RequestSmsCodeResult(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          secondsToExpire = secondsToExpire ?: throw Util.missingProperty("secondsToExpire", "secondsToExpire", reader),
          verificationCodeLength = verificationCodeLength ?: throw Util.missingProperty("verificationCodeLength",
              "verificationCodeLength", reader),
          loginDisabled = loginDisabled
      )
    } else {
      // Absent parameters take their defaults through the synthetic constructor.
      val localConstructor: Constructor<RequestSmsCodeResult> = this.constructorRef
          ?: RequestSmsCodeResult::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              AuthPhoneNumberStatus::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask telling which defaults to
      // apply, then null for the marker parameter; required fields still throw if absent.
      return localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader),
          secondsToExpire ?: throw Util.missingProperty("secondsToExpire", "secondsToExpire", reader),
          verificationCodeLength ?: throw Util.missingProperty("verificationCodeLength",
              "verificationCodeLength", reader),
          loginDisabled,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four names in a fixed order, including loginDisabled when its value is null.
   */
  override fun toJson(writer: JsonWriter, value_: RequestSmsCodeResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("secondsToExpire")
    intAdapter.toJson(writer, value_.secondsToExpire)
    writer.name("verificationCodeLength")
    intAdapter.toJson(writer, value_.verificationCodeLength)
    writer.name("loginDisabled")
    nullableAuthPhoneNumberStatusAdapter.toJson(writer, value_.loginDisabled)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 characters of prefix, 20 of class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RequestSmsCodeResult").append(')')
  }
}
