/*
 * Links a swiper interstitial page to its view model and view binding, reporting SwlyAlc as its
 * swipe type.
 */
package app.interstitial

import app.swipe.items.SwiperItem
import app.swipe.items.SwipeType
import com.elvodex.databinding.SwlyAlcInterstitialBindingBase
import com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel

class InterstitialPresenter(
    private val viewModel: SwlyAlcInterstitialViewModel,
    private val binding: SwlyAlcInterstitialBindingBase,
) : SwiperItem {
    override val type: SwipeType = SwipeType.SwlyAlc

    /**
     * When the item is viewed, the view model is told first, then the animation view starts
     * playing.
     */
    override fun onViewed() {
        viewModel.onInterstitialDisplayed()
        binding.swlyAlcSwiperInterstitialLottieAnimationView6.playAnimation()
    }
}
