/*
 * Converts a DomainDeviceInfo to and from a JSON object with two required string keys, "osVersion"
 * and "device". One shared String adapter reads and writes both. fromJson accepts the keys in any
 * order and ignores unknown ones. toJson writes them in a fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DomainDeviceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainDeviceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("osVersion", "device")

  /**
   * A single adapter serves both string keys.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "osVersion", "adapter(...)")

  override fun toString(): String = StringLookup.build(38, "GeneratedJsonAdapter(DomainDeviceInfo)")

  override fun fromJson(reader: JsonReader): DomainDeviceInfo {
    reader.beginObject()
    var osVersion: String? = null
    var device: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws here. A key that is simply absent is only detected
        // after endObject.
        0 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion",
            reader)
        1 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"device":"x"} gets here with osVersion still null, so missingProperty is thrown
    // for "osVersion", the first field checked.
    return DomainDeviceInfo(
      osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
      device = device ?: throw Util.missingProperty("device", "device", reader)
    )
  }

  /**
   * A null argument is rejected rather than written. Callers that need to write null use the
   * nullSafe wrapper of this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: DomainDeviceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
