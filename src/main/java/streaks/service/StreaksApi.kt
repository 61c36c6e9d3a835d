/*
 * Declares the Retrofit endpoints for streaks and challenges as suspend functions. Their paths are
 * relative, so Retrofit resolves them against the client's base URL. Each call returns a Response
 * wrapper, so a non-2xx status arrives as a Response rather than as a thrown HttpException, and
 * callers must check it.
 */
package streaks.service

import com.aa.swipe.network.domains.streaks.model.Challenge
import com.aa.swipe.network.domains.streaks.model.ChallengeCompleteRequest
import com.aa.swipe.network.domains.streaks.model.ChallengeStartRequest
import com.aa.swipe.network.domains.streaks.model.ChallengeStartResponse
import com.aa.swipe.network.domains.streaks.model.ChallengesStatusResponse
import com.aa.swipe.network.domains.streaks.model.PostStreakRequest
import com.aa.swipe.network.domains.streaks.model.StreaksStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface StreaksApi {


    @GET(value = "services/streaks/status")
    suspend fun getStreaksStatus(): Response<StreaksStatusResponse>

    @GET(value = "services/streaks/challenges/status")
    suspend fun getChallengesStatus(): Response<ChallengesStatusResponse>

    /**
     * Sends the request as a JSON-converted body and reads back the updated Challenge.
     */
    @POST(value = "services/streaks/challenge/complete")
    suspend fun completeChallenge(
        @Body request: ChallengeCompleteRequest
    ): Response<Challenge>


    /**
     * Response<Void> carries only status and headers; any response body is discarded.
     */
    @POST(value = "services/streaks/event")
    suspend fun postStreakEvent(
        @Body request: PostStreakRequest
    ): Response<Void>


    @POST(value = "services/streaks/status/markasviewed")
    suspend fun markStreaksStatusAsViewed(
    ): Response<Void>

    /**
     * Starts a challenge and returns a distinct start response type rather than a Challenge.
     */
    @POST(value = "services/streaks/challenge/start")
    suspend fun startChallenge(
        @Body request: ChallengeStartRequest
    ): Response<ChallengeStartResponse>

}
