/*
 * Converts DomainMoreSitesBrand to and from a JSON object whose field names differ from the
 * property names: "brand" holds brandName, and the two snake_case ids map to camelCase properties.
 * All four properties are required and have no defaults. fromJson therefore reads them into
 * locals, skips unknown names and calls the primary constructor directly, with no mask and no
 * cached constructor.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.nio.file.Path
import java.util.UUID

public class DomainMoreSitesBrandJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainMoreSitesBrand>() {
  /**
   * These JSON names, not the Kotlin property names, are what fromJson matches and toJson writes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand",
      "campaign_id", "variant_id", "composite")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter<String>(moshi,
      String::class.java, "brandName", "adapter(...)")

  /**
   * Shared by campaign_id and variant_id.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = MoshiAdapters.adapter<UUID>(moshi, UUID::class.java,
      "campaignId", "adapter(...)")

  private val pathAdapter: JsonAdapter<Path> = MoshiAdapters.adapter<Path>(moshi, Path::class.java,
      "composite", "adapter(...)")

  public override fun toString(): String = StringLookup.get(42, "GeneratedJsonAdapter(DomainMoreSitesBrand)")

  public override fun fromJson(reader: JsonReader): DomainMoreSitesBrand {
    reader.beginObject()
    var brandName: String? = null
    var campaignId: UUID? = null
    var variantId: UUID? = null
    var composite: Path? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // The error helpers take the property name first and the JSON name second, for example
          // brandName and brand.
          brandName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandName", "brand", reader)
        }
        1 -> {
          campaignId = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaign_id", reader)
        }
        2 -> {
          variantId = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId", "variant_id", reader)
        }
        3 -> {
          composite = this.pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("composite", "composite", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent field throws missingProperty here, after the whole object has been consumed, so
    // fields may arrive in any order.
    return DomainMoreSitesBrand(
      brandName = brandName ?: throw Util.missingProperty("brandName",
          "brand", reader),
      campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
      variantId = variantId ?: throw Util.missingProperty("variantId", "variant_id", reader),
      composite = composite ?: throw Util.missingProperty("composite", "composite", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: DomainMoreSitesBrand?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under "brand", so output that fromJson reads back lands in brandName.
    writer.name("brand")
    this.stringAdapter.toJson(writer, `value_`.brandName)
    writer.name("campaign_id")
    this.uUIDAdapter.toJson(writer, `value_`.campaignId)
    writer.name("variant_id")
    this.uUIDAdapter.toJson(writer, `value_`.variantId)
    writer.name("composite")
    this.pathAdapter.toJson(writer, `value_`.composite)
    writer.endObject()
  }
}
