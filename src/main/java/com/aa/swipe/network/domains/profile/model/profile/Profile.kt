/*
 * Holds a user profile parsed from JSON by Moshi, with each constructor parameter bound to the key
 * named in its Json annotation and falling back to its default when that key is missing. The keys
 * fullProfile, selfProfile and seekProfile parse recursively into further Profile instances stored
 * in full, self and seek. Three read-only properties at the end return those same nested objects
 * typed as BasicProfile, GeoPoint and ProfileDetails, which lets callers work through the
 * interfaces without depending on Profile itself. Several fields override members of those
 * interfaces, so one instance can serve wherever any of the three types is expected.
 */
package com.aa.swipe.network.domains.profile.model.profile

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
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.aa.swipe.network.domains.interactions.model.ConnectionsHistoryStatus
import app.profile.model.BasicProfile
import app.profile.model.GeoPoint
import app.profile.model.ProfileDetails

/**
 * With generateAdapter set to true, Moshi builds a dedicated adapter for this class instead of
 * using reflection. A missing key takes the parameter's default, but an explicit JSON null sent
 * for a non-nullable parameter such as colleges, age or gender makes that adapter throw rather
 * than fall back to the default. matchTalkStatus is nullable but defaults to 0, so an absent key
 * gives 0 and an explicit null gives null. Some keys do not match their property names: uAge fills
 * upperAge, lAge fills lowerAge, uHeight fills upperHeight and lHeight fills lowerHeight. The
 * height, heightCm and bound pairs are parsed independently, and this class does no conversion
 * between them. A nested section parsed into full, self or seek fills its own absent fields with
 * these same defaults.
 */
