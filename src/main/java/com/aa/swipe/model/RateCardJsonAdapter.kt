/*
 * Converts RateCard objects to and from JSON objects with Moshi. It maps nine JSON keys, such as
 * impressionId, header and features, onto the model's properties and hands each value to a child
 * adapter obtained from the Moshi instance at construction. fromJson collects values into local
 * variables while scanning keys and records in a bit mask which of the two defaulted properties,
 * ctaText and type, were seen. It then builds the object either through the primary constructor or
 * through a reflectively found defaults constructor. toJson writes the same keys back in a fixed
 * order.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RateCardJsonAdapter(moshi: Moshi) : JsonAdapter<RateCard>() {
  /**
   * Caches the reflective defaults constructor after its first lookup in fromJson so later calls
   * reuse it; volatile so a value stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef:
      Constructor<RateCard>? = null

  /**
   * selectName returns the index of a key in this list, so the when branches in fromJson depend on
   * this order: impressionId is 0 and type is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("impressionId", "header",
      "features", "packages", "currency", "legal", "payment", "ctaText", "type")

  /**
   * Shared by impressionId and currency, which both reject JSON null, so the non-null String
   * adapter is used for them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rateCardImpressionId")

  private val rateCardHeaderAdapter: JsonAdapter<RateCardHeader> =
      moshi.adapter(RateCardHeader::class.java, emptySet(), "rateCardHeader")

  private val nullableArrayOfPremiumFeatureAdapter: JsonAdapter<Array<PremiumFeature>?> =
      moshi.adapter(Types.arrayOf(PremiumFeature::class.java), emptySet(), "premiumFeatures")

  private val listOfPackageAdapter: JsonAdapter<List<Package>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Package::class.java), emptySet(),
      "packages")

  private val nullableRateCardLegalAdapter: JsonAdapter<RateCardLegal?> =
      moshi.adapter(RateCardLegal::class.java, emptySet(), "rateCardLegal")

  private val nullablePaymentAdapter: JsonAdapter<Payment?> =
      moshi.adapter(Payment::class.java, emptySet(), "payment")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ctaText")

  private val rateCardPackageTypeAdapter: JsonAdapter<RateCardPackageType> =
      moshi.adapter(RateCardPackageType::class.java, emptySet(), "type")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("RateCard").append(')') }

  override fun fromJson(reader: JsonReader): RateCard {
    var rateCardImpressionId: String? = null
    var rateCardHeader: RateCardHeader? = null
    var premiumFeatures: Array<PremiumFeature>? = null
    var packages: List<Package>? = null
    var currency: String? = null
    var rateCardLegal: RateCardLegal? = null
    var payment: Payment? = null
    var ctaText: String? = null
    var type: RateCardPackageType? = null
    // Each bit still set marks a constructor parameter that takes its declared default; starting
    // at -1 means every parameter is defaulted until seen, and bits 7 and 8 are the positions of
    // ctaText and type.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped together with their values, so unknown fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a null value throws here, whereas an absent key is caught
          // after the loop by missingProperty; a repeated key overwrites the earlier value.
          rateCardImpressionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rateCardImpressionId", "impressionId", reader)
        }
        1 -> rateCardHeader = rateCardHeaderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rateCardHeader", "header", reader)
        // features, legal and payment may be null or absent; they pass through as null and have no
        // mask bit.
        2 -> premiumFeatures = nullableArrayOfPremiumFeatureAdapter.fromJson(reader)
        3 -> packages = listOfPackageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "packages", "packages", reader)
        4 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
        }
        5 -> rateCardLegal = nullableRateCardLegalAdapter.fromJson(reader)
        6 -> payment = nullablePaymentAdapter.fromJson(reader)
        7 -> {
          ctaText = nullableStringAdapter.fromJson(reader)
          // Bit 7 is cleared even when the value is JSON null, so an explicit null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          type = rateCardPackageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          // This line is reached only after a non-null value, so a cleared bit 8 guarantees that
          // type is set.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties (ctaText, type) were present: use the primary constructor
    if (mask0 == 0xfffffe7f.toInt()) {
      // With both keys present, -1 and 0xffffff7f and 0xfffffeff gives 0xfffffe7f, which matches
      // the test above; the cast of type holds because bit 8 is cleared only after assignment.
      return RateCard(
        rateCardImpressionId = rateCardImpressionId ?: throw Util.missingProperty(
            "rateCardImpressionId", "impressionId", reader),
        rateCardHeader = rateCardHeader ?: throw Util.missingProperty("rateCardHeader", "header",
            reader),
        premiumFeatures = premiumFeatures,
        packages = packages ?: throw Util.missingProperty("packages", "packages", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        rateCardLegal = rateCardLegal,
        payment = payment,
        ctaText = ctaText,
        type = type as RateCardPackageType
      )
    } else {
      // Looks up the Kotlin-generated constructor that takes the nine properties, the Int mask and
      // a marker. For example, with only ctaText present mask0 is 0xffffff7f, so bit 8 stays set
      // and type takes its declared default.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RateCard> =
          this.constructorRef ?: RateCard::class.java.getDeclaredConstructor(String::class.java,
          RateCardHeader::class.java, Array<PremiumFeature>::class.java, List::class.java,
          String::class.java, RateCardLegal::class.java, Payment::class.java, String::class.java,
          RateCardPackageType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The required properties are still checked before the call, and the final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          rateCardImpressionId ?: throw Util.missingProperty("rateCardImpressionId", "impressionId", reader),
          rateCardHeader ?: throw Util.missingProperty("rateCardHeader", "header", reader),
          premiumFeatures,
          packages ?: throw Util.missingProperty("packages", "packages", reader),
          currency ?: throw Util.missingProperty("currency", "currency", reader),
          rateCardLegal,
          payment,
          ctaText,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * A null RateCard is rejected instead of written as JSON null, so nullable uses must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RateCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in options order, including keys whose value is null; how those nulls
    // appear depends on the child adapters and the writer.
    writer.beginObject()
    writer.name("impressionId")
    stringAdapter.toJson(writer, value_.rateCardImpressionId)
    writer.name("header")
    rateCardHeaderAdapter.toJson(writer, value_.rateCardHeader)
    writer.name("features")
    nullableArrayOfPremiumFeatureAdapter.toJson(writer, value_.premiumFeatures)
    writer.name("packages")
    listOfPackageAdapter.toJson(writer, value_.packages)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("legal")
    nullableRateCardLegalAdapter.toJson(writer, value_.rateCardLegal)
    writer.name("payment")
    nullablePaymentAdapter.toJson(writer, value_.payment)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.name("type")
    rateCardPackageTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
