/*
 * Converts SpotlightResponseItem to and from JSON by hand, using one adapter per property type
 * taken from the Moshi instance it is given. fromJson reads keys in any order into local variables
 * and records in an int mask which parameters that have defaults actually arrived. It then either
 * calls the public constructor, or calls the synthetic default-argument constructor through
 * reflection and caches that constructor. toJson writes every property in a fixed order under its
 * JSON key. Four values must always be present and non-null: userId, firstName,
 * selfieVerificationStatus and daysUntilExpiration.
 */
package com.aa.swipe.network.domains.spotlight.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.aa.swipe.model.Essay
import com.aa.swipe.model.Image
import com.aa.swipe.model.ProfileBadge
import com.aa.swipe.model.Root
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.profile.model.Gender
import com.aa.swipe.network.domains.profile.model.MeasurementSystem
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.aa.swipe.prompts.model.EditUserPromptResponse

import java.lang.reflect.Constructor

/**
 * Reads and writes SpotlightResponseItem. Several JSON keys differ from the property names.
 * "essay" fills aboutMe, "rootsArray" fills roots, and "userProfilePrompts", "userProfileStickers"
 * and "dordaRiaInterests" fill userPrompts, userStickers and dordaRia.
 */
class SpotlightResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotlightResponseItem>() {
    /**
     * selectName returns a position in this list, and each branch in fromJson and each mask bit is
     * tied to that position. A key added here needs a matching branch and bit at the same index.
     * For example, "essay" at index 6 fills aboutMe and clears bit 0x40.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userId",
            "firstName",
            "occupation",
            "age",
            "education",
            "faithStatement",
            "essay",
            "essays",
            "gender",
            "distance",
            "measurementSystem",
            "rootsArray",
            "userProfileAttributes",
            "inSearchDistance",
            "isPopular",
            "trackingId",
            "selfieVerificationStatus",
            "daysUntilExpiration",
            "photos",
            "userProfilePrompts",
            "userProfileStickers",
            "dordaRiaInterests",
            "profileBadges",
        )

    /**
     * userId and firstName share this adapter. The trailing string names the property only for
     * Moshi's messages, so it has no effect on how firstName is read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "occupation",
        )

    /**
     * Uses the boxed Integer type so that a JSON null reads as null rather than failing. distance
     * also reads through this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "age",
        )

    private val nullableListOfEssayAdapter: JsonAdapter<List<Essay>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Essay::class.java),
            emptySet(),
            "essays",
        )

    private val genderAdapter: JsonAdapter<Gender> =
        moshi.adapter(
            Gender::class.java,
            emptySet(),
            "gender",
        )

    private val nullableMeasurementSystemAdapter: JsonAdapter<MeasurementSystem?> =
        moshi.adapter(
            MeasurementSystem::class.java,
            emptySet(),
            "measurementSystem",
        )

    private val nullableListOfRootAdapter: JsonAdapter<List<Root>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Root::class.java),
            emptySet(),
            "roots",
        )

    private val listOfProfileAttributeViewAdapter: JsonAdapter<List<ProfileAttributeView>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProfileAttributeView::class.java),
            emptySet(),
            "userProfileAttributes",
        )

    /**
     * Reads both inSearchDistance and isPopular.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "inSearchDistance",
        )

    /**
     * Uses the primitive int type. It is shared by selfieVerificationStatus and
     * daysUntilExpiration, which are the two primitive int parameters in the reflective
     * constructor lookup below.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "selfieVerificationStatus",
        )

    private val listOfImageAdapter: JsonAdapter<List<Image>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(),
            "photos",
        )

    private val nullableEditUserPromptResponseAdapter: JsonAdapter<EditUserPromptResponse?> =
        moshi.adapter(
            EditUserPromptResponse::class.java,
            emptySet(),
            "userPrompts",
        )

    private val nullableListOfStickerAdapter: JsonAdapter<List<Sticker>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Sticker::class.java),
            emptySet(),
            "userStickers",
        )

    private val listOfCurrentInterestAdapter: JsonAdapter<List<CurrentInterest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CurrentInterest::class.java),
            emptySet(),
            "dordaRia",
        )

    private val listOfProfileBadgeAdapter: JsonAdapter<List<ProfileBadge>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProfileBadge::class.java),
            emptySet(),
            "profileBadges",
        )

    /**
     * Caches the synthetic constructor after the first reflective lookup. Two threads can race on
     * this. Each then does its own lookup and stores the same constructor, so the race affects
     * only the extra lookup work.
     */
    @Volatile
    private var constructorRef: Constructor<SpotlightResponseItem>? = null

