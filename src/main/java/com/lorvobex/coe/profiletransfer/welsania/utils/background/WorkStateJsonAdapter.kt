/*
 * Converts WorkState to and from a JSON object with six keys, each field going through a Moshi
 * adapter obtained once at construction. Reading collects fields into nullable locals in any key
 * order, then builds WorkState. It fails if a required key is absent or explicitly null. Writing
 * emits all six keys in a fixed order, including completedAt and data when they are null.
 */
package com.lorvobex.coe.profiletransfer.welsania.utils.background

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.time.Instant
import java.util.UUID

internal class WorkStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WorkState>() {
  /**
   * The key order here fixes the indexes selectName returns, from id at 0 through data at 5, and
   * the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "timeOutMs",
    "startedAt",
    "completedAt",
    "status",
    "data",
  )

  private val uuidAdapter: JsonAdapter<UUID> = MoshiAdapters.adapter(moshi, UUID::class.java, "id", "adapter(...)")

  private val longAdapter: JsonAdapter<Long> = MoshiAdapters.adapter(moshi, Long::class.java, "timeOutMs", "adapter(...)")

  private val instantAdapter: JsonAdapter<Instant> = MoshiAdapters.adapter(moshi, Instant::class.java, "startedAt", "adapter(...)")

  /**
   * completedAt and data are the only fields read without a null check, so only they may be
   * missing or null in the input.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> = MoshiAdapters.adapter(moshi, Instant::class.java, "completedAt", "adapter(...)")

  private val workStatusAdapter: JsonAdapter<WorkStatus> = MoshiAdapters.adapter(moshi, WorkStatus::class.java, "status", "adapter(...)")

  private val nullableAnyAdapter: JsonAdapter<Any?> = MoshiAdapters.adapter(moshi, Any::class.java, "data", "adapter(...)")

  override fun toString(): String = StringLookup.lookup(31, "GeneratedJsonAdapter(WorkState)")

  /**
   * Each branch overwrites its local, so if a key appears twice the last value wins.
   */
  override fun fromJson(reader: JsonReader): WorkState {
    var id: UUID? = null
    var timeOutMs: Long? = null
    var startedAt: Instant? = null
    var completedAt: Instant? = null
    var status: WorkStatus? = null
    var data: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means a name outside the options list, and its value is skipped rather than
      // rejected.
      when (reader.selectName(options)) {
        0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> timeOutMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeOutMs",
            "timeOutMs", reader)
        2 -> startedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt",
            "startedAt", reader)
        // A JSON null and a missing key both leave completedAt null.
        3 -> completedAt = nullableInstantAdapter.fromJson(reader)
        4 -> status = workStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        5 -> data = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so an object without id fails here with a
    // missing-property error, not inside the loop.
    return WorkState(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timeOutMs = timeOutMs ?: throw Util.missingProperty(
            "timeOutMs", "timeOutMs", reader),
        startedAt = startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
        completedAt = completedAt,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkState?) {
    if (value_ == null) {
      // A top-level null is rejected, so callers that need null output must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, value_.id)
    writer.name("timeOutMs")
    longAdapter.toJson(writer, value_.timeOutMs)
    writer.name("startedAt")
    instantAdapter.toJson(writer, value_.startedAt)
    writer.name("completedAt")
    nullableInstantAdapter.toJson(writer, value_.completedAt)
    writer.name("status")
    workStatusAdapter.toJson(writer, value_.status)
    writer.name("data")
    nullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
