/*
 * Converts DomainInProgressTransfer to and from a JSON object, enforcing which keys must be
 * present. transferId, userContextId, gapProfile and gapPreference are required and non-null,
 * while emailRedacted, phoneRedacted and profilePhotoUrl may be absent or null. fromJson collects
 * the values into local nullables during one pass over the object. It checks for missing required
 * keys only after endObject, so key order in the input does not matter.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.util.UUID

public class DomainInProgressTransferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainInProgressTransfer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transferId", "userContextId",
      "emailRedacted", "phoneRedacted", "gapProfile", "gapPreference", "profilePhotoUrl")

  /**
   * moshi.adapter throws here unless the Moshi instance can supply an adapter for UUID, which is a
   * platform type Moshi will not reflect over. The same delegate reads both ids.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "transferId")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "emailRedacted")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "gapProfile")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DomainInProgressTransfer").append(')') }

  /**
   * There is no default-value path here: an absent optional string stays null, and an absent
   * required key is reported only once the whole object has been read.
   */
  public override fun fromJson(reader: JsonReader): DomainInProgressTransfer {
    var transferId: UUID? = null
    var userContextId: UUID? = null
    var emailRedacted: String? = null
    var phoneRedacted: String? = null
    var gapProfile: List<String>? = null
    var gapPreference: List<String>? = null
    var profilePhotoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once with unexpectedNull, naming the
        // JSON path; this is reported differently from the key being absent.
        0 -> {
          // transferId
          transferId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferId",
              "transferId", reader)
        }
        1 -> {
          // userContextId
          userContextId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userContextId",
              "userContextId", reader)
        }
        2 -> {
          // emailRedacted
          emailRedacted = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // phoneRedacted
          phoneRedacted = nullableStringAdapter.fromJson(reader)
        }
        // An empty array is accepted; only null or absence is rejected.
        4 -> {
          // gapProfile
          gapProfile = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gapProfile",
              "gapProfile", reader)
        }
        5 -> {
          // gapPreference
          gapPreference = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gapPreference",
              "gapPreference", reader)
        }
        6 -> {
          // profilePhotoUrl
          profilePhotoUrl = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null means its key never appeared. For example, a body
    // without gapPreference throws missingProperty for it even if every other key is valid.
    return DomainInProgressTransfer(
        transferId = transferId ?: throw Util.missingProperty("transferId", "transferId", reader),
        userContextId = userContextId ?: throw Util.missingProperty("userContextId", "userContextId",
            reader),
        emailRedacted = emailRedacted,
        phoneRedacted = phoneRedacted,
        gapProfile = gapProfile ?: throw Util.missingProperty("gapProfile", "gapProfile", reader),
        gapPreference = gapPreference ?: throw Util.missingProperty("gapPreference", "gapPreference",
            reader),
        profilePhotoUrl = profilePhotoUrl,
    )
  }

  /**
   * Required values go through non-null delegates, while the three nullable strings go through a
   * delegate that accepts null.
   */
  public override fun toJson(writer: JsonWriter, value_: DomainInProgressTransfer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transferId")
    uuidAdapter.toJson(writer, value_.transferId)
    writer.name("userContextId")
    uuidAdapter.toJson(writer, value_.userContextId)
    writer.name("emailRedacted")
    nullableStringAdapter.toJson(writer, value_.emailRedacted)
    writer.name("phoneRedacted")
    nullableStringAdapter.toJson(writer, value_.phoneRedacted)
    writer.name("gapProfile")
    listOfStringAdapter.toJson(writer, value_.gapProfile)
    writer.name("gapPreference")
    listOfStringAdapter.toJson(writer, value_.gapPreference)
    writer.name("profilePhotoUrl")
    nullableStringAdapter.toJson(writer, value_.profilePhotoUrl)
    writer.endObject()
  }
}
