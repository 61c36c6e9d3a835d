/*
 * Converts between JSON objects and Profile values with Moshi, in both directions. fromJson reads
 * the object once. It matches each key against a fixed name table, decodes the value with a
 * delegate adapter for that property's type, and clears one bit in three Int masks for each key it
 * sees. When the object ends, the masks choose how to build the result: if every key appeared, the
 * primary constructor is called directly; otherwise a defaults constructor, looked up by
 * reflection and cached in a volatile field, receives the masks so Kotlin defaults fill the absent
 * properties. toJson writes the properties back under the same JSON names and in the table's
 * order, so fromJson can read its output again.
 */
package com.aa.swipe.network.domains.profile.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.aa.swipe.network.domains.interactions.model.ConnectionsHistoryStatus

import com.aa.swipe.network.domains.profile.model.College
import com.aa.swipe.network.domains.profile.model.Gender
import com.aa.swipe.network.domains.profile.model.InstagramUserSummary
import com.aa.swipe.network.domains.profile.model.MatchPhone
import com.aa.swipe.network.domains.profile.model.PhoneVerificationsStatus
import com.aa.swipe.network.domains.profile.model.ProfileAttribute
import com.aa.swipe.network.domains.profile.model.ProfileEssay
import com.aa.swipe.network.domains.profile.model.ProfilePhoto
import com.aa.swipe.network.domains.profile.model.School
import com.aa.swipe.network.domains.profile.model.SimilaritiesG4
import com.aa.swipe.network.domains.profile.model.SubscriptionStatus
import com.aa.swipe.network.domains.profile.model.SuperLikePurchaseStatus
import com.aa.swipe.network.domains.profile.model.UserSummary

import java.lang.reflect.Constructor

/**
 * Builds one delegate adapter per distinct property type from the Moshi instance passed in and
 * reuses it for every read and write. Apart from the cached constructor, the instance holds no
 * state that changes between calls.
 */
public class ProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Profile>() {
    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    /**
     * The order of this table is a contract with the when in fromJson: selectName returns a name's
     * position, so position 0 is userSummary and position 68 is stateShortName. Inserting or
     * reordering a name shifts every later branch and its mask bit. Several JSON names differ from
     * the Kotlin properties they fill: fullProfile, selfProfile and seekProfile feed full, self
     * and seek, and uAge, lAge, uHeight and lHeight feed upperAge, lowerAge, upperHeight and
     * lowerHeight.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userSummary",
        "matchPhone",
        "matchTalkStatus",
        "privateModeStatus",
        "colleges",
        "schools",
        "similarities",
        "verifications",
        "photos",
        "videos",
        "interactions",
        "selfLocation",
        "seekLocation",
        "hometownLocation",
        "connectionsHistoryStatus",
        "searchBlocked",
        "contactBlocked",
        "superLikePurchaseStatus",
        "subscriptionStatus",
        "phoneVerificationsStatus",
        "instagramUserSummary",
        "fullProfile",
        "selfProfile",
        "seekProfile",
        "userId",
        "id",
        "gender",
        "selfAttributes",
        "selfEssays",
        "selfPendingEssays",
        "selfTrendingEssays",
        "selfPendingTrendingEssays",
        "seekAttributes",
        "profileQueueStatus",
        "hasUpgradedEnhancedInterests",
        "profileApprovalStatus",
        "uAge",
        "lAge",
        "ageWeight",
        "uHeight",
        "lHeight",
        "upperHeightCm",
        "lowerHeightCm",
        "searchOn",
        "photosOnly",
        "certifiedOnly",
        "keyword",
        "cityCode",
        "stateCode",
        "countryCode",
        "postalCode",
        "withinRadius",
        "distanceWeight",
        "heightWeight",
        "geoTypeId",
        "distanceUnit",
        "heightUnit",
        "communityIds",
        "firstName",
        "genderIdentity",
        "age",
        "height",
        "heightCm",
        "collegeIds",
        "hometownCityCode",
        "hometownStateCode",
        "hometownCountryCode",
        "approvalStatus",
        "stateShortName",
    )

    /**
     * Delegates declared with a nullable result type return null for a JSON null, and fromJson
     * stores that null as it is. The final string argument names the property the adapter is first
     * requested for; it does not limit which properties reuse the instance.
     */
    private val nullableUserSummaryAdapter: JsonAdapter<UserSummary?> =
        moshi.adapter<UserSummary?>(UserSummary::class.java, emptySet(), "userSummary")

    private val nullableMatchPhoneAdapter: JsonAdapter<MatchPhone?> =
        moshi.adapter<MatchPhone?>(MatchPhone::class.java, emptySet(), "matchPhone")

