package app.profile.header

import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.swiper.model.config.ProfileHeaderType

/** The "currently into" row of a profile card: the member's current interests. */
data class DordaRiaItem(
    val id: Int,
    val order: Int,
    val dordaRia: List<CurrentInterest>,
    val userId: String
) : UserItem {
    override fun getType(): ProfileHeaderType = ProfileHeaderType.DordaRia

    override fun getContextTrackingId(): String? = null
}
