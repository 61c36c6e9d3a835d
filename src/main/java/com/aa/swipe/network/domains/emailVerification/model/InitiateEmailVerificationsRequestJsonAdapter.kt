/*
 * Reads and writes InitiateEmailVerificationsRequest as a JSON object with the single key
 * "verificationType". fromJson skips unknown keys, then fails if that key was absent or null.
 * toJson rejects a null request instead of writing JSON null.
 */
package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import verification.EmailVerificationType

internal class InitiateEmailVerificationsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitiateEmailVerificationsRequest>() {
  /**
   * Index 0 from selectName means this key; -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verificationType")

  private val emailVerificationTypeAdapter: JsonAdapter<EmailVerificationType> =
      moshi.adapter(EmailVerificationType::class.java, emptySet(), "verificationType")

  override fun fromJson(reader: JsonReader): InitiateEmailVerificationsRequest {
    var verificationType: EmailVerificationType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, and the error names both the property and
          // the JSON key.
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
    // verificationType is null here only when the key never appeared, and that case is reported as
    // a missing property rather than an unexpected null.
    return InitiateEmailVerificationsRequest(
        verificationType = verificationType ?: throw Util.missingProperty("verificationType",
            "verificationType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitiateEmailVerificationsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verificationType")
    emailVerificationTypeAdapter.toJson(writer, value_.verificationType)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InitiateEmailVerificationsRequest").append(')') }
}
