/*
 * Converts GarteToInterstitialDto to and from a JSON object by streaming over its keys. The
 * constructor asks the given Moshi instance for one delegate adapter per distinct property type,
 * and both fromJson and toJson send each property through those delegates. fromJson switches on
 * each key's position in options and records which properties it saw in a bit mask. It then builds
 * the object with the plain constructor, or with a cached reflective constructor that fills in
 * defaults. toJson writes all nine keys in a fixed order.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ratecard.RateCardLayoutType
import ratecard2.RateCardType
@Suppress(
    "unused",
    "REDUNDANT_ELSE_IN_WHEN",
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
)
public class GarteToInterstitialDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarteToInterstitialDto>() {
    /**
     * The order of these names fixes the indices 0 to 8 that selectName returns and fromJson
     * switches on, and each index is also the bit that key clears in mask0, so reordering this
     * list without the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rateCardType",
            "rateCardTypeName", "layoutType", "title", "banner", "features", "timer", "cta",
            "promoId")

    private val nullableRateCardTypeDtoAdapter: JsonAdapter<RateCardType?> =
            moshi.adapter(RateCardType::class.java, emptySet(), "type")

    /**
     * Shared by name and promoId, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableRateCardLayoutTypeDtoAdapter: JsonAdapter<RateCardLayoutType?> =
            moshi.adapter(RateCardLayoutType::class.java, emptySet(), "layoutType")

    /**
     * Shared by title and banner, which have the same type.
     */
    private val nullableRateCardDiscountsResourcesDtoAdapter:
            JsonAdapter<RateCardDiscountsResourcesDto?> =
            moshi.adapter(RateCardDiscountsResourcesDto::class.java, emptySet(), "title")

    /**
     * Built from a parameterized List type so the delegate knows each element is a
     * PremiumFeatureDto.
     */
    private val nullableListOfPremiumFeatureDtoAdapter:
            JsonAdapter<List<PremiumFeatureDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PremiumFeatureDto::class.java), emptySet(), "features")

    private val nullableRateCardDiscountsTimerDtoAdapter:
            JsonAdapter<RateCardDiscountsTimerDto?> =
            moshi.adapter(RateCardDiscountsTimerDto::class.java, emptySet(), "timer")

    private val nullableRateCardDiscountsCtaDtoAdapter:
            JsonAdapter<RateCardDiscountsCtaDto?> =
            moshi.adapter(RateCardDiscountsCtaDto::class.java, emptySet(), "cta")

    @Volatile
    private var constructorRef: Constructor<GarteToInterstitialDto>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GarteToInterstitialDto").append(')')
    }

    /**
     * Reads one JSON object. Keys may arrive in any order and unknown keys are ignored. If a key
     * repeats, the later value replaces the earlier one, because each branch simply reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): GarteToInterstitialDto {
        var type: RateCardType? = null
        var name: String? = null
        var layoutType: RateCardLayoutType? = null
        var title: RateCardDiscountsResourcesDto? = null
        var banner: RateCardDiscountsResourcesDto? = null
        var features: List<PremiumFeatureDto>? = null
        var timer: RateCardDiscountsTimerDto? = null
        var cta: RateCardDiscountsCtaDto? = null
        var promoId: String? = null
        // All 32 bits start set, and each recognised key clears its own bit, so a bit still set
        // means that property never appeared. An explicit JSON null still clears the bit, since
        // the key was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for any name not in options. Both the name and its
                    // whole value, even a nested object or array, are consumed so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableRateCardTypeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    layoutType = nullableRateCardLayoutTypeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableRateCardDiscountsResourcesDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    banner = nullableRateCardDiscountsResourcesDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    features = nullableListOfPremiumFeatureDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    timer = nullableRateCardDiscountsTimerDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    cta = nullableRateCardDiscountsCtaDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    promoId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Every property read clears its bit; if any bit is still set, the defaults constructor fills the gaps.
        return if (mask0 == 0xfffffe00.toInt()) {
            // This branch is reached only when all nine keys were present: clearing bits 0 to 8 of
            // -1 leaves exactly 0xfffffe00, so every argument can be passed directly.
            GarteToInterstitialDto(
                type = type,
                name = name,
                layoutType = layoutType,
                title = title,
                banner = banner,
                features = features,
                timer = timer,
                cta = cta,
                promoId = promoId
            )
        } else {
            // Example: a payload containing only promoId clears bit 8, giving 0xfffffeff. Bits 0
            // to 7 stay set and tell this constructor to use the defaults for those eight
            // properties. Every default is null, and locals that were never read are also null, so
            // both branches build equal objects.
            val localConstructor: Constructor<GarteToInterstitialDto> =
                this.constructorRef ?:
                GarteToInterstitialDto::class.java.getDeclaredConstructor(RateCardType::class.java,
                        String::class.java, RateCardLayoutType::class.java,
                        RateCardDiscountsResourcesDto::class.java,
                        RateCardDiscountsResourcesDto::class.java, List::class.java,
                        RateCardDiscountsTimerDto::class.java,
                        RateCardDiscountsCtaDto::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The arguments follow the declared property order, then the mask, then null for the
            // marker parameter that sets this constructor apart from the plain one.
            localConstructor.newInstance(
                type,
                name,
                layoutType,
                title,
                banner,
                features,
                timer,
                cta,
                promoId,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null. Callers that may hold null must
     * go through the nullSafe wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: GarteToInterstitialDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and null properties are still handed to
        // their delegates.
        writer.beginObject()
        writer.name("rateCardType")
        nullableRateCardTypeDtoAdapter.toJson(writer, value_.type)
        writer.name("rateCardTypeName")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("layoutType")
        nullableRateCardLayoutTypeDtoAdapter.toJson(writer, value_.layoutType)
        writer.name("title")
        nullableRateCardDiscountsResourcesDtoAdapter.toJson(writer, value_.title)
        writer.name("banner")
        nullableRateCardDiscountsResourcesDtoAdapter.toJson(writer, value_.banner)
        writer.name("features")
        nullableListOfPremiumFeatureDtoAdapter.toJson(writer, value_.features)
        writer.name("timer")
        nullableRateCardDiscountsTimerDtoAdapter.toJson(writer, value_.timer)
        writer.name("cta")
        nullableRateCardDiscountsCtaDtoAdapter.toJson(writer, value_.cta)
        writer.name("promoId")
        nullableStringAdapter.toJson(writer, value_.promoId)
        writer.endObject()
    }
}