@JsonClass(generateAdapter = true)
data class Profile(
    @Json(name = "userSummary")
    val userSummary: UserSummary? = null,
    @Json(name = "matchPhone")
    val matchPhone: MatchPhone? = null,
    @Json(name = "matchTalkStatus")
    val matchTalkStatus: Int? = 0,
    @Json(name = "privateModeStatus")
    val privateModeStatus: Int? = null,
    @Json(name = "colleges")
    val colleges: List<College> = emptyList(),
    @Json(name = "schools")
    val schools: List<School> = emptyList(),
    @Json(name = "similarities")
    val similarities: SimilaritiesG4? = null,
    @Json(name = "verifications")
    val verifications: List<String> = emptyList(),
    @Json(name = "photos")
    val photos: List<ProfilePhoto> = emptyList(),
    @Json(name = "videos")
    val videos: List<String> = emptyList(),
    @Json(name = "interactions")
    val interactions: List<String> = emptyList(),
    @Json(name = "selfLocation")
    val selfLocation: String? = null,
    @Json(name = "seekLocation")
    val seekLocation: String? = null,
    @Json(name = "hometownLocation")
    val hometownLocation: String? = null,
    @Json(name = "connectionsHistoryStatus")
    val connectionsHistoryStatus: ConnectionsHistoryStatus? = null,
    @Json(name = "searchBlocked")
    val searchBlocked: Boolean? = null,
    @Json(name = "contactBlocked")
    val contactBlocked: Boolean? = null,
    @Json(name = "superLikePurchaseStatus")
    val superLikePurchaseStatus: SuperLikePurchaseStatus? = null,
    @Json(name = "subscriptionStatus")
    val subscriptionStatus: SubscriptionStatus? = null,
    @Json(name = "phoneVerificationsStatus")
    val phoneVerificationsStatus: PhoneVerificationsStatus? = null,
    @Json(name = "instagramUserSummary")
    val instagramUserSummary: InstagramUserSummary? = null,
    @Json(name = "fullProfile")
    val full: Profile? = null,
    @Json(name = "selfProfile")
    val self: Profile? = null,
    @Json(name = "seekProfile")
    val seek: Profile? = null,
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "gender")
    override val gender: Gender = Gender.UNDEFINED,
    @Json(name = "selfAttributes")
    val selfAttributes: List<ProfileAttribute> = emptyList(),
    @Json(name = "selfEssays")
    override val selfEssays: List<ProfileEssay> = emptyList(),
    @Json(name = "selfPendingEssays")
    val selfPendingEssays: List<ProfileEssay> = emptyList(),
    @Json(name = "selfTrendingEssays")
    val selfTrendingEssays: List<ProfileEssay> = emptyList(),
    @Json(name = "selfPendingTrendingEssays")
    val selfPendingTrendingEssays: List<ProfileEssay> = emptyList(),
    @Json(name = "seekAttributes")
    val seekAttributes: List<ProfileAttribute> = emptyList(),
    @Json(name = "profileQueueStatus")
    val profileQueueStatus: Int = 0,
    @Json(name = "hasUpgradedEnhancedInterests")
    val hasUpgradedEnhancedInterests: Boolean? = null,
    @Json(name = "profileApprovalStatus")
    val profileApprovalStatus: Int = 0,
    @Json(name = "uAge")
    val upperAge: Int = 0,
    @Json(name = "lAge")
    val lowerAge: Int = 0,
    @Json(name = "ageWeight")
    val ageWeight: Int = 0,
    @Json(name = "uHeight")
    val upperHeight: Float = 0f,
    @Json(name = "lHeight")
    val lowerHeight: Float = 0f,
    @Json(name = "upperHeightCm")
    override val upperHeightCm: Float = 0f,
    @Json(name = "lowerHeightCm")
    override val lowerHeightCm: Float = 0f,
    @Json(name = "searchOn")
    val searchOn: Boolean? = null,
    @Json(name = "photosOnly")
    val photosOnly: Boolean? = null,
    @Json(name = "certifiedOnly")
    val certifiedOnly: Boolean? = null,
    @Json(name = "keyword")
    val keyword: String? = null,
    @Json(name = "cityCode")
    val cityCode: String? = null,
    @Json(name = "stateCode")
    val stateCode: Int = 0,
    @Json(name = "countryCode")
    val countryCode: Int = 0,
    @Json(name = "postalCode")
    override val postalCode: String? = null,
    @Json(name = "withinRadius")
    val withinRadius: Int = 0,
    @Json(name = "distanceWeight")
    val distanceWeight: Int = 0,
    @Json(name = "heightWeight")
    val heightWeight: Int = 0,
    @Json(name = "geoTypeId")
    val geoTypeId: Int = 0,
    @Json(name = "distanceUnit")
    val distanceUnit: Int = 0,
    @Json(name = "heightUnit")
    val heightUnit: Int = 0,
    @Json(name = "communityIds")
    val communityIds: List<Int> = emptyList(),
    @Json(name = "firstName")
    override val firstName: String? = null,
    @Json(name = "genderIdentity")
    val genderIdentity: Int? = null,
    @Json(name = "age")
    val age: Int = 0,
    @Json(name = "height")
    val height: Float = 0f,
    @Json(name = "heightCm")
    override val heightCm: Float = 0f,
    @Json(name = "collegeIds")
    val collegeIds: List<Int> = emptyList(),
    @Json(name = "hometownCityCode")
    val hometownCityCode: Int? = null,
    @Json(name = "hometownStateCode")
    val hometownStateCode: Int? = null,
    @Json(name = "hometownCountryCode")
    val hometownCountryCode: Int? = null,
    @Json(name = "approvalStatus")
    val approvalStatus: Int = 0,
    @Json(name = "stateShortName")
    val stateShortName: String? = null
) : BasicProfile, GeoPoint, ProfileDetails {
    // This getter has no backing field and simply returns full typed as BasicProfile, so it always
    // mirrors the fullProfile key. Unlike the two getters below it, it is not an override.
    @get:Json(ignore = true)
    val fullProfile: BasicProfile?
        get() = full

    // This overrides the interface member and exposes the nested seekProfile object as a GeoPoint.
    // It is null whenever that key was absent from the JSON.
    @get:Json(ignore = true)
    override val seekProfile: GeoPoint?
        get() = seek

    // This overrides the interface member and exposes the nested selfProfile object as
    // ProfileDetails. Because it reads self on every access, it always reflects whatever was
    // parsed into that field.
    @get:Json(ignore = true)
    override val selfProfile: ProfileDetails?
        get() = self
}
