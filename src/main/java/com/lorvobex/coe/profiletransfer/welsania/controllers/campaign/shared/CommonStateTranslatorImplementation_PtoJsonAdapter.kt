/*
 * Maps CommonStateTranslatorImplementation.Pto to and from a JSON object of four string fields,
 * all read and written through one shared String adapter. The JSON key cultureInfo corresponds to
 * the Kotlin property locale, while the other three keys match their property names. Parsing
 * accepts the keys in any order and ignores unknown ones. It rejects an explicit null as soon as
 * it is read, and rejects an absent key once the object closes.
 */
package com.lorvobex.coe.profiletransfer.welsania.controllers.campaign.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CommonStateTranslatorImplementation_PtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommonStateTranslatorImplementation.Pto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brandName", "cultureInfo",
      "baseUrl", "platform")

  /**
   * A single adapter is reused for all four fields because each one is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "brandName")

  public override fun toString(): String =
       buildString(61) { append("GeneratedJsonAdapter(CommonStateTranslatorImplementation.Pto)") }

  public override fun fromJson(reader: JsonReader): CommonStateTranslatorImplementation.Pto {
    var brandName: String? = null
    var locale: String? = null
    var baseUrl: String? = null
    var platform: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandName", "brandName",
            reader)
        // Errors report both the property name locale and the JSON key cultureInfo, so a message
        // that mentions either name refers to this field.
        1 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "cultureInfo", reader)
        2 -> baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
        3 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommonStateTranslatorImplementation.Pto(
        brandName = brandName ?: throw Util.missingProperty("brandName", "brandName", reader),
        locale = locale ?: throw Util.missingProperty("locale", "cultureInfo", reader),
        baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CommonStateTranslatorImplementation.Pto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandName")
    stringAdapter.toJson(writer, value_.brandName)
    // Writes locale back under the key cultureInfo, so reading and then writing an object keeps
    // the same JSON key.
    writer.name("cultureInfo")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("baseUrl")
    stringAdapter.toJson(writer, value_.baseUrl)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }
}
