/*
 * Converts a payment request between JSON and PaymentRequest using Moshi. fromJson reads the
 * object's keys in any order and matches each one by index against a fixed name table. It reads
 * each value through one of three field adapters, which are built once from the given Moshi and
 * reused on every call. Only after the object closes does it check that every required value was
 * seen. toJson writes all ten keys back in the same fixed order through the same adapters.
 */
package com.aa.swipe.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class PaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentRequest>() {
    /**
     * The position of each name in this table is the index that the when branches in fromJson
     * match, so inserting or reordering names without renumbering those branches would route
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactionAmount", "vendorProductId",
        "rateCardImpressionId", "attemptOneClickPurchaseEncrypted",
        "cardHolderNameEncrypted", "creditCardNumberEncrypted",
        "cvnCodeEncrypted", "expirationMonthEncrypted",
        "expirationYearEncrypted", "zipPostalCodeEncrypted")
    /**
     * This adapter is used only for transactionAmount, and fromJson rejects a null result instead
     * of storing it.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "transactionAmount")
    /**
     * The seven encrypted fields share this adapter with vendorProductId, and each caller in
     * fromJson turns a null result into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "vendorProductId")
    /**
     * rateCardImpressionId is the only field read through this adapter and the only one allowed to
     * stay null in the built object.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rateCardImpressionId")

    override fun fromJson(reader: JsonReader): PaymentRequest {
        // Null here means the key has not been seen yet. Required fields are checked against that
        // only after the loop, which is why keys may arrive in any order.
        var transactionAmount: Float? = null
        var vendorProductId: String? = null
        var rateCardImpressionId: String? = null
        var attemptOneClickPurchaseEncrypted: String? = null
        var cardHolderNameEncrypted: String? = null
        var creditCardNumberEncrypted: String? = null
        var cvnCodeEncrypted: String? = null
        var expirationMonthEncrypted: String? = null
        var expirationYearEncrypted: String? = null
        var zipPostalCodeEncrypted: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last one wins: for
            // transactionAmount 9.99 followed later by transactionAmount 4.99, the value 4.99 is
            // kept.
            when (reader.selectName(options)) {
                0 -> transactionAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transactionAmount", "transactionAmount", reader)
                1 -> vendorProductId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vendorProductId", "vendorProductId", reader)

                // There is no null check here, so an explicit null and an absent key both leave
                // rateCardImpressionId null.
                2 -> rateCardImpressionId = nullableStringAdapter.fromJson(reader)
                3 -> attemptOneClickPurchaseEncrypted = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attempt_one_click_purchase", "attemptOneClickPurchaseEncrypted", reader)
                4 -> cardHolderNameEncrypted = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("card_holder_name", "cardHolderNameEncrypted", reader)
                5 -> creditCardNumberEncrypted = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("credit_card_number", "creditCardNumberEncrypted", reader)
                6 -> cvnCodeEncrypted = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cvn_code", "cvnCodeEncrypted", reader)
                7 -> expirationMonthEncrypted = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiration_month", "expirationMonthEncrypted", reader)
                8 -> expirationYearEncrypted = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiration_year", "expirationYearEncrypted", reader)
                9 -> zipPostalCodeEncrypted = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zip_postal_code", "zipPostalCodeEncrypted", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name and its value must
                    // both be skipped before the next hasNext call. Unknown keys are therefore
                    // dropped rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis chains require that the nine non-optional fields were present. The first
        // missing one throws missingProperty, and no object is built.
        return PaymentRequest(
            transactionAmount = transactionAmount
                ?: throw Util.missingProperty("transactionAmount", "transactionAmount", reader),
            vendorProductId = vendorProductId ?: throw Util.missingProperty("vendorProductId", "vendorProductId", reader),
            rateCardImpressionId = rateCardImpressionId,
            attemptOneClickPurchaseEncrypted = attemptOneClickPurchaseEncrypted
                ?: throw Util.missingProperty("attempt_one_click_purchase", "attemptOneClickPurchaseEncrypted", reader),
            cardHolderNameEncrypted = cardHolderNameEncrypted
                ?: throw Util.missingProperty("card_holder_name", "cardHolderNameEncrypted", reader),
            creditCardNumberEncrypted = creditCardNumberEncrypted
                ?: throw Util.missingProperty("credit_card_number", "creditCardNumberEncrypted", reader),
            cvnCodeEncrypted = cvnCodeEncrypted
                ?: throw Util.missingProperty("cvn_code", "cvnCodeEncrypted", reader),
            expirationMonthEncrypted = expirationMonthEncrypted
                ?: throw Util.missingProperty("expiration_month", "expirationMonthEncrypted", reader),
            expirationYearEncrypted = expirationYearEncrypted
                ?: throw Util.missingProperty("expiration_year", "expirationYearEncrypted", reader),
            zipPostalCodeEncrypted = zipPostalCodeEncrypted
                ?: throw Util.missingProperty("zip_postal_code", "zipPostalCodeEncrypted", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentRequest?) {
        // This adapter cannot write a null value; callers that need null output must wrap it with
        // nullSafe.
        val value = Objects.requireNonNull<PaymentRequest>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written under the same names fromJson accepts, so the output reads back into
        // the same fields.
        writer.name("transactionAmount")
        floatAdapter.toJson(writer, value.transactionAmount)
        writer.name("vendorProductId")
        stringAdapter.toJson(writer, value.vendorProductId)
        writer.name("rateCardImpressionId")
        nullableStringAdapter.toJson(writer, value.rateCardImpressionId)
        writer.name("attemptOneClickPurchaseEncrypted")
        stringAdapter.toJson(writer, value.attemptOneClickPurchaseEncrypted)
        writer.name("cardHolderNameEncrypted")
        stringAdapter.toJson(writer, value.cardHolderNameEncrypted)
        writer.name("creditCardNumberEncrypted")
        stringAdapter.toJson(writer, value.creditCardNumberEncrypted)
        writer.name("cvnCodeEncrypted")
        stringAdapter.toJson(writer, value.cvnCodeEncrypted)
        writer.name("expirationMonthEncrypted")
        stringAdapter.toJson(writer, value.expirationMonthEncrypted)
        writer.name("expirationYearEncrypted")
        stringAdapter.toJson(writer, value.expirationYearEncrypted)
        writer.name("zipPostalCodeEncrypted")
        stringAdapter.toJson(writer, value.zipPostalCodeEncrypted)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 is the exact result length: 21 characters for the prefix, 14 for
        // PaymentRequest and 1 for the closing parenthesis.
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("PaymentRequest")
            .append(')').toString()
    }
}