    override fun fromJson(reader: JsonReader): SpotlightResponseItem {
        var userId: String? = null
        var firstName: String? = null
        var occupation: String? = null
        var age: Int? = null
        var education: String? = null
        var faithStatement: String? = null
        var aboutMe: String? = null
        var essays: List<Essay>? = null
        var gender: Gender? = null
        var distance: Int? = null
        var measurementSystem: MeasurementSystem? = null
        var roots: List<Root>? = null
        var userProfileAttributes: List<ProfileAttributeView>? = null
        var inSearchDistance: Boolean? = null
        var isPopular: Boolean? = null
        var trackingId: String? = null
        var selfieVerificationStatus: Int? = null
        var daysUntilExpiration: Int? = null
        var photos: List<Image>? = null
        var userPrompts: EditUserPromptResponse? = null
        var userStickers: List<Sticker>? = null
        var dordaRia: List<CurrentInterest>? = null
        var profileBadges: List<ProfileBadge>? = null
        // Holds one bit per constructor parameter, indexed like options, and starts with every bit
        // set. A bit still set when the object is built tells the synthetic constructor to use
        // that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options without allocating a String for it. Keys can
            // arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Required property with no default: a JSON null throws at once. Absence is
                    // only detected after the loop, through missingProperty. Because it has no
                    // default it touches no mask bit.
                    userId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userId", "userId", reader)
                }

                1 -> {
                    firstName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                }

                2 -> {
                    occupation = nullableStringAdapter.fromJson(reader)
                    // Bit 2 (value 4) belongs to index 2. An explicit JSON null still clears the
                    // bit, so a null occupation replaces whatever default the constructor declares
                    // instead of falling back to it.
                    mask = mask and 4.inv()
                }

