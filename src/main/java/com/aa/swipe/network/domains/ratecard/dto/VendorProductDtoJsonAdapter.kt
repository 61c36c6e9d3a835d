/*
 * Converts VendorProductDto to and from a JSON object. fromJson matches keys against a fixed
 * option list, decodes each value through a nullable per-type adapter, and records in a bit mask
 * which keys it saw. That mask decides whether the plain constructor runs or a reflected
 * default-argument constructor is used, which is cached after the first lookup. toJson writes the
 * five properties in a fixed order.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard.TermType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VendorProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VendorProductDto>() {
    /**
     * selectName returns the index into this list, so the order must match the 0–4 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "renewalPrice", "renewalPricePerUnit", "termType", "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "productId")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet<Annotation>(), "renewalPrice")
    private val nullableTermTypeDtoAdapter: JsonAdapter<TermType?> = moshi.adapter(TermType::class.java, emptySet<Annotation>(), "termType")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "count")

    @Volatile
    private var constructorRef: Constructor<VendorProductDto>? = null

    override fun fromJson(reader: JsonReader): VendorProductDto {
        reader.beginObject()
        var productId: String? = null
        var renewalPrice: Float? = null
        var renewalPricePerUnit: Float? = null
        var termType: TermType? = null
        var count: Int? = null
        // Starts with all bits set, and each known key clears its own bit (productId is bit 0,
        // count is bit 4), so any bit still set marks a property that was absent.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    renewalPrice = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    renewalPricePerUnit = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    termType = nullableTermTypeDtoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its value must be skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, meaning all five keys were present; a body
        // with only productId leaves -2, which sends the other four properties down the default
        // path.
        if (mask == -32) {
            return VendorProductDto(
                productId = productId,
                renewalPrice = renewalPrice,
                renewalPricePerUnit = renewalPricePerUnit,
                termType = termType,
                count = count
            )
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                // This is the synthetic constructor Kotlin emits for default arguments: the five
                // properties, an int mask and a marker parameter; the @Volatile constructorRef
                // caches it across calls.
                constructor = VendorProductDto::class.java.getDeclaredConstructor(
                    String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
                    TermType::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults (all null here), and the marker slot takes null.
            return constructor.newInstance(
                productId, renewalPrice, renewalPricePerUnit, termType, count, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VendorProductDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For a null property, the nullable adapter writes a JSON null, and the writer's
        // serializeNulls setting decides whether that key appears.
        writer.beginObject()
        writer.name("productId"); nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("renewalPrice"); nullableFloatAdapter.toJson(writer, value_.renewalPrice)
        writer.name("renewalPricePerUnit"); nullableFloatAdapter.toJson(writer, value_.renewalPricePerUnit)
        writer.name("termType"); nullableTermTypeDtoAdapter.toJson(writer, value_.termType)
        writer.name("count"); nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"VendorProductDto"})"
}
