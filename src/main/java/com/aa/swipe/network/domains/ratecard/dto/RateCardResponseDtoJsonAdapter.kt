/*
 * Converts between JSON objects and RateCardResponseDto for Moshi, mapping eighteen JSON keys such
 * as appRateCardKey and currencyCode to properties that often have other names. The init block
 * builds one JsonReader.Options table plus a delegate adapter per value type, and both fromJson
 * and toJson route each field through those delegates. While reading, an int mask records which
 * keys appeared. When every key was seen the primary constructor is called; otherwise a
 * reflectively found constructor that takes the mask fills in defaults for the missing ones. That
 * lookup is cached in a volatile field shared across calls.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard.ProductType
import ratecard.RateCardLayoutType
import ratecard2.RateCardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

public class RateCardResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RateCardResponseDto>() {
    /**
     * Key table whose positions are the indices selectName returns; position n must stay matched
     * with when branch n in fromJson and with bit 1 shl n in the mask.
     */
    private val options: JsonReader.Options

    private val nullableIntAdapter: JsonAdapter<Int?>

    /**
     * One instance serves all six String fields: rateCardRefId, rateCardTypeName, currencyCode,
     * countryCode, currencySymbol and categoryName.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableRateCardTypeDtoAdapter: JsonAdapter<RateCardType?>

    private val nullableRateCardLayoutTypeDtoAdapter: JsonAdapter<RateCardLayoutType?>

    private val nullableHeaderDtoAdapter: JsonAdapter<HeaderDto?>

    private val nullableBannerDtoAdapter: JsonAdapter<BannerDto?>

    private val nullableListOfPackageDtoAdapter: JsonAdapter<List<PackageDto>?>

    private val nullableRateCardCategoryDtoAdapter: JsonAdapter<ProductType?>

    private val nullableRateCardOfferDetailsDtoAdapter: JsonAdapter<RateCardOfferDetailsDto?>

    private val nullableRedirectCtaDtoAdapter: JsonAdapter<RedirectCtaDto?>

    private val nullableRateCardPostPurchaseActionDtoAdapter: JsonAdapter<RateCardPostPurchaseActionDto?>

    private val nullableListOfOneClickPurchaseCtaDtoAdapter: JsonAdapter<List<OneClickPurchaseCtaDto>?>

    private val nullablePurchaseDetailsDtoAdapter: JsonAdapter<PurchaseDetailsDto?>

    @Volatile
    private var constructorRef: Constructor<RateCardResponseDto>? = null

    init {
        // This order fixes the index for each JSON name: "packages" is 7, so its presence clears
        // bit 128. Inserting a name shifts every later index, branch and bit.
        options = JsonReader.Options.of(
            "appRateCardKey", "rateCardRefId", "rateCardType", "layoutType", "rateCardTypeName",
            "header", "banner", "packages",
            "currencyCode", "countryCode", "currencySymbol",
            "category", "categoryName",
            "offerDetails", "redirectCta",
            "postPurchaseAction", "oneClickPurchaseCtas",
            "webPurchaseDetails"

        )
        // The third argument is the property name Moshi uses in its error messages; "key" is not
        // the JSON name, which is appRateCardKey.
        val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "key")
        nullableIntAdapter = intAdapter
        val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "refId")
        nullableStringAdapter = stringAdapter
        val rateCardTypeAdapter: JsonAdapter<RateCardType?> = moshi.adapter(RateCardType::class.java, emptySet(), "type")
        nullableRateCardTypeDtoAdapter = rateCardTypeAdapter
        val layoutTypeAdapter: JsonAdapter<RateCardLayoutType?> = moshi.adapter(
            RateCardLayoutType::class.java, emptySet(), "layoutType"
        )
        nullableRateCardLayoutTypeDtoAdapter = layoutTypeAdapter
        val headerAdapter: JsonAdapter<HeaderDto?> = moshi.adapter(HeaderDto::class.java, emptySet(), "header")
        nullableHeaderDtoAdapter = headerAdapter
        val bannerAdapter: JsonAdapter<BannerDto?> = moshi.adapter(BannerDto::class.java, emptySet(), "banner")
        nullableBannerDtoAdapter = bannerAdapter
        // List<PackageDto> needs a parameterized Type because a Class token alone would lose the
        // element type; the resulting list adapter reads each array element with PackageDto's
        // adapter.
        val packagesAdapter: JsonAdapter<List<PackageDto>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PackageDto::class.java),
            emptySet(), "packages")
        nullableListOfPackageDtoAdapter = packagesAdapter
        val categoryAdapter: JsonAdapter<ProductType?> = moshi.adapter(ProductType::class.java, emptySet(), "category")
        nullableRateCardCategoryDtoAdapter = categoryAdapter
        val offerDetailsAdapter: JsonAdapter<RateCardOfferDetailsDto?> = moshi.adapter(
            RateCardOfferDetailsDto::class.java, emptySet(), "offerDetails"
        )
        nullableRateCardOfferDetailsDtoAdapter = offerDetailsAdapter
        val redirectCtaAdapter: JsonAdapter<RedirectCtaDto?> = moshi.adapter(
            RedirectCtaDto::class.java, emptySet(), "redirectCta"
        )
        nullableRedirectCtaDtoAdapter = redirectCtaAdapter
        val postPurchaseActionAdapter: JsonAdapter<RateCardPostPurchaseActionDto?> = moshi.adapter(
            RateCardPostPurchaseActionDto::class.java, emptySet(), "postPurchaseAction"
        )
        nullableRateCardPostPurchaseActionDtoAdapter = postPurchaseActionAdapter
        val oneClickPurchaseCtasAdapter: JsonAdapter<List<OneClickPurchaseCtaDto>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, OneClickPurchaseCtaDto::class.java),
            emptySet(), "oneClickPurchaseCtas")
        nullableListOfOneClickPurchaseCtaDtoAdapter = oneClickPurchaseCtasAdapter
        val purchaseDetailsAdapter: JsonAdapter<PurchaseDetailsDto?> = moshi.adapter(
            PurchaseDetailsDto::class.java, emptySet(), "webPurchaseDetails"
        )
        nullablePurchaseDetailsDtoAdapter = purchaseDetailsAdapter
    }

    /**
     * Reads one JSON object and leaves the reader just past its closing brace. Values are
     * collected into locals first because the target object can only be built once it is known
     * which keys were present.
     */
    public override fun fromJson(reader: JsonReader): RateCardResponseDto {
        var localConstructor: Constructor<RateCardResponseDto>?
        reader.beginObject()
        var key: Int? = null
        var refId: String? = null
        var type: RateCardType? = null
        var layoutType: RateCardLayoutType? = null
        var name: String? = null
        var header: HeaderDto? = null
        var banner: BannerDto? = null
        var packages: List<PackageDto>? = null
        var currency: String? = null
        var country: String? = null
        var currencySymbol: String? = null
        var category: ProductType? = null
        var categoryName: String? = null
        var offerDetails: RateCardOfferDetailsDto? = null
        var redirectCta: RedirectCtaDto? = null
        var postPurchaseAction: RateCardPostPurchaseActionDto? = null
        var oneClickPurchaseCtas: List<OneClickPurchaseCtaDto>? = null
        var webPurchaseDetails: PurchaseDetailsDto? = null
        // Each bit cleared marks a field that was present in the JSON
        var mask = -1
        // Keys may arrive in any order; a key that appears twice overwrites the earlier value and
        // clears the same bit again, so the last one wins.
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1
            // without consuming the name when nothing matches.
            val index: Int? = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys are dropped: skipName consumes the unmatched name and skipValue
                    // its whole value, nested objects or arrays included, so extra fields do not
                    // fail parsing unless the reader is set to fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val parsedKey: Int? = nullableIntAdapter.fromJson(reader)
                    key = parsedKey
                    // An explicit JSON null still counts as present: the local becomes null and
                    // bit 0 is cleared, so the constructor default is not used for it.
                    mask = mask and 1.inv()
                }

                1 -> {
                    val parsedRefId: String? = nullableStringAdapter.fromJson(reader)
                    refId = parsedRefId
                    mask = mask and 2.inv()
                }

                2 -> {
                    val parsedType: RateCardType? = nullableRateCardTypeDtoAdapter.fromJson(reader)
                    type = parsedType
                    mask = mask and 4.inv()
                }

                3 -> {
                    val parsedLayoutType: RateCardLayoutType? = nullableRateCardLayoutTypeDtoAdapter.fromJson(reader)
                    layoutType = parsedLayoutType
                    mask = mask and 8.inv()
                }

                4 -> {
                    val parsedName: String? = nullableStringAdapter.fromJson(reader)
                    name = parsedName
                    mask = mask and 16.inv()
                }

                5 -> {
                    val parsedHeader: HeaderDto? = nullableHeaderDtoAdapter.fromJson(reader)
                    header = parsedHeader
                    mask = mask and 32.inv()
                }

                6 -> {
                    val parsedBanner: BannerDto? = nullableBannerDtoAdapter.fromJson(reader)
                    banner = parsedBanner
                    mask = mask and 64.inv()
                }

                7 -> {
                    val parsedPackages: List<PackageDto>? = nullableListOfPackageDtoAdapter.fromJson(reader)
                    packages = parsedPackages
                    mask = mask and 128.inv()
                }

                8 -> {
                    val parsedCurrency: String? = nullableStringAdapter.fromJson(reader)
                    currency = parsedCurrency
                    mask = mask and 256.inv()
                }

                9 -> {
                    val parsedCountry: String? = nullableStringAdapter.fromJson(reader)
                    country = parsedCountry
                    mask = mask and 512.inv()
                }

                10 -> {
                    val parsedCurrencySymbol: String? = nullableStringAdapter.fromJson(reader)
                    currencySymbol = parsedCurrencySymbol
                    mask = mask and 1024.inv()
                }

                11 -> {
                    val parsedCategory: ProductType? = nullableRateCardCategoryDtoAdapter.fromJson(reader)
                    category = parsedCategory
                    mask = mask and 2048.inv()
                }

                12 -> {
                    val parsedCategoryName: String? = nullableStringAdapter.fromJson(reader)
                    categoryName = parsedCategoryName
                    mask = mask and 4096.inv()
                }

                13 -> {
                    val parsedOfferDetails: RateCardOfferDetailsDto? = nullableRateCardOfferDetailsDtoAdapter.fromJson(reader)
                    offerDetails = parsedOfferDetails
                    mask = mask and 8192.inv()
                }

                14 -> {
                    val parsedRedirectCta: RedirectCtaDto? = nullableRedirectCtaDtoAdapter.fromJson(reader)
                    redirectCta = parsedRedirectCta
                    mask = mask and 16384.inv()
                }

                15 -> {
                    val parsedPostPurchaseAction: RateCardPostPurchaseActionDto? = nullableRateCardPostPurchaseActionDtoAdapter.fromJson(
                        reader
                    )
                    postPurchaseAction = parsedPostPurchaseAction
                    mask = mask and 32768.inv()
                }

                16 -> {
                    val parsedOneClickPurchaseCtas: List<OneClickPurchaseCtaDto>? = nullableListOfOneClickPurchaseCtaDtoAdapter.fromJson(reader)
                    oneClickPurchaseCtas = parsedOneClickPurchaseCtas
                    mask = mask and 65536.inv()
                }

                17 -> {
                    val parsedWebPurchaseDetails: PurchaseDetailsDto? = nullablePurchaseDetailsDtoAdapter.fromJson(reader)
                    webPurchaseDetails = parsedWebPurchaseDetails
                    mask = mask and 131072.inv()
                }
            }
        }
        reader.endObject()
        // Bits 18 to 31 are never cleared, so a complete object leaves exactly 0xFFFC0000
        // (-262144), with the low 18 bits all zero. If only rateCardRefId is missing, the mask is
        // 0xFFFC0002 instead, which sends the read down the constructor path.
        val finalMask: Int = mask
        // All 18 fields were present: use the primary constructor
        if (finalMask == (0xfffc0000).toInt()) {
            // Every property was supplied, nulls included, so no defaults are needed and
            // reflection is avoided.
            val result: RateCardResponseDto = RateCardResponseDto(
                key, refId, type, layoutType, name,
                header, banner, packages,
                currency, country, currencySymbol,
                category, categoryName,
                offerDetails, redirectCta,
                postPurchaseAction,
                oneClickPurchaseCtas, webPurchaseDetails
            )
            return result
        } else {
            // Missing fields take their defaults through the synthetic defaults constructor
            localConstructor = constructorRef
            // The first read with a missing key does the reflective lookup; later reads reuse
            // constructorRef.
            if (localConstructor == null) {
                // Kotlin's default-arguments constructor takes the 18 properties in declaration
                // order, then an int whose set bits mark the parameters to default, then a
                // DefaultConstructorMarker. List appears twice because generic types are erased.
                val newConstructor: Constructor<RateCardResponseDto> = RateCardResponseDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java, RateCardType::class.java, RateCardLayoutType::class.java,
                    String::class.java,
                    HeaderDto::class.java, BannerDto::class.java,
                    List::class.java,
                    String::class.java, String::class.java, String::class.java,
                    ProductType::class.java, String::class.java,
                    RateCardOfferDetailsDto::class.java, RedirectCtaDto::class.java,
                    RateCardPostPurchaseActionDto::class.java,
                    List::class.java,
                    PurchaseDetailsDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                localConstructor = newConstructor
                constructorRef = newConstructor
            }
            // The final mask is passed as that int, so each property whose bit is still set takes
            // its declared default and supplied ones keep the parsed value; null fills the marker
            // slot. An exception thrown by the constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                key, refId, type, layoutType, name,
                header, banner, packages,
                currency, country, currencySymbol,
                category, categoryName,
                offerDetails, redirectCta, postPurchaseAction, oneClickPurchaseCtas,
                webPurchaseDetails, mask, null
            )
        }
    }

    /**
     * Writes the value as one JSON object with all 18 names in the same order as options, mapping
     * properties back to their JSON names, such as currency to currencyCode.
     */
    public override fun toJson(writer: JsonWriter, value: RateCardResponseDto?) {
        // A null root value is rejected here; wrapping this adapter with nullSafe() is how a
        // caller writes null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written whether or not its property is null; each nullable delegate
        // decides how a null value appears.
        writer.name("appRateCardKey")
        nullableIntAdapter.toJson(writer, value.key)
        writer.name("rateCardRefId")
        nullableStringAdapter.toJson(writer, value.refId)
        writer.name("rateCardType")
        nullableRateCardTypeDtoAdapter.toJson(writer, value.type)
        writer.name("layoutType")
        nullableRateCardLayoutTypeDtoAdapter.toJson(writer, value.layoutType)
        writer.name("rateCardTypeName")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("header")
        nullableHeaderDtoAdapter.toJson(writer, value.header)
        writer.name("banner")
        nullableBannerDtoAdapter.toJson(writer, value.banner)
        writer.name("packages")
        nullableListOfPackageDtoAdapter.toJson(writer, value.packages)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value.currencySymbol)
        writer.name("category")
        nullableRateCardCategoryDtoAdapter.toJson(writer, value.category)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("offerDetails")
        nullableRateCardOfferDetailsDtoAdapter.toJson(writer, value.offerDetails)
        writer.name("redirectCta")
        nullableRedirectCtaDtoAdapter.toJson(writer, value.redirectCta)
        writer.name("postPurchaseAction")
        nullableRateCardPostPurchaseActionDtoAdapter.toJson(writer, value.postPurchaseAction)
        writer.name("oneClickPurchaseCtas")
        nullableListOfOneClickPurchaseCtaDtoAdapter.toJson(writer, value.oneClickPurchaseCtas)
        writer.name("webPurchaseDetails")
        nullablePurchaseDetailsDtoAdapter.toJson(writer, value.webPurchaseDetails)
        writer.endObject()
    }

    public override fun toString(): String {
        // Fixed label returned when the adapter is printed or logged.
        return "GeneratedJsonAdapter(RateCardResponseDto)"
    }
}
