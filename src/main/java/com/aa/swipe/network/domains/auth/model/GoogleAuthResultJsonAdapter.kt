package com.aa.swipe.network.domains.auth.model

import Mn.h_2
import Mn.k_2
import Mn.q_2
import Mn.t_2
import Nn.c_2
import auth.AccountStatus
import java.lang.reflect.Constructor

/**
 * All three fields are optional. No check here throws for a missing key or a null value.
 */
class GoogleAuthResultJsonAdapter(
    moshi: t_2,
) : h_2<GoogleAuthResult>() {
    private val options: k_2.b_2 =
        k_2.b_2.a(
            "token",
            "encryptedUserId",
            "loginDisabled",
        )

    private val nullableStringAdapter: h_2<String?> =
        moshi.f(
            String::class.java,
            emptySet(),
            "token",
        )

    private val nullableAuthGoogleLoginStatusAdapter: h_2<AccountStatus?> =
        moshi.f(
            AccountStatus::class.java,
            emptySet(),
            "loginDisabled",
        )

    /**
     * Cached after the first reflective lookup. A race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GoogleAuthResult>? = null

    override fun fromJson(reader: k_2): GoogleAuthResult {
        reader.d()

        var token: String? = null
        var encryptedUserId: String? = null
        var loginDisabled: AccountStatus? = null

        // Bits 0, 1 and 2 stand for token, encryptedUserId and loginDisabled. Each is cleared when
        // its key is seen, whether the value is null or not.
        var mask = 0xFFFFFFFF.toInt() // all 1s initially

        while (reader.s()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Z()
                    reader.d0()
                }
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt() // clear bit 0
                }
                1 -> {
                    encryptedUserId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt() // clear bit 1
                }
                2 -> {
                    loginDisabled = nullableAuthGoogleLoginStatusAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt() // clear bit 2
                }
            }
        }

        reader.q()

        // 0xFFFFFFF8 has exactly bits 0 to 2 cleared. For example, a body holding only token
        // leaves mask at 0xFFFFFFFE, so the reflective branch fills the other two from their
        // defaults.
        return if (mask == 0xFFFF_FFF8.toInt()) {
            // All arguments were read, so no reflection is needed
            GoogleAuthResult(
                token = token,
                encryptedUserId = encryptedUserId,
                loginDisabled = loginDisabled,
            )
        } else {
            // Partially set, need to fallback to reflection for defaults
            val localConstructor: Constructor<GoogleAuthResult> =
                this.constructorRef ?: run {
                    // Types must match GoogleAuthResult's parameter order, followed by Int and
                    // c_2.c. Adding a parameter also needs a new bit in mask.
                    GoogleAuthResult::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        AccountStatus::class.java,
                        Int::class.javaPrimitiveType,
                        c_2.c,
                    ).also {
                        this.constructorRef = it
                    }
                }

            // A later duplicate key overwrites the earlier value, and its bit simply stays
            // cleared.
            localConstructor.newInstance(
                token,
                encryptedUserId,
                loginDisabled,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: q_2,
        value_: GoogleAuthResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.w("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.w("encryptedUserId")
        nullableStringAdapter.toJson(writer, value_.encryptedUserId)
        writer.w("loginDisabled")
        nullableAuthGoogleLoginStatusAdapter.toJson(writer, value_.loginDisabled)
        writer.r()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoogleAuthResult)"
}
