package app.profile.header

import com.aa.swipe.model.Image
import com.aa.swipe.swiper.model.config.ProfileHeaderType

/** The photo carousel row of a profile card: all of the member's photos. */
data class PhotoPagerItem(
    val id: Int,
    val order: Int,
    val photos: List<Image>,
    private val contextTrackingId: String?
) : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.PhotoCarousel

    override fun getContextTrackingId(): String? = contextTrackingId
}
