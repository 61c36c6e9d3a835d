/*
 * Retrofit declaration of connection endpoints: listing matches, received pending matches, match
 * history and presentation matches, plus redeeming a consumable, sending a note and reading an
 * interstitial status. Every call suspends and returns a raw Response. For that reason, callers
 * must check the HTTP status and body themselves rather than expect an exception for an error
 * code.
 */
package app.network.interactions

import com.aa.swipe.network.domains.interactions.dto.GetConnectionsWrapperDto
import com.aa.swipe.network.domains.interactions.dto.SendNoteDto
import com.aa.swipe.network.domains.interactions.dto.SwlyConsumableRequestDto
import com.aa.swipe.network.domains.interactions.model.Conversation
import com.aa.swipe.network.domains.interactions.model.NotesResult
import com.aa.swipe.network.domains.interactions.model.PowerBoostInterstitialResult
import com.aa.swipe.network.domains.interactions.model.SwlyConsumable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ConnectionsApi {
  /**
   * The Kotlin parameter connectionType is sent under the query key matchType.
   */
  @GET("/api/affinity/matches")
  @Headers("Accept-Version: 1")
  suspend fun getConnections(
    @Query("pageIndex") pageIndex: Int,
    @Query("pageSize") pageSize: Int,
    @Query("maxResults") maxResults: Int,
    @Query("matchType") connectionType: Int,
    @Query("includePendingMatches") includePendingMatches: Boolean,
    @Query("includePendingNotes") includePendingNotes: Boolean,
    @Query("includeSelfieVerificationStatus") includeSelfieVerificationStatus: Boolean,
  ): Response<GetConnectionsWrapperDto>

  @Headers("Accept-Version: 1")
  @POST("/api/affinity/seewholikesyouconsumable/redeem")
  suspend fun redeemSwlyConsumable(
    @Body body: SwlyConsumableRequestDto,
  ): Response<SwlyConsumable>

  /**
   * Unlike most calls here, this one sends no Accept-Version header.
   */
  @POST("/api/affinity/notes")
  suspend fun sendNote(
    @Body dto: SendNoteDto,
  ): Response<NotesResult>

  @GET("/api/affinity/matcheshistory")
  @Headers("Accept-Version: 1")
  suspend fun getMatchHistory(
    @Query("userId") userId: String,
    @Query("pageIndex") pageIndex: Int,
    @Query("pageSize") pageSize: Int,
  ): Response<Conversation>

  /**
   * Retrofit leaves any null query argument out of the URL. A caller can therefore send only a
   * cursor or only a pageIndex, and can omit any filter it does not use.
   */
  @GET("/api/affinity/matches/receivedpending")
  @Headers("Accept-Version: 3")
  suspend fun getReceivedPendingMatches(
    @Query("paginationType") paginationType: Int,
    @Query("pageSize") pageSize: Int,
    @Query("pageIndex") pageIndex: Int?,
    @Query("cursor") cursor: String?,
    @Query("filterCategory") category: Int?,
    @Query("minAge") minAge: Int?,
    @Query("maxAge") maxAge: Int?,
    @Query("maxDistance") maxDistance: Int?,
    @Query("includeSelfieVerificationStatus") includeSelfieVerificationStatus: Boolean?,
  ): Response<GetConnectionsWrapperDto>

  @GET("/api/affinity/topspotpowerinterstitial/status")
  @Headers("Accept-Version: 1")
  suspend fun getPowerBoostInterstitialStatus(): Response<PowerBoostInterstitialResult>

  /**
   * Like sendNote, this call adds no Accept-Version header. Its four query values are all required
   * non-null Ints, so each one always appears in the URL.
   */
  @GET("/api/presentation/matches")
  suspend fun getPresentationMatches(
    @Query("pageIndex") pageIndex: Int,
    @Query("pageSize") pageSize: Int,
    @Query("maxResults") maxResults: Int,
    @Query("matchType") matchType: Int,
  ): Response<GetConnectionsWrapperDto>

}
