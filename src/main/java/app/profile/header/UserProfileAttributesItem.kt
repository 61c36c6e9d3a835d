package app.profile.header

import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.aa.swipe.swiper.model.config.ProfileHeaderType

/** The attribute chips row of a profile card: the member's attributes the config does not exclude. */
data class UserProfileAttributesItem(
    val id: Int,
    val order: Int,
    val profileAttributes: List<ProfileAttributeView>
) : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.UserProfileAttributes

    override fun getContextTrackingId(): String? = null
}
