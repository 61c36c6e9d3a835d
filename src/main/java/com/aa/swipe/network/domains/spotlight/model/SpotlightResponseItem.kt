/*
 * Models one spotlight profile as decoded by a Moshi-generated adapter. It combines plain user
 * fields with shared model types for essays, photos, prompts, stickers, interests and badges.
 * Kotlin defaults fill in most keys that are missing from the JSON.
 */
package com.aa.swipe.network.domains.spotlight.model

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
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * `userId`, `firstName`, `selfieVerificationStatus` and `daysUntilExpiration` have no default and
 * a non-null type, so the generated adapter throws JsonDataException when any is missing or null.
 * Non-null fields with defaults, such as `gender` or `photos`, fall back only when the key is
 * absent; an explicit JSON null still fails. `measurementSystem`, `roots` and `userStickers` are
 * nullable with non-null defaults, so an absent key gives UNDEFINED or an empty list, while an
 * explicit null gives null. `aboutMe` is read from the single "essay" key, apart from the "essays"
 * list.
 */
@JsonClass(generateAdapter = true)
data class SpotlightResponseItem(
    @Json(name = "userId") val userId: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "occupation") val occupation: String? = null,
    @Json(name = "age") val age: Int? = null,
    @Json(name = "education") val education: String? = null,
    @Json(name = "faithStatement") val faithStatement: String? = null,
    @Json(name = "essay") val aboutMe: String? = null,
    @Json(name = "essays") val essays: List<Essay>? = null,
    @Json(name = "gender") val gender: Gender = Gender.UNDEFINED,
    @Json(name = "distance") val distance: Int? = null,
    @Json(name = "measurementSystem") val measurementSystem: MeasurementSystem? =
        MeasurementSystem.UNDEFINED,
    @Json(name = "rootsArray") val roots: List<Root>? = emptyList(),
    @Json(name = "userProfileAttributes") val userProfileAttributes: List<ProfileAttributeView> = emptyList(),
    @Json(name = "inSearchDistance") val inSearchDistance: Boolean? = null,
    @Json(name = "isPopular") val isPopular: Boolean? = null,
    @Json(name = "trackingId") val trackingId: String? = null,
    @Json(name = "selfieVerificationStatus") val selfieVerificationStatus: Int,
    @Json(name = "daysUntilExpiration") val daysUntilExpiration: Int,
    @Json(name = "photos") val photos: List<Image> = emptyList(),
    @Json(name = "userProfilePrompts") val userPrompts: EditUserPromptResponse? = null,
    @Json(name = "userProfileStickers") val userStickers: List<Sticker>? = emptyList(),
    @Json(name = "dordaRiaInterests") val dordaRia: List<CurrentInterest> = emptyList(),
    @Json(name = "profileBadges") val profileBadges: List<ProfileBadge> = emptyList(),
)
