/*
 * Converts MarkDecisionDisplayedRequest to and from a JSON object with a single
 * presentation_source key. The value itself is handed to whatever PresentationSource adapter the
 * supplied Moshi returns. fromJson scans the object's keys, keeps the last presentation_source
 * value it sees, and builds the request only after the object is closed. toJson writes that same
 * single key.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.markDecisionDisplayed.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.lorvobex.coe.profiletransfer.welsania.domain.entity.type.PresentationSource

import com.squareup.moshi.internal.Util

public class MarkDecisionDisplayedRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarkDecisionDisplayedRequest>() {
  /**
   * selectName returns index 0 for presentation_source and -1 for any other key, which is what the
   * cases in fromJson switch on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("presentation_source")

  private val presentationSourceAdapter: JsonAdapter<PresentationSource> =
      moshi.adapter<PresentationSource>(PresentationSource::class.java, emptySet(),
      "presentationSource")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MarkDecisionDisplayedRequest").append(')') }

  public override fun fromJson(reader: JsonReader): MarkDecisionDisplayedRequest {
    var presentationSource: PresentationSource? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once instead of counting as absent, so {"presentation_source":
        // null} throws before the loop ends.
        0 -> presentationSource = presentationSourceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("presentationSource", "presentation_source", reader
            )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This point is reached only after endObject, so an object without the key, such as {}, throws
    // a missing-property error here instead of building a request with no source.
    return MarkDecisionDisplayedRequest(
        presentationSource = presentationSource ?: throw
        Util.missingProperty("presentationSource", "presentation_source", reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value_: MarkDecisionDisplayedRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presentation_source")
    presentationSourceAdapter.toJson(writer, value_.presentationSource)
    writer.endObject()
  }
}
