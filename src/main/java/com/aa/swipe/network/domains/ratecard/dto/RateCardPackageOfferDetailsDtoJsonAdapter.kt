/*
 * Converts RateCardPackageOfferDetailsDto to and from a JSON object with Moshi. fromJson matches
 * each name against the options list and hands the value to an adapter built once from the Moshi
 * instance. It clears one bit of a mask for each of the ten keys it sees. When all ten keys are
 * present it calls the plain constructor. Otherwise it calls the defaults constructor, which it
 * looks up by reflection and caches in constructorRef. toJson writes the same ten names in a fixed
 * order.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ratecard.OfferExpiryType

class RateCardPackageOfferDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RateCardPackageOfferDetailsDto>() {
    /**
     * The index of each name here is the case number in fromJson's when, so this order must match
     * those branches; selectName returns -1 for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "offerType", "renewalPrice", "renewalPricePerUnit", "offerId", "signature", "timeStamp", "keyId", "nonce", "promoId")
    private val nullableBannerDtoAdapter: JsonAdapter<BannerDto?> = moshi.adapter(BannerDto::class.java, emptySet(), "banner")
    private val nullableRateCardOfferTypeDtoAdapter: JsonAdapter<OfferExpiryType?> = moshi.adapter(OfferExpiryType::class.java, emptySet(), "offerType")
    /**
     * This one Float adapter serves both renewalPrice and renewalPricePerUnit, and the string
     * adapter below serves all five String properties. javaObjectType asks for the boxed type so
     * that a JSON null can be held.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "renewalPrice")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "offerId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timeStamp")
    /**
     * Volatile makes a constructor cached by one thread visible to the others. If two threads
     * race, each just looks the constructor up once, and both get an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<RateCardPackageOfferDetailsDto>? = null
    public override fun fromJson(reader: JsonReader): RateCardPackageOfferDetailsDto {
        var banner: BannerDto? = null
        var offerType: OfferExpiryType? = null
        var renewalPrice: Float? = null
        var renewalPricePerUnit: Float? = null
        var offerId: String? = null
        var signature: String? = null
        var timeStamp: Long? = null
        var keyId: String? = null
        var nonce: String? = null
        var promoId: String? = null
        // Each set bit marks a property that was not read; those take the constructor defaults.
        var mask0 = -1
        var _reader: JsonReader = reader
        _reader.beginObject()
        while (_reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one and its bit
            // simply stays cleared.
            when (_reader.selectName(options)) {
                0 -> {
                    banner = nullableBannerDtoAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    offerType = nullableRateCardOfferTypeDtoAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    renewalPrice = nullableFloatAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    renewalPricePerUnit = nullableFloatAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    offerId = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    signature = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    timeStamp = nullableLongAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    keyId = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    nonce = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    promoId = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object for the caller.
        _reader.endObject()
        // -1024 is -1 with its low ten bits cleared, so this branch runs only when every key was
        // read, even one holding null. If only "promoId" is missing, mask0 is -1024 or 0x200 =
        // -512, and the reflective path is taken.
        if (mask0 == -1024) {
            return RateCardPackageOfferDetailsDto(
                banner = banner,
                offerType = offerType,
                renewalPrice = renewalPrice,
                renewalPricePerUnit = renewalPricePerUnit,
                offerId = offerId,
                signature = signature,
                timeStamp = timeStamp,
                keyId = keyId,
                nonce = nonce,
                promoId = promoId
            )
        }
        // Some properties are missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<RateCardPackageOfferDetailsDto> = this.constructorRef
            ?: RateCardPackageOfferDetailsDto::class.java.getDeclaredConstructor(
                BannerDto::class.java,
                OfferExpiryType::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask goes in the Int slot, and its set bits make the constructor use the declared
        // defaults for those properties instead of the nulls passed here. The trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            banner,
            offerType,
            renewalPrice,
            renewalPricePerUnit,
            offerId,
            signature,
            timeStamp,
            keyId,
            nonce,
            promoId,
            mask0,
            null
        )
    }

    /**
     * Every property is written under its JSON name. Whether null values show up in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: RateCardPackageOfferDetailsDto?) {
        if (value_ == null) {
            // A null object is rejected here rather than written as JSON null; callers wanting
            // that must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        nullableBannerDtoAdapter.toJson(writer, value_.banner)
        writer.name("offerType")
        nullableRateCardOfferTypeDtoAdapter.toJson(writer, value_.offerType)
        writer.name("renewalPrice")
        nullableFloatAdapter.toJson(writer, value_.renewalPrice)
        writer.name("renewalPricePerUnit")
        nullableFloatAdapter.toJson(writer, value_.renewalPricePerUnit)
        writer.name("offerId")
        nullableStringAdapter.toJson(writer, value_.offerId)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.name("timeStamp")
        nullableLongAdapter.toJson(writer, value_.timeStamp)
        writer.name("keyId")
        nullableStringAdapter.toJson(writer, value_.keyId)
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value_.nonce)
        writer.name("promoId")
        nullableStringAdapter.toJson(writer, value_.promoId)
        writer.endObject()
    }

    /**
     * 52 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 30 for the
     * class name, and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("RateCardPackageOfferDetailsDto").append(')')
        }
}
