/*
 * Maps WebPhoto to and from a JSON object with a required "url" string and optional, nullable
 * "caption" and "metadata" values. While reading, a bit mask records which optional keys appeared.
 * If both appeared, the primary constructor is called; otherwise a reflective constructor that
 * takes the mask applies WebPhoto's defaults for the absent keys, and that constructor is looked
 * up once and cached.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebPhotoJsonAdapter(moshi: Moshi) : JsonAdapter<WebPhoto>() {
  /**
   * Volatile, so a constructor cached by one thread is seen by the others. A race can look it up
   * twice, which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<WebPhoto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("caption", "url", "metadata")

  /**
   * Because this adapter is nullable, a JSON null caption is stored as null rather than failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "caption")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableWebPhotoMetaDataAdapter: JsonAdapter<WebPhotoMetaData?> =
      moshi.adapter(WebPhotoMetaData::class.java, emptySet(), "metadata")

  public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("WebPhoto").append(')') }

  public override fun fromJson(reader: JsonReader): WebPhoto {
    var caption: String? = null
    var url: String? = null
    var metadata: WebPhotoMetaData? = null
    // Bits 0 and 2 stay set while caption and metadata are absent and keep their defaults
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          caption = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default while an absent key keeps it.
          mask = mask and 1.inv()
        }
        1 -> url = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("url", "url", reader)
        2 -> {
          metadata = nullableWebPhotoMetaDataAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -6 is -1 with bit 0 (value 1) and bit 2 (value 4) cleared: -1 - 1 - 4. Bit 1 is never
    // cleared, because url has no default and is checked separately.
    if (mask == -6) {
      // Every parameter with a default was read, so the primary constructor is enough
      return WebPhoto(
          caption = caption,
          url = url ?: throw Util.missingProperty("url", "url", reader),
          metadata = metadata
      )
    }
    // Let the synthetic defaults constructor fill in the absent parameters
    val constructor: Constructor<WebPhoto> = constructorRef
        ?: WebPhoto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            WebPhotoMetaData::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // For example, {"url": "u"} passes mask -1, so caption and metadata both take their defaults,
    // while {"url": "u", "caption": "c"} passes -2 and defaults only metadata. The trailing null
    // fills the marker parameter.
    return constructor.newInstance(
        caption,
        url ?: throw Util.missingProperty("url", "url", reader),
        metadata,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WebPhoto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("metadata")
    nullableWebPhotoMetaDataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
