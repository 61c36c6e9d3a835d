/*
 * Converts PayloadShape values to and from a JSON object with two UUID fields, "campaign_id" and
 * "variant_id", and hands each UUID to one UUID adapter taken from the Moshi instance. Reading
 * matches key names against a prepared option list, skips unknown keys, and requires both fields
 * to be present and non-null before it builds the object. Writing always emits both keys in a
 * fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.util.UUID

public class MoreSitesAdUserSelectionUseCaseImplementation_PayloadShapeJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoreSitesAdUserSelectionUseCaseImplementation.PayloadShape>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the 0 and 1
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_id", "variant_id")

  /**
   * Both UUID fields share this single adapter, so any change to how UUIDs are encoded affects
   * them together.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "campaignId")

  public override fun toString(): String = StringLookup.lookup(80, "GeneratedJsonAdapter(MoreSitesAdUserSelectionUseCaseImplementation.PayloadShape)") 

  public override fun fromJson(reader: JsonReader): MoreSitesAdUserSelectionUseCaseImplementation.PayloadShape {
    var campaignId: UUID? = null
    var variantId: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once and names both the Kotlin property and the JSON
        // key; a key that is absent is caught only after the loop.
        0 -> campaignId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaign_id", reader)
        1 -> variantId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId", "variant_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws. If a key appears
    // twice, the later value overwrites the earlier one.
    return MoreSitesAdUserSelectionUseCaseImplementation.PayloadShape(
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "variant_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MoreSitesAdUserSelectionUseCaseImplementation.PayloadShape?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_id")
    uuidAdapter.toJson(writer, value_.campaignId)
    writer.name("variant_id")
    uuidAdapter.toJson(writer, value_.variantId)
    writer.endObject()
  }
}
