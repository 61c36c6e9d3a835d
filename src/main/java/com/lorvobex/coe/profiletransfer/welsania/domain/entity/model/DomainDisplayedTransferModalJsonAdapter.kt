/*
 * Converts a DomainDisplayedTransferModal to and from a JSON object with two required keys,
 * "campaignId" and "brand". Both hold UUIDs, read and written through one shared UUID adapter.
 * Unknown keys are skipped. A missing or null key makes fromJson throw instead of returning a
 * partly filled object.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class DomainDisplayedTransferModalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainDisplayedTransferModal>() {
  /**
   * Index 0 selects campaignId and index 1 selects brand in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "brand")

  /**
   * Shared by both keys, so whatever text form this UUID adapter accepts applies equally to
   * campaignId and brand.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = MoshiAdapters.adapter(moshi, UUID::class.java, "campaignId", "adapter(...)")

  override fun toString(): String = StringLookup.build(50, "GeneratedJsonAdapter(DomainDisplayedTransferModal)")

  override fun fromJson(reader: JsonReader): DomainDisplayedTransferModal {
    reader.beginObject()
    var campaignId: UUID? = null
    var brand: UUID? = null
    while (reader.hasNext()) {
      // Unknown names give -1. skipName followed by skipValue discards the name together with its
      // whole value, including any nested object or array.
      when (reader.selectName(options)) {
        0 -> campaignId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaignId",
            reader)
        1 -> brand = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both locals are non-null here only if each key appeared with a non-null value.
    return DomainDisplayedTransferModal(
      campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
      brand = brand ?: throw Util.missingProperty("brand", "brand", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DomainDisplayedTransferModal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignId")
    uUIDAdapter.toJson(writer, value_.campaignId)
    writer.name("brand")
    uUIDAdapter.toJson(writer, value_.brand)
    writer.endObject()
  }
}
