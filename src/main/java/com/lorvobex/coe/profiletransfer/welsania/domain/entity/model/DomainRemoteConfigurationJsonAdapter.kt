/*
 * Converts DomainRemoteConfiguration to and from a JSON object holding one required boolean,
 * allowSensitive, skipping any other fields on read and writing only that one.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup

public class DomainRemoteConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainRemoteConfiguration>() {
  /**
   * With a single option, selectName returns 0 for allowSensitive and -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowSensitive")

  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter<Boolean>(moshi,
      Boolean::class.java, "allowSensitive", "adapter(...)")

  public override fun toString(): String = StringLookup.get(47, "GeneratedJsonAdapter(DomainRemoteConfiguration)")

  public override fun fromJson(reader: JsonReader): DomainRemoteConfiguration {
    reader.beginObject()
    var allowSensitive: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null throws rather than being read as false.
          allowSensitive = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowSensitive", "allowSensitive", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without allowSensitive throws missingProperty, so the flag never becomes false by
    // omission.
    return DomainRemoteConfiguration(
      allowSensitive = allowSensitive ?: throw Util.missingProperty(
          "allowSensitive", "allowSensitive", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: DomainRemoteConfiguration?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowSensitive")
    // Only a null DomainRemoteConfiguration is rejected; the flag itself is non-null, so it is
    // always written as a boolean.
    this.booleanAdapter.toJson(writer, `value_`.allowSensitive)
    writer.endObject()
  }
}
