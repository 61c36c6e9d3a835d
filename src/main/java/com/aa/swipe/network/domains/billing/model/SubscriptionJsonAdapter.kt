/*
 * Converts Subscription values to and from JSON objects with Moshi, handing each of the twenty
 * properties to a per-type adapter that is looked up once when the adapter is built. Reading goes
 * through fromJson, which matches keys against a fixed name table, fills local variables and
 * records in a bit mask which keys it saw. That mask then picks between calling the primary
 * constructor directly and calling a reflectively found constructor that fills defaults, which is
 * cached in a volatile field. Writing goes through toJson, which emits all twenty names in a fixed
 * order.
 */
package com.aa.swipe.network.domains.billing.model

import billing.PaymentMethodType
import billing.SubscriptionDurationUnitType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Holds only adapters taken from the given Moshi instance, so one instance can serve many reads
 * and writes; the cached constructor is its only mutable state.
 */
public class SubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Subscription>() {
  /**
   * Position in this list is the index selectName returns, and each index i is both a when branch
   * in fromJson and bit i of its mask, so reordering or inserting a name means shifting all three
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isCurrentlyActive",
      "months",
      "featureType",
      "beginDate",
      "endDate",
      "externalProductId",
      "renewalPrice",
      "localRenewalPrice",
      "isoCurrencyCode",
      "localIsoCurrencyCode",
      "currencyCulture",
      "isAutoRenewActive",
      "renewalCancellationDate",
      "acctDtlId",
      "paymentMethodType",
      "prodBundleTypeId",
      "durationUnit",
      "durationLength",
      "salesPrice",
      "localSalesPrice")

  /**
   * One adapter per value type is shared by every property of that type; the trailing property
   * name only labels the lookup in Moshi's messages, so this Boolean adapter also reads
   * isAutoRenewActive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCurrentlyActive")

  /**
   * Also reads and writes featureType, acctDtlId and prodBundleTypeId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "months")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "beginDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalProductId")

  /**
   * Serves all five Float properties: renewalPrice, localRenewalPrice, durationLength, salesPrice
   * and localSalesPrice.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "renewalPrice")

  private val nullablePaymentMethodTypeAdapter: JsonAdapter<PaymentMethodType?> =
      moshi.adapter(PaymentMethodType::class.java, emptySet(), "paymentMethodType")

  private val nullableSubscriptionDurationUnitTypeAdapter:
      JsonAdapter<SubscriptionDurationUnitType?> = moshi.adapter(SubscriptionDurationUnitType::class.java,
      emptySet(), "durationUnit")

  /**
   * Filled on the first fromJson call that has a missing key; volatile so other threads see the
   * stored Constructor, though two threads racing may each look it up once before one write
   * remains.
   */
  @Volatile
  private var constructorRef: Constructor<Subscription>? = null

