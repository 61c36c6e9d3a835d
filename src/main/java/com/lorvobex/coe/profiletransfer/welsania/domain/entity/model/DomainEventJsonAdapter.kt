/*
 * Converts a DomainEvent to and from a JSON object with six required keys: an id UUID, a type
 * string, a boolean, a generatedAt Instant, a Locale and a data map of strings to strings. Each
 * key has its own adapter field, created once in the constructor from the given Moshi and reused
 * on every call. fromJson gathers the values in any order into nullable locals and skips unknown
 * keys. It builds the event only after all six are seen. toJson writes all six in the order of the
 * options list.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant
import java.util.Locale
import java.util.UUID

internal class DomainEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainEvent>() {
  /**
   * Indices 0 to 5 returned by selectName match the when branches in fromJson, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "isBrandDeliverable", "generatedAt",
      "locale", "data")

  private val uUIDAdapter: JsonAdapter<UUID> = MoshiAdapters.adapter(moshi, UUID::class.java, "id", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "type", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.java,
      "isBrandDeliverable", "adapter(...)")

  private val instantAdapter: JsonAdapter<Instant> = MoshiAdapters.adapter(moshi, Instant::class.java, "generatedAt", "adapter(...)")

  private val localeAdapter: JsonAdapter<Locale> = MoshiAdapters.adapter(moshi, Locale::class.java, "locale", "adapter(...)")

  /**
   * Types.newParameterizedType builds the Map<String, String> type at runtime, because a plain
   * Class object cannot carry the key and value type arguments.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), "data", "adapter(...)")

  override fun toString(): String = StringLookup.build(33, "GeneratedJsonAdapter(DomainEvent)")

  override fun fromJson(reader: JsonReader): DomainEvent {
    reader.beginObject()
     var id: UUID? = null
     var type: String? = null
     // A boxed Boolean, so that null can mean "not yet seen". A JSON false is a real value and
     // passes the later check.
     var isBrandDeliverable: Boolean? = null
     var generatedAt: Instant? = null
     var locale: Locale? = null
     var data: Map<String, String>? = null
     // Duplicate keys overwrite earlier values. A JSON null for any key throws immediately rather
     // than leaving the local unset.
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> isBrandDeliverable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBrandDeliverable",
            "isBrandDeliverable", reader)
        3 -> generatedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generatedAt",
            "generatedAt", reader)
        4 -> locale = localeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
        // The whole map is read as one value. A JSON null in place of the map throws.
        5 -> data = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }

    }
    reader.endObject()
    // Example: {"id":..., "type":"t"} with the other four keys absent throws missingProperty for
    // isBrandDeliverable, the first missing field in argument order.
    return DomainEvent(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      isBrandDeliverable = isBrandDeliverable ?: throw Util.missingProperty("isBrandDeliverable",
          "isBrandDeliverable", reader),
      generatedAt = generatedAt ?: throw Util.missingProperty("generatedAt", "generatedAt", reader),
      locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
      data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Every property of the value is non-null, so all six keys are written each time.
   */
  override fun toJson(writer: JsonWriter, value_: DomainEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("isBrandDeliverable")
    booleanAdapter.toJson(writer, value_.isBrandDeliverable)
    writer.name("generatedAt")
    instantAdapter.toJson(writer, value_.generatedAt)
    writer.name("locale")
    localeAdapter.toJson(writer, value_.locale)
    writer.name("data")
    mapOfStringStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
