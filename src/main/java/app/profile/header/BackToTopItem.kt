package app.profile.header

import com.aa.swipe.swiper.model.config.ProfileHeaderType

/** The closing row of a profile card: a button back to the card's top. */
class BackToTopItem : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.BackToTop

    override fun getContextTrackingId(): String? = null
}
