/*
 * Fetches survey contests on demand and sends each result to the current collectors of a shared
 * flow. refreshSurveys launches a coroutine on the manager's main scope. That coroutine updates
 * the repository's data sources before reading the contests, so the read sees the update.
 */
package com.aa.swipe.interstitial.domain

import kotlinx.coroutines.supervisorScope
import scope.ScopeManager
import logging.logInfo
import logging.logWarning
import com.aa.swipe.interstitial.repository.SurveyInterstitialRepository
import com.aa.swipe.model.SurveyContest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SurveyInterstitialsStore(
    private val surveyInterstitialRepository: SurveyInterstitialRepository,
    private val scope: ScopeManager,
) {

    /**
     * With no replay or buffer, only collectors active at emit time receive a list, and emit
     * suspends until all of them have taken it.
     */
    private val _surveyFlow = MutableSharedFlow<List<SurveyContest>>()
    val surveyFlow: SharedFlow<List<SurveyContest>> = _surveyFlow.asSharedFlow()

    fun refreshSurveys() {
        logWarning("Interstitials", "Retrieving survey Interstitials...")
        // No earlier job is cancelled here, so overlapping calls can each emit, in the order they
        // finish.
        scope.main.launch {
            supervisorScope {
                // Failures are swallowed; nothing is emitted in that case.
                runCatching {
                    logInfo("Interstitials", "Updating and retrieving survey Interstitial data...")
                    surveyInterstitialRepository.updateAllDataSources()
                    val surveys = surveyInterstitialRepository.fetchAllSurveyContests()

                    logInfo("Interstitials", "Emitting list of survey Interstitials...")
                    _surveyFlow.emit(surveys)
                }
            }
        }
    }
}
