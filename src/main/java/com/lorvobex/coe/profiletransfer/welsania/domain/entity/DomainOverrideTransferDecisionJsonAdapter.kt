/*
 * Converts DomainOverrideTransferDecision to and from a JSON object with fifteen named properties,
 * handing each value to a Moshi adapter for its type that is obtained once from the Moshi instance
 * when this adapter is built. Reading collects values into local variables, then checks the
 * required ones and builds the object in one of two ways. If moreSitesAd appeared it calls the
 * ordinary constructor; otherwise it uses Kotlin's synthetic defaults constructor, found by
 * reflection and cached in constructorRef. Writing emits every property in a fixed order that
 * matches the options table.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.Brand
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainCompanionAd
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainLocation
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainMoreSitesAd
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.type.DomainTransferType

import java.lang.reflect.Constructor
import java.time.Instant
import java.util.Locale
import java.util.UUID

import okhttp3.HttpUrl

/**
 * The adapter keeps no per-call state besides the cached constructor, so one instance can serve
 * repeated reads and writes.
 */
class DomainOverrideTransferDecisionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainOverrideTransferDecision>() {
  /**
   * selectName returns the position of a key in this list, and fromJson maps positions 0 to 14 to
   * properties in that same order, so inserting or reordering a name here without changing the
   * when branches would store values in the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "transferType", "campaignId", "campaignDescription", "locale", "brand", "variantId",
      "overrideUrl", "targetRoute", "genderReductive", "location", "birthDate", "assetCacheId",
      "hasModal", "companionAd", "moreSitesAd")

  private val domainTransferTypeAdapter: JsonAdapter<DomainTransferType> =
      MoshiAdapters.adapter(moshi, DomainTransferType::class.java, "transferType", "adapter(...)")

  /**
   * Shared by campaignId, variantId and assetCacheId, since all three are UUIDs.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = MoshiAdapters.adapter(moshi, UUID::class.java,
      "campaignId", "adapter(...)")

  /**
   * Also reused for targetRoute.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java,
      "campaignDescription", "adapter(...)")

  private val localeAdapter: JsonAdapter<Locale> = MoshiAdapters.adapter(moshi, Locale::class.java,
      "locale", "adapter(...)")

  private val brandAdapter: JsonAdapter<Brand> = MoshiAdapters.adapter(moshi, Brand::class.java,
      "brand", "adapter(...)")

  private val httpUrlAdapter: JsonAdapter<HttpUrl> = MoshiAdapters.adapter(moshi, HttpUrl::class.java,
      "overrideUrl", "adapter(...)")

  /**
   * The element type is built with Types.newParameterizedType so the delegate is asked for
   * List<String> rather than a raw List; fromJson stores its result without a null check.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java),
      "genderReductive", "adapter(...)")

  private val domainLocationAdapter: JsonAdapter<DomainLocation> =
      MoshiAdapters.adapter(moshi, DomainLocation::class.java, "location", "adapter(...)")

  private val instantAdapter: JsonAdapter<Instant> = MoshiAdapters.adapter(moshi, Instant::class.java,
      "birthDate", "adapter(...)")

  /**
   * Looked up with the primitive boolean class, matching the primitive parameter type given for
   * hasModal in the reflective constructor lookup below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.javaPrimitiveType,
      "hasModal", "adapter(...)")

  private val nullableDomainCompanionAdAdapter: JsonAdapter<DomainCompanionAd?> =
      MoshiAdapters.adapter(moshi, DomainCompanionAd::class.java, "companionAd", "adapter(...)")

  private val nullableDomainMoreSitesAdAdapter: JsonAdapter<DomainMoreSitesAd?> =
      MoshiAdapters.adapter(moshi, DomainMoreSitesAd::class.java, "moreSitesAd", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<DomainOverrideTransferDecision>? = null

  override fun toString(): String =
      StringLookup.build(52, "GeneratedJsonAdapter(DomainOverrideTransferDecision)")

  /**
   * A key repeated in the object overwrites the earlier value, since each branch just reassigns
   * its variable. An explicit JSON null for a required property fails at once through
   * Util.unexpectedNull, while an absent one fails only after the object ends through
   * Util.missingProperty, so the two cases report different errors.
   */
  override fun fromJson(reader: JsonReader): DomainOverrideTransferDecision {
    var transferType: DomainTransferType? = null
    var campaignId: UUID? = null
    var campaignDescription: String? = null
    var locale: Locale? = null
    var brand: Brand? = null
    var variantId: UUID? = null
    var overrideUrl: HttpUrl? = null
    var targetRoute: String? = null
    var genderReductive: List<String>? = null
    var location: DomainLocation? = null
    var birthDate: Instant? = null
    var assetCacheId: UUID? = null
    var hasModal: Boolean? = null
    var companionAd: DomainCompanionAd? = null
    var moreSitesAd: DomainMoreSitesAd? = null
    // Every bit starts set, meaning use the default. Reading moreSitesAd clears bit 14, its
    // position among the constructor's fifteen parameters: 1 shl 14 is 16384, and -1 and the
    // inverse of 16384 gives -16385.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array as well as a scalar, so an unknown
          // key of any shape leaves the reader at the next name; if Moshi's failOnUnknown is
          // enabled on the reader, this call throws instead.
          reader.skipValue()
        }
        0 -> {
          // The same pattern repeats for every non-nullable property: a null from the delegate is
          // rejected immediately, with the property name and the reader's current path in the
          // error.
          transferType = domainTransferTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferType", "transferType",
              reader)
        }
        1 -> {
          campaignId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
              "campaignId", reader)
        }
        2 -> {
          campaignDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignDescription", "campaignDescription", reader)
        }
        3 -> {
          locale = localeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
              reader)
        }
        4 -> {
          brand = brandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
        }
        5 -> {
          variantId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId", "variantId",
              reader)
        }
        6 -> {
          overrideUrl = httpUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overrideUrl",
              "overrideUrl", reader)
        }
        7 -> {
          targetRoute = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetRoute", "targetRoute", reader)
        }
        8 -> {
          // There is no null check here. genderReductive, companionAd and moreSitesAd are the only
          // properties allowed to stay null, whether the JSON gives null or omits the key.
          genderReductive = nullableListOfStringAdapter.fromJson(reader)
        }
        9 -> {
          location = domainLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "location", reader)
        }
        10 -> {
          birthDate = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
              "birthDate", reader)
        }
        11 -> {
          assetCacheId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetCacheId",
              "assetCacheId", reader)
        }
        12 -> {
          hasModal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasModal", "hasModal",
              reader)
        }
        13 -> {
          companionAd = nullableDomainCompanionAdAdapter.fromJson(reader)
        }
        14 -> {
          // The mask bit is cleared even when the value read is null, so an explicit
          // "moreSitesAd": null yields null in the result rather than the constructor's default.
          moreSitesAd = nullableDomainMoreSitesAdAdapter.fromJson(reader)
          // $mask inverted
          mask = -16385 and mask
        }
      }
    }
    reader.endObject()
    // This equality holds only when moreSitesAd was present in the JSON, because no other branch
    // changes mask. In that case all fifteen arguments are known and the normal constructor is
    // called without reflection. Otherwise mask is still -1 and control falls through to the
    // reflective path.
    if (mask == -16385) {
      // All parameters with defaults are set, invoke the constructor directly
      return DomainOverrideTransferDecision(
          transferType = transferType ?: throw Util.missingProperty("transferType", "transferType",
              reader),
          campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
          campaignDescription = campaignDescription ?: throw Util.missingProperty("campaignDescription", "campaignDescription", reader),
          locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
          brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
          variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
          overrideUrl = overrideUrl ?: throw Util.missingProperty("overrideUrl", "overrideUrl",
              reader),
          targetRoute = targetRoute ?: throw Util.missingProperty("targetRoute", "targetRoute", reader),
          genderReductive = genderReductive,
          location = location ?: throw Util.missingProperty("location", "location", reader),
          birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
          assetCacheId = assetCacheId ?: throw Util.missingProperty("assetCacheId", "assetCacheId",
              reader),
          hasModal = hasModal ?: throw Util.missingProperty("hasModal", "hasModal", reader),
          companionAd = companionAd,
          moreSitesAd = moreSitesAd
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DomainOverrideTransferDecision> = this.constructorRef ?:
        DomainOverrideTransferDecision::class.java.getDeclaredConstructor(DomainTransferType::class.java,
        UUID::class.java, String::class.java, Locale::class.java, Brand::class.java, UUID::class.java,
        HttpUrl::class.java, String::class.java, List::class.java, DomainLocation::class.java,
        Instant::class.java, UUID::class.java, Boolean::class.javaPrimitiveType,
        DomainCompanionAd::class.java, DomainMoreSitesAd::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask, then the marker slot. The mask
    // still equals -1 here, so the synthetic constructor substitutes the default for moreSitesAd.
    // The marker slot exists only to give Kotlin's synthetic constructor a distinct signature and
    // is passed as null. Required values are checked as the arguments are evaluated, so a missing
    // one throws missingProperty before newInstance runs. An exception thrown inside the
    // constructor reaches the caller wrapped by reflection as InvocationTargetException.
    return localConstructor.newInstance(
        transferType ?: throw Util.missingProperty("transferType", "transferType", reader),
        campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
        campaignDescription ?: throw Util.missingProperty("campaignDescription", "campaignDescription", reader),
        locale ?: throw Util.missingProperty("locale", "locale", reader),
        brand ?: throw Util.missingProperty("brand", "brand", reader),
        variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
        overrideUrl ?: throw Util.missingProperty("overrideUrl", "overrideUrl", reader),
        targetRoute ?: throw Util.missingProperty("targetRoute", "targetRoute", reader),
        genderReductive,
        location ?: throw Util.missingProperty("location", "location", reader),
        birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        assetCacheId ?: throw Util.missingProperty("assetCacheId", "assetCacheId", reader),
        hasModal ?: throw Util.missingProperty("hasModal", "hasModal", reader),
        companionAd,
        moreSitesAd,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Every property is written, nullable ones included, under the same names that options uses, so
   * fromJson can read this output back. How a null nullable value appears depends on its delegate
   * adapter and the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: DomainOverrideTransferDecision?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transferType")
    domainTransferTypeAdapter.toJson(writer, value_.transferType)
    writer.name("campaignId")
    uUIDAdapter.toJson(writer, value_.campaignId)
    writer.name("campaignDescription")
    stringAdapter.toJson(writer, value_.campaignDescription)
    writer.name("locale")
    localeAdapter.toJson(writer, value_.locale)
    writer.name("brand")
    brandAdapter.toJson(writer, value_.brand)
    writer.name("variantId")
    uUIDAdapter.toJson(writer, value_.variantId)
    writer.name("overrideUrl")
    httpUrlAdapter.toJson(writer, value_.overrideUrl)
    writer.name("targetRoute")
    stringAdapter.toJson(writer, value_.targetRoute)
    writer.name("genderReductive")
    nullableListOfStringAdapter.toJson(writer, value_.genderReductive)
    writer.name("location")
    domainLocationAdapter.toJson(writer, value_.location)
    writer.name("birthDate")
    instantAdapter.toJson(writer, value_.birthDate)
    writer.name("assetCacheId")
    uUIDAdapter.toJson(writer, value_.assetCacheId)
    writer.name("hasModal")
    booleanAdapter.toJson(writer, value_.hasModal)
    writer.name("companionAd")
    nullableDomainCompanionAdAdapter.toJson(writer, value_.companionAd)
    writer.name("moreSitesAd")
    nullableDomainMoreSitesAdAdapter.toJson(writer, value_.moreSitesAd)
    writer.endObject()
  }
}
