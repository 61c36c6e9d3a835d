/*
 * Converts RequestTwoFactorCodeDto to and from JSON, mapping the property token to the JSON key id
 * in both directions. fromJson reads the fields and then picks a constructor based on whether
 * returnUrl was present. When it was, the primary constructor is used. Otherwise Kotlin's defaults
 * constructor is used, found by reflection once and cached, so the declared default fills in
 * returnUrl.
 */
package com.aa.swipe.network.domains.auth.dto

import auth.AuthTwoFactorSourceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestTwoFactorCodeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestTwoFactorCodeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sourceType", "returnUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token",
    )

    private val authTwoFactorSourceTypeAdapter: JsonAdapter<AuthTwoFactorSourceType> =
        moshi.adapter(
            AuthTwoFactorSourceType::class.java,
            emptySet(),
            "sourceType",
        )

    @Volatile
    private var constructorRef: Constructor<RequestTwoFactorCodeDto>? = null

    override fun fromJson(reader: JsonReader): RequestTwoFactorCodeDto {
        var token: String? = null
        var sourceType: AuthTwoFactorSourceType? = null
        var returnUrl: String? = null
        // Bit mask for the defaults constructor, where a set bit means the parameter takes its
        // default. Starting at -1 sets every bit, so returnUrl (parameter 2, bit value 4) takes
        // its default unless the bit is cleared below.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        // The error names both the Kotlin property token and the JSON key id.
                        throw Util.unexpectedNull("token", "id", reader)
                    }
                }

                1 -> {
                    sourceType = authTwoFactorSourceTypeAdapter.fromJson(reader)
                    if (sourceType == null) {
                        throw Util.unexpectedNull(
                            "sourceType",
                            "sourceType",
                            reader,
                        )
                    }
                }

                2 -> {
                    returnUrl = stringAdapter.fromJson(reader)
                    if (returnUrl == null) {
                        throw Util.unexpectedNull("returnUrl", "returnUrl", reader)
                    }
                    // Clearing bit 2 marks returnUrl as supplied, since -1 and -5 gives -5.
                    mask0 = mask0 and -5
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -5 means every defaulted parameter was read, so the primary constructor can take
        // all values directly. For example, a body with only id and sourceType leaves mask0 at -1
        // and takes the else branch.
        if (mask0 == -5) {
            if (token == null) {
                throw Util.missingProperty("token", "id", reader)
            }
            if (sourceType == null) {
                throw Util.missingProperty("sourceType", "sourceType", reader)
            }

            return RequestTwoFactorCodeDto(
                token = token,
                sourceType = sourceType,
                returnUrl = returnUrl as kotlin.String,
            )
        } else {
            // The signature lists the primary parameters plus the Int mask and a marker type,
            // which is how Kotlin exposes constructors with default arguments to Java reflection.
            val localConstructor = this.constructorRef
                ?: RequestTwoFactorCodeDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    AuthTwoFactorSourceType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            if (token == null) {
                throw Util.missingProperty("token", "id", reader)
            }
            if (sourceType == null) {
                throw Util.missingProperty("sourceType", "sourceType", reader)
            }

            // returnUrl is null here when it was absent, so the set bit makes the constructor
            // ignore it and apply the default, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                token,
                sourceType,
                returnUrl,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RequestTwoFactorCodeDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Writes token under id so the output matches what fromJson expects.
        writer.name("id")
        stringAdapter.toJson(writer, value.token)
        writer.name("sourceType")
        authTwoFactorSourceTypeAdapter.toJson(writer, value.sourceType)
        writer.name("returnUrl")
        stringAdapter.toJson(writer, value.returnUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RequestTwoFactorCodeDto" + ')'
    }
}
