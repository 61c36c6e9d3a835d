/*
 * Reads and writes RateCardDiscountsCtaDto as a JSON object with the keys source, text and
 * subText. It follows the same pattern as the GarteToInterstitialDto adapter. Delegates are
 * obtained from Moshi at construction, and fromJson uses an index switch plus a bit mask of the
 * keys it saw. A lazily cached constructor supplies defaults when keys are missing.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ratecard.CtaType

@Suppress(
    "unused",
    "REDUNDANT_ELSE_IN_WHEN",
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
)
public class RateCardDiscountsCtaDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RateCardDiscountsCtaDto>() {
    /**
     * Indices 0, 1 and 2 here match the when branches in fromJson and bits 0 to 2 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "text", "subText")

    private val nullableRateCardDiscountsCtaSourceDtoAdapter: JsonAdapter<CtaType?> =
            moshi.adapter(CtaType::class.java, emptySet(), "source")

    /**
     * Used for both text and subText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<RateCardDiscountsCtaDto>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RateCardDiscountsCtaDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RateCardDiscountsCtaDto {
        var source: CtaType? = null
        var text: String? = null
        var subText: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    source = nullableRateCardDiscountsCtaSourceDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Every property read clears its bit; if any bit is still set, the defaults constructor fills the gaps.
        return if (mask0 == 0xfffffff8.toInt()) {
            // Reading all three keys clears bits 0 to 2 of -1, which gives exactly 0xfffffff8.
            RateCardDiscountsCtaDto(
                source = source,
                text = text,
                subText = subText
            )
        } else {
            // Example: if only text is present, mask0 ends at 0xfffffffd. Bits 0 and 2 stay set,
            // so source and subText take their null defaults through this constructor.
            val localConstructor: Constructor<RateCardDiscountsCtaDto> =
                this.constructorRef ?:
                RateCardDiscountsCtaDto::class.java.getDeclaredConstructor(CtaType::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 and a null marker follow the three property values, matching the parameter
            // list looked up above.
            localConstructor.newInstance(
                source,
                text,
                subText,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null. Otherwise all three keys are emitted in
     * options order, including those whose values are null.
     */
    override fun toJson(writer: JsonWriter, value_: RateCardDiscountsCtaDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        nullableRateCardDiscountsCtaSourceDtoAdapter.toJson(writer, value_.source)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("subText")
        nullableStringAdapter.toJson(writer, value_.subText)
        writer.endObject()
    }
}