                3 -> {
                    age = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    education = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    faithStatement = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    aboutMe = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    essays = nullableListOfEssayAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    // A null value is rejected, but an absent key is not: a missing gender falls
                    // back to the constructor's default. userProfileAttributes, photos,
                    // dordaRia and profileBadges behave the same way.
                    gender =
                        genderAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    distance = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    measurementSystem = nullableMeasurementSystemAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    roots = nullableListOfRootAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    userProfileAttributes =
                        listOfProfileAttributeViewAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userProfileAttributes", "userProfileAttributes", reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    inSearchDistance = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    isPopular = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }

                16 -> {
                    // Like userId: null throws here, and absence is caught after the loop. No bit
                    // is cleared because this parameter has no default.
                    selfieVerificationStatus =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selfieVerificationStatus", "selfieVerificationStatus", reader)
                }

                17 -> {
                    daysUntilExpiration =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("daysUntilExpiration", "daysUntilExpiration", reader)
                }

                18 -> {
                    photos =
                        listOfImageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("photos", "photos", reader)
                    mask = mask and 0x40000.inv()
                }

                19 -> {
                    userPrompts = nullableEditUserPromptResponseAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }

                20 -> {
                    userStickers = nullableListOfStickerAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }

                21 -> {
                    dordaRia =
                        listOfCurrentInterestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dordaRia", "dordaRiaInterests", reader)
                    // The error names both the property, dordaRia, and the JSON key it came from,
                    // dordaRiaInterests, because the two differ.
                    mask = mask and 0x200000.inv()
                }

                22 -> {
                    profileBadges =
                        listOfProfileBadgeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("profileBadges", "profileBadges", reader)
                    mask = mask and 0x400000.inv()
                }
            }
        }
        reader.endObject()
        // Present keys clear bits 2–15 (0xFFFC) and bits 18–22 (0x7C0000). Clearing them all from
        // -1 gives ~0x7CFFFC, which is -8191997. The non-null casts below hold because those bits
        // are cleared only after a non-null value has been assigned.
        if (mask == -8191997) {
            // All 19 arguments with defaults were present, so the constructor is called directly.
            return SpotlightResponseItem(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                occupation,
                age,
                education,
                faithStatement,
                aboutMe,
                essays,
                gender as Gender,
                distance,
                measurementSystem,
                roots,
                userProfileAttributes as List<ProfileAttributeView>,
                inSearchDistance,
                isPopular,
                trackingId,
                selfieVerificationStatus
                    ?: throw Util.missingProperty("selfieVerificationStatus", "selfieVerificationStatus", reader),
                daysUntilExpiration ?: throw Util.missingProperty("daysUntilExpiration", "daysUntilExpiration", reader),
                photos as List<Image>,
                userPrompts,
                userStickers,
                dordaRia as List<CurrentInterest>,
                profileBadges as List<ProfileBadge>,
            )
        }
        // Lists the 23 property types in declaration order, followed by the int mask and the
        // DefaultConstructorMarker that Kotlin adds to a constructor with default arguments. The
        // two primitive int entries must match the non-null Int parameters, or
        // getDeclaredConstructor fails.
        val localConstructorRef =
            constructorRef
                ?: SpotlightResponseItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Gender::class.java,
                    Int::class.javaObjectType,
                    MeasurementSystem::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    EditUserPromptResponse::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // Missing optional values are passed as null with their bit still set, and the constructor
        // replaces them with defaults. Example: if only the four required keys arrive, mask stays
        // -1 and every defaulted parameter takes its default. The set bits at 0, 1, 16 and 17 are
        // ignored because those parameters have no defaults. The final null fills the marker slot.
        return localConstructorRef.newInstance(
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            occupation,
            age,
            education,
            faithStatement,
            aboutMe,
            essays,
            gender,
            distance,
            measurementSystem,
            roots,
            userProfileAttributes,
            inSearchDistance,
            isPopular,
            trackingId,
            selfieVerificationStatus ?: throw Util.missingProperty("selfieVerificationStatus", "selfieVerificationStatus", reader),
            daysUntilExpiration ?: throw Util.missingProperty("daysUntilExpiration", "daysUntilExpiration", reader),
            photos,
            userPrompts,
            userStickers,
            dordaRia,
            profileBadges,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpotlightResponseItem?,
    ) {
        // Only a non-null item can be written. Nullable positions must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes under the same JSON keys that fromJson reads, such as "essay" and "rootsArray",
        // so output from this method reads back into an equal set of values.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("occupation")
        // Each nullable property is written through its adapter even when it is null. Whether the
        // key then appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.occupation)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("education")
        nullableStringAdapter.toJson(writer, value_.education)
        writer.name("faithStatement")
        nullableStringAdapter.toJson(writer, value_.faithStatement)
        writer.name("essay")
        nullableStringAdapter.toJson(writer, value_.aboutMe)
        writer.name("essays")
        nullableListOfEssayAdapter.toJson(writer, value_.essays)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, value_.distance)
        writer.name("measurementSystem")
        nullableMeasurementSystemAdapter.toJson(writer, value_.measurementSystem)
        writer.name("rootsArray")
        nullableListOfRootAdapter.toJson(writer, value_.roots)
        writer.name("userProfileAttributes")
        listOfProfileAttributeViewAdapter.toJson(writer, value_.userProfileAttributes)
        writer.name("inSearchDistance")
        nullableBooleanAdapter.toJson(writer, value_.inSearchDistance)
        writer.name("isPopular")
        nullableBooleanAdapter.toJson(writer, value_.isPopular)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("selfieVerificationStatus")
        intAdapter.toJson(writer, value_.selfieVerificationStatus)
        writer.name("daysUntilExpiration")
        intAdapter.toJson(writer, value_.daysUntilExpiration)
        writer.name("photos")
        listOfImageAdapter.toJson(writer, value_.photos)
        writer.name("userProfilePrompts")
        nullableEditUserPromptResponseAdapter.toJson(writer, value_.userPrompts)
        writer.name("userProfileStickers")
        nullableListOfStickerAdapter.toJson(writer, value_.userStickers)
        writer.name("dordaRiaInterests")
        listOfCurrentInterestAdapter.toJson(writer, value_.dordaRia)
        writer.name("profileBadges")
        listOfProfileBadgeAdapter.toJson(writer, value_.profileBadges)
        writer.endObject()
    }

    /**
     * The capacity is exactly the result's length: 21 characters for "GeneratedJsonAdapter(", 21
     * for the class name and 1 for ")".
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("SpotlightResponseItem")
            append(')')
        }
}
