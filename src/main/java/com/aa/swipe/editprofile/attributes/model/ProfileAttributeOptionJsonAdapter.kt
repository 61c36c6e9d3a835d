/*
 * Converts ProfileAttributeOption to and from JSON with Moshi, handling only the name, text, value
 * and icons keys. fromJson reads keys in any order into locals and clears one mask bit per key
 * found. It then calls the constructor directly when all four keys appear, or the reflective
 * defaults constructor otherwise.
 */
package com.aa.swipe.editprofile.attributes.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class is automatically generated using Moshi. Do not modify it
 */
@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "PropertyName",
    "RemoveExplicitTypeArguments",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "REDUNDANT_PROJECTION",
    "MemberVisibilityCanBePrivate",
)
class ProfileAttributeOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileAttributeOption>() {
  /**
   * The index order sets the selectName cases in fromJson: 0 name, 1 text, 2 value, 3 icons; any
   * other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "text", "value", "icons")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "emojiDrawable")

  /**
   * Cached after the first reflective lookup so later partial objects skip getDeclaredConstructor;
   * volatile publishes it across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileAttributeOption>? = null

  override fun toString(): String = buildString(44) {
  append("GeneratedJsonAdapter(").append("ProfileAttributeOption").append(')') }

  override fun fromJson(reader: JsonReader): ProfileAttributeOption {
    var name: String? = null
    var text: String? = null
    var value: Int? = null
    var emojiDrawable: List<String>? = null
    // All bits start set, and a set bit n tells the defaults constructor to use parameter n's
    // default. Bits 1 to 4 are name, text, value and icons, while bits 0 (id), 5 (drawable) and 6
    // (canBeSelected) stay set.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0b10.inv()
        }

        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0b100.inv()
        }

        2 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0b1000.inv()
        }

        3 -> {
          // An explicit null for icons throws because the property is non-null, while a missing
          // key falls back to the empty list.
          emojiDrawable = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emojiDrawable", "icons",
              reader)
          mask1 = mask1 and 0b10000.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when all four keys were read. For example, JSON with only name gives
    // ...11111101, so the else path lets text, value and icons take their defaults.
    if (mask1 == 0b11111111111111111111111111100001.toInt()) {
      return ProfileAttributeOption(
          name = name,
          text = text,
          value = value,
          emojiDrawable = emojiDrawable as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("INACCESSIBLE_TYPE")
      val localConstructor = constructorRef ?: ProfileAttributeOption::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
      }
      @Suppress("INACCESSIBLE_TYPE")
      return localConstructor.newInstance(null, name, text, value, emojiDrawable, null, false, mask1, null)
    }
  }

  /**
   * Id, drawable and canBeSelected are never written, so a round trip resets them to defaults.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileAttributeOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("icons")
    listOfStringAdapter.toJson(writer, value_.emojiDrawable)
    writer.endObject()
  }
}
