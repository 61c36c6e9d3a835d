/*
 * Reads and writes MoreSitesStateTranslator.Pto as a JSON object whose single required key,
 * "qualified_brands", holds a list of DomainMoreSitesBrand. The list adapter is built once from a
 * parameterized List type and is used for both reading and writing. This class handles the object
 * braces, skips unknown keys and requires the list to be non-null.
 */
package com.lorvobex.coe.profiletransfer.welsania.controllers.campaign.transferModal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainMoreSitesBrand

public class MoreSitesStateTranslator_PtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<MoreSitesStateTranslator.Pto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("qualified_brands")

  /**
   * The element type is carried in the parameterized type, so the list adapter converts each entry
   * as a DomainMoreSitesBrand rather than as an untyped value.
   */
  private val listOfDomainMoreSitesBrandAdapter:
      JsonAdapter<List<DomainMoreSitesBrand>> =
      MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(List::class.java,
      DomainMoreSitesBrand::class.java), "qualifiedBrands", "adapter(...)")

  override fun toString(): String =
      StringLookup.lookup(50, "GeneratedJsonAdapter(MoreSitesStateTranslator.Pto)")

  override fun fromJson(reader: JsonReader): MoreSitesStateTranslator.Pto {
    var qualifiedBrands0: List<DomainMoreSitesBrand>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          qualifiedBrands0 = listOfDomainMoreSitesBrandAdapter.fromJson(reader)
          // Error messages name both the Kotlin property qualifiedBrands and the JSON key
          // qualified_brands, because the two spellings differ. An empty list [] passes, since
          // only a null result is rejected.
          if (qualifiedBrands0 == null) throw Util.unexpectedNull("qualifiedBrands",
              "qualified_brands", reader)
        }
        -1 -> {
          // Unknown keys are skipped, both name and value, so extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoreSitesStateTranslator.Pto(
        qualifiedBrands = qualifiedBrands0 ?: throw Util.missingProperty("qualifiedBrands",
            "qualified_brands", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoreSitesStateTranslator.Pto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The snake_case key written here matches the options list, so fromJson can read back what
    // toJson writes.
    writer.name("qualified_brands")
    listOfDomainMoreSitesBrandAdapter.toJson(writer, value_.qualifiedBrands)
    writer.endObject()
  }
}
