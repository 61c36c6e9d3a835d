/*
 * Converts a Package to and from a JSON object with eleven fixed keys, using Moshi. fromJson reads
 * the object once and routes each recognised key, by its index in options, to one of five shared
 * per-type adapters. It skips any other key. Nine properties must be present and non-null, while
 * type and highlightDescription may be absent or null. toJson writes all eleven keys in options
 * order through the same adapters, so reading and writing share both the key list and the adapter
 * instances.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class PackageJsonAdapter(moshi: Moshi) : JsonAdapter<Package>() {
    /**
     * selectName returns a matched key's position in this list, so the when branches in fromJson
     * depend on this order; for example price is 5 and count is 9, and inserting a name earlier
     * shifts both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayOrder", "vendorProductId", "type", "description", "isDefault", "price", "pricePerUnit",
        "perUnitDescription", "unitPriceGroup", "count", "highlightDescription")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "displayOrder")

    /**
     * One instance serves all four non-null String properties; the name passed is only that of the
     * first property it is looked up for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vendorProductId")

    /**
     * This comes from the same lookup as stringAdapter; it counts as nullable only because its
     * results for type and highlightDescription are never null-checked.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDefault")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "price")

    override fun toString(): String {
        // Capacity 29 is the exact result length: 21 prefix characters, 7 for the class name and 1
        // closing parenthesis.
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("Package").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Package {
        // Each local stays null until its key is read. An explicit null for a required key throws
        // inside the loop, so a required local that is still null afterwards means the key was
        // absent.
        var displayOrder: Int? = null
        var vendorProductId: String? = null
        var type: String? = null
        var description: String? = null
        var isDefault: Boolean? = null
        var price: Float? = null
        var pricePerUnit: Float? = null
        var perUnitDescription: String? = null
        var unitPriceGroup: String? = null
        var count: Int? = null
        var highlightDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // whole value, even a nested object or array, are skipped and the key is
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    displayOrder = intAdapter.fromJson(reader)
                    if (displayOrder == null) {
                        // This is raised for a key present with a JSON null. The missingProperty
                        // error after the loop covers a key that never appears.
                        throw Util.unexpectedNull("displayOrder",
                            "displayOrder", reader)
                    }
                }
                1 -> {
                    vendorProductId = stringAdapter.fromJson(reader)
                    if (vendorProductId == null) {
                        throw Util.unexpectedNull("vendorProductId",
                            "vendorProductId", reader)
                    }
                }
                2 -> {
                    // An explicit null and an absent key both leave type null.
                    type = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description",
                            "description", reader)
                    }
                }
                4 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault", "isDefault",
                            reader)
                    }
                }
                5 -> {
                    price = floatAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                6 -> {
                    pricePerUnit = floatAdapter.fromJson(reader)
                    if (pricePerUnit == null) {
                        throw Util.unexpectedNull("pricePerUnit",
                            "pricePerUnit", reader)
                    }
                }
                7 -> {
                    perUnitDescription = stringAdapter.fromJson(reader)
                    if (perUnitDescription == null) {
                        throw Util.unexpectedNull("perUnitDescription",
                            "perUnitDescription", reader)
                    }
                }
                8 -> {
                    unitPriceGroup = stringAdapter.fromJson(reader)
                    if (unitPriceGroup == null) {
                        throw Util.unexpectedNull("unitPriceGroup",
                            "unitPriceGroup", reader)
                    }
                }
                9 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
                10 -> {
                    highlightDescription = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // This consumes the closing brace before any required value is checked. If both price and
        // count are missing, the error names price.
        reader.endObject()
        // Required properties are checked in declaration order while building the result
        return Package(
            displayOrder ?: throw Util.missingProperty("displayOrder", "displayOrder", reader),
            vendorProductId ?: throw Util.missingProperty("vendorProductId", "vendorProductId", reader),
            type,
            description ?: throw Util.missingProperty("description", "description", reader),
            isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            pricePerUnit ?: throw Util.missingProperty("pricePerUnit", "pricePerUnit", reader),
            perUnitDescription ?: throw Util.missingProperty("perUnitDescription", "perUnitDescription", reader),
            unitPriceGroup ?: throw Util.missingProperty("unitPriceGroup", "unitPriceGroup", reader),
            count ?: throw Util.missingProperty("count", "count", reader),
            highlightDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: Package?) {
        // A null value throws NullPointerException with this message, after which every
        // value_?.let below always runs.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name call must directly precede its value. All eleven keys are written, even when
        // type or highlightDescription is null.
        writer.name("displayOrder")
        value_?.let { intAdapter.toJson(writer, it.displayOrder) }
        writer.name("vendorProductId")
        value_?.let { stringAdapter.toJson(writer, it.vendorProductId) }
        writer.name("type")
        value_?.let { nullableStringAdapter.toJson(writer, it.type) }
        writer.name("description")
        value_?.let { stringAdapter.toJson(writer, it.description) }
        writer.name("isDefault")
        value_?.let { booleanAdapter.toJson(writer, it.isDefault) }
        writer.name("price")
        value_?.let { floatAdapter.toJson(writer, it.price) }
        writer.name("pricePerUnit")
        value_?.let { floatAdapter.toJson(writer, it.pricePerUnit) }
        writer.name("perUnitDescription")
        value_?.let { stringAdapter.toJson(writer, it.perUnitDescription) }
        writer.name("unitPriceGroup")
        value_?.let { stringAdapter.toJson(writer, it.unitPriceGroup) }
        writer.name("count")
        value_?.let { intAdapter.toJson(writer, it.count) }
        writer.name("highlightDescription")
        value_?.let { nullableStringAdapter.toJson(writer, it.highlightDescription) }
        writer.endObject()
    }
}
