package com.aa.swipe.network.domains.auth.model

import Mn.h_2
import Mn.k_2
import Mn.q_2
import Mn.t_2
import Nn.c_2
import auth.AuthAccountStatus

/**
 * No parameter has a default, so no mask or reflective constructor is needed. The primary
 * constructor is always the one called.
 */
class AuthenticatedRefreshResultJsonAdapter(
    moshi: t_2,
) : h_2<AuthenticatedRefreshResult>() {
    /**
     * Index 1 is the JSON key token, and it fills newToken rather than a property named token.
     */
    private val options: k_2.b_2 =
        k_2.b_2.a(
            "loginDisabled",
            "token",
        )

    private val authAccountStatusAdapter: h_2<AuthAccountStatus> =
        moshi.f(
            AuthAccountStatus::class.java,
            emptySet(),
            "loginDisabled",
        )

    private val nullableStringAdapter: h_2<String?> =
        moshi.f(
            String::class.java,
            emptySet(),
            "newToken",
        )

    override fun fromJson(reader: k_2): AuthenticatedRefreshResult {
        reader.d()

        var loginDisabled: AuthAccountStatus? = null
        var newToken: String? = null

        while (reader.s()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Z()
                    reader.d0()
                }
                // An explicit null throws here. A missing key throws only after the loop, when the
                // constructor is called.
                0 -> {
                    loginDisabled =
                        authAccountStatusAdapter.fromJson(reader)
                            ?: throw c_2.w("loginDisabled", "loginDisabled", reader)
                }
                1 -> {
                    // An absent key and an explicit null both leave newToken null.
                    newToken = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.q()

        return AuthenticatedRefreshResult(
            loginDisabled = loginDisabled ?: throw c_2.o("loginDisabled", "loginDisabled", reader),
            newToken = newToken,
        )
    }

    override fun toJson(
        writer: q_2,
        value_: AuthenticatedRefreshResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.w("loginDisabled")
        authAccountStatusAdapter.toJson(writer, value_.loginDisabled)

        // Written under the JSON key token so that fromJson can read it back into newToken.
        writer.w("token")
        nullableStringAdapter.toJson(writer, value_.newToken)

        writer.r()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthenticatedRefreshResult)"
}
