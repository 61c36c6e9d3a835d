package com.aa.swipe.swiper.view.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.aa.swipe.genderfilterinterstitial.model.GenderFilterInterstitialAction
import com.aa.swipe.genderfilterinterstitial.view.GenderFilterInterstitialView
import com.aa.swipe.genderfilterinterstitial.viewmodel.GenderFilterInterstitialViewModel

/** The gender filter card's content in the swiper stack (SwiperPager.showGenderFilter). */
@Composable
fun GenderFilterContent(
    viewModel: GenderFilterInterstitialViewModel,
) {
    // Cached click handlers, recreated when the view model changes
    val onTryNow: () -> Unit = remember(viewModel) {
        {
            viewModel.dispatchAction(GenderFilterInterstitialAction.TryNowClicked)
        }
    }
    // Separate key from the try-now slot, so the two cached lambdas never share a slot.
    val onDismiss: () -> Unit = remember(viewModel) {
        {
            viewModel.dispatchAction(GenderFilterInterstitialAction.Dismissed)
        }
    }
    GenderFilterInterstitialView(onTryNow, onDismiss)
}
