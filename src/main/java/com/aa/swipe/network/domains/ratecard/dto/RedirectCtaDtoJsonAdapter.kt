/*
 * Reads and writes RedirectCtaDto as a JSON object with the keys ctaText, rateCardType and
 * rateCardTypeName, routing each one through a delegate adapter obtained from Moshi in init.
 * fromJson clears one mask bit per key seen. It then builds the object directly when all three
 * keys appeared, or through a cached reflective defaults constructor otherwise. toJson writes all
 * three names in the same fixed order.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard2.RateCardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

public class RedirectCtaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RedirectCtaDto>() {
    /**
     * Index 0, 1 and 2 here must match the when branches in fromJson and the mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options

    private val nullableRedirectCtaTextDtoAdapter: JsonAdapter<RedirectCtaTextDto?>

    private val nullableRateCardTypeDtoAdapter: JsonAdapter<RateCardType?>

    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<RedirectCtaDto>? = null

    init {
        options = JsonReader.Options.of("ctaText", "rateCardType", "rateCardTypeName")
        val ctaTextAdapter: JsonAdapter<RedirectCtaTextDto?> = moshi.adapter(
            RedirectCtaTextDto::class.java, emptySet(), "ctaText"
        )
        nullableRedirectCtaTextDtoAdapter = ctaTextAdapter
        val rateCardTypeAdapter: JsonAdapter<RateCardType?> = moshi.adapter(
            RateCardType::class.java, emptySet(), "rateCardType"
        )
        nullableRateCardTypeDtoAdapter = rateCardTypeAdapter
        val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rateCardTypeName")
        nullableStringAdapter = stringAdapter
    }

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): RedirectCtaDto {
        var localConstructor: Constructor<RedirectCtaDto>?
        reader.beginObject()
        var ctaText: RedirectCtaTextDto? = null
        var rateCardType: RateCardType? = null
        var rateCardTypeName: String? = null
        // Each bit cleared marks a field that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            val index: Int? = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val parsedCtaText: RedirectCtaTextDto? = nullableRedirectCtaTextDtoAdapter.fromJson(reader)
                    ctaText = parsedCtaText
                    // A JSON null still clears the bit, so an explicit null replaces the default.
                    mask = mask and 1.inv()
                }

                1 -> {
                    val parsedRateCardType: RateCardType? = nullableRateCardTypeDtoAdapter.fromJson(reader)
                    rateCardType = parsedRateCardType
                    mask = mask and 2.inv()
                }

                2 -> {
                    val parsedRateCardTypeName: String? = nullableStringAdapter.fromJson(reader)
                    rateCardTypeName = parsedRateCardTypeName
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // With all three bits cleared, -1 becomes ~7, which is -8. If only rateCardTypeName is
        // missing, the mask is -4 and the defaults constructor is used.
        val finalMask: Int = mask
        // All three fields were present: use the primary constructor
        if (finalMask == (-8)) {
            val result: RedirectCtaDto = RedirectCtaDto(ctaText, rateCardType, rateCardTypeName)
            return result
        } else {
            // Missing fields take their defaults through the synthetic defaults constructor
            localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's default-arguments constructor takes the three properties, then an int
                // bitmask of the parameters to default, then a DefaultConstructorMarker.
                val newConstructor: Constructor<RedirectCtaDto> = RedirectCtaDto::class.java.getDeclaredConstructor(
                    RedirectCtaTextDto::class.java,
                    RateCardType::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                localConstructor = newConstructor
                constructorRef = newConstructor
            }
            // Properties whose bits are still set in mask take their declared defaults, and the
            // parsed locals are used for the rest; null fills the marker slot.
            return localConstructor.newInstance(ctaText, rateCardType, rateCardTypeName, mask, null)
        }
    }

    /**
     * A null root value is rejected; callers wanting null output wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: RedirectCtaDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ctaText")
        nullableRedirectCtaTextDtoAdapter.toJson(writer, value.ctaText)
        writer.name("rateCardType")
        nullableRateCardTypeDtoAdapter.toJson(writer, value.rateCardType)
        writer.name("rateCardTypeName")
        nullableStringAdapter.toJson(writer, value.rateCardTypeName)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(RedirectCtaDto)"
    }
}
