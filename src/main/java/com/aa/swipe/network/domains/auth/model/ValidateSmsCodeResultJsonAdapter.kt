/*
 * Reads and writes ValidateSmsCodeResult as a JSON object with Moshi, decoding each matched name
 * through adapters built in the constructor. fromJson records in a mask which defaulted keys
 * appeared and picks the primary or the cached synthetic constructor from it. toJson writes the
 * three fields back in order.
 */
package com.aa.swipe.network.domains.auth.model

import auth.AuthPhoneNumberStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateSmsCodeResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidateSmsCodeResult>() {
  @Volatile
  private var constructorRef: Constructor<ValidateSmsCodeResult>? = null

  /**
   * Indexes returned by selectName follow this order: 0 encryptedUserId, 1 token, 2 loginDisabled.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("encryptedUserId", "token", "loginDisabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "encryptedUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableAuthPhoneNumberStatusAdapter:
      JsonAdapter<AuthPhoneNumberStatus?> = moshi.adapter(AuthPhoneNumberStatus::class.java,
      emptySet(), "loginDisabled")

  override fun fromJson(reader: JsonReader): ValidateSmsCodeResult {
    var encryptedUserId: String? = null
    var token: String? = null
    var loginDisabled: AuthPhoneNumberStatus? = null
    // Each cleared bit marks a parameter with a default value as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          encryptedUserId = nullableStringAdapter.fromJson(reader)
          // Bits 0 and 2 stand for the two parameters with defaults; token has none, so bit 1 is
          // never cleared.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        2 -> {
          loginDisabled = nullableAuthPhoneNumberStatusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 2 cleared is -6, so both optional keys were present. For example, if only
    // loginDisabled appears, mask0 is -5 and the synthetic constructor fills encryptedUserId with
    // null.
    if (mask0 == -6) {
      return ValidateSmsCodeResult(
          encryptedUserId = encryptedUserId,
          token = token ?: throw Util.missingProperty("token", "token", reader),
          loginDisabled = loginDisabled
      )
    } else {
      // Absent parameters take their defaults through the synthetic constructor.
      val localConstructor: Constructor<ValidateSmsCodeResult> = this.constructorRef
          ?: ValidateSmsCodeResult::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, AuthPhoneNumberStatus::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the three values, the mask and null for the marker parameter; a missing token
      // throws before the call.
      return localConstructor.newInstance(
          encryptedUserId,
          token ?: throw Util.missingProperty("token", "token", reader),
          loginDisabled,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ValidateSmsCodeResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encryptedUserId")
    nullableStringAdapter.toJson(writer, value_.encryptedUserId)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("loginDisabled")
    nullableAuthPhoneNumberStatusAdapter.toJson(writer, value_.loginDisabled)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 for the prefix, 21 for the class name and one for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ValidateSmsCodeResult").append(')')
  }
}
