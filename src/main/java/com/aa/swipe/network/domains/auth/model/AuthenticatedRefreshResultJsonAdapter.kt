/*
 * Reads and writes AuthenticatedRefreshResult as a JSON object with Moshi, using adapters created
 * at construction. fromJson ignores unknown names, requires loginDisabled and accepts a token that
 * is null or absent. It then calls the constructor directly, because neither parameter has a
 * default.
 */
package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import auth.AuthAccountStatus

class AuthenticatedRefreshResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticatedRefreshResult>() {
    /**
     * Index 0 is loginDisabled and index 1 is token, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "loginDisabled",
            "token",
        )

    private val authAccountStatusAdapter: JsonAdapter<AuthAccountStatus> =
        moshi.adapter(
            AuthAccountStatus::class.java,
            emptySet(),
            "loginDisabled",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "newToken",
        )

    override fun fromJson(reader: JsonReader): AuthenticatedRefreshResult {
        reader.beginObject()

        var loginDisabled: AuthAccountStatus? = null
        var newToken: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped.
                    reader.skipValue()
                }
                0 -> {
                    loginDisabled =
                        authAccountStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("loginDisabled", "loginDisabled", reader)
                }
                1 -> {
                    // No mask is kept because an absent token leaves newToken null, the same value
                    // a JSON null gives.
                    newToken = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // loginDisabled is checked only here, after the whole object is read, so a missing field
        // is reported as missing rather than as null.
        return AuthenticatedRefreshResult(
            loginDisabled = loginDisabled ?: throw Util.missingProperty("loginDisabled", "loginDisabled", reader),
            newToken = newToken,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthenticatedRefreshResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("loginDisabled")
        authAccountStatusAdapter.toJson(writer, value_.loginDisabled)

        // The property newToken is written under the JSON name "token", so fromJson can read this
        // output back.
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.newToken)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthenticatedRefreshResult)"
}
