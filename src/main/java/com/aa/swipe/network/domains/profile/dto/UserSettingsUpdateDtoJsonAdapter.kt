/*
 * Converts UserSettingsUpdateDto to and from a JSON object with the keys op, path and value, and
 * each field goes through a Moshi adapter built once in the constructor. fromJson reads the keys
 * in any order and skips unknown ones. It rejects a JSON null for any of the three, and a missing
 * path or value fails only after the object is closed. A bit mask records whether op was read,
 * which decides between the primary constructor and a defaults constructor found by reflection and
 * cached in constructorRef.
 */
package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import usersettings.UserSettingsUpdatePath
import java.lang.reflect.Constructor

public class UserSettingsUpdateDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserSettingsUpdateDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("op", "path", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "op")

  private val userSettingsUpdatePathAdapter: JsonAdapter<UserSettingsUpdatePath> =
      moshi.adapter(UserSettingsUpdatePath::class.java, emptySet(), "path")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  /**
   * Set on the first fromJson call that lacks op, then reused; volatile so other threads see the
   * cached constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserSettingsUpdateDto>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(UserSettingsUpdateDto)"

  public override fun fromJson(reader: JsonReader): UserSettingsUpdateDto {
    var op: String? = null
    var path: UserSettingsUpdatePath? = null
    var value_: Any? = null
    // Starts with all bits set, and only reading op clears bit 0, so the mask tells whether op
    // appeared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // op
          op = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("op", "op", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // path
          path = userSettingsUpdatePathAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("path", "path", reader)
        }
        2 -> {
          // value_
          value_ = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three keys present, -1 and 0xfffffffe gives 0xfffffffe, so the primary
    // constructor runs; op is non-null here because bit 0 is cleared only after a non-null read.
    if (mask == 0xfffffffe.toInt()) {
      return UserSettingsUpdateDto(
        op = op as String,
        path = path ?: throw Util.missingProperty("path", "path", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
    } else {
      // Reached when op never appeared: bit 0 is still set, which tells the synthetic constructor
      // to use op's declared default in place of the null passed in.
      val localConstructorRef = constructorRef
      val tmp_constructorRef = if (localConstructorRef == null) {
        val tmpVal = UserSettingsUpdateDto::class.java.getDeclaredConstructor(String::class.java,
            UserSettingsUpdatePath::class.java, Any::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = tmpVal
        tmpVal
      } else {
        localConstructorRef
      }
      return tmp_constructorRef.newInstance(
        op,
        path ?: throw Util.missingProperty("path", "path", reader),
        value_ ?: throw Util.missingProperty("value__", "value", reader),
        mask,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserSettingsUpdateDto?) {
    // A null DTO is refused rather than written as JSON null, so callers must wrap the adapter
    // with nullSafe(); otherwise all three keys are always written in the order op, path, value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    stringAdapter.toJson(writer, value_.op)
    writer.name("path")
    userSettingsUpdatePathAdapter.toJson(writer, value_.path)
    writer.name("value")
    anyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
