/*
 * Exposes the streak and challenge endpoints of StreaksApi as suspend methods, each making exactly
 * one API call and returning its ApiResponse. The class keeps no state of its own, so the methods
 * are independent and can be called in any order.
 */
package com.aa.swipe.network.domains.streaks.service

import javax.inject.Provider
import com.aa.swipe.network.domains.streaks.model.Challenge
import com.aa.swipe.network.domains.streaks.model.ChallengeCompleteRequest
import com.aa.swipe.network.domains.streaks.model.ChallengeStartRequest
import com.aa.swipe.network.domains.streaks.model.ChallengeStartResponse
import com.aa.swipe.network.domains.streaks.model.ChallengesStatusResponse
import com.aa.swipe.network.domains.streaks.model.PostStreakRequest
import com.aa.swipe.network.domains.streaks.model.StreaksStatusResponse
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import streakevents.StreakEventType
import streaks.service.StreaksApi

/**
 * Streaks and challenges calls against StreaksApi. Every call goes through safeCall, so callers
 * get an ApiResponse instead of the raw response.
 */
class StreaksRepository(
    api: Provider<StreaksApi>,
    moshi: Moshi,
) : BaseRetrofitService<StreaksApi>(api = api, moshi = moshi) {

    suspend fun getStreaksStatus(): ApiResponse<StreaksStatusResponse> =
        safeCall { getApi().getStreaksStatus() }

    suspend fun getChallengesStatus(): ApiResponse<ChallengesStatusResponse> =
        safeCall { getApi().getChallengesStatus() }

    /**
     * Only the event type is sent; it is wrapped in a PostStreakRequest here, and the response
     * carries no body, so it is typed as Void.
     */
    suspend fun postStreakEvent(
        eventType: StreakEventType,
    ): ApiResponse<Void> = safeCall {
        getApi().postStreakEvent(
            request = PostStreakRequest(
                event = eventType,
            ),
        )
    }

    /**
     * The caller builds the request, and it is passed to the API unchanged.
     */
    suspend fun completeChallenge(
        request: ChallengeCompleteRequest,
    ): ApiResponse<Challenge> = safeCall {
        getApi().completeChallenge(
            request = request,
        )
    }

    suspend fun startChallenge(
        request: ChallengeStartRequest,
    ): ApiResponse<ChallengeStartResponse> = safeCall {
        getApi().startChallenge(
            request = request,
        )
    }

    /**
     * Despite its name, this calls the endpoint that marks the streaks status as viewed, and the
     * response has no body.
     */
    suspend fun resetStreaks(): ApiResponse<Void> = safeCall {
        getApi().markStreaksStatusAsViewed()
    }
}
