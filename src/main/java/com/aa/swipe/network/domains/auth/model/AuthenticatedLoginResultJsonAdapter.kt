package com.aa.swipe.network.domains.auth.model

import Mn.h_2
import Mn.k_2
import Mn.q_2
import Mn.t_2
import Nn.c_2
import auth.AuthAccountStatus
import java.lang.reflect.Constructor

/**
 * Reads and writes AuthenticatedLoginResult field by field. A required field fails in one of two
 * ways. A JSON null throws as soon as it is read, while a key that never appears throws only after
 * the loop ends.
 */
class AuthenticatedLoginResultJsonAdapter(
    moshi: t_2,
) : h_2<AuthenticatedLoginResult>() {
    /**
     * Each name's position is the index matched in fromJson. Reordering this list without
     * renumbering those cases sends values into the wrong fields.
     */
    private val options: k_2.b_2 =
        k_2.b_2.a(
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

    private val authAccountStatusAdapter: h_2<AuthAccountStatus> =
        moshi.f(
            AuthAccountStatus::class.java,
            emptySet(),
            "loginDisabled",
        )

    private val stringAdapter: h_2<String> =
        moshi.f(
            String::class.java,
            emptySet(),
            "encryptedUserId",
        )

    private val nullableStringAdapter: h_2<String?> =
        moshi.f(
            String::class.java,
            emptySet(),
            "message",
        )

    private val booleanAdapter: h_2<Boolean> =
        moshi.f(
            Boolean::class.java,
            emptySet(),
            "isVisibleToUser",
        )

    /**
     * Looked up once and then reused. Two threads may both find it null and both do the lookup,
     * but each gets an equivalent constructor, so it does not matter which write lands last.
     */
    @Volatile
    private var constructorRef: Constructor<AuthenticatedLoginResult>? = null

    override fun fromJson(reader: k_2): AuthenticatedLoginResult {
        reader.d()

        var loginDisabled: AuthAccountStatus? = null
        var encryptedUserId: String? = null
        var previousLoginDate: String? = null
        var token: String? = null
        var message: String? = null
        var key: String? = null
        var details: String? = null
        var trackingToken: String? = null
        var isVisibleToUser: Boolean? = null
        // Starts with every bit set. Bits 4 to 7 stand for message, key, details and
        // trackingToken. Each bit is cleared once its key is seen, even when the value is null.
        var mask: Int = -1

        while (reader.s()) {
            when (reader.N(options)) {
                -1 -> {
                    // Keys outside options end up here. Nothing is stored for them and the loop
                    // carries on.
                    reader.Z()
                    reader.d0()
                }
                0 -> {
                    loginDisabled =
                        authAccountStatusAdapter.fromJson(reader)
                            ?: throw c_2.w("loginDisabled", "loginDisabled", reader)
                }
                1 -> {
                    encryptedUserId =
                        stringAdapter.fromJson(reader)
                            ?: throw c_2.w("encryptedUserId", "encryptedUserId", reader)
                }
                2 -> {
                    // Read with the non-null adapter, so an explicit null here throws instead of
                    // leaving previousLoginDate unset.
                    previousLoginDate =
                        stringAdapter.fromJson(reader)
                            ?: throw c_2.w("previousLoginDate", "previousLoginDate", reader)
                }
                3 -> {
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw c_2.w("token", "token", reader)
                }
                4 -> {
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
                            ?: throw c_2.w("isVisibleToUser", "isVisibleToUser", reader)
                }
            }
        }

        reader.q()

        // Equal only when all four of bits 4 to 7 were cleared. For example, if message and key
        // arrive but details and trackingToken do not, mask is 0xFFFFFFCF and the reflective
        // branch runs.
        if (mask == 0xFFFFFF0F.toInt()) {
            // Every parameter with a default value was read, so the primary constructor can be called directly
            return AuthenticatedLoginResult(
                loginDisabled = loginDisabled ?: throw c_2.o("loginDisabled", "loginDisabled", reader),
                encryptedUserId = encryptedUserId ?: throw c_2.o("encryptedUserId", "encryptedUserId", reader),
                previousLoginDate = previousLoginDate ?: throw c_2.o("previousLoginDate", "previousLoginDate", reader),
                token = token ?: throw c_2.o("token", "token", reader),
                message = message,
                key = key,
                details = details,
                trackingToken = trackingToken,
                isVisibleToUser = isVisibleToUser ?: throw c_2.o("isVisibleToUser", "isVisibleToUser", reader),
            )
        } else {
            // Some defaulted parameters are missing: use the synthetic defaults constructor
            val localConstructor =
                constructorRef ?: run {
                    // Parameter types must follow the constructor's order exactly, then Int and
                    // c_2.c. Any change to AuthenticatedLoginResult's parameters has to be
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
                        c_2.c,
                    ).also {
                        constructorRef = it
                    }
                }

            // Arguments follow the same order as the lookup above. Set bits in mask tell the
            // constructor which parameters to replace with their defaults.
            return localConstructor.newInstance(
                loginDisabled ?: throw c_2.o("loginDisabled", "loginDisabled", reader),
                encryptedUserId ?: throw c_2.o("encryptedUserId", "encryptedUserId", reader),
                previousLoginDate ?: throw c_2.o("previousLoginDate", "previousLoginDate", reader),
                token ?: throw c_2.o("token", "token", reader),
                message,
                key,
                details,
                trackingToken,
                isVisibleToUser ?: throw c_2.o("isVisibleToUser", "isVisibleToUser", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: q_2,
        value_: AuthenticatedLoginResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field name is written on each call, always in this fixed order.
        writer.d()
        writer.w("loginDisabled")
        authAccountStatusAdapter.toJson(writer, value_.loginDisabled)

        writer.w("encryptedUserId")
        stringAdapter.toJson(writer, value_.encryptedUserId)

        writer.w("previousLoginDate")
        stringAdapter.toJson(writer, value_.previousLoginDate)

        writer.w("token")
        stringAdapter.toJson(writer, value_.token)

        writer.w("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.w("key")
        nullableStringAdapter.toJson(writer, value_.key)

        writer.w("details")
        nullableStringAdapter.toJson(writer, value_.details)

        writer.w("trackingToken")
        nullableStringAdapter.toJson(writer, value_.trackingToken)

        writer.w("isVisibleToUser")
        booleanAdapter.toJson(writer, value_.isVisibleToUser)

        writer.r()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthenticatedLoginResult)"
}
