/*
 * Converts WebCoregistrationRequest to and from JSON, handing each field to an adapter taken from
 * the given Moshi instance. Reading stores each key in a local and builds the object only after
 * the closing brace, so the order of keys in the input does not matter, while writing emits the
 * three keys in a fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebMetaData
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebProfile

import java.util.UUID

import com.squareup.moshi.`internal`.Util

public class WebCoregistrationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebCoregistrationRequest>() {
  /**
   * The index of each name here is what selectName returns, so this list must stay aligned with
   * the when branches in fromJson or fields get mixed up.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target_brand_id",
      "metadata",
      "profile")

  private val uuidAdapter: JsonAdapter<UUID> =
      moshi.adapter(UUID::class.java, emptySet(), "targetBrandId")

  private val webMetaDataAdapter: JsonAdapter<WebMetaData> =
      moshi.adapter(WebMetaData::class.java, emptySet(), "metadata")

  private val webProfileAdapter: JsonAdapter<WebProfile> =
      moshi.adapter(WebProfile::class.java, emptySet(), "profile")

  /**
   * The capacity 46 is the exact length of the result: 21 characters of prefix, 24 of class name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WebCoregistrationRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): WebCoregistrationRequest = reader.run {
      var targetBrandId: UUID? = null
      var metadata: WebMetaData? = null
      var profile: WebProfile? = null
      beginObject()
      while (hasNext()) {
        // A repeated key overwrites the earlier value, and a key not in options yields -1.
        when (selectName(options)) {
          0 -> {
            // An explicit JSON null fails here with unexpectedNull, while an absent key is only
            // caught after the loop by missingProperty.
            targetBrandId = uuidAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("targetBrandId", "target_brand_id", reader)
          }

          1 -> {
            metadata = webMetaDataAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("metadata", "metadata", reader)
          }

          2 -> {
            profile = webProfileAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("profile", "profile", reader)
          }

          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // A key never seen leaves its local null, so construction throws; for example, an object
      // with only metadata and profile fails on target_brand_id.
      WebCoregistrationRequest(
          targetBrandId = targetBrandId ?: throw Util.missingProperty("targetBrandId", "target_brand_id", reader),
          metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
          profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: WebCoregistrationRequest?): Unit = writer.run {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      beginObject()
      name("target_brand_id")
      uuidAdapter.toJson(writer, value_.targetBrandId)
      name("metadata")
      webMetaDataAdapter.toJson(writer, value_.metadata)
      name("profile")
      webProfileAdapter.toJson(writer, value_.profile)
      endObject()
  }
}
