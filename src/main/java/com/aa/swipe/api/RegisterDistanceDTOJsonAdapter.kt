/*
 * Converts RegisterDistanceDTO to and from a JSON object with four required properties through
 * Moshi. The options table, one shared string adapter and an EventInfoDTO adapter are built once
 * from the Moshi instance and reused by every call. fromJson reads the names in any order, maps
 * each to an index, skips unknown names and rejects a JSON null as soon as it is read. A property
 * that never appears is only reported after the object closes. toJson writes all four properties
 * in a fixed order and rejects a null top-level value.
 */
package com.aa.swipe.api

import com.aa.swipe.api.dto.EventInfoDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RegisterDistanceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDistanceDTO>() {
  /**
   * The index order here must match the when branches in fromJson; for example "photoId" selects
   * index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publicUserId", "swipeResponse", "photoId", "eventInfo")

  /**
   * This single adapter serves all three string fields; "publicUserId" is only the property name
   * passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "publicUserId")

  private val eventInfoDTOAdapter: JsonAdapter<EventInfoDTO> =
      moshi.adapter<EventInfoDTO>(EventInfoDTO::class.java, emptySet(), "eventInfo")

  override fun fromJson(reader: JsonReader): RegisterDistanceDTO {
    var publicUserId: String? = null
    var swipeResponse: String? = null
    var photoId: String? = null
    var eventInfo: EventInfoDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, so a null value is never confused with an absent
        // property.
        0 -> publicUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicUserId", "publicUserId", reader)
        1 -> swipeResponse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swipeResponse", "swipeResponse", reader)
        2 -> photoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoId", "photoId", reader)
        3 -> eventInfo = eventInfoDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventInfo", "eventInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property missing from the input is still null here and throws missingProperty; if a name
    // repeats, the last value read wins.
    return RegisterDistanceDTO(
        publicUserId = publicUserId ?: throw Util.missingProperty("publicUserId", "publicUserId", reader),
        swipeResponse = swipeResponse ?: throw Util.missingProperty("swipeResponse", "swipeResponse", reader),
        photoId = photoId ?: throw Util.missingProperty("photoId", "photoId", reader),
        eventInfo = eventInfo ?: throw Util.missingProperty("eventInfo", "eventInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegisterDistanceDTO?) {
    // Only the top-level value is checked here; the fields are non-null types.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publicUserId")
    stringAdapter.toJson(writer, value_.publicUserId)
    writer.name("swipeResponse")
    stringAdapter.toJson(writer, value_.swipeResponse)
    writer.name("photoId")
    stringAdapter.toJson(writer, value_.photoId)
    writer.name("eventInfo")
    eventInfoDTOAdapter.toJson(writer, value_.eventInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RegisterDistanceDTO").append(')')
  }
}
