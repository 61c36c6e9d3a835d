/*
 * Converts Interaction objects to and from JSON with the keys type and occuredAt; type must be
 * present and non-null, while occuredAt may be absent or null. Interaction has no parameter
 * defaults, so fromJson either calls its constructor directly after the read loop or throws.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import types.InteractionType
import java.util.Date

public class InteractionJsonAdapter(moshi: Moshi) : JsonAdapter<Interaction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "occuredAt")

  private val interactionTypeAdapter: JsonAdapter<InteractionType?> =
      moshi.adapter<InteractionType?>(InteractionType::class.java, emptySet(), "type")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter<Date?>(Date::class.java, emptySet(), "occuredAt")

  public override fun fromJson(reader: JsonReader): Interaction {
    var type: InteractionType? = null
    var occuredAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for type throws at once, naming the key and the reader's path.
          type = interactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          occuredAt = nullableDateAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Interaction(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        occuredAt = occuredAt
      )
  }

  public override fun toJson(writer: JsonWriter, value_: Interaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    interactionTypeAdapter.toJson(writer, value_.type)
    writer.name("occuredAt")
    nullableDateAdapter.toJson(writer, value_.occuredAt)
    writer.endObject()
  }

  /**
   * 33 is the length of GeneratedJsonAdapter(Interaction): 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Interaction").append(')') 
  }
}
