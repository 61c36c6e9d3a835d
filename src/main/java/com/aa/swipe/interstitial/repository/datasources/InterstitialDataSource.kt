package com.aa.swipe.interstitial.repository.datasources

import com.aa.swipe.model.SurveyContest

/** One source of survey interstitials: [update] refreshes it, [fetch] reads what it holds (null when nothing). */
interface InterstitialDataSource {
    suspend fun fetch(): List<SurveyContest>?

    suspend fun update()
}
