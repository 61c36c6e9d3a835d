/*
 * Converts ReportDTO to and from a JSON object with two optional string fields, details and
 * reason. Both fields use one nullable string adapter, so a JSON null or an absent key leaves the
 * field null instead of raising an error. Unknown names are skipped. toJson writes both names in a
 * fixed order and passes null fields on to the adapter.
 */
package com.aa.swipe.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReportDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReportDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("details", "reason")

  /**
   * Because this adapter is nullable, a JSON null for either field becomes null rather than
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "details")

  override fun fromJson(reader: JsonReader): ReportDTO {
    var details: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> details = nullableStringAdapter.fromJson(reader)
        1 -> reason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null; for example {"reason":"spam"} gives details = null and
    // reason = "spam".
    return ReportDTO(
        details = details,
        reason = reason
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportDTO?) {
    // Only a null top-level value is rejected; null fields are passed through.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("ReportDTO").append(')')
  }
}
