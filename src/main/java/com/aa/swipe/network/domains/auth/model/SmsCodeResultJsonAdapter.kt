/*
 * Reads and writes SmsCodeResult JSON with delegate adapters built once from the given Moshi.
 * fromJson gathers the five fields into locals and tracks in a bitmask which defaulted parameters
 * were present. It then builds the result through the plain constructor, or through a defaults
 * constructor found by reflection and cached. toJson writes the same five keys in a fixed order.
 */
package com.aa.swipe.network.domains.auth.model

import auth.AuthPhoneNumberStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmsCodeResultJsonAdapter(moshi: Moshi) : JsonAdapter<SmsCodeResult>() {
    /**
     * Volatile so a constructor looked up on one thread is seen by others; two racing first calls
     * may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SmsCodeResult>? = null

    /**
     * Index order must match the branches in fromJson: token is 0 and loginDisabled is 4.
     */
    private val options = JsonReader.Options.of("token", "secondsToExpire", "encryptedUserId", "verificationCodeLength", "loginDisabled")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "token")
    /**
     * Shared by secondsToExpire and verificationCodeLength, both read as boxed nullable Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "secondsToExpire")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "encryptedUserId")
    private val nullableStatusAdapter: JsonAdapter<AuthPhoneNumberStatus?> = moshi.adapter(AuthPhoneNumberStatus::class.java, kotlin.collections.emptySet(), "loginDisabled")

    override fun fromJson(reader: JsonReader): SmsCodeResult {
        var token: String? = null
        var secondsToExpire: Int? = null
        var encryptedUserId: String? = null
        var verificationCodeLength: Int? = null
        var loginDisabled: AuthPhoneNumberStatus? = null
        // Bits left set mark parameters that fall back to their default values
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for token fails here at once, while a missing token fails only after
                // the whole object is read.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> secondsToExpire = nullableIntAdapter.fromJson(reader)
                2 -> {
                    encryptedUserId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 so an encryptedUserId that was present, even as null, is kept
                    // rather than defaulted.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> verificationCodeLength = nullableIntAdapter.fromJson(reader)
                4 -> {
                    loginDisabled = nullableStatusAdapter.fromJson(reader)
                    // With both keys seen, mask0 is -1 minus 4 minus 16, the -21 tested after the
                    // loop.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present in the JSON
        if (mask0 == -21) {
            return SmsCodeResult(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                secondsToExpire = secondsToExpire,
                encryptedUserId = encryptedUserId,
                verificationCodeLength = verificationCodeLength,
                loginDisabled = loginDisabled,
            )
        }
        // Signature is the five fields, an Int bitmask of parameters to default, and a marker
        // argument.
        val localConstructor: Constructor<SmsCodeResult> = this.constructorRef
            ?: SmsCodeResult::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                AuthPhoneNumberStatus::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For example, mask0 of -5 (loginDisabled absent) leaves bit 4 set, so loginDisabled takes
        // its default of null.
        return localConstructor.newInstance(
            token ?: throw Util.missingProperty("token", "token", reader),
            secondsToExpire,
            encryptedUserId,
            verificationCodeLength,
            loginDisabled,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmsCodeResult?) {
        // A null value is rejected; writing a nullable one needs nullSafe, as the message says.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token"); stringAdapter.toJson(writer, value_.token)
        writer.name("secondsToExpire"); nullableIntAdapter.toJson(writer, value_.secondsToExpire)
        writer.name("encryptedUserId"); nullableStringAdapter.toJson(writer, value_.encryptedUserId)
        writer.name("verificationCodeLength"); nullableIntAdapter.toJson(writer, value_.verificationCodeLength)
        writer.name("loginDisabled"); nullableStatusAdapter.toJson(writer, value_.loginDisabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SmsCodeResult"})"
}
