/*
 * Converts WebCoregistrationResponse to and from JSON, using one UUID adapter for both IDs and two
 * String adapters from the same Moshi instance. fromJson collects each key into a nullable local
 * and checks the three required fields only once the object closes; toJson writes all eight keys
 * in a fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.UUID

import com.squareup.moshi.`internal`.Util

public class WebCoregistrationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebCoregistrationResponse>() {
  /**
   * Each name's position here is the index selectName returns, so it must stay aligned with the
   * eight when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decision_id",
      "transfer_id",
      "campaign_id",
      "brand",
      "download_link",
      "app_store_link",
      "play_store_link",
      "web_link")

  private val uuidAdapter: JsonAdapter<UUID> =
      moshi.adapter(UUID::class.java, emptySet(), "decisionId")

  /**
   * Both String adapters come from the same lookup; they differ only in declared nullability, and
   * rejecting null for required fields is left to the checks in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "campaignId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "downloadLink")

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WebCoregistrationResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): WebCoregistrationResponse = reader.run {
      var decisionId: UUID? = null
      var transferId: UUID? = null
      var campaignId: String? = null
      var brand: String? = null
      var downloadLink: String? = null
      var appStoreLink: String? = null
      var playStoreLink: String? = null
      var webLink: String? = null
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            // Shared with transfer_id below; a JSON null for either ID throws unexpectedNull.
            decisionId = uuidAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("decisionId", "decision_id", reader)
          }

          1 -> {
            transferId = uuidAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("transferId", "transfer_id", reader)
          }

          2 -> {
            // Optional fields accept null and simply stay null if the key is missing.
            campaignId = nullableStringAdapter.fromJson(reader)
          }

          3 -> {
            brand = nullableStringAdapter.fromJson(reader)
          }

          4 -> {
            // Unlike the other links, download_link rejects null here and is checked again for
            // absence after the loop.
            downloadLink = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("downloadLink", "download_link", reader)
          }

          5 -> {
              appStoreLink = nullableStringAdapter.fromJson(reader)
          }

          6 -> {
              playStoreLink = nullableStringAdapter.fromJson(reader)
          }
          7 -> {
              webLink = nullableStringAdapter.fromJson(reader)
          }

          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // For example, input with decision_id and transfer_id but no download_link throws
      // missingProperty for download_link, while a missing brand or web_link just yields null.
      WebCoregistrationResponse(
          decisionId = decisionId ?: throw Util.missingProperty("decisionId", "decision_id", reader),
          transferId = transferId ?: throw Util.missingProperty("transferId", "transfer_id", reader),
          campaignId = campaignId,
          brand = brand,
          downloadLink = downloadLink ?: throw Util.missingProperty("downloadLink", "download_link",
              reader),
          appStoreLink = appStoreLink,
          playStoreLink = playStoreLink,
          webLink = webLink
      )
  }

  /**
   * Null fields are still named here; whether they appear as null in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: WebCoregistrationResponse?): Unit = writer.run {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      beginObject()
      name("decision_id")
      uuidAdapter.toJson(writer, value_.decisionId)
      name("transfer_id")
      uuidAdapter.toJson(writer, value_.transferId)
      name("campaign_id")
      nullableStringAdapter.toJson(writer, value_.campaignId)
      name("brand")
      nullableStringAdapter.toJson(writer, value_.brand)
      name("download_link")
      stringAdapter.toJson(writer, value_.downloadLink)
      name("app_store_link")
      nullableStringAdapter.toJson(writer, value_.appStoreLink)
      name("play_store_link")
      nullableStringAdapter.toJson(writer, value_.playStoreLink)
      name("web_link")
      nullableStringAdapter.toJson(writer, value_.webLink)
      endObject()
  }
}
