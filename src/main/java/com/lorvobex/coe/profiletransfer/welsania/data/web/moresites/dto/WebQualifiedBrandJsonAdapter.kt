/*
 * Serializes WebQualifiedBrand as a JSON object with brand, campaign_id, variant_id and composite
 * keys, and reads it back. The String, UUID and Path values go through adapters obtained from the
 * supplied Moshi, with one UUID adapter reused for both ids. Reading accepts keys in any order and
 * skips unknown ones. It fails on a JSON null, or on any key still absent once the object closes.
 * Writing emits the four keys in the options order.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.moresites.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.nio.file.Path
import java.util.UUID

import com.squareup.moshi.internal.Util

public class WebQualifiedBrandJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebQualifiedBrand>() {
  /**
   * brand is the JSON name for brandName, and the case numbers 0 to 3 in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "campaign_id",
      "variant_id", "composite")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "brandName")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "campaignId")

  private val pathAdapter: JsonAdapter<Path> = moshi.adapter<Path>(Path::class.java, emptySet(),
      "composite")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WebQualifiedBrand").append(')') }

  public override fun fromJson(reader: JsonReader): WebQualifiedBrand {
    var brandName: String? = null
    var campaignId: UUID? = null
    var variantId: UUID? = null
    var composite: Path? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors carry both the Kotlin name and the JSON key, here brandName and brand, so a
        // message can be traced to either side.
        0 -> brandName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("brandName", "brand", reader)
        1 -> campaignId = uUIDAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("campaignId", "campaign_id", reader)
        2 -> variantId = uUIDAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variantId", "variant_id", reader)
        3 -> composite = pathAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("composite", "composite", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A brand with only brand and campaign_id set fails on variant_id, the first absent argument.
    return WebQualifiedBrand(
        brandName = brandName ?: throw Util.missingProperty("brandName", "brand", reader),
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id",
            reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "variant_id",
            reader),
        composite = composite ?: throw Util.missingProperty("composite", "composite", reader),
        )
  }

  /**
   * The caller must not pass null; wrapping this adapter with nullSafe() lets null be written as
   * JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: WebQualifiedBrand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brandName)
    writer.name("campaign_id")
    uUIDAdapter.toJson(writer, value_.campaignId)
    writer.name("variant_id")
    uUIDAdapter.toJson(writer, value_.variantId)
    writer.name("composite")
    pathAdapter.toJson(writer, value_.composite)
    writer.endObject()
  }
}
