package com.aa.swipe.interstitial.repository

import com.aa.swipe.model.SurveyContest

/** The survey interstitials the app may show, gathered from its data sources. */
interface SurveyInterstitialRepository {
    suspend fun fetchAllSurveyContests(): List<SurveyContest>

    suspend fun updateAllDataSources()
}
