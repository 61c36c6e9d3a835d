package portals

import com.aa.swipe.model.SurveyContest

/**
 * The portals contests the swiper interleaves with the cards, and how many swipes lie between two
 * of them (null: the swiper's default).
 */
data class PortalsData(
    val contests: List<SurveyContest> = emptyList(),
    val swipeInterval: Int? = null,
)
