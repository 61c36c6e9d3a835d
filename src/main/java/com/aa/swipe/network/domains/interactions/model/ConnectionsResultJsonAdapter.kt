/*
 * Converts ConnectionsResult to and from JSON with Moshi. fromJson walks the object once, matching
 * each name against a fixed options table, passing its value to a shared per-type adapter and
 * clearing one mask bit per field seen. It then calls the plain constructor when every field
 * arrived, or else the reflective defaults constructor, which it looks up once and caches. toJson
 * writes all thirteen fields in the same order as the options table.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import types.PaginationType

public class ConnectionsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectionsResult>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches in fromJson: category is 0 and visibleMatches is 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "hasMoreResults",
      "nextCursor", "nextPageIndex", "nextPageOffset", "paginationType", "pageIndex", "pageOffset",
      "pageSize", "maxResults", "totalItems", "items", "visibleMatches")

  /**
   * One nullable Int adapter serves all nine Int fields; the last argument names the property for
   * error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "categoryId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMoreResults")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextCursor")

  private val nullablePaginationTypeAdapter: JsonAdapter<PaginationType?> =
      moshi.adapter(PaginationType::class.java, emptySet(), "paginationType")

  /**
   * Shared by items and visibleMatches; a JSON null yields null, which fromJson turns into an
   * error because both list properties are non-null.
   */
  private val listOfConnectionAdapter: JsonAdapter<List<Connection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Connection::class.java), emptySet(),
      "connections")

  /**
   * Defaults constructor, filled on first use when a field is missing. Volatile so other threads
   * see the stored value; if two threads race, each looks up the same constructor and one store
   * overwrites the other.
   */
  @Volatile
  private var constructorRef: Constructor<ConnectionsResult>? = null

  public override fun fromJson(reader: JsonReader): ConnectionsResult {
    var categoryId: Int? = null
    var hasMoreResults: Boolean? = null
    var nextCursor: String? = null
    var nextPageIndex: Int? = null
    var nextPageOffset: Int? = null
    var paginationType: PaginationType? = null
    var pageIndex: Int? = null
    var pageOffset: Int? = null
    var pageSize: Int? = null
    var maxResults: Int? = null
    var totalItems: Int? = null
    var connections: List<Connection>? = null
    var visibleMatches: List<Connection>? = null
    // Each bit is cleared once its parameter has been read; set bits take the default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index in options, or -1 for a name not in the table. A key seen twice
      // is read again, and its later value wins.
      when (reader.selectName(options)) {
        0 -> {
          categoryId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          hasMoreResults = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          nextCursor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          nextPageIndex = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          nextPageOffset = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          paginationType = nullablePaginationTypeAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          pageIndex = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          pageOffset = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          maxResults = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          totalItems = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          // An explicit null throws here instead of taking the empty-list default; only a missing
          // key gets the default.
          connections = listOfConnectionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("connections", "items", reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          visibleMatches = listOfConnectionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("visibleMatches", "visibleMatches", reader)
          mask = mask and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so extra fields in the payload do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 12 of -1 leaves 0xFFFFE000, which is -8192. If only visibleMatches is
    // missing, bit 12 (0x1000) stays set, the mask is -4096, and the reflective path below runs.
    if (mask == -8192) {
      // All thirteen parameters were read, so the primary constructor can be used directly.
      return ConnectionsResult(
          categoryId = categoryId,
          hasMoreResults = hasMoreResults,
          nextCursor = nextCursor,
          nextPageIndex = nextPageIndex,
          nextPageOffset = nextPageOffset,
          paginationType = paginationType,
          pageIndex = pageIndex,
          pageOffset = pageOffset,
          pageSize = pageSize,
          maxResults = maxResults,
          totalItems = totalItems,
          connections = connections as List<Connection>,
          visibleMatches = visibleMatches as List<Connection>
      )
    }
    // Some parameters are missing: go through the synthetic constructor that fills in defaults.
    val localConstructor: Constructor<ConnectionsResult> = this.constructorRef
        ?: ConnectionsResult::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, PaginationType::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Kotlin's synthetic constructor takes the thirteen values, then the mask, in which a set bit
    // means use that parameter's default, then a marker passed as null. For an absent items key,
    // bit 0x800 stays set, so connections becomes emptyList() even though null is passed.
    return localConstructor.newInstance(
        categoryId,
        hasMoreResults,
        nextCursor,
        nextPageIndex,
        nextPageOffset,
        paginationType,
        pageIndex,
        pageOffset,
        pageSize,
        maxResults,
        totalItems,
        connections,
        visibleMatches,
        mask,
        null
    )
  }

  /**
   * Null input throws; callers that need null support wrap this adapter with nullSafe(). Whether
   * null fields appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ConnectionsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("hasMoreResults")
    nullableBooleanAdapter.toJson(writer, value_.hasMoreResults)
    writer.name("nextCursor")
    nullableStringAdapter.toJson(writer, value_.nextCursor)
    writer.name("nextPageIndex")
    nullableIntAdapter.toJson(writer, value_.nextPageIndex)
    writer.name("nextPageOffset")
    nullableIntAdapter.toJson(writer, value_.nextPageOffset)
    writer.name("paginationType")
    nullablePaginationTypeAdapter.toJson(writer, value_.paginationType)
    writer.name("pageIndex")
    nullableIntAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageOffset")
    nullableIntAdapter.toJson(writer, value_.pageOffset)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("maxResults")
    nullableIntAdapter.toJson(writer, value_.maxResults)
    writer.name("totalItems")
    nullableIntAdapter.toJson(writer, value_.totalItems)
    writer.name("items")
    listOfConnectionAdapter.toJson(writer, value_.connections)
    writer.name("visibleMatches")
    listOfConnectionAdapter.toJson(writer, value_.visibleMatches)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 17 for
   * ConnectionsResult and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ConnectionsResult").append(')')
    }
}
