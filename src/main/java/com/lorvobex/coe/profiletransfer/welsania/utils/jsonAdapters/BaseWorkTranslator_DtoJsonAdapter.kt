/*
 * Converts BaseWorkTranslator.Dto to and from a JSON object with the keys id, status, payloadType
 * and payload. fromJson gathers values in any key order and requires id and status to be present
 * and non-null strings. payloadType and payload may be missing or null. toJson always writes all
 * four keys, even when the optional values are null.
 */
package com.lorvobex.coe.profiletransfer.welsania.utils.jsonAdapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.squareup.moshi.internal.Util

internal class BaseWorkTranslator_DtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BaseWorkTranslator.Dto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "status",
    "payloadType",
    "payload",
  )

  /**
   * This adapter is shared by id and status, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java, "payloadType",
      "adapter(...)")

  private val nullableAnyAdapter: JsonAdapter<Any?> = MoshiAdapters.adapter(moshi, Any::class.java, "payload",
      "adapter(...)")

  override fun toString(): String = StringLookup.lookup(44, "GeneratedJsonAdapter(BaseWorkTranslator.Dto)")

  override fun fromJson(reader: JsonReader): BaseWorkTranslator.Dto {
    var id: String? = null
    var status: String? = null
    var payloadType: String? = null
    var payload: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes match the Options order: 0 is id, 1 is status, 2 is payloadType and 3 is payload,
      // while -1 marks an unlisted name.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> payloadType = nullableStringAdapter.fromJson(reader)
        // payload goes through the Any adapter, so its shape is not checked here.
        3 -> payload = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","status":"done"} yields a Dto with null payloadType and payload,
    // while an object that omits status throws a missing-property error.
    return BaseWorkTranslator.Dto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status",
            "status", reader),
        payloadType = payloadType,
        payload = payload
    )
  }

  override fun toJson(writer: JsonWriter, value_: BaseWorkTranslator.Dto?) {
    if (value_ == null) {
      // Only the nullSafe wrapper can write a null Dto.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("payloadType")
    nullableStringAdapter.toJson(writer, value_.payloadType)
    writer.name("payload")
    nullableAnyAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