    /**
     * Built on Int's boxed class so it can produce null. It decodes matchTalkStatus,
     * privateModeStatus, genderIdentity and the three hometown codes, while intAdapter below
     * serves the non-null Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "matchTalkStatus")

    /**
     * The result type is non-null, so a JSON null under colleges makes fromJson throw instead of
     * storing null; the same holds for schools below.
     */
    private val listOfCollegeAdapter: JsonAdapter<List<College>> =
        moshi.adapter<List<College>>(Types.newParameterizedType(List::class.java, College::class.java), emptySet(), "colleges")

    private val listOfSchoolAdapter: JsonAdapter<List<School>> =
        moshi.adapter<List<School>>(Types.newParameterizedType(List::class.java, School::class.java), emptySet(), "schools")

    private val nullableSimilaritiesG4Adapter: JsonAdapter<SimilaritiesG4?> =
        moshi.adapter<SimilaritiesG4?>(SimilaritiesG4::class.java, emptySet(), "similarities")

    /**
     * One instance serves verifications, videos and interactions, all decoded as List<String>.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "verifications")

    private val listOfProfilePhotoAdapter: JsonAdapter<List<ProfilePhoto>> =
        moshi.adapter<List<ProfilePhoto>>(Types.newParameterizedType(List::class.java, ProfilePhoto::class.java), emptySet(), "photos")

    /**
     * Shared by every nullable String property: selfLocation, seekLocation, hometownLocation,
     * userId, id, keyword, cityCode, postalCode, firstName and stateShortName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "selfLocation")

    private val nullableConnectionsHistoryStatusAdapter: JsonAdapter<ConnectionsHistoryStatus?> =
        moshi.adapter<ConnectionsHistoryStatus?>(
            ConnectionsHistoryStatus::class.java,
            emptySet(),
            "connectionsHistoryStatus",
        )

    /**
     * Uses the boxed Boolean so null is possible. It covers searchBlocked, contactBlocked,
     * hasUpgradedEnhancedInterests, searchOn, photosOnly and certifiedOnly.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "searchBlocked")

    private val nullableSuperLikePurchaseStatusAdapter: JsonAdapter<SuperLikePurchaseStatus?> =
        moshi.adapter<SuperLikePurchaseStatus?>(
            SuperLikePurchaseStatus::class.java,
            emptySet(),
            "superLikePurchaseStatus",
        )

    private val nullableSubscriptionStatusAdapter: JsonAdapter<SubscriptionStatus?> =
        moshi.adapter<SubscriptionStatus?>(SubscriptionStatus::class.java, emptySet(), "subscriptionStatus")

    private val nullablePhoneVerificationsStatusAdapter: JsonAdapter<PhoneVerificationsStatus?> =
        moshi.adapter<PhoneVerificationsStatus?>(
            PhoneVerificationsStatus::class.java,
            emptySet(),
            "phoneVerificationsStatus",
        )

    private val nullableInstagramUserSummaryAdapter: JsonAdapter<InstagramUserSummary?> =
        moshi.adapter<InstagramUserSummary?>(
            InstagramUserSummary::class.java,
            emptySet(),
            "instagramUserSummary",
        )

    /**
     * Decodes the nested profiles under fullProfile, selfProfile and seekProfile. Moshi returns an
     * adapter for Profile itself, so a nested object follows the same decoding rules and can nest
     * profiles of its own.
     */
    private val nullableProfileAdapter: JsonAdapter<Profile?> =
        moshi.adapter<Profile?>(Profile::class.java, emptySet(), "full")

    /**
     * gender is non-null, so fromJson raises an exception if this delegate yields null.
     */
    private val genderAdapter: JsonAdapter<Gender> =
        moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")

    private val listOfProfileAttributeAdapter: JsonAdapter<List<ProfileAttribute>> =
        moshi.adapter<List<ProfileAttribute>>(Types.newParameterizedType(List::class.java, ProfileAttribute::class.java), emptySet(), "selfAttributes")

    /**
     * One delegate decodes all four essay lists: selfEssays, selfPendingEssays, selfTrendingEssays
     * and selfPendingTrendingEssays.
     */
    private val listOfProfileEssayAdapter: JsonAdapter<List<ProfileEssay>> =
        moshi.adapter<List<ProfileEssay>>(Types.newParameterizedType(List::class.java, ProfileEssay::class.java), emptySet(), "selfEssays")

