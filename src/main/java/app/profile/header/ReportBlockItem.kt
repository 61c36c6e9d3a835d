package app.profile.header

import com.aa.swipe.swiper.model.config.ProfileHeaderType

/**
 * The report / block row under another member's profile card: [name] is the member's name the
 * buttons show, [reportVisibility] a View visibility (GONE on the member's own profile).
 */
data class ReportBlockItem(
    val name: String,
    val reportVisibility: Int
) : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.ShareReportBlock

    override fun getContextTrackingId(): String? = null
}
