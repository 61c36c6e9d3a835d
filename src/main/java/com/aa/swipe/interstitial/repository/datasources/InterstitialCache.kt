package com.aa.swipe.interstitial.repository.datasources

import com.aa.swipe.model.SurveyContest

/** The survey interstitials stored for the signed-in member, with how long they stay valid. */
interface InterstitialCache {
    /** The stored contests; null when nothing is stored or the stored set has expired. */
    suspend fun getSurveyContests(): List<SurveyContest>?

    /** Replaces the member's stored contests, valid for [timeToLiveInMinutes] from now. */
    suspend fun saveSurveyContests(contests: List<SurveyContest>, timeToLiveInMinutes: Int)

    suspend fun clear()
}
