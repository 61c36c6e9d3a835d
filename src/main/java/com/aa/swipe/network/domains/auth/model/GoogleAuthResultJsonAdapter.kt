/*
 * Converts GoogleAuthResult to and from JSON with Moshi. fromJson reads the three optional fields
 * in any order, skips unknown names and clears one mask bit for each field it sees. If all three
 * appeared it calls the primary constructor; otherwise it calls the Kotlin defaults constructor,
 * looked up once by reflection and cached in constructorRef, so absent fields take their declared
 * defaults. toJson always names all three fields.
 */
package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import auth.AccountStatus
import java.lang.reflect.Constructor

class GoogleAuthResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoogleAuthResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "token",
            "encryptedUserId",
            "loginDisabled",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    /**
     * No null check follows its reads, so whatever it returns for loginDisabled, including null,
     * is stored.
     */
    private val nullableAuthGoogleLoginStatusAdapter: JsonAdapter<AccountStatus?> =
        moshi.adapter(
            AccountStatus::class.java,
            emptySet(),
            "loginDisabled",
        )

    @Volatile
    private var constructorRef: Constructor<GoogleAuthResult>? = null

    override fun fromJson(reader: JsonReader): GoogleAuthResult {
        reader.beginObject()

        var token: String? = null
        var encryptedUserId: String? = null
        var loginDisabled: AccountStatus? = null

        var mask = 0xFFFFFFFF.toInt() // all 1s initially

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still counts as present, so the bit is cleared and null is
                    // passed through instead of the default.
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

        reader.endObject()

        // 0xFFFF_FFF8 is all bits set with bits 0 to 2 cleared, reached only when all three names
        // appeared. Example: JSON with only token gives mask 0xFFFFFFFE, so bits 1 and 2 stay set
        // and the reflective branch runs.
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
                    // Util.DEFAULT_CONSTRUCTOR_MARKER. Adding a parameter also needs a new bit in mask.
                    GoogleAuthResult::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        AccountStatus::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
                }

            // In that example, the set bits in mask tell the defaults constructor to use the
            // declared defaults for encryptedUserId and loginDisabled. The trailing null fills the
            // DEFAULT_CONSTRUCTOR_MARKER slot.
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
        writer: JsonWriter,
        value_: GoogleAuthResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, and null values follow the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("encryptedUserId")
        nullableStringAdapter.toJson(writer, value_.encryptedUserId)
        writer.name("loginDisabled")
        nullableAuthGoogleLoginStatusAdapter.toJson(writer, value_.loginDisabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoogleAuthResult)"
}
