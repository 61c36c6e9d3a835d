/*
 * Converts CredentialStatus to and from a JSON object, handing each field to a Moshi adapter that
 * is built once in the constructor. Reading accepts the keys in any order and collects them into
 * nullable locals. It builds the object only after the closing brace, so both checks run first:
 * that no present key holds null and that none of the three is missing. Writing always emits the
 * three keys in the same fixed order.
 */
package com.aa.swipe.network.domains.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import credential.CredentialErrorCode

class CredentialStatusJsonAdapter(moshi: Moshi) : JsonAdapter<CredentialStatus>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isValid", "errors", "errorCodes")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isValid")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

    private val listOfCredentialErrorCodesAdapter: JsonAdapter<List<CredentialErrorCode>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CredentialErrorCode::class.java), emptySet(), "errorCodes")

    override fun fromJson(reader: JsonReader): CredentialStatus {
        var isValid: Boolean? = null
        var errors: List<String>? = null
        var errorCodes: List<CredentialErrorCode>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while an absent key fails only after the
                // object has been read.
                0 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "isValid",
                    reader
                )
                1 -> errors = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors",
                    reader
                )
                2 -> errorCodes = listOfCredentialErrorCodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCodes", "errorCodes",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, and a missing key throws missingProperty.
        return CredentialStatus(
            isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
            errorCodes = errorCodes ?: throw Util.missingProperty("errorCodes", "errorCodes", reader),
        )
    }

    /**
     * Null is rejected here, so a nullable field needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CredentialStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isValid")
        booleanAdapter.toJson(writer, value_.isValid)
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value_.errors)
        writer.name("errorCodes")
        listOfCredentialErrorCodesAdapter.toJson(writer, value_.errorCodes)
        writer.endObject()
    }

    /**
     * The capacity of 38 matches the output exactly: 21 characters for GeneratedJsonAdapter(, 16
     * for CredentialStatus and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CredentialStatus").append(')')
    }
}
