/*
 * Maps WebMoreSitesAdUserSelectionRequest to a JSON object holding two UUIDs, campaign_id and
 * variant_id, and back. One UUID adapter from the supplied Moshi serves both fields, since they
 * share a type and an empty annotation set. fromJson collects values while walking the object's
 * keys, then requires both once the object is closed. toJson writes campaign_id before variant_id.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.moresites.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.UUID

import com.squareup.moshi.internal.Util

public class WebMoreSitesAdUserSelectionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebMoreSitesAdUserSelectionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_id", "variant_id")

  /**
   * This adapter is requested once under the name campaignId but is also used for variant_id, in
   * both directions.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "campaignId")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("WebMoreSitesAdUserSelectionRequest").append(')') }

  public override fun fromJson(reader: JsonReader): WebMoreSitesAdUserSelectionRequest {
    var campaignId: UUID? = null
    var variantId: UUID? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> campaignId = uUIDAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("campaignId", "campaign_id", reader)
        1 -> variantId = uUIDAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variantId", "variant_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must come first; skipValue
          // then discards the value whole, even a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object holding only campaign_id, construction gets as far as variantId and throws a
    // missing-property error for variant_id.
    return WebMoreSitesAdUserSelectionRequest(
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id",
            reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "variant_id",
            reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value_: WebMoreSitesAdUserSelectionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_id")
    uUIDAdapter.toJson(writer, value_.campaignId)
    writer.name("variant_id")
    uUIDAdapter.toJson(writer, value_.variantId)
    writer.endObject()
  }
}
