/*
 * When a non-null transfer decision arrives, this logs it, loads surveys and then cancels the
 * given scope; a null value does nothing.
 */
package com.aa.swipe.swiper.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.logging2.AppLogger

class TransferDecisionInitAction(
    private val viewModel: SwiperViewModel,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(t: Unit?) {
        if (t != null) {
            AppLogger.logDebug("Docker", "DockerSDK initialized successfully with a transfer decision.")
            viewModel.loadSurveys()
            // Ends the surrounding timeout scope once a decision has arrived.
            scope.cancel()
        }
    }
}
