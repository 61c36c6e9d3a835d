/*
 * Retrofit declaration of member interaction endpoints: likes, like-plus and dislikes, rewinding
 * dislikes, blocking, reporting and removing matches, messaging and message consents, popular
 * users, consumable status and the offensive-phrase list. Each call suspends and returns a
 * Response. Endpoints typed Response<Void> yield no usable body, so their success is read from the
 * HTTP status alone.
 */
package app.network.interactions

import com.aa.swipe.network.domains.interactions.dto.BlockUserDto
import com.aa.swipe.network.domains.interactions.dto.MarkAsViewedDto
import com.aa.swipe.network.domains.interactions.dto.RegisterDecisionDto
import com.aa.swipe.network.domains.interactions.dto.ReportUserDto
import com.aa.swipe.network.domains.interactions.dto.SendMessageDto
import com.aa.swipe.network.domains.interactions.dto.UserDislikesRewindRequestDto
import com.aa.swipe.network.domains.interactions.model.MatchMessage
import com.aa.swipe.network.domains.interactions.model.MessageConsentResponse
import com.aa.swipe.network.domains.interactions.model.OffensivePhrases
import com.aa.swipe.network.domains.interactions.model.PopularUsers
import com.aa.swipe.network.domains.interactions.model.RegisterDecisionResult
import com.aa.swipe.network.domains.interactions.model.SwlyConsumableStatus
import com.aa.swipe.network.domains.interactions.model.UpdateMessageConsentRequest
import com.aa.swipe.network.domains.interactions.model.UserDislikesRewind
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface InteractionsApi {

  @POST("/api/userdislikes/rewind")
  suspend fun rewindUserDislikes(@Body request: UserDislikesRewindRequestDto): Response<UserDislikesRewind>

  @Headers("Accept-Version: 1")
  @POST("/api/contactblocks")
  suspend fun blockUser(@Body dto: BlockUserDto): Response<Void>

  /**
   * registerLikePlus, registerUserLike and registerDislike all post the same RegisterDecisionDto
   * and read a RegisterDecisionResult. They differ in path and Accept-Version header, and this one
   * sends no version header.
   */
  @POST("/api/likesplus")
  suspend fun registerLikePlus(@Body dto: RegisterDecisionDto): Response<RegisterDecisionResult>

  /**
   * categoryId and consentId go in the query string, while the UpdateMessageConsentRequest is sent
   * as the PUT body.
   */
  @PUT("/api/interactions/consents")
  suspend fun updateMessageConsent(
    @Query("categoryId") categoryId: String,
    @Query("consentId") consentId: String,
    @Body dto: UpdateMessageConsentRequest,
  ): Response<Void>

  /**
   * lastViewedDate is a plain String, so the caller decides its format. Retrofit drops a null
   * lastViewedDate, maxResults or pageOffset from the query.
   */
  @GET("/api/matches/popularusers")
  @Headers("Accept-Version: 1")
  suspend fun getPopularUsers(
    @Query("matchType") matchType: String,
    @Query("lastViewedDate") lastViewedDate: String?,
    @Query("includeRtsySummaries") includeRtsySummaries: Boolean,
    @Query("maxResults") maxResults: Int?,
    @Query("pageIndex") pageIndex: Int,
    @Query("pageSize") pageSize: Int,
    @Query("pageOffset") pageOffset: Int?,
  ): Response<PopularUsers>

  @Headers("Accept-Version: 1")
  @POST("/api/messages")
  suspend fun sendMessage(@Body body: SendMessageDto): Response<MatchMessage>

  @GET("/api/seewholikesyouconsumable/status")
  @Headers("Accept-Version: 1")
  suspend fun getSwlyConsumableStatus(): Response<SwlyConsumableStatus>

  /**
   * This path and the path of registerUserLike lack a leading slash. Retrofit therefore resolves
   * them relative to the base URL's path, whereas the slash-prefixed paths replace that path.
   */
  @Headers("Accept-Version: 1")
  @POST("api/matches/markasviewed")
  suspend fun markAsViewed(@Body dto: MarkAsViewedDto): Response<Void>

  @Headers("Accept-Version: 2")
  @POST("api/userlikes")
  suspend fun registerUserLike(
    @Body dto: RegisterDecisionDto
  ): Response<RegisterDecisionResult>

  /**
   * A null maxResults leaves the limit out of the request.
   */
  @GET("/api/interactions/consents")
  suspend fun getMessageConsents(
    @Query("maxResults") maxResults: Int?,
  ): Response<MessageConsentResponse>

  @Headers("Accept-Version: 1")
  @POST("/api/userdislikes")
  suspend fun registerDislike(
    @Body dto: RegisterDecisionDto,
  ): Response<RegisterDecisionResult>

  @GET("/api/obscenity")
  suspend fun getOffensivePhrases(): Response<OffensivePhrases>

  @POST("/api/membercomplaints")
  suspend fun reportUser(@Body dto: ReportUserDto): Response<Void>

  /**
   * The DELETE identifies the match by a userId query parameter and sends no body.
   */
  @DELETE("/api/matches")
  suspend fun removeMatch(@Query("userId") userId: String): Response<Void>
}