  /**
   * Capacity 34 equals the length of the finished string, so the builder never has to grow.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Subscription").append(')')
  }

  override fun fromJson(reader: JsonReader): Subscription {
    var isCurrentlyActive: Boolean? = null
    var months: Int? = null
    var featureType: Int? = null
    var beginDate: Date? = null
    var endDate: Date? = null
    var externalProductId: String? = null
    var renewalPrice: Float? = null
    var localRenewalPrice: Float? = null
    var isoCurrencyCode: String? = null
    var localIsoCurrencyCode: String? = null
    var currencyCulture: String? = null
    var isAutoRenewActive: Boolean? = null
    var renewalCancellationDate: Date? = null
    var acctDtlId: Int? = null
    var paymentMethodType: PaymentMethodType? = null
    var prodBundleTypeId: Int? = null
    var durationUnit: SubscriptionDurationUnitType? = null
    var durationLength: Float? = null
    var salesPrice: Float? = null
    var localSalesPrice: Float? = null
    // Starts with all 32 bits set; a set bit among the low 20 means that parameter was absent and
    // should take its Kotlin default. For example, input holding only months clears bit 1 and
    // leaves 0xfffffffd.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again and overwrites the earlier value, and clearing
      // its already cleared bit changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // taking its default.
          isCurrentlyActive = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          months = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          featureType = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          beginDate = nullableDateAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          endDate = nullableDateAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          externalProductId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          renewalPrice = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          localRenewalPrice = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          isoCurrencyCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          localIsoCurrencyCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          currencyCulture = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          isAutoRenewActive = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          renewalCancellationDate = nullableDateAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          acctDtlId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          paymentMethodType = nullablePaymentMethodTypeAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          prodBundleTypeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          durationUnit = nullableSubscriptionDurationUnitTypeAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
            durationLength = nullableFloatAdapter.fromJson(reader)
            mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
            salesPrice = nullableFloatAdapter.fromJson(reader)
            mask = mask and 0xfffbffff.toInt()
        }
        19 -> {
            localSalesPrice = nullableFloatAdapter.fromJson(reader)
            mask = mask and 0xfff7ffff.toInt()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for any
    // enclosing adapter.
    reader.endObject()
    // Equals 0xfff00000 only when all 20 low bits were cleared, that is, when every known key
    // appeared at least once; the upper 12 bits are never touched.
    if (mask == 0xfff00000.toInt()) {
        // All parameters have defaults and we have received all values, call the primary constructor
        return Subscription(isCurrentlyActive, months, featureType, beginDate, endDate, externalProductId, renewalPrice, localRenewalPrice, isoCurrencyCode, localIsoCurrencyCode, currencyCulture, isAutoRenewActive, renewalCancellationDate, acctDtlId, paymentMethodType, prodBundleTypeId, durationUnit, durationLength, salesPrice, localSalesPrice)
    }
    // Some key was missing, so look up the constructor that takes the twenty properties plus an
    // int mask and a marker parameter, and fills each parameter whose mask bit is set with its
    // default. This parameter list must match Subscription's property order and types exactly or
    // the lookup throws.
    val localConstructor = this.constructorRef ?: Subscription::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Date::class.javaObjectType, // beginDate
            Date::class.javaObjectType, // endDate
            String::class.javaObjectType, // externalProductId
            Float::class.javaObjectType, // renewalPrice
            Float::class.javaObjectType, // localRenewalPrice
            String::class.javaObjectType, // isoCurrencyCode
            String::class.javaObjectType, // localIsoCurrencyCode
            String::class.javaObjectType, // currencyCulture
            Boolean::class.javaObjectType,
            Date::class.javaObjectType, // renewalCancellationDate
            Int::class.javaObjectType,
            PaymentMethodType::class.javaObjectType,
            Int::class.javaObjectType, //prodBundleTypeId
            SubscriptionDurationUnitType::class.javaObjectType,
            Float::class.javaObjectType,
            Float::class.javaObjectType,
            Float::class.javaObjectType,
            Int::class.javaPrimitiveType, //mask
            Util.DEFAULT_CONSTRUCTOR_MARKER //default constructor marker
        ).also {
        this.constructorRef = it
    }

    // Arguments for missing keys are still null here; the mask tells the constructor which ones to
    // replace, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
        isCurrentlyActive,
        months,
        featureType,
        beginDate,
        endDate,
        externalProductId,
        renewalPrice,
        localRenewalPrice,
        isoCurrencyCode,
        localIsoCurrencyCode,
        currencyCulture,
        isAutoRenewActive,
        renewalCancellationDate,
        acctDtlId,
        paymentMethodType,
        prodBundleTypeId,
        durationUnit,
        durationLength,
        salesPrice,
        localSalesPrice,
        mask, //mask
        null // Marker object
    )
  }

  /**
   * Emits all twenty names in the same order as options, each through the shared adapter for its
   * type; null properties are passed on as null, and whether their names then appear depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Subscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isCurrentlyActive")
    nullableBooleanAdapter.toJson(writer, value_.isCurrentlyActive)
    writer.name("months")
    nullableIntAdapter.toJson(writer, value_.months)
    writer.name("featureType")
    nullableIntAdapter.toJson(writer, value_.featureType)
    writer.name("beginDate")
    nullableDateAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    nullableDateAdapter.toJson(writer, value_.endDate)
    writer.name("externalProductId")
    nullableStringAdapter.toJson(writer, value_.externalProductId)
    writer.name("renewalPrice")
    nullableFloatAdapter.toJson(writer, value_.renewalPrice)
    writer.name("localRenewalPrice")
    nullableFloatAdapter.toJson(writer, value_.localRenewalPrice)
    writer.name("isoCurrencyCode")
    nullableStringAdapter.toJson(writer, value_.isoCurrencyCode)
    writer.name("localIsoCurrencyCode")
    nullableStringAdapter.toJson(writer, value_.localIsoCurrencyCode)
    writer.name("currencyCulture")
    nullableStringAdapter.toJson(writer, value_.currencyCulture)
    writer.name("isAutoRenewActive")
    nullableBooleanAdapter.toJson(writer, value_.isAutoRenewActive)
    writer.name("renewalCancellationDate")
    nullableDateAdapter.toJson(writer, value_.renewalCancellationDate)
    writer.name("acctDtlId")
    nullableIntAdapter.toJson(writer, value_.acctDtlId)
    writer.name("paymentMethodType")
    nullablePaymentMethodTypeAdapter.toJson(writer, value_.paymentMethodType)
    writer.name("prodBundleTypeId")
    nullableIntAdapter.toJson(writer, value_.prodBundleTypeId)
    writer.name("durationUnit")
    nullableSubscriptionDurationUnitTypeAdapter.toJson(writer, value_.durationUnit)
    writer.name("durationLength")
    nullableFloatAdapter.toJson(writer, value_.durationLength)
    writer.name("salesPrice")
    nullableFloatAdapter.toJson(writer, value_.salesPrice)
    writer.name("localSalesPrice")
    nullableFloatAdapter.toJson(writer, value_.localSalesPrice)
    writer.endObject()
  }
}
