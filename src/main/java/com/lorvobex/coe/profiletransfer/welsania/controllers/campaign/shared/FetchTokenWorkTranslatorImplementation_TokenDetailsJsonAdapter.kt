/*
 * Reads and writes FetchTokenWorkTranslatorImplementation.TokenDetails as a JSON object holding a
 * single jwt string. Parsing keeps only the jwt key and skips any other, failing if jwt is null or
 * absent. Writing emits exactly that one key and throws on a null value.
 */
package com.lorvobex.coe.profiletransfer.welsania.controllers.campaign.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class FetchTokenWorkTranslatorImplementation_TokenDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FetchTokenWorkTranslatorImplementation.TokenDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jwt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "jwt")

  public override fun toString(): String =
       buildString(73) { append("GeneratedJsonAdapter(FetchTokenWorkTranslatorImplementation.TokenDetails)") }

  public override
      fun fromJson(reader: JsonReader): FetchTokenWorkTranslatorImplementation.TokenDetails {
    var jwt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If jwt appears more than once, the last value wins, because each match overwrites the
        // variable.
        0 -> jwt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FetchTokenWorkTranslatorImplementation.TokenDetails(
        jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: FetchTokenWorkTranslatorImplementation.TokenDetails?) {
    // Callers that need nullable output must wrap this adapter with nullSafe, which handles null
    // before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    stringAdapter.toJson(writer, value_.jwt)
    writer.endObject()
  }
}
