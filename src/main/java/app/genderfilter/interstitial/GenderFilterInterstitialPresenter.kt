/*
 * Connects the gender filter interstitial view model to the swipe deck's SwiperItem contract under
 * the GenderFilter type; only the viewed event is passed on to the view model.
 */
package app.genderfilter.interstitial

import app.swipe.items.SwiperItem
import app.swipe.items.SwipeType
import com.aa.swipe.genderfilterinterstitial.model.GenderFilterInterstitialAction
import com.aa.swipe.genderfilterinterstitial.viewmodel.GenderFilterInterstitialViewModel
import com.aa.swipe.cards.SwipeDecision

class GenderFilterInterstitialPresenter(
    private val genderFilterInterstitialViewModel: GenderFilterInterstitialViewModel,
) : SwiperItem {
    override val type: SwipeType.GenderFilter = SwipeType.GenderFilter

    override fun onViewed() {
        // The view model gets OnVisible before the inherited onViewed handling runs. Swipes and
        // dismissals only call the SwiperItem defaults.
        genderFilterInterstitialViewModel.onAction(GenderFilterInterstitialAction.OnVisible)
        super.onViewed()
    }

    override fun onSwiped(swipeDecision: SwipeDecision) {
        super.onSwiped(swipeDecision)
    }

    override fun onDismissed() {
        super.onDismissed()
    }
}
