/*
 * Reads and writes WebCompanionAdImpressionRequest as a JSON object whose only known key,
 * decision_id, holds a UUID converted by an adapter obtained from Moshi. fromJson ignores other
 * keys and fails if decision_id is absent or JSON null. toJson writes just that one key.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.impressions.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.UUID

public class WebCompanionAdImpressionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebCompanionAdImpressionRequest>() {
  private val options: Options = Options.of("decision_id")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
      kotlin.collections.emptySet(), "decisionId")

  public override fun toString(): String =
      buildString(53) { append("GeneratedJsonAdapter(WebCompanionAdImpressionRequest)") }

  public override fun fromJson(reader: JsonReader): WebCompanionAdImpressionRequest {
    var decisionId: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails immediately, and a repeated decision_id keeps the last value
        // read.
        0 -> decisionId = uuidAdapter.fromJson(reader) ?: throw unexpectedNull(
            "decisionId", "decision_id", reader
        )
        -1 -> {
          // Unknown keys and their full values are skipped, so extra fields do not cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null decisionId at this point means the key was absent, which is reported as a missing
    // property.
    return WebCompanionAdImpressionRequest(
        decisionId = decisionId ?: throw missingProperty("decisionId", "decision_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WebCompanionAdImpressionRequest?) {
    // A null request is refused; callers need nullSafe to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decision_id")
    uuidAdapter.toJson(writer, value_.decisionId)
    writer.endObject()
  }
}
