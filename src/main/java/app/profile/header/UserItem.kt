package app.profile.header

import com.aa.swipe.swiper.model.config.ProfileHeaderType

/**
 * One row of a profile card in the swiper's card list: SwiperAdapter picks the row's view by
 * [getType]; reactions to the row are tracked under [getContextTrackingId] (null when the row has
 * nothing to react to).
 */
interface UserItem {
    fun getType(): ProfileHeaderType

    fun getContextTrackingId(): String?
}
