/*
 * Converts the general-preferences JSON object to and from WebGeneralPreferences, mapping
 * snake_case keys such as height_in_cm to the properties. fromJson reads keys in any order through
 * one option table and hands each value to a sub-adapter built once from the Moshi instance. It
 * records in a bitmask which of the eleven properties it saw. When all were seen, it calls the
 * primary constructor directly. Otherwise it passes the mask to Kotlin's synthetic defaults
 * constructor, which is looked up once by reflection and cached, so absent properties take their
 * declared defaults. toJson writes all eleven keys in a fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringBuilders
import java.lang.reflect.Constructor

/**
 * JSON adapter for WebGeneralPreferences. Missing fields fall back to the constructor's defaults.
 */
class WebGeneralPreferencesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebGeneralPreferences>() {
    @Volatile
    private var constructorRef: Constructor<WebGeneralPreferences>? = null

    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson: has_kids is 0 and gender_seeking is 10. Names are matched exactly, including case.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "has_kids",
            "want_kids",
            "pets",
            "body_type",
            "education_level",
            "exercise",
            "relationship_status",
            "age",
            "height_in_cm",
            "distance_in_km",
            "gender_seeking",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "hasKids", "adapter(...)")

    /**
     * One list adapter serves all five list properties. A JSON null from it is turned into an
     * error in fromJson rather than stored.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "pets", "adapter(...)")

    private val nullableWebIntRangeAdapter: JsonAdapter<WebIntRange?> =
        MoshiAdapters.adapter(moshi, WebIntRange::class.java, "age", "adapter(...)")

    private val nullableWebFloatRangeAdapter: JsonAdapter<WebFloatRange?> =
        MoshiAdapters.adapter(moshi, WebFloatRange::class.java, "heightInCm", "adapter(...)")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        MoshiAdapters.adapter(moshi, Float::class.javaObjectType, "distanceInKilometers", "adapter(...)")

    override fun toString(): String = StringBuilders.build(43, "GeneratedJsonAdapter(WebGeneralPreferences)")

    /**
     * An explicit JSON null is accepted for has_kids, want_kids, age, height_in_cm and
     * distance_in_km. It still clears that property's bit, so the null overrides any default. For
     * the five list properties, a null throws JsonDataException via Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): WebGeneralPreferences {
        // Each cleared bit marks a property that was read; set bits take the constructor's default.
        var mask0 = -1
        var hasKids: String? = null
        var wantKids: String? = null
        var pets: List<String>? = null
        var bodyType: List<String>? = null
        var educationLevel: List<String>? = null
        var exercise: List<String>? = null
        var relationshipStatus: List<String>? = null
        var age: WebIntRange? = null
        var heightInCm: WebFloatRange? = null
        var distanceInKilometers: Float? = null
        var genderSeeking: List<String>? = null
        reader.beginObject()
        // A repeated key overwrites the earlier variable, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here stores null and still counts as read.
                    hasKids = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    wantKids = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // A null list is rejected, and the message names both the Kotlin property and
                    // the JSON key.
                    pets = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pets", "pets", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bodyType = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyType", "body_type", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    educationLevel = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("educationLevel", "education_level", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    exercise = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exercise", "exercise", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    relationshipStatus = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("relationshipStatus", "relationship_status", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    age = nullableWebIntRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    heightInCm = nullableWebFloatRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    distanceInKilometers = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    genderSeeking = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("genderSeeking", "gender_seeking", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown names, for which selectName gives -1, are dropped together with
                    // their whole value, nested objects included, so extra fields don't fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared (-1 and 0x7FF.inv()), which means every
        // property was present. For example, a body with every key except age leaves 0x80 set, so
        // mask0 is -1920 and the reflective path runs instead.
        if (mask0 == -2048) {
            // These casts cannot fail. Each list variable was assigned a non-null value, because
            // its branch throws on null and its bit is clear.
            return WebGeneralPreferences(
                hasKids = hasKids,
                wantKids = wantKids,
                pets = pets as List<String>,
                bodyType = bodyType as List<String>,
                educationLevel = educationLevel as List<String>,
                exercise = exercise as List<String>,
                relationshipStatus = relationshipStatus as List<String>,
                age = age,
                heightInCm = heightInCm,
                distanceInKilometers = distanceInKilometers,
                genderSeeking = genderSeeking as List<String>,
            )
        }
        // The parameter list mirrors the synthetic constructor Kotlin generates for default
        // arguments: the eleven property types, an Int mask, then the DefaultConstructorMarker
        // type. Any change to WebGeneralPreferences's constructor must be mirrored here, or the
        // lookup fails with NoSuchMethodException.
        val localConstructor: Constructor<WebGeneralPreferences> =
            this.constructorRef ?: WebGeneralPreferences::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                WebIntRange::class.java,
                WebFloatRange::class.java,
                Float::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Unread variables are still null, but their bits stay set, so the synthetic constructor
        // substitutes the defaults for them. The final null fills the marker slot.
        return localConstructor.newInstance(
            hasKids,
            wantKids,
            pets,
            bodyType,
            educationLevel,
            exercise,
            relationshipStatus,
            age,
            heightInCm,
            distanceInKilometers,
            genderSeeking,
            mask0,
            null,
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Callers who need JSON null wrap
     * the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, `value_`: WebGeneralPreferences?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The names written here must match the options table for a round trip to work. Every
        // property is written, including null ones handed to the nullable adapters.
        writer.beginObject()
        writer.name("has_kids")
        nullableStringAdapter.toJson(writer, `value_`.hasKids)
        writer.name("want_kids")
        nullableStringAdapter.toJson(writer, `value_`.wantKids)
        writer.name("pets")
        listOfStringAdapter.toJson(writer, `value_`.pets)
        writer.name("body_type")
        listOfStringAdapter.toJson(writer, `value_`.bodyType)
        writer.name("education_level")
        listOfStringAdapter.toJson(writer, `value_`.educationLevel)
        writer.name("exercise")
        listOfStringAdapter.toJson(writer, `value_`.exercise)
        writer.name("relationship_status")
        listOfStringAdapter.toJson(writer, `value_`.relationshipStatus)
        writer.name("age")
        nullableWebIntRangeAdapter.toJson(writer, `value_`.age)
        writer.name("height_in_cm")
        nullableWebFloatRangeAdapter.toJson(writer, `value_`.heightInCm)
        writer.name("distance_in_km")
        nullableFloatAdapter.toJson(writer, `value_`.distanceInKilometers)
        writer.name("gender_seeking")
        listOfStringAdapter.toJson(writer, `value_`.genderSeeking)
        writer.endObject()
    }
}
