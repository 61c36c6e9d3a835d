/*
 * Reads and writes UserSettings as JSON objects with six keys through Moshi. fromJson takes the
 * keys in any order, decodes each with one of four shared nullable adapters and clears one mask
 * bit per key seen. A full set of keys uses the named-argument constructor; anything less uses a
 * reflected defaults constructor that is cached after first use. toJson writes the six properties
 * in options order.
 */
package com.aa.swipe.network.domains.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import visibility.ProfileVisibility
import java.lang.reflect.Constructor

class UserSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSettings>() {

    /**
     * Filled lazily by the first read that lacks a key; volatile makes the stored reference
     * visible across threads sharing this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettings>? = null

    /**
     * Index here equals the selectName result and the mask bit for that key, so the when branches
     * and the full-mask test in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "optinForSpotlight",
        "optinForPartnerCrossSell",
        "profileVisibility",
        "timeZoneOffsetMinutes",
        "displayAds",
        "cultureCode"
    )

    /**
     * Shared by optinForSpotlight, optinForPartnerCrossSell and displayAds.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "optinForSpotlight")

    private val nullableProfileVisibilityAdapter: JsonAdapter<ProfileVisibility?> =
        moshi.adapter(ProfileVisibility::class.java, emptySet(), "profileVisibility")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "timeZoneOffsetMinutes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cultureCode")

    override fun fromJson(reader: JsonReader): UserSettings {
        reader.beginObject()

        // All 32 bits set; the key at options index i clears bit i. A key given as JSON null still
        // clears its bit, and here the default is also null.
        var intMask = -1

        var optinForSpotlight: Boolean? = null
        var optinForPartnerCrossSell: Boolean? = null
        var profileVisibility: ProfileVisibility? = null
        var timeZoneOffsetMinutes: Int? = null
        var displayAds: Boolean? = null
        var cultureCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    optinForSpotlight = nullableBooleanAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    optinForPartnerCrossSell = nullableBooleanAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    profileVisibility = nullableProfileVisibilityAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    timeZoneOffsetMinutes = nullableIntAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    displayAds = nullableBooleanAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    cultureCode = nullableStringAdapter.fromJson(reader)
                    // Bit 5 is the last one cleared; bits 6 to 31 stay set throughout.
                    intMask = intMask and 0xFFFFFFDF.toInt()
                }
            }
        }

        reader.endObject()

        // Every property was present: use the primary constructor, otherwise the defaults constructor with the mask
        if (intMask == 0xFFFFFFC0.toInt()) {
            return UserSettings(
                optinForSpotlight = optinForSpotlight,
                optinForPartnerCrossSell = optinForPartnerCrossSell,
                profileVisibility = profileVisibility,
                timeZoneOffsetMinutes = timeZoneOffsetMinutes,
                displayAds = displayAds,
                cultureCode = cultureCode
            )
        } else {
            // Signature is the six properties, an Int mask and the marker type. A set mask bit
            // makes Kotlin apply that parameter's default of null instead of the passed value.
            val localConstructor: Constructor<UserSettings> = constructorRef ?: UserSettings::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    ProfileVisibility::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            // The mask is passed as read, and the marker slot gets null.
            return localConstructor.newInstance(
                optinForSpotlight,
                optinForPartnerCrossSell,
                profileVisibility,
                timeZoneOffsetMinutes,
                displayAds,
                cultureCode,
                intMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserSettings?) {
        if (value_ == null) {
            // Null is refused instead of written; wrapping the adapter with nullSafe() handles
            // null before this call.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("optinForSpotlight")
        nullableBooleanAdapter.toJson(writer, value_.optinForSpotlight)

        writer.name("optinForPartnerCrossSell")
        nullableBooleanAdapter.toJson(writer, value_.optinForPartnerCrossSell)

        writer.name("profileVisibility")
        nullableProfileVisibilityAdapter.toJson(writer, value_.profileVisibility)

        writer.name("timeZoneOffsetMinutes")
        nullableIntAdapter.toJson(writer, value_.timeZoneOffsetMinutes)

        writer.name("displayAds")
        nullableBooleanAdapter.toJson(writer, value_.displayAds)

        writer.name("cultureCode")
        nullableStringAdapter.toJson(writer, value_.cultureCode)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserSettings)"
    }
}
