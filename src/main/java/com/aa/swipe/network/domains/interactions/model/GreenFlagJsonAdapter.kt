/*
 * Converts GreenFlag objects to and from JSON objects with the keys displayType, displayText,
 * attributeId and ordinal, where any value may be null. fromJson records in a bit mask which keys
 * were present. It then builds the object through the plain constructor when all four keys were
 * seen, and otherwise through the defaults constructor, which is found by reflection on first use
 * and cached. toJson writes the same four names in a fixed order and rejects a null object.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import types.DisplayType
import java.lang.reflect.Constructor

public class GreenFlagJsonAdapter(moshi: Moshi) : JsonAdapter<GreenFlag>() {
  /**
   * The position of each name here is the index selectName returns, and each index matches one
   * when branch and one mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayType", "displayText",
      "attributeId", "ordinal")

  private val nullableGreenFlagDisplayTypeAdapter: JsonAdapter<DisplayType> =
      moshi.adapter<DisplayType>(DisplayType::class.java, emptySet(), "displayType")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "displayText")

  /**
   * This one adapter reads and writes both attributeId and ordinal; the boxed Integer class lets a
   * JSON null come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "attributeId")

  @Volatile
  private var constructorRef: Constructor<GreenFlag>? = null

  public override fun fromJson(reader: JsonReader): GreenFlag {
    var displayType: DisplayType? = null
    var displayText: String? = null
    var attributeId: Int? = null
    var ordinal: Int? = null
    // Starts with all bits set. Each key that is read clears its bit, even when its value is null,
    // so an explicit null is passed as given while an absent key is left to the constructor's
    // default.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayType = nullableGreenFlagDisplayTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          displayText = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          attributeId = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          ordinal = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low four bits are cleared only when all four keys appeared. For example, JSON with only
    // displayType and ordinal leaves 0xfffffff6, whose set bits 0x2 and 0x4 send displayText and
    // attributeId to their defaults.
    return if (_mask0 == 0xfffffff0.toInt()) {
      // Non-null value for all parameters specified through default or non-optional
      GreenFlag(
        displayType = displayType,
        displayText = displayText,
        attributeId = attributeId,
        ordinal = ordinal
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<GreenFlag> = this.constructorRef ?:
          GreenFlag::class.java.getDeclaredConstructor(
              DisplayType::class.java, 
              String::class.java, 
              Int::class.javaObjectType, 
              Int::class.javaObjectType, 
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
      localConstructor.newInstance(
      	  displayType,
      	  displayText,
      	  attributeId,
      	  ordinal,
      	  _mask0,
      	  null
      )  
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GreenFlag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("displayType")
    nullableGreenFlagDisplayTypeAdapter.toJson(writer, value_.displayType)
    writer.name("displayText")
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.name("attributeId")
    nullableIntAdapter.toJson(writer, value_.attributeId)
    writer.name("ordinal")
    nullableIntAdapter.toJson(writer, value_.ordinal)
    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length of GeneratedJsonAdapter(GreenFlag): 21 + 9 + 1
   * characters.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GreenFlag").append(')') 
  }
}
