/*
 * Converts User objects to and from JSON objects with Moshi, pairing each JSON key with a User
 * constructor parameter through a fixed option table and a set of delegate adapters built once
 * from the Moshi instance. Reading walks the object key by key and stores each value in a local.
 * For every defaulted property it sees, it also clears one bit in two int masks, and it skips
 * unknown keys. After the object closes, the masks decide between calling the User constructor
 * directly and calling its default-argument constructor by reflection, which is cached in a
 * volatile field after the first lookup. Writing emits the keys in option-table order under the
 * same JSON names, so fromJson can read back what toJson writes.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.aa.swipe.model.game.ActiveGame
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.interactions.model.ConnectionsHistoryStatus
import com.aa.swipe.network.domains.interactions.model.Interaction
import com.aa.swipe.network.domains.profile.model.Gender
import com.aa.swipe.network.domains.profile.model.MeasurementSystem
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.aa.swipe.prompts.model.EditUserPromptResponse
import com.aa.swipe.tiktok.model.video.TikTokVideo

import verification.ProfileApprovalStatus
import verification.VerificationStatus

import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per distinct property type, resolved from moshi when this adapter is
 * built, so no adapter lookup happens per call. Properties share one delegate when their types
 * match, and non-null rules are applied by fromJson rather than by the delegates.
 */
