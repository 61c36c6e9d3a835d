/*
 * Reads and writes WebGeneralFactors as a JSON object through Moshi, mapping snake_case JSON keys
 * such as culture_info, os_version and registration_date onto the Kotlin properties. fromJson
 * scans the object once, keeping each recognised value in a local variable and clearing a bit in
 * one of two Int masks when a property that has a default value arrives. After the object ends,
 * the masks decide the construction path: either the primary constructor is called directly, or
 * the Kotlin defaults constructor is found by reflection and cached in constructorRef. toJson
 * writes every property back in the same key order that the options table uses.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Each property is delegated to a child adapter that is obtained once from the Moshi instance when
 * this adapter is built, so a nested type with no resolvable adapter makes construction fail
 * rather than the first parse.
 */
internal class WebGeneralFactorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebGeneralFactors>() {
    /**
     * Key table for selectName. The position of each key is the index matched by fromJson's when
     * branches, so inserting, removing or reordering a key here without renumbering those branches
     * would store values in the wrong property. Keys not in this list are skipped while reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("birthday", "culture_info", "platform", "device", "has_active_subscription", "incoming_like_rate", "outgoing_like_rate", "os_version", "third_party_consent", "sensitive_factors_enabled", "push_notification_status", "preferences", "photos", "location", "selected_location", "registration_date", "height_in_cm", "first_name", "last_name", "bio", "about_me", "looking_for", "education", "work", "has_kids", "wants_kids", "job_title", "job_company", "relationship_status", "relationship_type", "astrological_sign", "education_level", "body_type", "exercise", "gender_reductive", "gender_presentation", "relationship_intent", "pets", "languages_spoken", "interests", "targeted_consent"))

    /**
     * One non-null String adapter is shared by every required text property (birthday,
     * culture_info, platform, device, os_version); fromJson turns a null result for any of them
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "birthday")

    /**
     * Used for the four flags has_active_subscription, third_party_consent,
     * sensitive_factors_enabled and targeted_consent, none of which accepts a JSON null in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasActiveSubscription")

    /**
     * Float::class.javaObjectType asks for the boxed java.lang.Float, so a result can be null;
     * this adapter is shared by both like rates and height_in_cm.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "incomingLikeRate")

    /**
     * Paired with branches that store the result as is, so a JSON null leaves the optional text
     * property null instead of failing the parse.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pushNotificationStatus")

    private val webGeneralPreferencesAdapter: JsonAdapter<WebGeneralPreferences> =
        moshi.adapter(WebGeneralPreferences::class.java, emptySet(), "preferences")

    /**
     * Types.newParameterizedType builds the List<WebPhoto> type at runtime, because a plain Class
     * object cannot carry the element type; each element goes through whatever adapter Moshi
     * resolves for WebPhoto.
     */
    private val listOfWebPhotoAdapter: JsonAdapter<List<WebPhoto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WebPhoto::class.java),
            emptySet(), "photos")

    private val webLocationAdapter: JsonAdapter<WebLocation> = moshi.adapter(WebLocation::class.java,
        emptySet(), "location")

    /**
     * Separate from webLocationAdapter: location holds one object, while selected_location holds
     * an array of the same object type.
     */
    private val listOfWebLocationAdapter: JsonAdapter<List<WebLocation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WebLocation::class.java),
            emptySet(), "selectedLocation")

    /**
     * Shared by the seven list keys relationship_type, gender_reductive, gender_presentation,
     * relationship_intent, pets, languages_spoken and interests.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "relationshipType")

    @Volatile
    private var constructorRef: Constructor<WebGeneralFactors>? = null

    /**
     * Capacity 39 is the exact length of the built text "GeneratedJsonAdapter(WebGeneralFactors)":
     * 21 characters for the prefix with its parenthesis, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WebGeneralFactors").append(')')
    }

    @Suppress("ComplexMethod", "LongMethod")
    public override fun fromJson(reader: JsonReader): WebGeneralFactors {
        // Every local starts as null so that absence can be detected. For a required property, a
        // null value after the loop means its key never appeared.
        var birthday: String? = null
        var locale: String? = null
        var platform: String? = null
        var device: String? = null
        var hasActiveSubscription: Boolean? = null
        var incomingLikeRate: Float? = null
        var outgoingLikeRate: Float? = null
        var deviceOSVersion: String? = null
        var thirdPartyConsent: Boolean? = null
        var sensitiveFactorsEnabled: Boolean? = null
        var pushNotificationStatus: String? = null
        var preferences: WebGeneralPreferences? = null
        var photos: List<WebPhoto>? = null
        var location: WebLocation? = null
        var selectedLocation: List<WebLocation>? = null
        var regDate: String? = null
        var heightInCm: Float? = null
        var firstName: String? = null
        var lastName: String? = null
        var bio: String? = null
        var aboutMe: String? = null
        var lookingFor: String? = null
        var education: String? = null
        var work: String? = null
        var hasKids: String? = null
        var wantsKids: String? = null
        var jobTitle: String? = null
        var jobCompany: String? = null
        var relationshipStatus: String? = null
        var relationshipType: List<String>? = null
        var astrologicalSign: String? = null
        var educationLevel: String? = null
        var bodyType: String? = null
        var exercise: String? = null
        var genderReductive: List<String>? = null
        var genderPresentation: List<String>? = null
        var intent: List<String>? = null
        var pets: List<String>? = null
        var languagesSpoken: List<String>? = null
        var interests: List<String>? = null
        var targetedConsent: Boolean? = null

        // Bit i of mask0 (indices 0 to 31) and bit i minus 32 of mask1 (indices 32 to 39) track
        // the key at options index i. Both masks start as all ones (-1), and a branch clears its
        // bit when it reads a property that has a default. Required keys never touch the masks,
        // and targeted_consent at index 40 never clears a bit.
        var mask0 = -1
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options. If nothing matches, it
            // returns -1 and leaves the key unconsumed, which is why the -1 branch skips the name
            // itself.
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the Kotlin property and the JSON key and carries the
                    // reader's path. Because birthday has no default, no mask bit is touched.
                    birthday = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "birthday",
                        "birthday",
                        reader
                    )
                }

                1 -> {
                    locale = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "locale",
                        "culture_info",
                        reader
                    )
                }

                2 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "platform",
                        "platform",
                        reader
                    )
                }

                3 -> {
                    device = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "device",
                        "device",
                        reader
                    )
                }

                4 -> {
                    hasActiveSubscription = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "hasActiveSubscription",
                        "has_active_subscription",
                        reader
                    )
                }

                5 -> {
                    // A JSON null is kept as null but still counts as present, because the bit is
                    // cleared regardless, so the property's default is not applied.
                    incomingLikeRate = nullableFloatAdapter.fromJson(reader)
                    // -33 is the complement of 32 and clears bit 5 for index 5. Every later
                    // constant follows the same pattern, the complement of 1 shl index; for
                    // example, -65537 clears bit 16 for height_in_cm.
                    mask0 = mask0 and -33
                }

                6 -> {
                    outgoingLikeRate = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    deviceOSVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "deviceOSVersion", "os_version", reader
                    )
                }

                8 -> {
                    thirdPartyConsent = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "thirdPartyConsent",
                        "third_party_consent",
                        reader
                    )
                }

                9 -> {
                    sensitiveFactorsEnabled = booleanAdapter.fromJson(
                        reader
                    ) ?: throw unexpectedNull(
                        "sensitiveFactorsEnabled",
                        "sensitive_factors_enabled",
                        reader
                    )
                }

                10 -> {
                    pushNotificationStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }

                11 -> {
                    preferences = webGeneralPreferencesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "preferences",
                        "preferences",
                        reader
                    )
                }

                12 -> {
                    photos = listOfWebPhotoAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "photos",
                        "photos",
                        reader
                    )
                }

                13 -> {
                    location = webLocationAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "location",
                        "location",
                        reader
                    )
                }

                14 -> {
                    selectedLocation = listOfWebLocationAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "selectedLocation",
                        "selected_location",
                        reader
                    )
                    // The bit is cleared only after the null check has passed. An explicit JSON
                    // null has already thrown, while an absent key leaves the bit set so the
                    // default is used.
                    mask0 = mask0 and -16385
                }

                15 -> {
                    regDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }

                16 -> {
                    heightInCm = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }

                17 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }

                18 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }

                19 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }

                20 -> {
                    aboutMe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }

                21 -> {
                    lookingFor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }

                22 -> {
                    education = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }

                23 -> {
                    work = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }

                24 -> {
                    hasKids = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }

                25 -> {
                    wantsKids = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }

                26 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }

                27 -> {
                    jobCompany = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }

                28 -> {
                    relationshipStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }

                29 -> {
                    // relationship_type has a default but rejects an explicit null: omitting the
                    // key yields the default, while sending null fails the parse.
                    relationshipType = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "relationshipType",
                        "relationship_type",
                        reader
                    )
                    mask0 = mask0 and -536870913
                }

                30 -> {
                    astrologicalSign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1073741825
                }

                31 -> {
                    educationLevel = nullableStringAdapter.fromJson(reader)
                    // 2147483647 is the complement of 1 shl 31 and clears the sign bit for index
                    // 31, the last property tracked in mask0.
                    mask0 = mask0 and 2147483647
                }

                32 -> {
                    bodyType = nullableStringAdapter.fromJson(reader)
                    // From index 32 onward the bits move to mask1. -2 clears bit 0 for body_type,
                    // and interests at index 39 uses -129 to clear bit 7.
                    mask1 = mask1 and -2
                }

                33 -> {
                    exercise = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -3
                }

                34 -> {
                    genderReductive = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "genderReductive",
                        "gender_reductive",
                        reader
                    )
                    mask1 = mask1 and -5
                }

                35 -> {
                    genderPresentation = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "genderPresentation",
                        "gender_presentation",
                        reader)
                    mask1 = mask1 and -9
                }

                36 -> {
                    intent = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "intent",
                        "relationship_intent",
                        reader)
                    mask1 = mask1 and -17
                }

                37 -> {
                    pets = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "pets",
                        "pets",
                        reader)
                    mask1 = mask1 and -33
                }

                38 -> {
                    languagesSpoken = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "languagesSpoken",
                        "languages_spoken",
                        reader)
                    mask1 = mask1 and -65
                }

                39 -> {
                    interests = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "interests",
                        "interests",
                        reader)
                    mask1 = mask1 and -129
                }

                40 -> {
                    // targeted_consent has no default, so it never clears a mask bit and must
                    // appear with a non-null value.
                    targetedConsent = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "targetedConsent",
                        "targeted_consent",
                        reader)
                }

                -1 -> {
                    // An unmatched key is consumed with skipName, and its value, whatever its
                    // shape, with skipValue, so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Trace of the test below: when all 29 defaulted keys appear, mask0 keeps only the
        // required bits 0 to 4, 7 to 9 and 11 to 13 set, which add up to 31 + 896 + 14336 = 15263,
        // and mask1 keeps bits 8 to 31, which is -256. If incoming_like_rate is missing, bit 5
        // stays set, mask0 becomes 15295, and the reflective path runs instead.
        reader.endObject()
        // Every optional property was present: the primary constructor can be used directly.
        if (mask0 == 15263 && mask1.toInt() == -256) {
            // The unchecked list casts hold because a cleared bit means the value passed through a
            // branch that throws on null. Required properties are still checked here, because the
            // masks do not track them.
            @Suppress("UNCHECKED_CAST")
            return WebGeneralFactors(
                birthday = birthday ?: throw missingProperty("birthday", "birthday", reader),
                locale = locale ?: throw missingProperty("locale", "culture_info", reader),
                platform = platform ?: throw missingProperty("platform", "platform", reader),
                device = device ?: throw missingProperty("device", "device", reader),
                hasActiveSubscription = hasActiveSubscription ?: throw missingProperty("hasActiveSubscription", "has_active_subscription", reader),
                incomingLikeRate = incomingLikeRate,
                outgoingLikeRate = outgoingLikeRate,
                deviceOSVersion = deviceOSVersion ?: throw missingProperty("deviceOSVersion", "os_version", reader),
                thirdPartyConsent = thirdPartyConsent ?: throw missingProperty("thirdPartyConsent", "third_party_consent", reader),
                sensitiveFactorsEnabled = sensitiveFactorsEnabled ?: throw missingProperty("sensitiveFactorsEnabled", "sensitive_factors_enabled", reader),
                pushNotificationStatus = pushNotificationStatus,
                preferences = preferences ?: throw missingProperty("preferences", "preferences", reader),
                photos = photos ?: throw missingProperty("photos", "photos", reader),
                location = location ?: throw missingProperty("location", "location", reader),
                selectedLocation = selectedLocation as List<WebLocation>,
                regDate = regDate,
                heightInCm = heightInCm,
                firstName = firstName,
                lastName = lastName,
                bio = bio,
                aboutMe = aboutMe,
                lookingFor = lookingFor,
                education = education,
                work = work,
                hasKids = hasKids,
                wantsKids = wantsKids,
                jobTitle = jobTitle,
                jobCompany = jobCompany,
                relationshipStatus = relationshipStatus,
                relationshipType = relationshipType as List<String>,
                astrologicalSign = astrologicalSign,
                educationLevel = educationLevel,
                bodyType = bodyType,
                exercise = exercise,
                genderReductive = genderReductive as List<String>,
                genderPresentation = genderPresentation as List<String>,
                intent = intent as List<String>,
                pets = pets as List<String>,
                languagesSpoken = languagesSpoken as List<String>,
                interests = interests as List<String>,
                targetedConsent = targetedConsent ?: throw missingProperty("targetedConsent", "targeted_consent", reader))
        }

        // Some optional property was absent: use the synthetic defaults constructor with the masks.
        val localConstructor = constructorRef ?: WebGeneralFactors::class.java.getDeclaredConstructor(

            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Float::class.javaObjectType, Float::class.javaObjectType,
            String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, WebGeneralPreferences::class.java, List::class.java,

            WebLocation::class.java, List::class.java, String::class.java,
            Float::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java,

            List::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, List::class.java, List::class.java,
            List::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType,

            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // Caches the constructor so later fallbacks skip getDeclaredConstructor. Its parameter
            // types follow the property order and are followed by the two Int masks and the marker
            // type that Kotlin appends to a defaults constructor.
            constructorRef = it
        }

        // Required keys are checked in declaration order, so the error names the first absent one.
        // These checks run before newInstance, so no null reaches a non-null parameter.
        if (birthday == null) throw missingProperty("birthday", "birthday", reader)
        if (locale == null) throw missingProperty("locale", "culture_info", reader)
        if (platform == null) throw missingProperty("platform", "platform", reader)
        if (device == null) throw missingProperty("device", "device", reader)
        if (hasActiveSubscription == null) throw missingProperty("hasActiveSubscription", "has_active_subscription", reader)
        if (deviceOSVersion == null) throw missingProperty("deviceOSVersion", "os_version", reader)
        if (thirdPartyConsent == null) throw missingProperty("thirdPartyConsent", "third_party_consent", reader)
        if (sensitiveFactorsEnabled == null) throw missingProperty("sensitiveFactorsEnabled", "sensitive_factors_enabled", reader)
        if (preferences == null) throw missingProperty("preferences", "preferences", reader)
        if (photos == null) throw missingProperty("photos", "photos", reader)
        if (location == null) throw missingProperty("location", "location", reader)
        if (targetedConsent == null) throw missingProperty("targetedConsent", "targeted_consent", reader)

        // The defaults constructor uses the declared default for each parameter whose mask bit is
        // still set and ignores the value passed there, which is null for an absent key. The
        // trailing null fills the marker parameter.
        val webGeneralFactors = localConstructor.newInstance(

            birthday, locale, platform, device, hasActiveSubscription, incomingLikeRate, outgoingLikeRate,
            deviceOSVersion, thirdPartyConsent, sensitiveFactorsEnabled, pushNotificationStatus,
            preferences, photos,

            location, selectedLocation, regDate, heightInCm, firstName, lastName, bio, aboutMe, lookingFor,
            education, work, hasKids, wantsKids,

            jobTitle, jobCompany, relationshipStatus, relationshipType, astrologicalSign, educationLevel,
            bodyType, exercise, genderReductive, genderPresentation, intent, pets, languagesSpoken,
            interests, targetedConsent,

            mask0, mask1, null)

        return webGeneralFactors
    }

    /**
     * All 41 keys are written on every call, in the same order as options. If the writer omits
     * null values, a nullable property left out here reads back through fromJson as its declared
     * default rather than as null.
     */
    @Suppress("LongMethod")
    public override fun toJson(writer: JsonWriter, value: WebGeneralFactors?): Unit =
        writer.run {
            // A null root value is rejected instead of being written as JSON null; a caller that
            // needs null support wraps this adapter with nullSafe().
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            name("birthday")
            // Each name call must be followed directly by exactly one value write, or the
            // JsonWriter fails on the next name or on endObject.
            stringAdapter.toJson(writer, value.birthday)
            name("culture_info")
            stringAdapter.toJson(writer, value.locale)
            name("platform")
            stringAdapter.toJson(writer, value.platform)
            name("device")
            stringAdapter.toJson(writer, value.device)
            name("has_active_subscription")
            booleanAdapter.toJson(writer, value.hasActiveSubscription)
            name("incoming_like_rate")
            nullableFloatAdapter.toJson(writer, value.incomingLikeRate)
            name("outgoing_like_rate")
            nullableFloatAdapter.toJson(writer, value.outgoingLikeRate)
            name("os_version")
            stringAdapter.toJson(writer, value.deviceOSVersion)
            name("third_party_consent")
            booleanAdapter.toJson(writer, value.thirdPartyConsent)
            name("sensitive_factors_enabled")
            booleanAdapter.toJson(writer, value.sensitiveFactorsEnabled)
            name("push_notification_status")
            nullableStringAdapter.toJson(writer, value.pushNotificationStatus)
            name("preferences")
            webGeneralPreferencesAdapter.toJson(writer, value.preferences)
            name("photos")
            listOfWebPhotoAdapter.toJson(writer, value.photos)
            name("location")
            webLocationAdapter.toJson(writer, value.location)
            name("selected_location")
            // Written as an array through the list adapter, matching the array that fromJson
            // expects under selected_location.
            listOfWebLocationAdapter.toJson(writer, value.selectedLocation)
            name("registration_date")
            nullableStringAdapter.toJson(writer, value.regDate)
            name("height_in_cm")
            nullableFloatAdapter.toJson(writer, value.heightInCm)
            name("first_name")
            nullableStringAdapter.toJson(writer, value.firstName)
            name("last_name")
            nullableStringAdapter.toJson(writer, value.lastName)
            name("bio")
            nullableStringAdapter.toJson(writer, value.bio)
            name("about_me")
            nullableStringAdapter.toJson(writer, value.aboutMe)
            name("looking_for")
            nullableStringAdapter.toJson(writer, value.lookingFor)
            name("education")
            nullableStringAdapter.toJson(writer, value.education)
            name("work")
            nullableStringAdapter.toJson(writer, value.work)
            name("has_kids")
            nullableStringAdapter.toJson(writer, value.hasKids)
            name("wants_kids")
            nullableStringAdapter.toJson(writer, value.wantsKids)
            name("job_title")
            nullableStringAdapter.toJson(writer, value.jobTitle)
            name("job_company")
            nullableStringAdapter.toJson(writer, value.jobCompany)
            name("relationship_status")
            nullableStringAdapter.toJson(writer, value.relationshipStatus)
            name("relationship_type")
            // The list adapters write each element as a string inside a JSON array, the shape that
            // the seven list branches in fromJson read back.
            listOfStringAdapter.toJson(writer, value.relationshipType)
            name("astrological_sign")
            nullableStringAdapter.toJson(writer, value.astrologicalSign)
            name("education_level")
            nullableStringAdapter.toJson(writer, value.educationLevel)
            name("body_type")
            nullableStringAdapter.toJson(writer, value.bodyType)
            name("exercise")
            nullableStringAdapter.toJson(writer, value.exercise)
            name("gender_reductive")
            listOfStringAdapter.toJson(writer, value.genderReductive)
            name("gender_presentation")
            listOfStringAdapter.toJson(writer, value.genderPresentation)
            name("relationship_intent")
            listOfStringAdapter.toJson(writer, value.intent)
            name("pets")
            listOfStringAdapter.toJson(writer, value.pets)
            name("languages_spoken")
            listOfStringAdapter.toJson(writer, value.languagesSpoken)
            name("interests")
            listOfStringAdapter.toJson(writer, value.interests)
            name("targeted_consent")
            // targeted_consent is written last, which mirrors its position as index 40, the final
            // entry in options.
            booleanAdapter.toJson(writer, value.targetedConsent)
            endObject()
        }
}
