/*
 * Converts EventsRequest to and from a JSON object with the keys id, type, culture_info,
 * generated_at and data, handing each value to a sub-adapter that Moshi supplies once at
 * construction. fromJson reads the keys in any order into nullable locals and skips unknown keys.
 * It then builds the request only if all five keys were present and non-null. toJson writes the
 * same five keys in a fixed order, with the locale property stored under culture_info.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.events.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.Instant
import java.util.UUID

public class EventsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventsRequest>() {
  /**
   * The position of each name sets the index that selectName returns, so id is 0 through data at
   * 4; the when branches in fromJson depend on this order.
   */
  private val options: Options = Options.of("id", "type", "culture_info", "generated_at", "data")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, kotlin.collections.emptySet(),
      "id")

  /**
   * The type and culture_info values both use this one String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "type")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      kotlin.collections.emptySet(), "generatedAt")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), kotlin.collections.emptySet(),
      "data")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(EventsRequest)") }

  public override fun fromJson(reader: JsonReader): EventsRequest {
    var id: UUID? = null
    var type: String? = null
    var locale: String? = null
    var generatedAt: Instant? = null
    var data: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null is rejected at once instead of leaving the local null, so it is reported as
        // a null value rather than as a missing key.
        0 -> id = uuidAdapter.fromJson(reader) ?: throw unexpectedNull(
            "id", "id", reader
        )
        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "type", "type", reader
        )
        // Errors name both the Kotlin property locale and the JSON key culture_info, since they
        // differ.
        2 -> locale = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "locale", "culture_info", reader
        )
        3 -> generatedAt = instantAdapter.fromJson(reader)
            ?: throw unexpectedNull("generatedAt", "generated_at",
            reader
        )
        4 -> data = mapOfStringStringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "data_", "data", reader
        )
        -1 -> {
          // An unrecognised key is dropped along with its whole value, including any nested object
          // or array, so parsing continues at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, so all five keys are required.
    return EventsRequest(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        locale = locale ?: throw missingProperty("locale", "culture_info", reader),
        generatedAt = generatedAt ?: throw missingProperty("generatedAt",
            "generated_at", reader),
        data = data ?: throw missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventsRequest?) {
    // Only non-null values are accepted; wrapping with nullSafe lets a null be written instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("culture_info")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("generated_at")
    instantAdapter.toJson(writer, value_.generatedAt)
    writer.name("data")
    mapOfStringStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