internal class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>(){
    /**
     * The position of a name here is the index selectName returns and the branch fromJson takes:
     * index 0 is userId and index 41 is tikTokVideosLoading. Inserting or reordering names shifts
     * every later branch and mask bit. Several JSON names differ from the property they fill, such
     * as "firstName" for name and "essay" for aboutMe.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
        "trackingId",
        "firstName",
        "maskedEmail",
        "occupation", "age", "education", "faithStatement",
        "essay",
        "essays",
        "email", "emailEligibleForUpdate", "photos",
        "dordaRiaInterests", "gender", "distance", "measurementSystem", "rootsArray",
        "authProvider", "isConnection", "superLiked", "inSearchDistance", "isSelfProfile",
        "visible", "isPopular", "likedUserWasBoosted", "activeGames", "searchCriteria",
        "userConsents", "userProfileAttributes", "userProfileStickers", "userProfilePrompts",
        "isLiveStreamer",
        "isFollowing",
        "streamingPlatformId",
        "isTikTokConnected",
        "selfieVerificationStatus",
        "interactions",
        "profileApprovalStatus",
        "connectionsHistoryStatus",
        "tikTokVideos",
        "tikTokVideosLoading")
    /**
     * Used only for userId. Its declared type is non-null, so fromJson turns a null result into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Shared by every nullable String property: trackingId, name, maskedEmail, occupation,
     * education, faithStatement, aboutMe, email, authProvider and the streaming platform id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "trackingId")

    /**
     * javaObjectType requests the boxed Integer type so that a JSON null can be held. It is shared
     * by age and distance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "age")

    private val nullableListOfEssayAdapter: JsonAdapter<List<Essay>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Essay::class.java),
            emptySet(), "essays")

    /**
     * Boxed Boolean that may yield null, shared by emailEligibleForUpdate, superLiked and
     * inSearchDistance.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailEligibleForUpdate")

    /**
     * Typed as a non-null list. When a JSON null arrives for "photos", the branch in fromJson
     * throws rather than storing null.
     */
    private val listOfImageAdapter: JsonAdapter<List<Image>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(), "photos")

    private val listOfCurrentInterestAdapter: JsonAdapter<List<CurrentInterest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CurrentInterest::class.java),
            emptySet(), "dordaRia")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
        "gender")

    private val nullableMeasurementSystemAdapter: JsonAdapter<MeasurementSystem?> =
        moshi.adapter(MeasurementSystem::class.java, emptySet(), "measurementSystem")

    private val nullableListOfRootAdapter: JsonAdapter<List<Root>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Root::class.java), emptySet(),
            "roots")

    /**
     * Boolean::class.java is the primitive boolean type in Kotlin. This adapter serves every
     * Boolean property that may not be null, and fromJson rejects a null result for each of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isConnection")

    private val nullableListOfActiveGameAdapter: JsonAdapter<List<ActiveGame>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActiveGame::class.java),
            emptySet(), "activeGames")

    private val nullableSearchCriteriaAdapter: JsonAdapter<SearchCriteria?> =
        moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    private val userConsentsAdapter: JsonAdapter<UserConsents> =
        moshi.adapter(UserConsents::class.java, emptySet(), "userConsents")

    private val listOfProfileAttributeViewAdapter: JsonAdapter<List<ProfileAttributeView>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProfileAttributeView::class.java),
            emptySet(), "userProfileAttributes")

    private val nullableListOfStickerAdapter: JsonAdapter<List<Sticker>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Sticker::class.java),
            emptySet(), "userStickers")

    private val nullableEditUserPromptResponseAdapter: JsonAdapter<EditUserPromptResponse?> =
        moshi.adapter(EditUserPromptResponse::class.java, emptySet(), "userPrompts")

    private val nullableSelfieVerificationStatusAdapter: JsonAdapter<VerificationStatus?> = moshi.adapter(
        VerificationStatus::class.java, emptySet(), "selfieVerificationStatus"
    )

    private val nullableListOfInteractionAdapter: JsonAdapter<List<Interaction>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Interaction::class.java),
            emptySet(), "interactions")

    private val nullableProfileApprovalStatusAdapter: JsonAdapter<ProfileApprovalStatus?> =
        moshi.adapter(ProfileApprovalStatus::class.java, emptySet(), "profileApprovalStatus")

    private val nullableConnectionsHistoryStatusAdapter: JsonAdapter<ConnectionsHistoryStatus?> =
        moshi.adapter(ConnectionsHistoryStatus::class.java, emptySet(), "interactionHistory")

    private val nullableListOfTikTokVideoAdapter: JsonAdapter<List<TikTokVideo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TikTokVideo::class.java),
            emptySet(), "tikTokVideos")

    /**
     * Caches User's default-argument constructor once it has been looked up. The field is volatile
     * so that a constructor stored by one thread is seen by others.
     */
    @Volatile

    private var constructorRef: Constructor<User>? = null

    /**
     * Returns the fixed label "GeneratedJsonAdapter(User)". The template only inlines a string
     * literal.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"User"})"

    /**
     * Reads exactly one JSON object into a User. It throws JsonDataException when userId is
     * missing or when a property that may not be null arrives as JSON null, and errors from
     * delegate adapters propagate unchanged.
     */
    override fun fromJson(reader: JsonReader): User {

        // Each local starts empty and only its branch assigns it. If a key appears twice, the
        // later value overwrites the earlier one and the mask bit stays cleared.
        var id: String? = null

        var trackingId: String? = null

        var name: String? = null

        var maskedEmail: String? = null

        var occupation: String? = null

        var age: Int? = null

        var education: String? = null

        var faithStatement: String? = null

        var aboutMe: String? = null

        var essays: List<Essay>? = null

        var email: String? = null

        var emailEligibleForUpdate: Boolean? = null

        var photos: List<Image>? = null

        var dordaRia: List<CurrentInterest>? = null

        var gender: Gender? = null

        var distance: Int? = null

        var measurementSystem: MeasurementSystem? = null

        var roots: List<Root>? = null

        var authProvider: String? = null

        // Starts as false, not null, because the reflective constructor declares this parameter as
        // primitive boolean, and newInstance cannot unbox null. When the key is absent the mask
        // bit stays set, so the constructor replaces this false with the property's default. The
        // same holds for every Boolean local below initialised to false.
        var isConnection: Boolean? = false

        // Starts as null because its constructor parameter is a boxed Boolean, so null passes
        // through reflection and JSON null is accepted.
        var superLiked: Boolean? = null

        var inSearchDistance: Boolean? = null

        var isSelf: Boolean? = false

        var isVisible: Boolean? = false

        var isPopular: Boolean? = false

        var likedUserWasBoosted: Boolean? = false

        var activeGames: List<ActiveGame>? = null

        var searchCriteria: SearchCriteria? = null

        var userConsents: UserConsents? = null

        var userProfileAttributes: List<ProfileAttributeView>? = null

        var userStickers: List<Sticker>? = null

        var userPrompts: EditUserPromptResponse? = null

        var isLiveStreamer: Boolean? = false

        var isLiveStreamerFollowed: Boolean? = false

        var steamingPlatformId: String? = null

        var isTikTokConnected: Boolean? = false

        var selfieVerificationStatus: VerificationStatus? = null

        var interactions : List<Interaction>? = null

        var profileApprovalStatus: ProfileApprovalStatus? = null

        var connectionsHistoryStatus: ConnectionsHistoryStatus? = null

        var tikTokVideos: List<TikTokVideo>? = null

        var tikTokVideosLoading: Boolean? = false


        // Bit i stands for constructor parameter i. A set bit means "use the default", and each
        // branch clears its own bit. Bit 0 (id) is never cleared, since id has no default. Bit 15
        // belongs to the ProfileAttributeView parameter, which has no JSON key. Options 1–14 map
        // to bits 1–14, but options 15–30 map to bits 16–31.
        var mask0 = -1

        // Covers parameters from userPrompts onward. Options 31–41 clear bits 0–10, and bits 11–31
        // are never touched.
        var mask1 = -1
        // Fails with the reader's own exception if the next token is not an object.
        reader.beginObject()

        while (reader.hasNext()) {
            // Compares the next name against options and returns its index, or -1 for any name not
            // in the table.
            when (reader.selectName(options)) {
                -1 -> {

                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not fail the parse.
                    reader.skipName()

                    reader.skipValue()
                }

                0 -> {

                    // id has no default, so no mask bit is cleared. A JSON null throws here, while
                    // an absent key is caught after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "userId", reader)
                }

                1 -> {

                    trackingId = nullableStringAdapter.fromJson(reader)

                    // Worked example: 2.inv() is -3, so -1 and -3 gives -3 (0xFFFFFFFD), with only
                    // bit 1 cleared for trackingId.
                    mask0 = mask0 and (2).inv()
                }

                2 -> {

                    // The JSON key "firstName" fills name.
                    name = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (4).inv()
                }

                3 -> {

                    maskedEmail = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (8).inv()
                }

                4 -> {

                    occupation = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (16).inv()
                }

                5 -> {

                    age = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and (32).inv()
                }

                6 -> {

                    education = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (64).inv()
                }

                7 -> {

                    faithStatement = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (128).inv()
                }

                8 -> {

                    // The singular "essay" key fills aboutMe as a string, separate from the
                    // "essays" list read in branch 9.
                    aboutMe = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (256).inv()
                }

                9 -> {

                    essays = nullableListOfEssayAdapter.fromJson(reader)

                    mask0 = mask0 and (512).inv()
                }

                10 -> {

                    email = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (1024).inv()
                }

                11 -> {

                    emailEligibleForUpdate = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (2048).inv()
                }

                12 -> {

                    // photos, dordaRia, gender, userConsents, userProfileAttributes and the
                    // primitive booleans reject an explicit JSON null. If the key is absent, the
                    // constructor default applies instead.
                    photos = listOfImageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("photos", "photos", reader)

                    mask0 = mask0 and (4096).inv()
                }

                13 -> {

                    // The JSON key "dordaRiaInterests" fills dordaRia.
                    dordaRia = listOfCurrentInterestAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dordaRia", "dordaRiaInterests", reader)

                    mask0 = mask0 and (8192).inv()
                }

                14 -> {

                    gender = genderAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gender", "gender", reader)

                    mask0 = mask0 and (16384).inv()
                }

                15 -> {

                    distance = nullableIntAdapter.fromJson(reader)

                    // -65537 equals (65536).inv(), which clears bit 16 for distance. The jump from
                    // 16384 (bit 14) skips bit 15, which is reserved for the ProfileAttributeView
                    // parameter.
                    mask0 = mask0 and -65537
                }

                16 -> {

                    measurementSystem = nullableMeasurementSystemAdapter.fromJson(reader)

                    mask0 = mask0 and -131073
                }

                17 -> {

                    // The JSON key "rootsArray" fills roots.
                    roots = nullableListOfRootAdapter.fromJson(reader)

                    mask0 = mask0 and -262145
                }

                18 -> {

                    authProvider = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and -524289
                }

                19 -> {

                    isConnection = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isConnection", "isConnection", reader)

                    mask0 = mask0 and -1048577
                }

                20 -> {

                    superLiked = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and -2097153
                }

                21 -> {

                    inSearchDistance = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and -4194305
                }

                22 -> {

                    // The JSON key "isSelfProfile" fills isSelf. Branch 23 likewise maps "visible"
                    // to isVisible.
                    isSelf = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSelf", "isSelfProfile", reader)

                    mask0 = mask0 and -8388609
                }

                23 -> {

                    isVisible = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isVisible", "visible", reader)

                    mask0 = mask0 and -16777217
                }

                24 -> {

                    isPopular = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isPopular", "isPopular", reader)

                    mask0 = mask0 and -33554433
                }

                25 -> {

                    likedUserWasBoosted = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("likedUserWasBoosted", "likedUserWasBoosted", reader)

                    mask0 = mask0 and -67108865
                }

                26 -> {

                    activeGames = nullableListOfActiveGameAdapter.fromJson(reader)

                    mask0 = mask0 and -134217729
                }

                27 -> {

                    searchCriteria = nullableSearchCriteriaAdapter.fromJson(reader)

                    mask0 = mask0 and -268435457
                }

                28 -> {

                    userConsents = userConsentsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userConsents", "userConsents", reader)

                    mask0 = mask0 and -536870913
                }

                29 -> {

                    userProfileAttributes = listOfProfileAttributeViewAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userProfileAttributes", "userProfileAttributes", reader)

                    mask0 = mask0 and -1073741825
                }

                30 -> {
                    userStickers = nullableListOfStickerAdapter.fromJson(reader)

                    // 2147483647 is (1 shl 31).inv(), so this clears the sign bit for userStickers
                    // (read from "userProfileStickers"), the last parameter mask0 can track.
                    mask0 = mask0 and 2147483647
                }

                31 -> {
                    userPrompts = nullableEditUserPromptResponseAdapter.fromJson(reader)

                    // userPrompts, read from "userProfilePrompts", is the first parameter tracked
                    // by mask1, at bit 0.
                    mask1 = mask1 and (1).inv()
                }

                32 -> {

                    isLiveStreamer = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLiveStreamer", "isLiveStreamer", reader)
                    mask1 = mask1 and (2).inv()
                }

                33 -> {

                    // The JSON key "isFollowing" fills isLiveStreamerFollowed.
                    isLiveStreamerFollowed = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLiveStreamerFollowed", "isFollowing", reader)
                    mask1 = mask1 and (4).inv()
                }

                34 -> {

                    // Stored in the local steamingPlatformId and later passed as the
                    // streamingPlatformId parameter.
                    steamingPlatformId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (8).inv()
                }

                35 -> {

                    isTikTokConnected = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isTikTokConnected", "isTikTokConnected", reader)
                    mask1 = mask1 and (16).inv()
                }
                36 -> {
                    selfieVerificationStatus = nullableSelfieVerificationStatusAdapter.fromJson(reader)
                    mask1 = mask1 and (32).inv()
                }

                37 -> {

                    interactions = nullableListOfInteractionAdapter.fromJson(reader)
                    mask1 = mask1 and (64).inv()
                }
                38 -> {

                    profileApprovalStatus = nullableProfileApprovalStatusAdapter.fromJson(reader)
                    mask1 = mask1 and (128).inv()
                }

                39 -> {

                    // This value ends up in User's interactionHistory parameter.
                    connectionsHistoryStatus = nullableConnectionsHistoryStatusAdapter.fromJson(reader)
                    mask1 = mask1 and (256).inv()
                }

                40 -> {

                    tikTokVideos = nullableListOfTikTokVideoAdapter.fromJson(reader)
                    mask1 = mask1 and (512).inv()
                }

                41 -> {

                    tikTokVideosLoading = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tikTokVideosLoading", "tikTokVideosLoading", reader)
                    // 1024 is bit 10, the highest bit either mask uses in mask1.
                    mask1 = mask1 and (1024).inv()
                }

            }

        }

        // Once the object is closed, a payload with every key present leaves mask0 at 1 + 32768 =
        // 32769 (only bits 0 and 15 set) and mask1 at 0xFFFFF800 (bits 0–10 cleared). That pair is
        // what the next condition tests for.
        reader.endObject()

        // Every defaulted property was present, so the constructor can be called directly;
        // the ProfileAttributeView parameter after gender keeps its default value.
        if (mask0 == 32769 && mask1 == 0xFFFFF800.toInt()) {
            // The masks say nothing about id, because bit 0 is never cleared, so an absent userId
            // is checked here and raises missingProperty.
            if (id == null) {
                throw Util.missingProperty("id", "userId", reader)
            }
            // The casts and !! cannot fail on this path: each of those keys was read, and its
            // branch throws on null, so none of the locals is null.
            @Suppress("UNCHECKED_CAST")
            return User(id, trackingId, name, maskedEmail, occupation, age, education,
                faithStatement, aboutMe, essays, email, emailEligibleForUpdate, photos as List<Image>,
                dordaRia as List<CurrentInterest>, gender as Gender, distance = distance,
                measurementSystem = measurementSystem, roots = roots, authProvider = authProvider,
                isConnection = isConnection!!, superLiked = superLiked, inSearchDistance = inSearchDistance,
                isSelf = isSelf!!, isVisible = isVisible!!, isPopular = isPopular!!,
                likedUserWasBoosted = likedUserWasBoosted!!, activeGames = activeGames,
                searchCriteria = searchCriteria, userConsents = userConsents as UserConsents,
                userProfileAttributes = userProfileAttributes as List<ProfileAttributeView>,
                userStickers = userStickers, userPrompts = userPrompts, isLiveStreamer = isLiveStreamer!!,
                isLiveStreamerFollowed = isLiveStreamerFollowed!!, streamingPlatformId = steamingPlatformId,
                isTikTokConnected = isTikTokConnected!!, selfieVerificationStatus = selfieVerificationStatus,
                interactions = interactions, profileApprovalStatus = profileApprovalStatus,
                interactionHistory = connectionsHistoryStatus, tikTokVideos = tikTokVideos,
                tikTokVideosLoading = tikTokVideosLoading!!)
        }

        // Reached when any defaulted key was missing. The parameter types must match User's
        // default-argument constructor exactly, including primitive boolean (javaPrimitiveType,
        // Boolean::class.java) versus boxed Boolean (javaObjectType), followed by the two int
        // masks and the marker type. A mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<User> = this.constructorRef ?:
                User::class.java.getDeclaredConstructor(String::class.java,

                   String::class.java,
                   String::class.java,String::class.java,
                    String::class.java,
                    Int::class.javaObjectType, String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    Gender::class.java,

                    ProfileAttributeView::class.java,
                    Int::class.javaObjectType, MeasurementSystem::class.java, List::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    SearchCriteria::class.java,
                    UserConsents::class.java,

                    List::class.java,
                    List::class.java,
                    EditUserPromptResponse::class.java,
                   Boolean::class.java,
                   Boolean::class.java,
                   String::class.java,
                   Boolean::class.java,
                    VerificationStatus::class.java,
                    List::class.java,
                    ProfileApprovalStatus::class.java,
                    ConnectionsHistoryStatus::class.java,
                    List::class.java,
                    Boolean::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                    // Later calls take the constructor from constructorRef and skip
                    // getDeclaredConstructor.
                    this.constructorRef = it
                }

        // Same id check as on the direct path, done before any reflection call.
        if (id == null) {
            throw Util.missingProperty("id", "userId", reader)
        }

        // Arguments follow parameter order. The null after gender fills the ProfileAttributeView
        // slot, whose bit 15 stays set, so its default is used. Example: if only "age" is absent,
        // bit 5 stays set, so mask0 = 32769 + 32 = 32801, the direct path is skipped, and the
        // constructor uses age's default instead of the null local. The final null fills the
        // marker parameter.
        val localInstance = localConstructor.newInstance(

            id,

            trackingId,

            name,

            maskedEmail,

            occupation,

            age,

            education,

            faithStatement,

            aboutMe,

            essays,

            email,

            emailEligibleForUpdate,

            photos,

            dordaRia,

            gender,

            null,




        distance,

            measurementSystem,

            roots,

            authProvider,

            isConnection,

            superLiked,

            inSearchDistance,

            isSelf,

            isVisible,

            isPopular,

            likedUserWasBoosted,

            activeGames,

            searchCriteria,

            userConsents,

            userProfileAttributes,

            userStickers,

            userPrompts,

            isLiveStreamer,

            isLiveStreamerFollowed,

            steamingPlatformId,

            isTikTokConnected,

            selfieVerificationStatus,

                interactions,

            profileApprovalStatus,

            connectionsHistoryStatus,

            tikTokVideos,

            tikTokVideosLoading,

            mask0,mask1,

            null)

        // The result already carries the defaults chosen by the masks, so no fields are patched
        // afterwards.
        return localInstance
    }

    /**
     * Writes every property on each call, in option-table order and under the JSON names fromJson
     * reads, so output round-trips. The ProfileAttributeView parameter after gender is never
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // Null is rejected here; callers that must write null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All names below are written inside this one object, closed by endObject at the end.
        writer.beginObject()

        writer.name("userId")

        // id is written with the non-null String adapter under "userId", the key fromJson
        // requires.
        stringAdapter.toJson(writer, value_.id)

        writer.name("trackingId")

        nullableStringAdapter.toJson(writer, value_.trackingId)

        writer.name("firstName")

        // name goes out under "firstName", matching option index 2.
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("maskedEmail")

        nullableStringAdapter.toJson(writer, value_.maskedEmail)

        writer.name("occupation")

        nullableStringAdapter.toJson(writer, value_.occupation)

        writer.name("age")

        nullableIntAdapter.toJson(writer, value_.age)

        writer.name("education")

        nullableStringAdapter.toJson(writer, value_.education)

        writer.name("faithStatement")

        nullableStringAdapter.toJson(writer, value_.faithStatement)

        writer.name("essay")

        // aboutMe is written under "essay", which is distinct from the "essays" list written next.
        nullableStringAdapter.toJson(writer, value_.aboutMe)

        writer.name("essays")

        nullableListOfEssayAdapter.toJson(writer, value_.essays)

        writer.name("email")

        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("emailEligibleForUpdate")

        nullableBooleanAdapter.toJson(writer, value_.emailEligibleForUpdate)

        writer.name("photos")

        listOfImageAdapter.toJson(writer, value_.photos)

        writer.name("dordaRiaInterests")

        listOfCurrentInterestAdapter.toJson(writer, value_.dordaRia)

        writer.name("gender")

        genderAdapter.toJson(writer, value_.gender)

        writer.name("distance")

        // Nullable delegates write JSON null for a null value. Whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.distance)

        writer.name("measurementSystem")

        nullableMeasurementSystemAdapter.toJson(writer, value_.measurementSystem)

        writer.name("rootsArray")

        nullableListOfRootAdapter.toJson(writer, value_.roots)

        writer.name("authProvider")

        nullableStringAdapter.toJson(writer, value_.authProvider)

        writer.name("isConnection")

        // Non-null Booleans go through booleanAdapter. A false written here reads back as false
        // rather than as the constructor default.
        booleanAdapter.toJson(writer, value_.isConnection)

        writer.name("superLiked")

        nullableBooleanAdapter.toJson(writer, value_.superLiked)

        writer.name("inSearchDistance")

        nullableBooleanAdapter.toJson(writer, value_.inSearchDistance)

        writer.name("isSelfProfile")

        booleanAdapter.toJson(writer, value_.isSelf)

        writer.name("visible")

        booleanAdapter.toJson(writer, value_.isVisible)

        writer.name("isPopular")

        booleanAdapter.toJson(writer, value_.isPopular)

        writer.name("likedUserWasBoosted")

        booleanAdapter.toJson(writer, value_.likedUserWasBoosted)

        writer.name("activeGames")

        nullableListOfActiveGameAdapter.toJson(writer, value_.activeGames)

        writer.name("searchCriteria")

        nullableSearchCriteriaAdapter.toJson(writer, value_.searchCriteria)

        writer.name("userConsents")

        userConsentsAdapter.toJson(writer, value_.userConsents)

        writer.name("userProfileAttributes")

        listOfProfileAttributeViewAdapter.toJson(writer, value_.userProfileAttributes)

        writer.name("userProfileStickers")

        nullableListOfStickerAdapter.toJson(writer, value_.userStickers)

        writer.name("userProfilePrompts")

        nullableEditUserPromptResponseAdapter.toJson(writer, value_.userPrompts)

        writer.name("isLiveStreamer")

        booleanAdapter.toJson(writer, value_.isLiveStreamer)

        writer.name("isFollowing")

        booleanAdapter.toJson(writer, value_.isLiveStreamerFollowed)

        writer.name("streamingPlatformId")

        nullableStringAdapter.toJson(writer, value_.streamingPlatformId)

        writer.name("isTikTokConnected")

        booleanAdapter.toJson(writer, value_.isTikTokConnected)

        writer.name("selfieVerificationStatus")

        nullableSelfieVerificationStatusAdapter.toJson(writer, value_.selfieVerificationStatus)

        writer.name("interactions")

        nullableListOfInteractionAdapter.toJson(writer, value_.interactions)

        writer.name("profileApprovalStatus")

        nullableProfileApprovalStatusAdapter.toJson(writer, value_.profileApprovalStatus)

        writer.name("connectionsHistoryStatus")

        // interactionHistory is written under "connectionsHistoryStatus", the key option 39 reads
        // back into that same parameter.
        nullableConnectionsHistoryStatusAdapter.toJson(writer, value_.interactionHistory)
        writer.name("tikTokVideos")

        nullableListOfTikTokVideoAdapter.toJson(writer, value_.tikTokVideos)
        writer.name("tikTokVideosLoading")

        booleanAdapter.toJson(writer, value_.tikTokVideosLoading)

        // Closes the object opened above. An exception thrown earlier from a delegate leaves the
        // writer with the object still open.
        writer.endObject()

    }
}
