/*
 * Converts GenderIdentity to and from a JSON object with keys id, name and canBeSelected, reading
 * each value through Moshi's Int, String or Boolean adapter. A bit mask records whether
 * canBeSelected appeared. If it did, the constructor is called directly; otherwise a cached
 * reflective defaults constructor supplies that property's default. Writing emits only those three
 * keys.
 */
package com.aa.swipe.onboarding.gender.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenderIdentityJsonAdapter(moshi: Moshi) : JsonAdapter<GenderIdentity>() {
  /**
   * Key order sets the indexes that selectName returns, which the when branches in fromJson match
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "canBeSelected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canBeSelected")

  /**
   * Looked up on the first read that lacks canBeSelected, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<GenderIdentity>? = null

  override fun fromJson(reader: JsonReader): GenderIdentity {
    var id: Int? = null
    var name: String? = null
    var canBeSelected: Boolean? = false
    reader.beginObject()
    // Starts with all bits set, and bit 2 is cleared once canBeSelected is read, so a set bit
    // marks a parameter that should take its declared default.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws unexpectedNull, while a missing id or name throws
          // missingProperty after the loop.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          canBeSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeSelected",
              "canBeSelected", reader)
          _mask0 = _mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 2 cleared is -5, so canBeSelected was read, and the remaining defaulted
    // properties come from the normal constructor call.
    if (_mask0 == -5) {
      return GenderIdentity(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          canBeSelected = canBeSelected!!
      )
    }

    @Suppress("DEPRECATION")
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef = GenderIdentity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    }
    // With mask -1, every parameter that declares a default, canBeSelected included, takes that
    // default rather than the false, null or 0 passed here.
    return constructorRef!!.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        canBeSelected,
        /* drawable */ null,
        /* order */ 0,
        /* emojiDrawable */ null,
        _mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenderIdentity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("canBeSelected")
    booleanAdapter.toJson(writer, value_.canBeSelected)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GenderIdentity").append(')') }
}
