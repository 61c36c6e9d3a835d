/*
 * Converts WebMoreSitesAdImpressionRequest to and from JSON, mapping decision_id to moreSitesId,
 * impression_type to impressionType and display_location to displayLocation. While reading,
 * fromJson clears one bit per key found. When all three keys are present it calls the normal
 * constructor. Otherwise it reflectively calls the Kotlin default-argument constructor with the
 * bit mask, so the class's own defaults fill the absent properties. That constructor is looked up
 * once and cached.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.impressions.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

public class WebMoreSitesAdImpressionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebMoreSitesAdImpressionRequest>() {
  private val options: Options = Options.of("decision_id", "impression_type", "display_location")

  /**
   * This adapter is nullable, so decision_id may be JSON null, while the two string keys may not.
   */
  private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java,
      kotlin.collections.emptySet(), "moreSitesId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "impressionType")

  @Volatile
  private var constructorRef: Constructor<WebMoreSitesAdImpressionRequest>? = null

  public override fun toString(): String =
      buildString(53) { append("GeneratedJsonAdapter(WebMoreSitesAdImpressionRequest)") }

  public override fun fromJson(reader: JsonReader): WebMoreSitesAdImpressionRequest {
    var moreSitesId: UUID? = null
    var impressionType: String? = null
    var displayLocation: String? = null
    // A cleared bit marks a property read from JSON; set bits take the constructor's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null UUID is stored without error, and bit 0 is cleared whether or not the value was
          // null.
          moreSitesId = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          impressionType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "impressionType", "impression_type", reader
          )
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          displayLocation = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "displayLocation", "display_location", reader
          )
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is all bits set except the low three, so every key was seen. For example, a missing
    // display_location leaves -1 and ~1 and ~2 = -4, which takes the reflective path below.
    if (mask0 == -8) {
      return WebMoreSitesAdImpressionRequest(
          moreSitesId = moreSitesId,
          impressionType = impressionType as String,
          displayLocation = displayLocation as String
      )
    }
    // The extra Int and marker parameters select the constructor Kotlin creates for default
    // arguments, where set mask bits mean "use the default".
    val localConstructor: Constructor<WebMoreSitesAdImpressionRequest> = this.constructorRef
        ?: WebMoreSitesAdImpressionRequest::class.java.getDeclaredConstructor(UUID::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Absent properties are passed as null and replaced by their defaults according to mask0; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(moreSitesId, impressionType, displayLocation, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: WebMoreSitesAdImpressionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decision_id")
    // moreSitesId is written back under the JSON name decision_id.
    nullableUUIDAdapter.toJson(writer, value_.moreSitesId)
    writer.name("impression_type")
    stringAdapter.toJson(writer, value_.impressionType)
    writer.name("display_location")
    stringAdapter.toJson(writer, value_.displayLocation)
    writer.endObject()
  }
}
