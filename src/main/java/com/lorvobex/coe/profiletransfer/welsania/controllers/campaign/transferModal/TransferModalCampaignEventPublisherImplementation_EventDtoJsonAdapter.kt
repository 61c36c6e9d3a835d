/*
 * Maps TransferModalCampaignEventPublisherImplementation.EventDto to and from a JSON object with
 * two required keys: "type", a string, and "data", a map from string to string. fromJson stores
 * each value in a local as its key arrives, so either key may come first. It builds the DTO only
 * after endObject. toJson always writes "type" first and then "data". Both adapters are resolved
 * once in the constructor and reused.
 */
package com.lorvobex.coe.profiletransfer.welsania.controllers.campaign.transferModal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup

public class TransferModalCampaignEventPublisherImplementation_EventDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<TransferModalCampaignEventPublisherImplementation.EventDto>() {
  /**
   * selectName returns 0 for "type" and 1 for "data". The when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java,
      "type", "adapter(...)")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), "data", "adapter(...)")

  override
  fun toString(): String =
      StringLookup.lookup(80,
      "GeneratedJsonAdapter(TransferModalCampaignEventPublisherImplementation.EventDto)")

  override
      fun fromJson(reader: JsonReader):
      TransferModalCampaignEventPublisherImplementation.EventDto {
    var type0: String? = null
    var data0: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type0 = stringAdapter.fromJson(reader)
          if (type0 == null) throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          data0 = mapOfStringStringAdapter.fromJson(reader)
          // Errors name the property data_ while the JSON key stays "data".
          if (data0 == null) throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"data":{"a":"b"},"type":"x"} yields type "x" and data {a=b}. {"type":"x"} on its
    // own fails here with a missing-property error for data_.
    return TransferModalCampaignEventPublisherImplementation.EventDto(
        type = type0 ?: throw Util.missingProperty("type", "type", reader),
        data = data0 ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: TransferModalCampaignEventPublisherImplementation.EventDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    // The backticks only quote the property name in Kotlin; the JSON key written is still "data".
    mapOfStringStringAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
