/*
 * Reads and writes ValidateEmailVerificationRequest, mapping the code property to the JSON key
 * "token". fromJson accepts the keys in any order, skips unknown keys and then requires both.
 * toJson always writes "token" first, then "verificationType".
 */
package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import verification.EmailVerificationType

internal class ValidateEmailVerificationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateEmailVerificationRequest>() {
  /**
   * Indices follow this order: 0 is "token" and 1 is "verificationType".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "verificationType")

  /**
   * The last argument is the property name, code, rather than the JSON key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val emailVerificationTypeAdapter: JsonAdapter<EmailVerificationType> =
      moshi.adapter(EmailVerificationType::class.java, emptySet(), "verificationType")

  override fun fromJson(reader: JsonReader): ValidateEmailVerificationRequest {
    var code: String? = null
    var verificationType: EmailVerificationType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for "token" fails immediately, and the error cites both the property
          // code and the key token.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "token", reader)
        }
        1 -> {
          verificationType = emailVerificationTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("verificationType", "verificationType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so when both keys are absent the error reports code
    // first.
    return ValidateEmailVerificationRequest(
        code = code ?: throw Util.missingProperty("code", "token", reader),
        verificationType = verificationType ?: throw Util.missingProperty("verificationType",
            "verificationType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateEmailVerificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The property code is written under its JSON name, so the output reads back through fromJson
    // above.
    writer.name("token")
    stringAdapter.toJson(writer, value_.code)
    writer.name("verificationType")
    emailVerificationTypeAdapter.toJson(writer, value_.verificationType)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ValidateEmailVerificationRequest").append(')') }
}
