/*
 * Converts AuthItem to and from JSON with the keys "id", "verifyType" and "maskedContactInfo",
 * each of which may be null. fromJson records in a bit mask which keys appeared. If any key is
 * missing, it calls AuthItem's reflective constructor that takes the mask, so the property
 * defaults fill the gaps. That constructor is looked up once and cached in a volatile field shared
 * across calls. toJson writes every key and passes null values on to the delegate adapters.
 */
package com.aa.swipe.network.domains.auth.model

import auth.AuthTwoFactorVerifyType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthItemJsonAdapter(moshi: Moshi) : JsonAdapter<AuthItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "verifyType", "maskedContactInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val nullableAuthTwoFactorVerifyTypeAdapter: JsonAdapter<AuthTwoFactorVerifyType?> =
        moshi.adapter(AuthTwoFactorVerifyType::class.java, emptySet(), "verifyType")

    /**
     * The field is volatile so a constructor cached by one thread is seen by the others. If two
     * threads race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<AuthItem>? = null

    override fun fromJson(reader: JsonReader): AuthItem {
        var token: String? = null
        var verifyType: AuthTwoFactorVerifyType? = null
        var maskedContactInfo: String? = null
        // The mask starts with all bits set. Clearing bit 0, 1 or 2 marks "id", "verifyType" or
        // "maskedContactInfo" as present, even when its value is JSON null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { token = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { verifyType = nullableAuthTwoFactorVerifyTypeAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { maskedContactInfo = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // All three fields present: no defaults needed
        if (mask == 0xFFFFFFF8.toInt()) {
            return AuthItem(token, verifyType, maskedContactInfo)
        }

        // Otherwise go through the synthetic defaults constructor
        val ctor = constructorRef ?: run {
            // For example, an object holding only "id" leaves mask at 0xFFFFFFFE. Bits 1 and 2 are
            // still set, so the constructor uses the defaults for verifyType and
            // maskedContactInfo.
            AuthItem::class.java.getDeclaredConstructor(
                String::class.java,
                AuthTwoFactorVerifyType::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // The trailing null fills the marker parameter that the lookup above requires.
        return ctor.newInstance(token, verifyType, maskedContactInfo, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AuthItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("verifyType")
        nullableAuthTwoFactorVerifyTypeAdapter.toJson(writer, value.verifyType)
        writer.name("maskedContactInfo")
        nullableStringAdapter.toJson(writer, value.maskedContactInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AuthItem"})"
}