    /**
     * Built on Int's primitive class for the non-null Int properties, which the defaults
     * constructor also takes as primitive int parameters.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "profileQueueStatus")

    /**
     * Primitive Float delegate shared by upperHeight, lowerHeight, upperHeightCm, lowerHeightCm,
     * height and heightCm.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.java, emptySet(), "upperHeight")

    /**
     * The element type must be the boxed Integer class because generic lists cannot hold
     * primitives. Used for communityIds and collegeIds.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "communityIds")

    /**
     * Reads one JSON object into a Profile. Each property starts in a local variable that is
     * overwritten when its key appears, and a mask bit records whether it appeared. A repeated key
     * overwrites the earlier value, and its bit is already clear. Exceptions from a delegate, or
     * from a null in a non-null property, propagate out of the call with the reader left partway
     * through the object.
     */
    public override fun fromJson(reader: JsonReader): Profile {
        // Locals for reference-typed properties start as null. On the defaults path, a null here
        // is a placeholder that the constructor ignores because the property's mask bit is still
        // set.
        var userSummary: UserSummary? = null
        var matchPhone: MatchPhone? = null
        var matchTalkStatus: Int? = null
        var privateModeStatus: Int? = null
        var colleges: List<College>? = null
        var schools: List<School>? = null
        var similarities: SimilaritiesG4? = null
        var verifications: List<String>? = null
        var photos: List<ProfilePhoto>? = null
        var videos: List<String>? = null
        var interactions: List<String>? = null
        var selfLocation: String? = null
        var seekLocation: String? = null
        var hometownLocation: String? = null
        var connectionsHistoryStatus: ConnectionsHistoryStatus? = null
        var searchBlocked: Boolean? = null
        var contactBlocked: Boolean? = null
        var superLikePurchaseStatus: SuperLikePurchaseStatus? = null
        var subscriptionStatus: SubscriptionStatus? = null
        var phoneVerificationsStatus: PhoneVerificationsStatus? = null
        var instagramUserSummary: InstagramUserSummary? = null
        var full: Profile? = null
        var self: Profile? = null
        var seek: Profile? = null
        var userId: String? = null
        var id: String? = null
        var gender: Gender? = null
        var selfAttributes: List<ProfileAttribute>? = null
        var selfEssays: List<ProfileEssay>? = null
        var selfPendingEssays: List<ProfileEssay>? = null
        var selfTrendingEssays: List<ProfileEssay>? = null
        var selfPendingTrendingEssays: List<ProfileEssay>? = null
        var seekAttributes: List<ProfileAttribute>? = null
        // Non-null Int and Float locals start at 0 or 0f rather than null because the defaults
        // constructor takes them as primitive parameters, and reflection cannot unbox a null into
        // a primitive. For example, a missing uAge passes upperAge as 0 with mask1 bit 4 still
        // set, so Profile's default replaces the 0.
        var profileQueueStatus: Int? = 0
        var hasUpgradedEnhancedInterests: Boolean? = null
        var profileApprovalStatus: Int? = 0
        var upperAge: Int? = 0
        var lowerAge: Int? = 0
        var ageWeight: Int? = 0
        // Float placeholders follow the same rule: a missing uHeight passes 0f with mask1 bit 7
        // still set.
        var upperHeight: Float? = 0f
        var lowerHeight: Float? = 0f
        var upperHeightCm: Float? = 0f
        var lowerHeightCm: Float? = 0f
        var searchOn: Boolean? = null
        var photosOnly: Boolean? = null
        var certifiedOnly: Boolean? = null
        var keyword: String? = null
        var cityCode: String? = null
        var stateCode: Int? = 0
        var countryCode: Int? = 0
        var postalCode: String? = null
        var withinRadius: Int? = 0
        var distanceWeight: Int? = 0
        var heightWeight: Int? = 0
        var geoTypeId: Int? = 0
        var distanceUnit: Int? = 0
        var heightUnit: Int? = 0
        var communityIds: List<Int>? = null
        var firstName: String? = null
        var genderIdentity: Int? = null
        var age: Int? = 0
        var height: Float? = 0f
        var heightCm: Float? = 0f
        var collegeIds: List<Int>? = null
        var hometownCityCode: Int? = null
        var hometownStateCode: Int? = null
        var hometownCountryCode: Int? = null
        var approvalStatus: Int? = 0
        var stateShortName: String? = null
        // Three presence masks hold one bit per option index. Indices 0-31 map to mask0 bits 0-31,
        // indices 32-63 to mask1 bits 0-31, and indices 64-68 to mask2 bits 0-4. Starting at -1
        // sets every bit, which means absent, and reading a key clears its bit. For index 40
        // (lHeight) the bit is 40 - 32 = 8 in mask1, cleared by and-ing with 0xfffffeff.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        // beginObject requires the next value to be a JSON object; an array or primitive here
        // makes the reader throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with the prebuilt options and returns its index,
            // consuming the name when it matches. On -1 the name is left unread, which is why the
            // unknown branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }

                // A JSON null here stores null and still clears bit 0, so an explicit null
                // overrides any default Profile declares for userSummary. Only an absent key
                // leaves that default in play.
                0 -> {
                    userSummary = nullableUserSummaryAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    matchPhone = nullableMatchPhoneAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // matchTalkStatus and privateModeStatus share nullableIntAdapter; each case clears
                // its own bit, so mask0 can still tell them apart.
                2 -> {
                    matchTalkStatus = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    privateModeStatus = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                // colleges is non-null, so a JSON null goes to Util.unexpectedNull. That builds an
                // exception naming the property, the JSON key and the reader's location, and the
                // null never reaches the constructor. Every case that ends in ?: throw follows
                // this pattern.
                4 -> {
                    colleges = listOfCollegeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colleges", "colleges", reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    schools = listOfSchoolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schools", "schools", reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    similarities = nullableSimilaritiesG4Adapter.fromJson(reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    verifications = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifications", "verifications", reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    photos = listOfProfilePhotoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos", "photos", reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                // videos and interactions reuse the delegate that decodes verifications; only the
                // mask bit and the names in the error message differ.
                9 -> {
                    videos = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos", "videos", reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    interactions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interactions", "interactions", reader)
                    // $mask = $mask and (1 shl 10).inv()
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    selfLocation = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 11).inv()
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    seekLocation = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 12).inv()
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    hometownLocation = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 13).inv()
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    connectionsHistoryStatus = nullableConnectionsHistoryStatusAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 14).inv()
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    searchBlocked = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 15).inv()
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    contactBlocked = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 16).inv()
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    superLikePurchaseStatus = nullableSuperLikePurchaseStatusAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 17).inv()
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    subscriptionStatus = nullableSubscriptionStatusAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 18).inv()
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    phoneVerificationsStatus = nullablePhoneVerificationsStatusAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 19).inv()
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    instagramUserSummary = nullableInstagramUserSummaryAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 20).inv()
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                // full, self and seek decode through nullableProfileAdapter, so a nested object
                // passes through the same Profile decoding. A JSON null leaves the property null
                // and still clears its bit.
                21 -> {
                    full = nullableProfileAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 21).inv()
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    self = nullableProfileAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 22).inv()
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    seek = nullableProfileAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 23).inv()
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                // userId and id are separate keys, each decoded on its own as a nullable String.
                24 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 24).inv()
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 25).inv()
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                // A null is rejected here, and the gender!! on the direct construction path relies
                // on that.
                26 -> {
                    gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                    // $mask = $mask and (1 shl 26).inv()
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    selfAttributes = listOfProfileAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfAttributes", "selfAttributes", reader)
                    // $mask = $mask and (1 shl 27).inv()
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    selfEssays = listOfProfileEssayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfEssays", "selfEssays", reader)
                    // $mask = $mask and (1 shl 28).inv()
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    selfPendingEssays = listOfProfileEssayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfPendingEssays", "selfPendingEssays", reader)
                    // $mask = $mask and (1 shl 29).inv()
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    selfTrendingEssays = listOfProfileEssayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfTrendingEssays", "selfTrendingEssays", reader)
                    // $mask = $mask and (1 shl 30).inv()
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                // Index 31 uses the last bit of mask0, the sign bit, cleared with 0x7fffffff. When
                // all keys 0-31 arrive, mask0 becomes exactly 0, which is one of the three
                // conditions for the direct constructor path.
                31 -> {
                    selfPendingTrendingEssays = listOfProfileEssayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfPendingTrendingEssays", "selfPendingTrendingEssays", reader)
                    // $mask = $mask and (1 shl 31).inv()
                    mask0 = mask0 and 0x7fffffff.toInt()
                }

                // Index 32 starts mask1 at bit 0, so the mask constant starts again at 0xfffffffe.
                32 -> {
                    seekAttributes = listOfProfileAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seekAttributes", "seekAttributes", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                // intAdapter is built on the primitive int class, so a JSON null here fails either
                // inside the delegate or at the unexpectedNull check. In both cases no null
                // reaches profileQueueStatus.
                33 -> {
                    profileQueueStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileQueueStatus", "profileQueueStatus", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                34 -> {
                    hasUpgradedEnhancedInterests = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                35 -> {
                    profileApprovalStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileApprovalStatus", "profileApprovalStatus", reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                // The JSON key uAge fills upperAge. The error names both, so a failure message
                // points at the key that actually appears in the payload.
                36 -> {
                    upperAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upperAge", "uAge", reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask1 = mask1 and 0xffffffef.toInt()
                }

                37 -> {
                    lowerAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowerAge", "lAge", reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask1 = mask1 and 0xffffffdf.toInt()
                }

                38 -> {
                    ageWeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ageWeight", "ageWeight", reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask1 = mask1 and 0xffffffbf.toInt()
                }

                // uHeight fills upperHeight through the primitive Float delegate; a JSON integer
                // such as 170 is read as 170.0f.
                39 -> {
                    upperHeight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upperHeight", "uHeight", reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask1 = mask1 and 0xffffff7f.toInt()
                }

                40 -> {
                    lowerHeight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowerHeight", "lHeight", reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask1 = mask1 and 0xfffffeff.toInt()
                }

                41 -> {
                    upperHeightCm = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upperHeightCm", "upperHeightCm", reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask1 = mask1 and 0xfffffdff.toInt()
                }

                42 -> {
                    lowerHeightCm = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowerHeightCm", "lowerHeightCm", reader)
                    // $mask = $mask and (1 shl 10).inv()
                    mask1 = mask1 and 0xfffffbff.toInt()
                }

                43 -> {
                    searchOn = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 11).inv()
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }

                44 -> {
                    photosOnly = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 12).inv()
                    mask1 = mask1 and 0xffffefff.toInt()
                }

                45 -> {
                    certifiedOnly = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 13).inv()
                    mask1 = mask1 and 0xffffdfff.toInt()
                }

                46 -> {
                    keyword = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 14).inv()
                    mask1 = mask1 and 0xffffbfff.toInt()
                }

                47 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 15).inv()
                    mask1 = mask1 and 0xffff7fff.toInt()
                }

                48 -> {
                    stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "stateCode", reader)
                    // $mask = $mask and (1 shl 16).inv()
                    mask1 = mask1 and 0xfffeffff.toInt()
                }

                49 -> {
                    countryCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    // $mask = $mask and (1 shl 17).inv()
                    mask1 = mask1 and 0xfffdffff.toInt()
                }

                50 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 18).inv()
                    mask1 = mask1 and 0xfffbffff.toInt()
                }

                51 -> {
                    withinRadius = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withinRadius", "withinRadius", reader)
                    // $mask = $mask and (1 shl 19).inv()
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }

                52 -> {
                    distanceWeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceWeight", "distanceWeight", reader)
                    // $mask = $mask and (1 shl 20).inv()
                    mask1 = mask1 and 0xffefffff.toInt()
                }

                53 -> {
                    heightWeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heightWeight", "heightWeight", reader)
                    // $mask = $mask and (1 shl 21).inv()
                    mask1 = mask1 and 0xffdfffff.toInt()
                }

                54 -> {
                    geoTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoTypeId", "geoTypeId", reader)
                    // $mask = $mask and (1 shl 22).inv()
                    mask1 = mask1 and 0xffbfffff.toInt()
                }

                55 -> {
                    distanceUnit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceUnit", "distanceUnit", reader)
                    // $mask = $mask and (1 shl 23).inv()
                    mask1 = mask1 and 0xff7fffff.toInt()
                }

                56 -> {
                    heightUnit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heightUnit", "heightUnit", reader)
                    // $mask = $mask and (1 shl 24).inv()
                    mask1 = mask1 and 0xfeffffff.toInt()
                }

                // communityIds is decoded as List<Int>. An element the Int delegate cannot read
                // throws and aborts the whole profile, not just this list.
                57 -> {
                    communityIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("communityIds", "communityIds", reader)
                    // $mask = $mask and (1 shl 25).inv()
                    mask1 = mask1 and 0xfdffffff.toInt()
                }

                58 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 26).inv()
                    mask1 = mask1 and 0xfbffffff.toInt()
                }

                // Unlike gender, genderIdentity is a nullable Int and accepts a JSON null.
                59 -> {
                    genderIdentity = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 27).inv()
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }

                60 -> {
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                    // $mask = $mask and (1 shl 28).inv()
                    mask1 = mask1 and 0xefffffff.toInt()
                }

                61 -> {
                    height = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                    // $mask = $mask and (1 shl 29).inv()
                    mask1 = mask1 and 0xdfffffff.toInt()
                }

                62 -> {
                    heightCm = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heightCm", "heightCm", reader)
                    // $mask = $mask and (1 shl 30).inv()
                    mask1 = mask1 and 0xbfffffff.toInt()
                }

                // Index 63 is the last bit of mask1, so a fully populated mask1 also ends at
                // exactly 0.
                63 -> {
                    collegeIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collegeIds", "collegeIds", reader)
                    // $mask = $mask and (1 shl 31).inv()
                    mask1 = mask1 and 0x7fffffff.toInt()
                }

                // Index 64 begins mask2. Only bits 0-4 of mask2 are ever cleared, one for each key
                // from hometownCityCode to stateShortName.
                64 -> {
                    hometownCityCode = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask2 = mask2 and 0xfffffffe.toInt()
                }

                65 -> {
                    hometownStateCode = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask2 = mask2 and 0xfffffffd.toInt()
                }

                66 -> {
                    hometownCountryCode = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask2 = mask2 and 0xfffffffb.toInt()
                }

                // approvalStatus is a different key from profileApprovalStatus at index 35; each
                // fills only its own property.
                67 -> {
                    approvalStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approvalStatus", "approvalStatus", reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask2 = mask2 and 0xfffffff7.toInt()
                }

                // stateShortName is the last option, index 68, and clears mask2 bit 4 with
                // 0xffffffef.
                68 -> {
                    stateShortName = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask2 = mask2 and 0xffffffef.toInt()
                }
            }
        }
        // Consumes the closing brace before anything is built, so a nested call hands the reader
        // back to the enclosing object's loop at the right token.
        reader.endObject()
        // All properties present: call the primary constructor directly.
        if (mask0 == 0x0 && mask1 == 0x0 && mask2 == 0xffffffe0.toInt()) {
            // The check above needs mask2 to equal 0xffffffe0 rather than 0: bits 5-31 of mask2
            // belong to no key and stay set, and clearing bits 0-4 of -1 leaves 0xffffffe0. On
            // this path every non-null local was assigned and null-checked while reading, so no !!
            // below can throw. A single missing key, such as age, leaves mask1 bit 28 set and
            // sends control to the else branch.
            return Profile(
                userSummary = userSummary,
                matchPhone = matchPhone,
                matchTalkStatus = matchTalkStatus,
                privateModeStatus = privateModeStatus,
                colleges = colleges!!,
                schools = schools!!,
                similarities = similarities,
                verifications = verifications!!,
                photos = photos!!,
                videos = videos!!,
                interactions = interactions!!,
                selfLocation = selfLocation,
                seekLocation = seekLocation,
                hometownLocation = hometownLocation,
                connectionsHistoryStatus = connectionsHistoryStatus,
                searchBlocked = searchBlocked,
                contactBlocked = contactBlocked,
                superLikePurchaseStatus = superLikePurchaseStatus,
                subscriptionStatus = subscriptionStatus,
                phoneVerificationsStatus = phoneVerificationsStatus,
                instagramUserSummary = instagramUserSummary,
                full = full,
                self = self,
                seek = seek,
                userId = userId,
                id = id,
                gender = gender!!,
                selfAttributes = selfAttributes!!,
                selfEssays = selfEssays!!,
                selfPendingEssays = selfPendingEssays!!,
                selfTrendingEssays = selfTrendingEssays!!,
                selfPendingTrendingEssays = selfPendingTrendingEssays!!,
                seekAttributes = seekAttributes!!,
                profileQueueStatus = profileQueueStatus!!,
                hasUpgradedEnhancedInterests = hasUpgradedEnhancedInterests,
                profileApprovalStatus = profileApprovalStatus!!,
                upperAge = upperAge!!,
                lowerAge = lowerAge!!,
                ageWeight = ageWeight!!,
                upperHeight = upperHeight!!,
                lowerHeight = lowerHeight!!,
                upperHeightCm = upperHeightCm!!,
                lowerHeightCm = lowerHeightCm!!,
                searchOn = searchOn,
                photosOnly = photosOnly,
                certifiedOnly = certifiedOnly,
                keyword = keyword,
                cityCode = cityCode,
                stateCode = stateCode!!,
                countryCode = countryCode!!,
                postalCode = postalCode,
                withinRadius = withinRadius!!,
                distanceWeight = distanceWeight!!,
                heightWeight = heightWeight!!,
                geoTypeId = geoTypeId!!,
                distanceUnit = distanceUnit!!,
                heightUnit = heightUnit!!,
                communityIds = communityIds!!,
                firstName = firstName,
                genderIdentity = genderIdentity,
                age = age!!,
                height = height!!,
                heightCm = heightCm!!,
                collegeIds = collegeIds!!,
                hometownCityCode = hometownCityCode,
                hometownStateCode = hometownStateCode,
                hometownCountryCode = hometownCountryCode,
                approvalStatus = approvalStatus!!,
                stateShortName = stateShortName,
            )
        } else {
            // Some properties missing: use the synthetic defaults constructor with the presence masks.
            val localConstructor: Constructor<Profile>? = constructorRef
            // Reads the volatile cache once into a local. On a miss it looks the constructor up
            // and stores it for later calls.
            return if (localConstructor == null) {
                // The lookup must list every Profile constructor parameter in declaration order.
                // Nullable and reference types use their object classes, and non-null Int and
                // Float use primitive classes. Three int masks and the marker class follow. Any
                // mismatch after a change to Profile makes getDeclaredConstructor throw
                // NoSuchMethodException on the first call that misses a key.
                val localConstructor2: Constructor<Profile> = Profile::class.java.getDeclaredConstructor(UserSummary::class.java, MatchPhone::class.java, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, List::class.java, SimilaritiesG4::class.java, List::class.java, List::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, ConnectionsHistoryStatus::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, SuperLikePurchaseStatus::class.java, SubscriptionStatus::class.java, PhoneVerificationsStatus::class.java, InstagramUserSummary::class.java, Profile::class.java, Profile::class.java, Profile::class.java, String::class.java, String::class.java, Gender::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // The constructor is stored only after a successful lookup, so a failed lookup is
                // tried again on the next call instead of being cached.
                constructorRef = localConstructor2
                localConstructor2
            } else {
                // newInstance receives the 69 property values in parameter order, then mask0,
                // mask1 and mask2, then null in the marker slot. In Kotlin's defaults constructor
                // a set bit means the declared default is used for that parameter, so the
                // placeholder for an absent key is discarded. An exception thrown while Profile is
                // being constructed arrives wrapped in InvocationTargetException.
                localConstructor
            }.newInstance(
                userSummary, matchPhone, matchTalkStatus, privateModeStatus, colleges, schools, similarities, verifications, photos, videos, interactions,
                selfLocation, seekLocation, hometownLocation, connectionsHistoryStatus, searchBlocked, contactBlocked, superLikePurchaseStatus,
                subscriptionStatus, phoneVerificationsStatus, instagramUserSummary, full, self, seek, userId, id, gender, selfAttributes, selfEssays,
                selfPendingEssays, selfTrendingEssays, selfPendingTrendingEssays, seekAttributes, profileQueueStatus, hasUpgradedEnhancedInterests,
                profileApprovalStatus, upperAge, lowerAge, ageWeight, upperHeight, lowerHeight, upperHeightCm, lowerHeightCm, searchOn, photosOnly,
                certifiedOnly, keyword, cityCode, stateCode, countryCode, postalCode, withinRadius, distanceWeight, heightWeight, geoTypeId,
                distanceUnit, heightUnit, communityIds, firstName, genderIdentity, age, height, heightCm, collegeIds, hometownCityCode,
                hometownStateCode, hometownCountryCode, approvalStatus, stateShortName, mask0, mask1, mask2,
                null,
            )
        }
    }

    /**
     * Writes a Profile as one JSON object whose keys and order match options, so fromJson can read
     * the output back. Nullable properties are passed to their delegates even when null; whether
     * those entries appear in the output depends on the writer's serializeNulls setting.
     */
    @Suppress("LocalVariableName")
    public override fun toJson(writer: JsonWriter, value_: Profile?) {
        // A null top-level value is an error, and nothing has been written to the writer when the
        // exception is thrown.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSummary")
        nullableUserSummaryAdapter.toJson(writer, value_.userSummary)
        writer.name("matchPhone")
        nullableMatchPhoneAdapter.toJson(writer, value_.matchPhone)
        writer.name("matchTalkStatus")
        nullableIntAdapter.toJson(writer, value_.matchTalkStatus)
        writer.name("privateModeStatus")
        nullableIntAdapter.toJson(writer, value_.privateModeStatus)
        writer.name("colleges")
        listOfCollegeAdapter.toJson(writer, value_.colleges)
        writer.name("schools")
        listOfSchoolAdapter.toJson(writer, value_.schools)
        writer.name("similarities")
        nullableSimilaritiesG4Adapter.toJson(writer, value_.similarities)
        writer.name("verifications")
        listOfStringAdapter.toJson(writer, value_.verifications)
        writer.name("photos")
        listOfProfilePhotoAdapter.toJson(writer, value_.photos)
        writer.name("videos")
        listOfStringAdapter.toJson(writer, value_.videos)
        writer.name("interactions")
        listOfStringAdapter.toJson(writer, value_.interactions)
        writer.name("selfLocation")
        nullableStringAdapter.toJson(writer, value_.selfLocation)
        writer.name("seekLocation")
        nullableStringAdapter.toJson(writer, value_.seekLocation)
        writer.name("hometownLocation")
        nullableStringAdapter.toJson(writer, value_.hometownLocation)
        writer.name("connectionsHistoryStatus")
        nullableConnectionsHistoryStatusAdapter.toJson(writer, value_.connectionsHistoryStatus)
        writer.name("searchBlocked")
        nullableBooleanAdapter.toJson(writer, value_.searchBlocked)
        writer.name("contactBlocked")
        nullableBooleanAdapter.toJson(writer, value_.contactBlocked)
        writer.name("superLikePurchaseStatus")
        nullableSuperLikePurchaseStatusAdapter.toJson(writer, value_.superLikePurchaseStatus)
        writer.name("subscriptionStatus")
        nullableSubscriptionStatusAdapter.toJson(writer, value_.subscriptionStatus)
        writer.name("phoneVerificationsStatus")
        nullablePhoneVerificationsStatusAdapter.toJson(writer, value_.phoneVerificationsStatus)
        writer.name("instagramUserSummary")
        nullableInstagramUserSummaryAdapter.toJson(writer, value_.instagramUserSummary)
        // The nested profiles go out under fullProfile, selfProfile and seekProfile, the same keys
        // fromJson maps back to full, self and seek.
        writer.name("fullProfile")
        nullableProfileAdapter.toJson(writer, value_.full)
        writer.name("selfProfile")
        nullableProfileAdapter.toJson(writer, value_.self)
        writer.name("seekProfile")
        nullableProfileAdapter.toJson(writer, value_.seek)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("selfAttributes")
        listOfProfileAttributeAdapter.toJson(writer, value_.selfAttributes)
        writer.name("selfEssays")
        listOfProfileEssayAdapter.toJson(writer, value_.selfEssays)
        writer.name("selfPendingEssays")
        listOfProfileEssayAdapter.toJson(writer, value_.selfPendingEssays)
        writer.name("selfTrendingEssays")
        listOfProfileEssayAdapter.toJson(writer, value_.selfTrendingEssays)
        writer.name("selfPendingTrendingEssays")
        listOfProfileEssayAdapter.toJson(writer, value_.selfPendingTrendingEssays)
        writer.name("seekAttributes")
        listOfProfileAttributeAdapter.toJson(writer, value_.seekAttributes)
        writer.name("profileQueueStatus")
        intAdapter.toJson(writer, value_.profileQueueStatus)
        writer.name("hasUpgradedEnhancedInterests")
        nullableBooleanAdapter.toJson(writer, value_.hasUpgradedEnhancedInterests)
        writer.name("profileApprovalStatus")
        intAdapter.toJson(writer, value_.profileApprovalStatus)
        // upperAge and lowerAge are written as uAge and lAge, and the height pair below as uHeight
        // and lHeight, matching the names fromJson accepts.
        writer.name("uAge")
        intAdapter.toJson(writer, value_.upperAge)
        writer.name("lAge")
        intAdapter.toJson(writer, value_.lowerAge)
        writer.name("ageWeight")
        intAdapter.toJson(writer, value_.ageWeight)
        writer.name("uHeight")
        floatAdapter.toJson(writer, value_.upperHeight)
        writer.name("lHeight")
        floatAdapter.toJson(writer, value_.lowerHeight)
        writer.name("upperHeightCm")
        floatAdapter.toJson(writer, value_.upperHeightCm)
        writer.name("lowerHeightCm")
        floatAdapter.toJson(writer, value_.lowerHeightCm)
        writer.name("searchOn")
        nullableBooleanAdapter.toJson(writer, value_.searchOn)
        writer.name("photosOnly")
        nullableBooleanAdapter.toJson(writer, value_.photosOnly)
        writer.name("certifiedOnly")
        nullableBooleanAdapter.toJson(writer, value_.certifiedOnly)
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value_.keyword)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("stateCode")
        intAdapter.toJson(writer, value_.stateCode)
        writer.name("countryCode")
        intAdapter.toJson(writer, value_.countryCode)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("withinRadius")
        intAdapter.toJson(writer, value_.withinRadius)
        writer.name("distanceWeight")
        intAdapter.toJson(writer, value_.distanceWeight)
        writer.name("heightWeight")
        intAdapter.toJson(writer, value_.heightWeight)
        writer.name("geoTypeId")
        intAdapter.toJson(writer, value_.geoTypeId)
        writer.name("distanceUnit")
        intAdapter.toJson(writer, value_.distanceUnit)
        writer.name("heightUnit")
        intAdapter.toJson(writer, value_.heightUnit)
        writer.name("communityIds")
        listOfIntAdapter.toJson(writer, value_.communityIds)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("genderIdentity")
        nullableIntAdapter.toJson(writer, value_.genderIdentity)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("height")
        floatAdapter.toJson(writer, value_.height)
        writer.name("heightCm")
        floatAdapter.toJson(writer, value_.heightCm)
        writer.name("collegeIds")
        listOfIntAdapter.toJson(writer, value_.collegeIds)
        writer.name("hometownCityCode")
        nullableIntAdapter.toJson(writer, value_.hometownCityCode)
        writer.name("hometownStateCode")
        nullableIntAdapter.toJson(writer, value_.hometownStateCode)
        writer.name("hometownCountryCode")
        nullableIntAdapter.toJson(writer, value_.hometownCountryCode)
        writer.name("approvalStatus")
        intAdapter.toJson(writer, value_.approvalStatus)
        writer.name("stateShortName")
        nullableStringAdapter.toJson(writer, value_.stateShortName)
        // Closes the object opened by beginObject. If a delegate throws partway through, the
        // writer is left inside an unfinished object.
        writer.endObject()
    }

    /**
     * Returns a fixed description naming the adapter and Profile. The builder's initial capacity
     * of 29 is exactly the appended length: 21 characters for the prefix with its opening
     * parenthesis, 7 for Profile and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Profile").append(')')
    }
}
