/*
 * Converts AuthenticatedLoginResult to and from a JSON object with Moshi. Each field is handled by
 * an adapter that is obtained once from the Moshi instance at construction. fromJson reads fields
 * in any order and drops unknown names. It rejects null for the five non-nullable fields and
 * records in a bit mask which of the four nullable fields (message, key, details, trackingToken)
 * actually appeared. If all four appeared it calls the primary constructor; otherwise it calls the
 * Kotlin defaults constructor, found once by reflection and cached in constructorRef, so absent
 * fields take their declared defaults. toJson writes all nine fields in the same order as options.
 */
package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import auth.AuthAccountStatus
import java.lang.reflect.Constructor

class AuthenticatedLoginResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticatedLoginResult>() {
    /**
     * The name order fixes the indices selectName returns, from 0 for loginDisabled to 8 for
     * isVisibleToUser. The when branches in fromJson depend on this order, so reordering names
     * here without changing those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "loginDisabled",
            "encryptedUserId",
            "previousLoginDate",
            "token",
            "message",
            "key",
            "details",
            "trackingToken",
            "isVisibleToUser",
        )

    private val authAccountStatusAdapter: JsonAdapter<AuthAccountStatus> =
        moshi.adapter(
            AuthAccountStatus::class.java,
            emptySet(),
            "loginDisabled",
        )

    /**
     * This adapter serves encryptedUserId, previousLoginDate and token, and the trailing name is
     * only the first of them. A JSON null reaching those fields is turned into an error by the ?:
     * throw in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "encryptedUserId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isVisibleToUser",
        )

    @Volatile
    private var constructorRef: Constructor<AuthenticatedLoginResult>? = null

    override fun fromJson(reader: JsonReader): AuthenticatedLoginResult {
        reader.beginObject()

        var loginDisabled: AuthAccountStatus? = null
        var encryptedUserId: String? = null
        var previousLoginDate: String? = null
        var token: String? = null
        var message: String? = null
        var key: String? = null
        var details: String? = null
        var trackingToken: String? = null
        var isVisibleToUser: Boolean? = null
        // Bit i stands for constructor parameter i, and -1 starts with all bits set; each nullable
        // field that appears clears its own bit. The hex literals below exceed Int.MAX_VALUE, so
        // they are Long values and toInt keeps their low 32 bits.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name outside options without consuming it, so
                    // both the name and its value must be skipped to stay aligned with the next
                    // entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A loginDisabled that is present but null fails here at once, while an absent
                    // one is caught only by missingProperty after the object ends. If a name
                    // repeats, the later value overwrites the earlier one.
                    loginDisabled =
                        authAccountStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("loginDisabled", "loginDisabled", reader)
                }
                1 -> {
                    encryptedUserId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("encryptedUserId", "encryptedUserId", reader)
                }
                2 -> {
                    previousLoginDate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("previousLoginDate", "previousLoginDate", reader)
                }
                3 -> {
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)
                }
                4 -> {
                    // An explicit JSON null still clears bit 4, so null is passed as a value that
                    // was read rather than replaced by the parameter's default.
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    trackingToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    isVisibleToUser =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isVisibleToUser", "isVisibleToUser", reader)
                }
            }
        }

        reader.endObject()

        // 0xFFFFFF0F is -1 with bits 4 to 7 cleared, which means all four nullable fields were
        // present; bits 0 to 3 and 8 are never cleared. Example: with only message and key
        // present, mask is 0xFFFFFFCF, bits 6 and 7 stay set and the else branch runs.
        if (mask == 0xFFFFFF0F.toInt()) {
            // Every parameter with a default value was read, so the primary constructor can be called directly
            return AuthenticatedLoginResult(
                loginDisabled = loginDisabled ?: throw Util.missingProperty("loginDisabled", "loginDisabled", reader),
                encryptedUserId = encryptedUserId ?: throw Util.missingProperty("encryptedUserId", "encryptedUserId", reader),
                previousLoginDate = previousLoginDate ?: throw Util.missingProperty("previousLoginDate", "previousLoginDate", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader),
                message = message,
                key = key,
                details = details,
                trackingToken = trackingToken,
                isVisibleToUser = isVisibleToUser ?: throw Util.missingProperty("isVisibleToUser", "isVisibleToUser", reader),
            )
        } else {
            // Some defaulted parameters are missing: use the synthetic defaults constructor
            val localConstructor =
                constructorRef ?: run {
                    // Parameter types must follow the constructor's order exactly, then Int and
                    // Util.DEFAULT_CONSTRUCTOR_MARKER. Any change to AuthenticatedLoginResult's parameters has to be
                    // mirrored here and in newInstance below.
                    AuthenticatedLoginResult::class.java.getDeclaredConstructor(
                        AuthAccountStatus::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
                }

            // Each set bit in mask tells the defaults constructor to use that parameter's default,
            // so in the example details and trackingToken come from the class. The trailing null
            // fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            return localConstructor.newInstance(
                loginDisabled ?: throw Util.missingProperty("loginDisabled", "loginDisabled", reader),
                encryptedUserId ?: throw Util.missingProperty("encryptedUserId", "encryptedUserId", reader),
                previousLoginDate ?: throw Util.missingProperty("previousLoginDate", "previousLoginDate", reader),
                token ?: throw Util.missingProperty("token", "token", reader),
                message,
                key,
                details,
                trackingToken,
                isVisibleToUser ?: throw Util.missingProperty("isVisibleToUser", "isVisibleToUser", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthenticatedLoginResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written, including the four nullable ones; whether a null value appears in
        // the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("loginDisabled")
        authAccountStatusAdapter.toJson(writer, value_.loginDisabled)

        writer.name("encryptedUserId")
        stringAdapter.toJson(writer, value_.encryptedUserId)

        writer.name("previousLoginDate")
        stringAdapter.toJson(writer, value_.previousLoginDate)

        writer.name("token")
        stringAdapter.toJson(writer, value_.token)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)

        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)

        writer.name("trackingToken")
        nullableStringAdapter.toJson(writer, value_.trackingToken)

        writer.name("isVisibleToUser")
        booleanAdapter.toJson(writer, value_.isVisibleToUser)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthenticatedLoginResult)"
}
