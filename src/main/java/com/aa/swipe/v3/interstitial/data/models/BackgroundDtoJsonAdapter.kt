/*
 * Converts BackgroundDto to and from a JSON object with the single key imageUri, read and written
 * through a String adapter from the given Moshi. Unknown keys are skipped when reading.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class BackgroundDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BackgroundDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUri")

  @Volatile
  private var constructorRef: Constructor<BackgroundDto>? = null

  /**
   * 35 is the exact length: 21 for the prefix, 13 for BackgroundDto and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BackgroundDto").append(')') }

  override fun fromJson(reader: JsonReader): BackgroundDto {
    var imageUri: String? = null
    // Bit 0 is cleared when imageUri is read, even when its value is explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageUri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means imageUri was present. An object without it keeps -1 and goes through the
    // cached default-arguments constructor, which sets imageUri to its default because bit 0 is
    // still set.
    if (mask0 == 0xfffffffe.toInt()) {
      return BackgroundDto(
        imageUri = imageUri
        )
    } else {
      val localConstructor: Constructor<BackgroundDto> = this.constructorRef ?:
          BackgroundDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          imageUri,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: BackgroundDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUri")
    nullableStringAdapter.toJson(writer, value.imageUri)
    writer.endObject()
  }
}
