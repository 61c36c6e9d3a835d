/*
 * Maps a Payment to and from a four-key JSON object with Moshi. fromJson accepts keys in any
 * order, dispatches each one on its index in options to one of three shared adapters and skips
 * unknown keys. accountHolderName may be null or absent, while the masked account number and both
 * expiration fields are required. toJson writes all four keys back in options order through the
 * same adapters.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
    /**
     * Branch numbers in fromJson are positions in this list: expirationMonth is 2 and
     * expirationYear is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountHolderName", "accountNumberMasked", "expirationMonth", "expirationYear")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountHolderName")

    /**
     * Both String adapters come from the same lookup. Only the null check on accountNumberMasked
     * makes this one strict.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountNumberMasked")

    /**
     * The int adapter is shared by expirationMonth and expirationYear.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expirationMonth")

    override fun toString(): String {
        // 29 is the exact length: 21 prefix characters, 7 for Payment and 1 closing parenthesis.
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("Payment").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Payment {
        var accountHolderName: String? = null
        var accountNumberMasked: String? = null
        var expirationMonth: Int? = null
        var expirationYear: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so both name and value are
                    // skipped.
                    reader.skipValue()
                }
                // A JSON null is stored as is, and an absent key also leaves this null.
                0 -> accountHolderName = nullableStringAdapter.fromJson(reader)
                1 -> {
                    accountNumberMasked = stringAdapter.fromJson(reader)
                    if (accountNumberMasked == null) {
                        throw Util.unexpectedNull("accountNumberMasked",
                            "accountNumberMasked", reader)
                    }
                }
                2 -> {
                    expirationMonth = intAdapter.fromJson(reader)
                    if (expirationMonth == null) {
                        throw Util.unexpectedNull("expirationMonth",
                            "expirationMonth", reader)
                    }
                }
                3 -> {
                    expirationYear = intAdapter.fromJson(reader)
                    if (expirationYear == null) {
                        throw Util.unexpectedNull("expirationYear",
                            "expirationYear", reader)
                    }
                }
            }
        }
        // A required local still null here means its key never appeared. With month and year both
        // absent, the error names expirationMonth.
        reader.endObject()
        // Required properties are checked in declaration order while building the result
        return Payment(
            accountHolderName,
            accountNumberMasked ?: throw Util.missingProperty("accountNumberMasked",
                    "accountNumberMasked", reader),
            expirationMonth ?: throw Util.missingProperty("expirationMonth",
                    "expirationMonth", reader),
            expirationYear ?: throw Util.missingProperty("expirationYear",
                    "expirationYear", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Payment?) {
        // After this check passes, each value_?.let below always runs.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("accountHolderName")
        value_?.let { nullableStringAdapter.toJson(writer, it.accountHolderName) }
        writer.name("accountNumberMasked")
        value_?.let { stringAdapter.toJson(writer, it.accountNumberMasked) }
        writer.name("expirationMonth")
        value_?.let { intAdapter.toJson(writer, it.expirationMonth) }
        writer.name("expirationYear")
        value_?.let { intAdapter.toJson(writer, it.expirationYear) }
        writer.endObject()
    }
}
