/*
 * Converts DomainPhoto to and from a JSON object with url, caption and size, where size is a
 * nested value read and written through a DomainPhotoSize adapter. Only url is required. Caption
 * and size each clear a bit in mask0 when present. When both appeared, the primary constructor is
 * called; otherwise the cached defaults constructor receives the mask so the absent ones take
 * their defaults.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.lang.reflect.Constructor

public class DomainPhotoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainPhoto>() {
  /**
   * Filled on the first fromJson call that lacks caption or size, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<DomainPhoto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("url", "caption", "size")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter<String>(moshi,
      String::class.java, "url", "adapter(...)")

  /**
   * A JSON null caption is accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapters.adapter<String?>(moshi, String::class.java, "caption", "adapter(...)")

  private val nullableDomainPhotoSizeAdapter: JsonAdapter<DomainPhotoSize?> =
      MoshiAdapters.adapter<DomainPhotoSize?>(moshi, DomainPhotoSize::class.java, "size", "adapter(...)")

  public override fun toString(): String = StringLookup.get(33, "GeneratedJsonAdapter(DomainPhoto)")

  public override fun fromJson(reader: JsonReader): DomainPhoto {
    reader.beginObject()
    var url: String? = null
    var caption: String? = null
    var size: DomainPhotoSize? = null
    // Bits 1 and 2 are cleared once caption and size were read, so their defaults are not needed.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          // An explicit null still clears the bit, so a present null overrides the default.
          caption = this.nullableStringAdapter.fromJson(reader)
          // caption is constructor parameter 1, so it owns bit 1, value 2; size is parameter 2 and
          // owns value 4.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          size = this.nullableDomainPhotoSizeAdapter.fromJson(reader)
          // Example: after both reads mask0 is -1 and -3 and -5, which gives -7; if only caption
          // was read it stays -3 and size falls back to its default.
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is reached only when both optional names appeared in the object.
    if (mask0 == -7) {
      // Every property with a default was read, so the primary constructor is enough.
      return DomainPhoto(
        url = url ?: throw Util.missingProperty("url",
            "url", reader),
        caption = caption,
        size = size
      )
    }
    // The synthetic defaults constructor fills in the properties that were missing.
    val localConstructor: Constructor<DomainPhoto> = this.constructorRef
        ?: DomainPhoto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            DomainPhotoSize::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // url is still required on this path, and the trailing null fills the marker parameter after
    // the mask.
    return localConstructor.newInstance(
      url ?: throw Util.missingProperty("url", "url", reader),
      caption,
      size,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: DomainPhoto?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    this.stringAdapter.toJson(writer, `value_`.url)
    writer.name("caption")
    this.nullableStringAdapter.toJson(writer, `value_`.caption)
    writer.name("size")
    this.nullableDomainPhotoSizeAdapter.toJson(writer, `value_`.size)
    writer.endObject()
  }
}
