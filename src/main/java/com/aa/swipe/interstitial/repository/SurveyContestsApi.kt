package com.aa.swipe.interstitial.repository

import com.aa.swipe.model.SurveyContest
import retrofit2.Response
import retrofit2.http.GET

/** The backend's survey interstitials for the signed-in member, with how long the app may keep them. */
interface SurveyContestsApi {
    @GET("/api/surveyinterstitials")
    suspend fun getSurveyContests(): Response<SurveyContestsResponse>
}

/** The member's survey contests, valid for [timeToLiveInMinutes]. */
data class SurveyContestsResponse(
    val contests: List<SurveyContest>? = null,
    val timeToLiveInMinutes: Int = 0,
)
