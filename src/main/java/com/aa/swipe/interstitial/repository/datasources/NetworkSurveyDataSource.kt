package com.aa.swipe.interstitial.repository.datasources

import com.aa.swipe.interstitial.repository.InterstitialRepository
import com.aa.swipe.model.SurveyContest
import kotlinx.coroutines.withContext
import scope.ScopeManager

/**
 * The survey contests the interstitial repository holds for the member, as one of the survey
 * data sources; [update] re-reads them (expired ones drop out), [fetch] returns the last read.
 */
class NetworkSurveyDataSource(
    private val interstitialRepository: InterstitialRepository,
    private val scope: ScopeManager,
) : InterstitialDataSource {
    @Volatile
    private var contests: List<SurveyContest>? = null

    override suspend fun fetch(): List<SurveyContest>? = contests

    override suspend fun update() {
        contests = withContext(scope.ioContext()) { interstitialRepository.getSurveyContests() }
    }
}
