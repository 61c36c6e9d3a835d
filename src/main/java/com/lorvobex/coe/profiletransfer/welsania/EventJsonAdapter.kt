/*
 * Converts Event objects to and from a JSON object with the fields id, type, generatedAt and data,
 * handing each value to a Moshi adapter obtained once at construction. Reading accepts the names
 * in any order, matches them against a prepared options table, and builds the Event only after the
 * closing brace. A missing field therefore fails at the end, while an explicit null fails as soon
 * as it is read. Writing emits the four fields in a fixed order and refuses a null Event.
 */
package com.lorvobex.coe.profiletransfer.welsania

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.time.Instant
import java.util.UUID

public class EventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Event>() {
  /**
   * The position of each name here is the case number used in the when block of fromJson.
   * Reordering these names without changing those cases would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "generatedAt",
      "data")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "type")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
      emptySet(), "generatedAt")

  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "data")

  public override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Event)") }

  public override fun fromJson(reader: JsonReader): Event {
    var id: UUID? = null
    var type: String? = null
    var generatedAt: Instant? = null
    var data_: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known name or -1; for example, "generatedAt" gives 2. A
      // repeated name simply overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> generatedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generatedAt", "generatedAt",
            reader)
        3 -> data_ = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array, so extra fields
          // are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Event(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        generatedAt = generatedAt ?: throw Util.missingProperty("generatedAt", "generatedAt", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Event?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("generatedAt")
    instantAdapter.toJson(writer, value_.generatedAt)
    writer.name("data")
    mapAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
