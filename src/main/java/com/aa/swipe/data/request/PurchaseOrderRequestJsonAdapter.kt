/*
 * Converts a purchase order between JSON and PurchaseOrderRequest using Moshi, where JSON keys map
 * to differently named properties. The mappings are vendorProductId to sku, transactionId to
 * orderNumber, transactionToken to token, transactionTime to orderTimeMillis, transactionAmount to
 * amount and currencyCode to currency. fromJson collects values by key index and builds the object
 * once the JSON object closes, requiring the first four. toJson writes all seven keys back under
 * their JSON names.
 */
package com.aa.swipe.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class PurchaseOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseOrderRequest>() {
    /**
     * The index order here must match the when branches in fromJson, and toJson writes keys in
     * this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vendorProductId",
        "transactionId", "transactionToken", "transactionTime",
        "transactionAmount", "currencyCode",
        "rateCardImpressionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "orderTimeMillis")
    /**
     * javaObjectType selects the boxed Double, so a JSON null reads as null and amount stays
     * optional.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): PurchaseOrderRequest {
        reader.beginObject()

        var sku: String? = null
        var orderNumber: String? = null
        var token: String? = null
        var orderTimeMillis: Long? = null
        var amount: Double? = null
        var currency: String? = null
        var rateCardImpressionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first argument names the property and the second the JSON key, so the error
                // shows both sides of the mapping.
                0 -> sku = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sku", "vendorProductId",  reader)
                1 -> orderNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderNumber", "transactionId", reader)
                2 -> token = stringAdapter.fromJson(reader) ?:
                         throw Util.unexpectedNull("token", "transactionToken", reader)
                3 -> orderTimeMillis = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderTimeMillis", "transactionTime", reader)

                // These three fields accept null and absence alike, so a request with only the
                // four required keys still builds with all three left null.
                4 -> amount = nullableDoubleAdapter.fromJson(reader)
                5 -> currency = nullableStringAdapter.fromJson(reader)
                6 -> rateCardImpressionId =nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed because selectName does not consume an unmatched name,
                    // which means unknown keys are dropped, not rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. Any of the four required values still null at this
        // point throws missingProperty.
        return PurchaseOrderRequest(
            sku = sku ?: throw Util.missingProperty("sku", "vendorProductId", reader),
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "transactionId", reader),
            token = token ?: throw Util.missingProperty("token", "transactionToken", reader),
            orderTimeMillis = orderTimeMillis ?: throw Util.missingProperty("orderTimeMillis", "transactionTime", reader),
            amount = amount,
            currency = currency,
            rateCardImpressionId = rateCardImpressionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseOrderRequest?) {
        val value = Objects.requireNonNull<PurchaseOrderRequest>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("vendorProductId")
        // sku is written under vendorProductId, the inverse of the fromJson mapping, so written
        // output reads back to the same fields.
        stringAdapter.toJson(writer, value.sku)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("transactionToken")
        stringAdapter.toJson(writer, value.token)
        writer.name("transactionTime")
        longAdapter.toJson(writer, value.orderTimeMillis)
        writer.name("transactionAmount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("rateCardImpressionId")
        nullableStringAdapter.toJson(writer, value.rateCardImpressionId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 42 is the exact result length: 21 for the prefix, 20 for
        // PurchaseOrderRequest and 1 for the parenthesis.
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("PurchaseOrderRequest")
            .append(')').toString()
    }
}
