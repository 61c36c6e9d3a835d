package com.aa.swipe.swiper.viewmodel

import Ho.O_2
import Ho.P_2
import app.logging2.AppLogger

class TransferDecisionInitAction(
    private val viewModel: SwiperViewModel,
    private val scope: O_2
) {
    suspend operator fun invoke(t: Unit?) {
        // A null value means no transfer decision arrived, so surveys are not loaded and the scope
        // is left open.
        if (t != null) {
            AppLogger.logDebug("Docker", "DockerSDK initialized successfully with a transfer decision.")
            viewModel.loadSurveys()
            // Ends the surrounding timeout scope once a decision has arrived.
            P_2.f(scope, null, 1, null)
        }
    }
}
