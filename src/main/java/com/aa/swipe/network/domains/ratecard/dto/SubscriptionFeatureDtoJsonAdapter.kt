/*
 * Reads and writes SubscriptionFeatureDto as a JSON object, handing each property to a delegate
 * adapter resolved from Moshi once at construction. fromJson records which keys appeared in a bit
 * mask. When all three keys appeared it calls the primary constructor; otherwise it calls Kotlin's
 * cached defaults constructor so absent properties get their declared defaults. toJson writes all
 * three keys in fixed order.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ratecard.FeatureTypeDto

public class SubscriptionFeatureDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionFeatureDto>() {
  /**
   * Index order here matches the selectName branches below: 0 feature, 1 productFeatureId, 2
   * productFeatureName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feature", "productFeatureId",
      "productFeatureName")

  private val nullableMapOfStringSubscriptionFeatureDataDtoAdapter:
      JsonAdapter<Map<String, SubscriptionFeatureDataDto>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      SubscriptionFeatureDataDto::class.java), emptySet(), "feature")

  private val nullableFeatureTypeDtoAdapter: JsonAdapter<FeatureTypeDto?> =
      moshi.adapter(FeatureTypeDto::class.java, emptySet(), "featureType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "featureTypeName")

  /**
   * Cached defaults constructor; concurrent first calls may each look it up, and each stores the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionFeatureDto>? = null

  public override fun fromJson(reader: JsonReader): SubscriptionFeatureDto {
    var feature: Map<String, SubscriptionFeatureDataDto>? = null
    var featureType: FeatureTypeDto? = null
    var featureTypeName: String? = null
    // All bits start set, and each key read clears its bit, so a set bit marks a property left to
    // its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feature = nullableMapOfStringSubscriptionFeatureDataDtoAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit; the property is then null by
          // value rather than by default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          featureType = nullableFeatureTypeDtoAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          featureTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, so extra fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~7 holds only when bits 0 to 2 are all cleared, meaning every key was present.
    if (mask0 == 7.inv().toInt()) {
      return SubscriptionFeatureDto(
          feature = feature,
          featureType = featureType,
          featureTypeName = featureTypeName
      )
    } else {
      // Example: only "feature" present gives mask0 = -2, leaving bits 1 and 2 set, so featureType
      // and featureTypeName take their declared defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubscriptionFeatureDto> =
          this.constructorRef ?:
          SubscriptionFeatureDto::class.java.getDeclaredConstructor(Map::class.java,
              FeatureTypeDto::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter of the defaults
      // constructor.
      return localConstructor.newInstance(
          feature,
          featureType,
          featureTypeName,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null value itself; null properties are still passed to their delegates, and the
   * writer's null setting decides whether they appear.
   */
  public override fun toJson(writer: JsonWriter, value_: SubscriptionFeatureDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature")
    nullableMapOfStringSubscriptionFeatureDataDtoAdapter.toJson(writer, value_.feature)
    writer.name("productFeatureId")
    nullableFeatureTypeDtoAdapter.toJson(writer, value_.featureType)
    writer.name("productFeatureName")
    nullableStringAdapter.toJson(writer, value_.featureTypeName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SubscriptionFeatureDto").append(')') }
}
