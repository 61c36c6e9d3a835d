/*
 * Defines the user profile model, which Moshi builds from JSON through a generated adapter and
 * which is parceled by hand so it can pass between Android components. writeToParcel and
 * Creator.createFromParcel form one binary format: fields go out and come back in exactly the same
 * order. Each nullable field is preceded by an int flag, 0 for null and 1 for present, and each
 * list is preceded by its size. The extension functions at the end search userProfileAttributes
 * for one attribute id and return an empty list or false when the receiver is null or nothing
 * matches.
 */
package com.aa.swipe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import com.aa.swipe.model.game.ActiveGame
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.interactions.model.ConnectionsHistoryStatus
import com.aa.swipe.network.domains.interactions.model.Interaction
import com.aa.swipe.network.domains.profile.model.MeasurementSystem
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.aa.swipe.prompts.model.EditUserPromptResponse
import com.aa.swipe.tiktok.model.video.TikTokVideo
import verification.ProfileApprovalStatus
import verification.VerificationStatus
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView
import attributes.AttributeType
import intention.IntentionType

/**
 * genderIdentities is marked ignore = true, so Moshi neither reads nor writes it, yet
 * writeToParcel includes it, so it survives a parcel round trip but not a JSON one.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "userId") val id: String,
    @Json(name = "trackingId") val trackingId: String? = null,
    @Json(name = "firstName") val name: String? = null,
    @Json(name = "maskedEmail") val maskedEmail: String? = null,
    @Json(name = "occupation") val occupation: String? = null,
    @Json(name = "age") val age: Int? = null,
    @Json(name = "education") val education: String? = null,
    @Json(name = "faithStatement") val faithStatement: String? = null,
    @Json(name = "essay") val aboutMe: String? = null,
    @Json(name = "essays") val essays: List<Essay>? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "emailEligibleForUpdate") val emailEligibleForUpdate: Boolean? = null,
    @Json(name = "photos") val photos: List<Image> = listOf(),
    @Json(name = "dordaRiaInterests") val dordaRia: List<CurrentInterest> = listOf(),
    @Json(name = "gender") val gender: Gender = Gender.UNDEFINED,
    @Json(name = "genderIdentities", ignore = true) val genderIdentities: ProfileAttributeView? = null,
    @Json(name = "distance") val distance: Int? = null,
    @Json(name = "measurementSystem") val measurementSystem: MeasurementSystem? = MeasurementSystem.UNDEFINED,
    @Json(name = "rootsArray") val roots: List<Root>? = listOf(),
    @Json(name = "authProvider") val authProvider: String? = null,
    @Json(name = "isConnection") val isConnection: Boolean = false,
    @Json(name = "superLiked") @Deprecated("Use user.isSuperLikedYou instead") val superLiked: Boolean? = null,
    @Json(name = "inSearchDistance") val inSearchDistance: Boolean? = null,
    @Json(name = "isSelfProfile") val isSelf: Boolean = false,
    @Json(name = "visible") val isVisible: Boolean = false,
    @Json(name = "isPopular") val isPopular: Boolean = false,
    @Json(name = "likedUserWasBoosted") val likedUserWasBoosted: Boolean = false,
    @Json(name = "activeGames") val activeGames: List<ActiveGame>? = listOf(),

    @Json(name = "searchCriteria") val searchCriteria: SearchCriteria? = null,

    @Json(name = "userConsents") val userConsents: UserConsents = UserConsents(),

    @Json(name = "userProfileAttributes") val userProfileAttributes: List<ProfileAttributeView> = listOf(),

    @Json(name = "userProfileStickers") val userStickers: List<Sticker>? = listOf(),
    @Json(name = "userProfilePrompts") val userPrompts: EditUserPromptResponse? = null,
    @Json(name = "isLiveStreamer") val isLiveStreamer: Boolean = false,
    @Json(name = "isFollowing") var isLiveStreamerFollowed: Boolean = false,
    @Json(name = "streamingPlatformId") val streamingPlatformId: String? = null,
    @Json(name = "isTikTokConnected") var isTikTokConnected: Boolean = false,
    @Json(name = "selfieVerificationStatus") val selfieVerificationStatus: VerificationStatus? = null,
    @Json(name = "interactions") val interactions: List<Interaction>? = listOf(),
    @Json(name = "profileApprovalStatus") val profileApprovalStatus: ProfileApprovalStatus? = null,
    @Json(name = "connectionsHistoryStatus") val interactionHistory: ConnectionsHistoryStatus? = null,
    var tikTokVideos: List<TikTokVideo>? = listOf(),
    var tikTokVideosLoading: Boolean = false,
) : BaseModel(), Parcelable {

    // The deprecated superLiked wins whenever it is non-null; only when it is null does
    // interactionHistory.likePlusReceived decide, and false is the fallback when both are missing.
    // For example, superLiked = false with likePlusReceived = true returns false.
    fun isSuperLikedYou(): Boolean {
        return superLiked ?: interactionHistory?.likePlusReceived ?: false
    }

    // Comes from the first photo only, and is null when photos is empty.
    val thumbnail: String?
        get() = photos.firstOrNull()?.thumbnailUrl

    // Parcelable methods

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is the wire format: createFromParcel reads the same fields in the same
        // sequence, so a field added, removed or moved here must change identically there, or
        // every later field is read from the wrong position.
        dest.writeString(id)
        dest.writeString(trackingId)
        dest.writeString(name)
        dest.writeString(maskedEmail)
        dest.writeString(occupation)
        // Nullable scalars use a presence flag: null writes a single 0, while age 29 writes 1 and
        // then 29.
        if (age == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(age)
        }
        dest.writeString(education)
        dest.writeString(faithStatement)
        dest.writeString(aboutMe)
        // Nullable lists write the flag, then the size, then each element, so a null list (0) and
        // an empty list (1, 0) stay distinct after a round trip.
        if (essays == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(essays.size)
            essays.forEach { v -> v.writeToParcel(dest, flags) }
        }
        dest.writeString(email)
        // Nullable Booleans take two ints when present: false writes 1, 0 and true writes 1, 1;
        // null writes only 0.
        if (emailEligibleForUpdate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (emailEligibleForUpdate) 1 else 0)
        }
        // photos cannot be null, so no presence flag is written, only the size followed by each
        // Image.
        dest.writeInt(photos.size)
        photos.forEach { v -> v.writeToParcel(dest, flags) }
        dest.writeInt(dordaRia.size)
        // writeParcelable records each element's class so readParcelable can recreate it, which is
        // why the reading side passes a class loader.
        dordaRia.forEach { v -> dest.writeParcelable(v, flags) }
        // Enums travel by constant name and are rebuilt with valueOf, which throws if the name
        // does not match a constant.
        dest.writeString(gender.name)
        if (genderIdentities == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Written even though JSON ignores this field, so the in-memory value is kept across
            // the parcel.
            genderIdentities.writeToParcel(dest, flags)
        }
        if (distance == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(distance)
        }
        if (measurementSystem == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(measurementSystem.name)
        }
        if (roots == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(roots.size)
            roots.forEach { v -> v.writeToParcel(dest, flags) }
        }
        dest.writeString(authProvider)
        dest.writeInt(if (isConnection) 1 else 0)
        if (superLiked == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (superLiked) 1 else 0)
        }
        if (inSearchDistance == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (inSearchDistance) 1 else 0)
        }
        dest.writeInt(if (isSelf) 1 else 0)
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(if (isPopular) 1 else 0)
        dest.writeInt(if (likedUserWasBoosted) 1 else 0)
        if (activeGames == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(activeGames.size)
            activeGames.forEach { v -> v.writeToParcel(dest, flags) }
        }
        if (searchCriteria == null) dest.writeInt(0) else {
            dest.writeInt(1)
            searchCriteria.writeToParcel(dest, flags)
        }
        // userConsents is non-null and has no presence flag; its own writeToParcel output follows
        // directly.
        userConsents.writeToParcel(dest, flags)
        dest.writeInt(userProfileAttributes.size)
        userProfileAttributes.forEach { v -> v.writeToParcel(dest, flags) }
        if (userStickers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(userStickers.size)
            userStickers.forEach { v -> v.writeToParcel(dest, flags) }
        }
        if (userPrompts == null) dest.writeInt(0) else {
            dest.writeInt(1)
            userPrompts.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isLiveStreamer) 1 else 0)
        dest.writeInt(if (isLiveStreamerFollowed) 1 else 0)
        dest.writeString(streamingPlatformId)
        dest.writeInt(if (isTikTokConnected) 1 else 0)
        if (selfieVerificationStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(selfieVerificationStatus.name)
        }
        if (interactions == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(interactions.size)
            interactions.forEach { v -> v.writeToParcel(dest, flags) }
        }
        if (profileApprovalStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(profileApprovalStatus.name)
        }
        // writeParcelable handles null by itself, so unlike the other nullable fields no explicit
        // flag is written here; readParcelable on the other side returns that null.
        dest.writeParcelable(interactionHistory, flags)
        if (tikTokVideos == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // tikTokVideos is a var, so the compiler cannot smart-cast it after the null check,
            // hence the safe calls.
            dest.writeInt(tikTokVideos?.size!!)
            tikTokVideos?.forEach { v -> v.writeToParcel(dest, flags) }
        }
        // This is the last value written, and createFromParcel reads it last.
        dest.writeInt(if (tikTokVideosLoading) 1 else 0)
    }

    // 0 means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // A single instance is exposed as CREATOR below, which is what Android uses to unparcel a
    // User.
    class Creator : Parcelable.Creator<User> {
        /**
         * Kotlin evaluates call arguments in the order they appear at the call site, so the order
         * of these named arguments is the read order and must mirror writeToParcel line for line.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                id = parcel.readString()!!,
                trackingId = parcel.readString(),
                name = parcel.readString(),
                maskedEmail = parcel.readString(),
                occupation = parcel.readString(),
                age = if (parcel.readInt() == 0) null else {
                    // The value int is read only when the flag was nonzero; reading it
                    // unconditionally would shift every later field.
                    parcel.readInt()
                },
                education = parcel.readString(),
                faithStatement = parcel.readString(),
                aboutMe = parcel.readString(),
                essays = if (parcel.readInt() == 0) null else {
                    // The size comes right after the presence flag, and the list is presized to
                    // it; a size of 0 gives an empty, non-null list.
                    val size = parcel.readInt()
                    val list = ArrayList<Essay>(size)
                    for (i in 0 until size) {
                        list.add(Essay.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                email = parcel.readString(),
                emailEligibleForUpdate = if (parcel.readInt() == 0) null else {
                    // Any nonzero int decodes as true, matching the 1 written for true.
                    parcel.readInt() != 0
                },
                photos = mutableListOf<Image>().also {
                    // No flag precedes this size because photos is non-null; 1..size is empty when
                    // size is 0, so the list simply stays empty.
                    val size = parcel.readInt()
                    for (i in 1..size) {
                        it.add(Image.CREATOR.createFromParcel(parcel))
                    }
                },
                dordaRia = mutableListOf<CurrentInterest>().also {
                    val size = parcel.readInt()
                    for (i in 1..size) {
                        // Uses User's class loader to find the element class, and !! throws if a
                        // null element was read.
                        it.add(parcel.readParcelable(User::class.java.classLoader)!!)
                    }
                },
                gender = Gender.valueOf(parcel.readString()!!),
                genderIdentities = if (parcel.readInt() == 0) null else ProfileAttributeView.CREATOR.createFromParcel(parcel),
                distance = if (parcel.readInt() == 0) null else {
                    // Same flag-then-value pattern as age.
                    parcel.readInt()
                },
                measurementSystem = if (parcel.readInt() == 0) null else {
                    // When the flag is 0 the result is null, not the UNDEFINED constructor
                    // default, because null is passed explicitly.
                    MeasurementSystem.valueOf(parcel.readString()!!)
                },
                roots = if (parcel.readInt() == 0) null else {
                    // Same flag, size, elements layout as essays.
                    val size = parcel.readInt()
                    val list = ArrayList<Root>(size)
                    for (i in 0 until size) {
                        list.add(Root.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                authProvider = parcel.readString(),
                isConnection = (parcel.readInt() != 0),
                superLiked = if (parcel.readInt() == 0) null else {
                    parcel.readInt() != 0
                },
                inSearchDistance = if (parcel.readInt() == 0) null else {
                    parcel.readInt() != 0
                },
                isSelf = (parcel.readInt() != 0),
                isVisible = (parcel.readInt() != 0),
                isPopular = parcel.readInt() != 0,
                likedUserWasBoosted = parcel.readInt() != 0,
                activeGames = if (parcel.readInt() == 0) null
                else {
                    // Same flag, size, elements layout as the other nullable lists.
                    val size = parcel.readInt()
                    val list = ArrayList<ActiveGame>(size)
                    for (i in 0 until size) {
                        list.add(ActiveGame.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                searchCriteria = if (parcel.readInt() == 0) null else SearchCriteria.CREATOR.createFromParcel(parcel),
                userConsents = UserConsents.CREATOR.createFromParcel(parcel),
                userProfileAttributes = mutableListOf<ProfileAttributeView>().also {
                    // Non-null list: size then elements, no presence flag, mirroring photos.
                    val size = parcel.readInt()
                    for (i in 1..size) {
                        it.add(ProfileAttributeView.CREATOR.createFromParcel(parcel))
                    }
                },
                userStickers = if (parcel.readInt() == 0) null else {
                    // Same nullable-list layout, decoded with Sticker.CREATOR.
                    val size = parcel.readInt()
                    val list = ArrayList<Sticker>(size)
                    for (i in 0 until size) {
                        list.add(Sticker.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                userPrompts = if (parcel.readInt() == 0) null else EditUserPromptResponse.CREATOR.createFromParcel(parcel),
                isLiveStreamer = parcel.readInt() != 0,
                isLiveStreamerFollowed = parcel.readInt() != 0,
                streamingPlatformId = parcel.readString(),
                isTikTokConnected = parcel.readInt() != 0,
                selfieVerificationStatus = if (parcel.readInt() == 0) null else {
                    // Rebuilt by name, so a mismatched name makes valueOf throw.
                    VerificationStatus.valueOf(parcel.readString()!!)
                },
                interactions = if (parcel.readInt() == 0) null
                else {
                    // Same nullable-list layout, decoded with Interaction.CREATOR.
                    val size = parcel.readInt()
                    val list = ArrayList<Interaction>(size)
                    for (i in 0 until size) {
                        list.add(Interaction.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                profileApprovalStatus = if (parcel.readInt() == 0) null else {
                    // Rebuilt by name like the other enums.
                    ProfileApprovalStatus.valueOf(parcel.readString()!!)
                },
                interactionHistory = parcel.readParcelable<ConnectionsHistoryStatus>(User::class.java.classLoader),
                tikTokVideos = if (parcel.readInt() == 0) null else {
                    // Same nullable-list layout as the other lists; tikTokVideosLoading follows as
                    // the final int.
                    val size = parcel.readInt()
                    val list = ArrayList<TikTokVideo>(size)
                    for (i in 0 until size) {
                        list.add(TikTokVideo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                tikTokVideosLoading = parcel.readInt() != 0,
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}

/**
 * Returns the responses of the first attribute whose id equals denominationId; a null user or no
 * matching attribute both give an empty list, so callers never see null. For example, with no
 * attribute of id 7, getDenominations(7) returns an empty list.
 */
