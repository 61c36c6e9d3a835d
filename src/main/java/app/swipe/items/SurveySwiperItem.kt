/*
 * Survey card in the swipe deck that turns card events into SurveyInterstitialViewModel actions
 * carrying its survey. Viewing it dispatches Viewed. A NO swipe dispatches declined, and a YES or
 * SUPER swipe dispatches accepted. Any other decision sends nothing, and dismissal keeps the
 * interface's no-op.
 */
package app.swipe.items

import com.aa.swipe.interstitial.SurveyInterstitialAction
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.cards.SwipeDecision

class SurveySwiperItem(
    override val type: SwipeType = SwipeType.CSI,
    private val viewmodel: SurveyInterstitialViewModel,
    private val survey: SurveyContest,
) : SwiperItem {
    override fun onViewed() {
        viewmodel.dispatchAction(SurveyInterstitialAction.Viewed(survey))
    }

    override fun onSwiped(decision: SwipeDecision) {
        when (decision) {
            SwipeDecision.NO -> viewmodel.dispatchAction(SurveyInterstitialAction.declined(survey))
            // A SUPER swipe counts the same as YES and accepts the survey.
            SwipeDecision.SUPER, SwipeDecision.YES -> viewmodel.dispatchAction(SurveyInterstitialAction.accepted(survey))
            else -> {
                // Unsupported decision
            }
        }
    }
}
