/*
 * Moshi adapter that reads ValidateEmailVerificationResponse from a JSON object and writes it
 * back. fromJson reads only the verificationStatus key through a nested status adapter and skips
 * every other key. It records in a bitmask whether that key was seen. If it was, the primary
 * constructor is called; otherwise a reflective Kotlin defaults constructor runs so the property's
 * declared default applies. toJson always writes the single key.
 */
package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import emailverification.EmailVerificationStatus
import java.lang.reflect.Constructor

public class ValidateEmailVerificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateEmailVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verificationStatus")

  private val nullableEmailVerificationStatusAdapter:
      JsonAdapter<EmailVerificationStatus?> =
      moshi.adapter(EmailVerificationStatus::class.java, emptySet(), "verificationStatus")

  @Volatile
  private var constructorRef: Constructor<ValidateEmailVerificationResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ValidateEmailVerificationResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ValidateEmailVerificationResponse {
    var verificationStatus: EmailVerificationStatus? = null
    // Every bit starts set, and a set bit means the parameter was absent so its default should be
    // used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          verificationStatus = nullableEmailVerificationStatusAdapter.fromJson(reader)
          // Clearing bit 0 marks verificationStatus as present, which turns -1 into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return ValidateEmailVerificationResponse(
        verificationStatus = verificationStatus,
      )
    } else {
      // The constructor is found by reflection on the first call and cached in the volatile field
      // for later calls; the trailing null fills the defaults-constructor marker parameter.
      val localConstructor: Constructor<ValidateEmailVerificationResponse> = this.constructorRef ?:
          ValidateEmailVerificationResponse::class.java.getDeclaredConstructor(EmailVerificationStatus::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          verificationStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValidateEmailVerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verificationStatus")
    nullableEmailVerificationStatusAdapter.toJson(writer, value_.verificationStatus)
    writer.endObject()
  }
}
