package portals

import com.aa.swipe.model.SurveyContest

/**
 * The portals contests the swiper interleaves with the cards, and how many swipes lie between two
 * of them (null: the swiper's default), and the extra text shown with them ([userState], null: none).
 */
data class PortalsData(
    val contests: List<SurveyContest> = emptyList(),
    val swipeInterval: Int? = null,
    val userState: PortalsAdditionalInfo? = null,
)
