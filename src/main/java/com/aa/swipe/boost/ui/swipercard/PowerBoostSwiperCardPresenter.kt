/*
 * Swiper-deck item for the power-boost card that drives the Compose card held in the view binding.
 * When the card is viewed, it reports the display to the interstitial controller, starts the
 * animation and loads the card model. When the card is dismissed, it stops the animation, and a
 * swipe only runs the SwiperItem default.
 */
package com.aa.swipe.boost.ui.swipercard

import com.elvodex.boost.domain.GetPowerBoostSwiperModelUseCase
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.elvodex.databinding.BoostSwiperCardBinding
import com.aa.swipe.cards.SwipeDecision
import app.swipe.items.SwipeType
import app.swipe.items.SwiperItem

class PowerBoostSwiperCardPresenter(
    val binding: BoostSwiperCardBinding,
    private val getPowerBoostSwiperModel: GetPowerBoostSwiperModelUseCase,
    private val powerBoostVisibleFacade: PowerBoostInterstitialController,
) : SwiperItem {
    override val type: SwipeType.PowerBoost = SwipeType.PowerBoost

    override fun onViewed() {
        powerBoostVisibleFacade.displayed()

        val model = getPowerBoostSwiperModel.execute()
        binding.powerBoostSwiperCard.apply {
            playAnimation.value = true
            // A null model leaves the model the card already holds in place.
            if (model != null) {
                this.model.value = model
            }
        }
    }

    override fun onSwiped(decision: SwipeDecision) {
        super.onSwiped(decision)
    }

    override fun onDismissed() {
        binding.powerBoostSwiperCard.playAnimation.value = false
    }
}
