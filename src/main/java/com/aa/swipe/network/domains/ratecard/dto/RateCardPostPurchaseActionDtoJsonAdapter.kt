/*
 * Converts RateCardPostPurchaseActionDto to and from JSON with Moshi, using the same scheme as the
 * larger adapter. fromJson reads only the "upsellRateCardType" key and skips every other name. It
 * then calls the plain constructor if the key was present, or else the cached defaults
 * constructor. toJson always writes that one name.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ratecard2.RateCardType
class RateCardPostPurchaseActionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RateCardPostPurchaseActionDto>() {
    /**
     * Index 0 is the only case fromJson handles by name; every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upsellRateCardType")
    private val nullableRateCardTypeDtoAdapter: JsonAdapter<RateCardType?> = moshi.adapter(RateCardType::class.java, emptySet(), "upsellRateCardType")
    /**
     * Cached after the first reflective lookup; Volatile lets other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<RateCardPostPurchaseActionDto>? = null
    public override fun fromJson(reader: JsonReader): RateCardPostPurchaseActionDto {
        var upsellRateCardType: RateCardType? = null
        // A set bit marks a property that was not read; it takes the constructor default.
        var mask0 = -1
        var _reader: JsonReader = reader
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    upsellRateCardType = nullableRateCardTypeDtoAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning the key was present, even if its value was null. An
        // empty object {} leaves mask0 at -1 and falls through to the reflective path.
        if (mask0 == -2) {
            return RateCardPostPurchaseActionDto(upsellRateCardType = upsellRateCardType)
        }
        // The property is missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<RateCardPostPurchaseActionDto> = this.constructorRef
            ?: RateCardPostPurchaseActionDto::class.java.getDeclaredConstructor(
                RateCardType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask -1 sets bit 0, so the constructor uses the default null for upsellRateCardType.
        return localConstructor.newInstance(upsellRateCardType, mask0, null)
    }

    /**
     * Null input throws rather than writing a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: RateCardPostPurchaseActionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upsellRateCardType")
        nullableRateCardTypeDtoAdapter.toJson(writer, value_.upsellRateCardType)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the result: 21 characters for the prefix, 29 for the class name,
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("RateCardPostPurchaseActionDto").append(')')
        }
}
