package com.aa.swipe.interstitial.repository

import com.aa.swipe.model.SurveyContest

/** The survey interstitials the signed-in member may be shown. */
interface InterstitialRepository {
    /** The member's current survey contests (empty when none are stored or they expired). */
    suspend fun getSurveyContests(): List<SurveyContest>

    /** Stores the member's survey contests as delivered, valid for [timeToLiveInMinutes]. */
    suspend fun saveSurveyContests(contests: List<SurveyContest>, timeToLiveInMinutes: Int)
}
