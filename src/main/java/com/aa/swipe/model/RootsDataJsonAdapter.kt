/*
 * Maps RootsData to and from a JSON object with six keys, reading through Moshi's JsonReader and
 * writing through JsonWriter. fromJson records each key it meets in a bitmask. If all six keys
 * appeared, it calls the RootsData constructor directly. Otherwise it calls the Kotlin defaults
 * constructor by reflection, so absent properties keep their declared defaults. That constructor
 * is looked up once and kept in constructorRef for later calls, and toJson writes every property
 * back under the same six keys.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RootsDataJsonAdapter(moshi: Moshi) : JsonAdapter<RootsData>() {
  /**
   * The order of these names fixes the indices selectName returns below, so the when branches and
   * the mask bits depend on it; the key "drawable" is read into countryDrawable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rootsId",
      "canonicalName", "localizedNames", "drawable", "selectedRoot", "canBeSelected")

  /**
   * Shared by both integer keys, rootsId and drawable.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableLocalizedNamesAdapter: JsonAdapter<LocalizedNames?> =
      moshi.adapter(LocalizedNames::class.java, emptySet(), "localizedNames")

  /**
   * Non-null Boolean: a JSON null for either flag comes back as null, which fromJson turns into an
   * unexpectedNull error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "selectedRoot")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing here only
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RootsData>? = null

  /**
   * Capacity 31 is the exact length of "GeneratedJsonAdapter(RootsData)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RootsData").append(')')
  }

  override fun fromJson(reader: JsonReader): RootsData {
    var id: Int? = null
    var name: String? = null
    var localizedNames: LocalizedNames? = null
    var drawable: Int? = null
    var selectedRoot: Boolean = false
    var canBeSelected: Boolean = false
    // All 32 bits start set, and each key read clears its own bit, from rootsId at bit 0 to
    // canBeSelected at bit 5. A repeated key clears the same bit again, and its later value wins.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          localizedNames = nullableLocalizedNamesAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          drawable = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          selectedRoot = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedRoot",
              "selectedRoot", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          canBeSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeSelected",
              "canBeSelected", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 5 are all clear, that is, when every key appeared. Example: JSON
    // with only rootsId and canonicalName leaves mask 0xfffffffc, so the reflective branch runs.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RootsData(
          rootsId = id,
          canonicalName = name,
          localizedNames = localizedNames,
          countryDrawable = drawable,
          selectedRoot = selectedRoot,
          canBeSelected = canBeSelected
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RootsData> = this.constructorRef ?:
          RootsData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java,
          LocalizedNames::class.java,
          Int::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's defaults constructor applies the declared default for each parameter whose mask
      // bit is still set. In the example above, localizedNames, countryDrawable and both flags
      // take defaults, and the false locals passed for the flags are ignored.
      return localConstructor.newInstance(
          id,
          name,
          localizedNames,
          drawable,
          selectedRoot,
          canBeSelected,
          mask,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Keys are written in the same spelling fromJson reads, so the output can be parsed back by this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: RootsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rootsId")
    nullableIntAdapter.toJson(writer, value_.rootsId)
    writer.name("canonicalName")
    nullableStringAdapter.toJson(writer, value_.canonicalName)
    writer.name("localizedNames")
    nullableLocalizedNamesAdapter.toJson(writer, value_.localizedNames)
    writer.name("drawable")
    nullableIntAdapter.toJson(writer, value_.countryDrawable)
    writer.name("selectedRoot")
    booleanAdapter.toJson(writer, value_.selectedRoot)
    writer.name("canBeSelected")
    booleanAdapter.toJson(writer, value_.canBeSelected)
    writer.endObject()
  }
}
