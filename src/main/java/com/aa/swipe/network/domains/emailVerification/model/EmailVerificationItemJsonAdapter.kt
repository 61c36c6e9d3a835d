/*
 * Reads and writes EmailVerificationItem as a JSON object with two optional keys. fromJson records
 * in a bit mask which keys it met. When both keys arrived it calls the normal constructor;
 * otherwise it calls a reflective constructor that takes the mask and fills the unmet fields with
 * their defaults. toJson writes both keys in a fixed order.
 */
package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import verification.EmailVerificationRequirement
import emailverification.EmailVerificationStatus
import java.lang.reflect.Constructor

internal class EmailVerificationItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailVerificationItem>() {
  /**
   * The key order here sets the indices that selectName returns, so it must match the 0 and 1
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verificationStatus",
      "verificationRequirement")

  private val nullableEmailVerificationStatusAdapter: JsonAdapter<EmailVerificationStatus?> =
      moshi.adapter(EmailVerificationStatus::class.java, emptySet(), "verificationStatus")

  private val nullableEmailVerificationRequirementAdapter:
      JsonAdapter<EmailVerificationRequirement?> =
      moshi.adapter(EmailVerificationRequirement::class.java, emptySet(), "verificationRequirement")

  /**
   * The constructor is looked up the first time it is needed and then reused; if two threads race,
   * both simply do the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EmailVerificationItem>? = null

  override fun fromJson(reader: JsonReader): EmailVerificationItem {
    // All bits start set. Bit 0 is cleared when verificationStatus is read and bit 1 when
    // verificationRequirement is read, even if the value is JSON null.
    var mask0 = -1
    var verificationStatus: EmailVerificationStatus? = null
    var verificationRequirement: EmailVerificationRequirement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          verificationStatus = nullableEmailVerificationStatusAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          verificationRequirement = nullableEmailVerificationRequirementAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared, -1 and ~1 and ~2 gives -4. If only verificationStatus is present the
    // mask is -2, so the else branch passes -2, and the set bit 1 makes the constructor default
    // verificationRequirement to null.
    return if (mask0 == -4) {
      EmailVerificationItem(
          verificationStatus = verificationStatus,
          verificationRequirement = verificationRequirement
      )
    } else {
      val localConstructor: Constructor<EmailVerificationItem> = this.constructorRef ?:
          EmailVerificationItem::class.java.getDeclaredConstructor(EmailVerificationStatus::class.java, EmailVerificationRequirement::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          verificationStatus,
          verificationRequirement,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmailVerificationItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verificationStatus")
    nullableEmailVerificationStatusAdapter.toJson(writer, value_.verificationStatus)
    writer.name("verificationRequirement")
    nullableEmailVerificationRequirementAdapter.toJson(writer, value_.verificationRequirement)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EmailVerificationItem").append(')') }
}
