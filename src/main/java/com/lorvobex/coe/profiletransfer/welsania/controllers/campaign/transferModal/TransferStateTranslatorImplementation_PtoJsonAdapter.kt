/*
 * Converts TransferStateTranslatorImplementation.Pto to and from a flat JSON object with ten keys.
 * Seven keys are required and non-null: decisionId, transferType, campaignId, campaignDescription,
 * variantId, targetBrand and targetBrandDescription. xColor, downloadLink and altText are
 * optional. fromJson fills one local per key, in whatever order the keys arrive, and checks the
 * required ones only when it builds the Pto. toJson writes all ten keys in the fixed order of the
 * options list. Fields of the same type share one of the five adapters, for example a single UUID
 * adapter serves all three IDs.
 */
package com.lorvobex.coe.profiletransfer.welsania.controllers.campaign.transferModal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.type.DomainTransferType

import java.net.URI
import java.util.UUID

class TransferStateTranslatorImplementation_PtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<TransferStateTranslatorImplementation.Pto>() {
  /**
   * Each name's position here is the index that selectName returns. The numbered when branches in
   * fromJson depend on this exact order, so inserting a key means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decisionId", "transferType",
      "campaignId", "campaignDescription", "variantId", "targetBrand", "targetBrandDescription",
      "xColor", "downloadLink", "altText")

  /**
   * Shared by decisionId, campaignId and targetBrand.
   */
  private val uuidAdapter: JsonAdapter<UUID> = MoshiAdapters.adapter(moshi, UUID::class.java,
      "decisionId", "adapter(...)")

  private val domainTransferTypeAdapter: JsonAdapter<DomainTransferType> =
      MoshiAdapters.adapter(moshi, DomainTransferType::class.java, "transferType", "adapter(...)")

  /**
   * Shared by campaignDescription, variantId and targetBrandDescription. fromJson rejects a null
   * result after each of these reads.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java,
      "campaignDescription", "adapter(...)")

  /**
   * Built from String::class.java like stringAdapter but typed String?. It serves both xColor and
   * altText.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi,
      String::class.java, "xColor", "adapter(...)")

  private val nullableUriAdapter: JsonAdapter<URI?> = MoshiAdapters.adapter(moshi, URI::class.java,
      "downloadLink", "adapter(...)")

  override fun toString(): String = StringLookup.lookup(63, 
      "GeneratedJsonAdapter(TransferStateTranslatorImplementation.Pto)")

  override fun fromJson(reader: JsonReader): TransferStateTranslatorImplementation.Pto {
    var decisionId0: UUID? = null
    var transferType0: DomainTransferType? = null
    var campaignId0: UUID? = null
    var campaignDescription0: String? = null
    var variantId0: String? = null
    var targetBrand0: UUID? = null
    var targetBrandDescription0: String? = null
    // The three optional locals stay null when their keys are absent, and that null passes
    // straight into the Pto.
    var xColor1: String? = null
    var downloadLink1: URI? = null
    var altText0: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          decisionId0 = uuidAdapter.fromJson(reader)
          // Each required field is checked twice: here, when the key is present but reads as null,
          // and again when the Pto is built, if the key never appeared.
          if (decisionId0 == null) throw Util.unexpectedNull("decisionId", "decisionId", reader)
        }
        1 -> {
          transferType0 = domainTransferTypeAdapter.fromJson(reader)
          if (transferType0 == null) throw Util.unexpectedNull("transferType", "transferType",
              reader)
        }
        2 -> {
          campaignId0 = uuidAdapter.fromJson(reader)
          if (campaignId0 == null) throw Util.unexpectedNull("campaignId", "campaignId", reader)
        }
        3 -> {
          campaignDescription0 = stringAdapter.fromJson(reader)
          if (campaignDescription0 == null) throw Util.unexpectedNull("campaignDescription",
              "campaignDescription", reader)
        }
        4 -> {
          variantId0 = stringAdapter.fromJson(reader)
          if (variantId0 == null) throw Util.unexpectedNull("variantId", "variantId", reader)
        }
        5 -> {
          targetBrand0 = uuidAdapter.fromJson(reader)
          if (targetBrand0 == null) throw Util.unexpectedNull("targetBrand", "targetBrand", reader)
        }
        6 -> {
          targetBrandDescription0 = stringAdapter.fromJson(reader)
          if (targetBrandDescription0 == null) throw Util.unexpectedNull("targetBrandDescription",
              "targetBrandDescription", reader)
        }
        // Optional values are stored without a null check, so a null result is kept as it is.
        7 -> xColor1 = nullableStringAdapter.fromJson(reader)
        8 -> downloadLink1 = nullableUriAdapter.fromJson(reader)
        9 -> altText0 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          // Unknown keys are consumed completely, name and value, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with all seven required keys and no xColor gives a Pto with xColor null.
    // If variantId is missing instead, the missing-property error for variantId is raised here,
    // after endObject has already run.
    return TransferStateTranslatorImplementation.Pto(
        decisionId = decisionId0 ?: throw Util.missingProperty("decisionId", "decisionId", reader),
        transferType = transferType0 ?: throw Util.missingProperty("transferType", "transferType",
            reader),
        campaignId = campaignId0 ?: throw Util.missingProperty("campaignId", "campaignId", reader),
        campaignDescription = campaignDescription0 ?:
            throw Util.missingProperty("campaignDescription", "campaignDescription", reader),
        variantId = variantId0 ?: throw Util.missingProperty("variantId", "variantId", reader),
        targetBrand = targetBrand0 ?: throw Util.missingProperty("targetBrand", "targetBrand",
            reader),
        targetBrandDescription = targetBrandDescription0 ?:
            throw Util.missingProperty("targetBrandDescription", "targetBrandDescription", reader),
        xColor = xColor1,
        downloadLink = downloadLink1,
        altText = altText0
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: TransferStateTranslatorImplementation.Pto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list. fromJson does not depend on this
    // order, because it accepts keys in any order.
    writer.beginObject()
    writer.name("decisionId")
    uuidAdapter.toJson(writer, value_.decisionId)
    writer.name("transferType")
    domainTransferTypeAdapter.toJson(writer, value_.transferType)
    writer.name("campaignId")
    uuidAdapter.toJson(writer, value_.campaignId)
    writer.name("campaignDescription")
    stringAdapter.toJson(writer, value_.campaignDescription)
    writer.name("variantId")
    stringAdapter.toJson(writer, value_.variantId)
    writer.name("targetBrand")
    uuidAdapter.toJson(writer, value_.targetBrand)
    writer.name("targetBrandDescription")
    stringAdapter.toJson(writer, value_.targetBrandDescription)
    // Optional fields are written with their names even when their values are null. What appears
    // in the output then depends on the nullable adapters and on the writer.
    writer.name("xColor")
    nullableStringAdapter.toJson(writer, value_.xColor)
    writer.name("downloadLink")
    nullableUriAdapter.toJson(writer, value_.downloadLink)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.endObject()
  }
}
