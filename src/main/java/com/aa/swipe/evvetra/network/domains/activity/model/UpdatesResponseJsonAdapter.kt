/*
 * Converts an UpdatesResponse to and from JSON, with the JSON key items feeding the updates
 * property. Because updates has a Kotlin default, fromJson records in a bit mask whether items was
 * read. When it was, fromJson calls the primary constructor directly. Otherwise it calls the
 * synthetic defaults constructor through reflection, which substitutes the default, and caches
 * that constructor for later calls.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatesResponse>() {
  /**
   * The list order gives the selectName indices 0 to 3 that the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageIndex", "pageSize", "items",
      "isLastPage")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "pageIndex")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageSize")

  private val listOfUpdateActivityAdapter: JsonAdapter<List<UpdateActivity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpdateActivity::class.java),
          emptySet(), "updates")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isLastPage")

  /**
   * The defaults constructor is looked up only when a response lacks items, then reused. Two
   * threads racing here just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdatesResponse>? = null

  override fun fromJson(reader: JsonReader): UpdatesResponse {
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var updates: List<UpdateActivity>? = null
    var isLastPage: Boolean? = null
    // A set bit i means parameter i takes its default. Only bit 2 (updates) is ever cleared, since
    // updates is the only parameter with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent pageIndex and a null pageIndex both leave it null.
        0 -> pageIndex = nullableIntAdapter.fromJson(reader)
        1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        2 -> {
          updates = listOfUpdateActivityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("updates", "items", reader)

          // 0xFFFFFFFB has every bit set except bit 2, so -1 and 0xFFFFFFFB gives 0xFFFFFFFB,
          // marking updates as supplied.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> isLastPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastPage",
              "isLastPage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xFFFFFFFB only after items was read. In that case updates holds a non-null
    // list and the cast below holds.
    return if (mask0 == 0xFFFFFFFB.toInt()) {
      UpdatesResponse(
          pageIndex = pageIndex,
          pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          updates = updates as List<UpdateActivity>,
          isLastPage = isLastPage ?: throw Util.missingProperty("isLastPage", "isLastPage", reader)
      )
    } else {
      // Default "items" missing: use the synthetic defaults constructor.
      val localConstructor: Constructor<UpdatesResponse>? = constructorRef
          ?: UpdatesResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow the synthetic constructor's shape: the four properties (updates is null
      // here), then mask0 so Kotlin substitutes emptyList, then null for the marker parameter.
      localConstructor!!.newInstance(
          pageIndex,
          pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          updates,
          isLastPage ?: throw Util.missingProperty("isLastPage", "isLastPage", reader),
          mask0,
          null
      )
    }
  }

  /**
   * The items key is always written, so a response decoded without items is encoded again with an
   * empty array.
   */
  override fun toJson(writer: JsonWriter, value_: UpdatesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageIndex")
    nullableIntAdapter.toJson(writer, value_.pageIndex)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("items")
    listOfUpdateActivityAdapter.toJson(writer, value_.updates)
    writer.name("isLastPage")
    booleanAdapter.toJson(writer, value_.isLastPage)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpdatesResponse").append(')')
    }
}
