/*
 * Wraps the streaks network service and passes each call through unchanged. Each method returns
 * the service's ApiResponse, so callers handle success and failure themselves. This class holds no
 * state and caches nothing, so every call reaches the service again.
 */
package streaks

import com.aa.swipe.network.domains.streaks.model.Challenge
import com.aa.swipe.network.domains.streaks.model.ChallengeCompleteRequest
import com.aa.swipe.network.domains.streaks.model.ChallengeStartRequest
import com.aa.swipe.network.domains.streaks.model.ChallengeStartResponse
import com.aa.swipe.network.domains.streaks.model.ChallengesStatusResponse
import com.aa.swipe.network.domains.streaks.model.StreaksStatusResponse
import com.aa.swipe.network.domains.streaks.service.StreaksRepository as StreaksRepo
import com.aa.swipe.network.retrofit.ApiResponse
import streakevents.StreakEventType

/**
 * The service type is imported as StreaksRepo because it has the same simple name as this class.
 */
class StreaksRepository(
    private val streaksService: StreaksRepo
) {
    suspend fun getStreaksStatus(): ApiResponse<StreaksStatusResponse> = streaksService.getStreaksStatus()

    suspend fun getChallengesStatus(): ApiResponse<ChallengesStatusResponse> = streaksService.getChallengesStatus()

    /**
     * Both this call and resetStreaks return ApiResponse<Void>, so callers get only the outcome
     * and no body.
     */
    suspend fun postEvent(eventType: StreakEventType): ApiResponse<Void> = streaksService.postStreakEvent(eventType = eventType)

    suspend fun completeChallenge(request: ChallengeCompleteRequest): ApiResponse<Challenge> =
        streaksService.completeChallenge(request)

    suspend fun startChallenge(request: ChallengeStartRequest): ApiResponse<ChallengeStartResponse> =
        streaksService.startChallenge(request)

    suspend fun resetStreaks(): ApiResponse<Void> = streaksService.resetStreaks()
}
