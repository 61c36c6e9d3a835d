/*
 * Converts ValidateTwoFactorCodeDto to and from a JSON object with the keys "id", "verifyCode" and
 * "sourceType". fromJson gathers each value into a local variable and builds the DTO only after
 * the object closes. toJson writes the three keys in a fixed order. Both directions hand the
 * values to a String adapter and an AuthTwoFactorSourceType adapter, which are taken from the
 * Moshi instance once, at construction.
 */
package com.aa.swipe.network.domains.auth.dto

import auth.AuthTwoFactorSourceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateTwoFactorCodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateTwoFactorCodeDto>() {
    /**
     * The position of each name in this list is the number selectName returns in fromJson, so
     * reordering the names means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "verifyCode", "sourceType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val authTwoFactorSourceTypeAdapter: JsonAdapter<AuthTwoFactorSourceType> =
        moshi.adapter(AuthTwoFactorSourceType::class.java, emptySet(), "sourceType")

    override fun fromJson(reader: JsonReader): ValidateTwoFactorCodeDto {
        var token: String? = null
        var code: String? = null
        var sourceType: AuthTwoFactorSourceType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws at once. Unknown keys reach the else
            // branch and are skipped together with their values. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "verifyCode", reader)
                2 -> sourceType = authTwoFactorSourceTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sourceType", "sourceType", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so {"id":"a","verifyCode":"1"} fails
        // here on sourceType.
        return ValidateTwoFactorCodeDto(
            token = token ?: throw Util.missingProperty("token", "id", reader),
            code = code ?: throw Util.missingProperty("code", "verifyCode", reader),
            sourceType = sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateTwoFactorCodeDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.token)
        writer.name("verifyCode")
        stringAdapter.toJson(writer, value.code)
        writer.name("sourceType")
        authTwoFactorSourceTypeAdapter.toJson(writer, value.sourceType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ValidateTwoFactorCodeDto"})"
}
