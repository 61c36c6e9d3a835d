package com.aa.swipe.swiper.view.pager

import b0.l_2
import com.aa.swipe.genderfilterinterstitial.model.GenderFilterInterstitialAction
import com.aa.swipe.genderfilterinterstitial.view.GenderFilterInterstitialView

import viewmodel.ActionViewModel

class GenderFilterContent(
    private val viewModel: ActionViewModel,
) : (l_2, Int) -> Unit {
    override operator fun invoke(composer: l_2, changed: Int) {
        // Skip only when the inputs are unchanged and the composer allows skipping
        if (changed and 0b1011 != 0b0010 || !composer.i()) {
            // Cached click handlers, recreated when the view model changes
            composer.T(-1971490833)
            val tryNowKeyChanged = composer.S(viewModel)
            var onTryNow = composer.A()
            // Each handler is rebuilt when the view model changed or the stored slot still holds
            // l_2.a.a().
            if (tryNowKeyChanged || onTryNow === l_2.a.a()) {
                onTryNow = {
                    viewModel.dispatchAction(GenderFilterInterstitialAction.TryNowClicked)
                }
                composer.q(onTryNow)
            }
            composer.N()
            // Separate key from the try-now slot, so the two cached lambdas never share a slot.
            composer.T(-1971487381)
            val dismissKeyChanged = composer.S(viewModel)
            var onDismiss = composer.A()
            if (dismissKeyChanged || onDismiss === l_2.a.a()) {
                onDismiss = {
                    viewModel.dispatchAction(GenderFilterInterstitialAction.Dismissed)
                }
                composer.q(onDismiss)
            }
            composer.N()
            // The casts hold because both slots were either reused or just filled with the lambdas
            // above.
            GenderFilterInterstitialView(onTryNow as () -> Unit, onDismiss as () -> Unit, composer, 0)
        } else composer.K()
    }
}
