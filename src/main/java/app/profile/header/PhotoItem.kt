package app.profile.header

import com.aa.swipe.swiper.model.config.ProfileHeaderType

/** One photo row of a profile card: its place in the card (id, order) and the photo it shows. */
data class PhotoItem(
    val id: Int,
    val order: Int,
    val imageId: String?,
    val url: String?,
    private val contextTrackingId: String?
) : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.Photo

    override fun getContextTrackingId(): String? = contextTrackingId
}
