package app.profile.header

import com.aa.swipe.swiper.model.config.ProfileHeaderType

/** The about-me row of a profile card; [visibility] is a View visibility. */
data class EssayItem(
    val id: Int,
    val order: Int,
    val visibility: Int,
    val essayText: String?,
    private val contextTrackingId: String?
) : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.Essay

    override fun getContextTrackingId(): String? = contextTrackingId

    /** The text the essay row shows. */
    fun getDescription(): String? = essayText
}
