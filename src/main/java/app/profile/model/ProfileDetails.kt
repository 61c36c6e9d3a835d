package app.profile.model

import com.aa.swipe.network.domains.profile.model.setting.ProfileEssay

/**
 * selfProfile, seekProfile and bio may be null. essays is never null but may be empty.
 */
interface ProfileDetails {
    val selfProfile: BasicProfile?

    val seekProfile: GeoPoint?

    val essays: List<ProfileEssay>

    val bio: String?
}
