/*
 * Converts RequestSmsCodeDto to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per property type from the Moshi instance, and both
 * directions reuse them on every call. fromJson gathers each known field into a nullable local and
 * checks the required ones once the object closes, then builds the DTO. toJson writes all five
 * fields in a fixed order.
 */
package com.aa.swipe.network.domains.auth.dto

import auth.SmsAuthVerificationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSmsCodeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestSmsCodeDto>() {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, and
     * the when branches in fromJson depend on those positions, with phoneNumber at 0 and
     * recaptchaResponse at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phoneNumber",
        "countryCode",
        "deviceCheckToken",
        "verificationType",
        "recaptchaResponse",
    )

    /**
     * Shared by phoneNumber and countryCode, which must both be non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phoneNumber",
    )

    /**
     * Shared by deviceCheckToken and recaptchaResponse, both of which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceCheckToken",
    )

    private val smsAuthVerificationTypeAdapter: JsonAdapter<SmsAuthVerificationType> =
        moshi.adapter(
            SmsAuthVerificationType::class.java,
            emptySet(),
            "verificationType",
        )

    override fun fromJson(reader: JsonReader): RequestSmsCodeDto {
        var phoneNumber: String? = null
        var countryCode: String? = null
        var deviceCheckToken: String? = null
        var verificationType: SmsAuthVerificationType? = null
        var recaptchaResponse: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null in a required field throws at once through unexpectedNull, while a
            // required field that never appears is caught after the loop instead.
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader,
                        )
                    }
                }
                1 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull(
                            "countryCode",
                            "countryCode",
                            reader,
                        )
                    }
                }
                2 -> {
                    // There is no null check, so a null or missing deviceCheckToken stays null in
                    // the result.
                    deviceCheckToken = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    verificationType = smsAuthVerificationTypeAdapter.fromJson(reader)
                    if (verificationType == null) {
                        throw Util.unexpectedNull(
                            "verificationType",
                            "verificationType",
                            reader,
                        )
                    }
                }
                4 -> {
                    recaptchaResponse = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys give -1, and skipping both the name and its value lets extra
                    // fields through without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required field still null here was absent from the object; for example, a body
        // holding only countryCode fails on phoneNumber first.
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        }
        if (countryCode == null) {
            throw Util.missingProperty("countryCode", "countryCode", reader)
        }
        if (verificationType == null) {
            throw Util.missingProperty("verificationType", "verificationType", reader)
        }
        return RequestSmsCodeDto(
            phoneNumber = phoneNumber,
            countryCode = countryCode,
            deviceCheckToken = deviceCheckToken,
            verificationType = verificationType,
            recaptchaResponse = recaptchaResponse,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RequestSmsCodeDto?,
    ) {
        // A null DTO is rejected rather than written as JSON null, and the message points callers
        // to nullSafe() for that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Optional fields are written even when null, and whether such a field appears as an
        // explicit JSON null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("deviceCheckToken")
        nullableStringAdapter.toJson(writer, value.deviceCheckToken)
        writer.name("verificationType")
        smsAuthVerificationTypeAdapter.toJson(writer, value.verificationType)
        writer.name("recaptchaResponse")
        nullableStringAdapter.toJson(writer, value.recaptchaResponse)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RequestSmsCodeDto" + ')'
    }
}
