/*
 * Converts a CampaignToDomainGapCaptureTranslator.Response.Success to and from a JSON object with
 * one required key, "gap". Both directions hand the nested value to a DomainGapCapture adapter
 * that is fetched once in the constructor. This class handles the surrounding object, any unknown
 * keys and the null checks.
 */
package com.lorvobex.coe.profiletransfer.welsania.controllers.campaign.transferModal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainGapCapture

class CampaignToDomainGapCaptureTranslator_Response_SuccessJsonAdapter(moshi: Moshi) :
  JsonAdapter<CampaignToDomainGapCaptureTranslator.Response.Success>() {
  /**
   * selectName returns index 0 for "gap" and -1 for any other key, which picks the branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gap")

  private val domainGapCaptureAdapter: JsonAdapter<DomainGapCapture> =
      MoshiAdapters.adapter(moshi, DomainGapCapture::class.java, "gap", "adapter(...)")

  override fun toString(): String = StringLookup.lookup(75, 
      "GeneratedJsonAdapter(CampaignToDomainGapCaptureTranslator.Response.Success)")

  override fun fromJson(reader: JsonReader): CampaignToDomainGapCaptureTranslator.Response.Success {
    var gap0: DomainGapCapture? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gap0 = domainGapCaptureAdapter.fromJson(reader)
          // If the nested adapter gives back null, parsing stops here with the exception from
          // Util.unexpectedNull, so a null "gap" is rejected rather than treated as absent.
          if (gap0 == null) throw Util.unexpectedNull("gap", "gap", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "gap" key leaves gap0 null and raises Util.missingProperty here. If "gap" appears
    // twice, the later value overwrites the earlier one.
    return CampaignToDomainGapCaptureTranslator.Response.Success(
        gap = gap0 ?: throw Util.missingProperty("gap", "gap", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: CampaignToDomainGapCaptureTranslator.Response.Success?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gap")
    domainGapCaptureAdapter.toJson(writer, value_.gap)
    writer.endObject()
  }
}