fun User?.getDenominations(denominationId: Int): List<ProfileAttributeSelectionView> {
    return this?.userProfileAttributes?.
    firstOrNull { it.id == denominationId }?.
    responses ?: emptyList()
}

/**
 * Only the first attribute with the app-use intent id is checked, and the result is true when any
 * of its responses is Social or SocialAndDating; if the attribute exists with other values only,
 * the result is false.
 */
fun User?.hasAppUseIntentAttribute(): Boolean {
    return this?.userProfileAttributes
        ?.firstOrNull { it.id == AttributeType.AppUseIntent.id }
        ?.responses
        ?.any {
            it.value == IntentionType.Social.id || it.value == IntentionType.SocialAndDating.id
        } ?: false
}

/**
 * Narrower than hasAppUseIntentAttribute: only a SocialAndDating response counts, so a user whose
 * answer is Social alone gets false here.
 */
fun User?.isSocialAndDating(): Boolean {
    return this?.userProfileAttributes
        ?.firstOrNull { it.id == AttributeType.AppUseIntent.id }
        ?.responses
        ?.any {
            it.value == IntentionType.SocialAndDating.id
        } ?: false
}

/**
 * True when any response is Social, whatever other responses the same attribute holds; false for a
 * null user or a missing attribute.
 */
fun User?.isSocialOnly(): Boolean {
    return this?.userProfileAttributes
        ?.firstOrNull { it.id == AttributeType.AppUseIntent.id }
        ?.responses
        ?.any {
            it.value == IntentionType.Social.id
        } ?: false
}
