package app.profile.model

import com.aa.swipe.network.domains.profile.model.setting.ProfileEssay

/**
 * selfProfile and seekProfile may be null. selfEssays is never null but may be empty; the two
 * heights (cm) bound the sought height range.
 */
interface ProfileDetails {
    val selfProfile: ProfileDetails?

    val seekProfile: GeoPoint?

    val selfEssays: List<ProfileEssay>

    val upperHeightCm: Float

    val lowerHeightCm: Float
}
