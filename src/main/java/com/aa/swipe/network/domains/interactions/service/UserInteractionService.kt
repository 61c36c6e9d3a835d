/*
 * Exposes user-interaction network calls (blocking, reporting, decisions, messages, consents,
 * popular users) as suspend functions. Each one gets an InteractionsApi instance from
 * apiInstance() inside a callApi block inherited from BaseRetrofitService, and callApi yields an
 * ApiResponse. Block, mark-as-viewed, report and remove pass expectWithNoCallback = true.
 * Responses from the registerDislike and registerUserLike endpoints then go through
 * parseRegisterDecisionResult, so a throttled reply can still carry a parsed result.
 */
package com.aa.swipe.network.domains.interactions.service

import javax.inject.Provider
import com.squareup.moshi.Moshi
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
import com.aa.swipe.network.domains.interactions.model.RegisterDecisionResultJsonAdapter
import com.aa.swipe.network.domains.interactions.model.SwlyConsumableStatus
import com.aa.swipe.network.domains.interactions.model.UpdateMessageConsentRequest
import com.aa.swipe.network.domains.interactions.model.UserDislikesRewind
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import app.network.interactions.InteractionsApi

class UserInteractionService(
    api: Provider<InteractionsApi>,
    moshi: Moshi,
) : BaseRetrofitService<InteractionsApi>(api, moshi) {

    suspend fun blockUser(dto: BlockUserDto) =
        callApi(expectWithNoCallback = true) { apiInstance().blockUser(dto) }

    /**
     * maxResults defaults to 1 and may be null; it reaches getMessageConsents unchanged.
     */
    suspend fun getMessageConsent(maxResults: Int? = 1) =
        callApi { apiInstance().getMessageConsents(maxResults) }

    suspend fun getOffensivePhrases() =
        callApi {
            apiInstance().getOffensivePhrases()
        }

    suspend fun getPopularUsers(
        matchType: String,
        lastViewedDate: String?,
        includeRtsySummaries: Boolean,
        maxResults: Int?,
        pageIndex: Int,
        pageSize: Int,
        pageOffset: Int,
    ) = callApi {
        apiInstance().getPopularUsers(
            matchType,
            lastViewedDate,
            includeRtsySummaries,
            maxResults,
            pageIndex,
            pageSize,
            pageOffset,
        )
    }

    suspend fun getSwlyConsumableStatus() = callApi { apiInstance().getSwlyConsumableStatus() }

    suspend fun rewindUserDislikes(dto: UserDislikesRewindRequestDto) =
        callApi {
            apiInstance().rewindUserDislikes(dto)
        }

    // A throttled response carries the decision result in its error body; parse it from there.
    fun parseRegisterDecisionResult(response: ApiResponse<RegisterDecisionResult>): ApiResponse<RegisterDecisionResult> {
        // All three checks must hold. For example, a 429 with a blank error body, or a 200, is
        // returned unchanged at the end.
        if (response.code == USER_THROTTLED_RESULT_CODE && response.body == null && response.errorBody.isNotBlank()) {
            val body = try {
                // A new adapter built on the service's Moshi instance parses the error text. Any
                // exception, such as malformed JSON, gives a null body instead of failing the
                // call.
                RegisterDecisionResultJsonAdapter(moshiInstance()).fromJson(response.errorBody)
            } catch (_: Exception) {
                null
            }
            // The response is rebuilt with the original error body, headers and 429 code, adding
            // only the parsed body, which may be null.
            return ApiResponse.create(
                errorBody = response.errorBody,
                body = body,
                headers = response.headers,
                code = response.code,
            )
        }
        return response
    }

    /**
     * Posts to the registerLikePlus endpoint and returns the response as is, without the 429
     * error-body parsing applied by the two methods below.
     */
    suspend fun registerDecision(dto: RegisterDecisionDto) =
        callApi { apiInstance().registerLikePlus(dto) }

    suspend fun markAsViewed(dto: MarkAsViewedDto) =
        callApi(expectWithNoCallback = true) {
            apiInstance().markAsViewed(dto)
        }

    /**
     * Calls registerDislike, then hands the response to parseRegisterDecisionResult for the
     * throttled case.
     */
    suspend fun registerDecisionParsed(dto: RegisterDecisionDto) =
        parseRegisterDecisionResult(callApi { apiInstance().registerDislike(dto) })

    /**
     * Same flow as above, but against the registerUserLike endpoint.
     */
    suspend fun registerDecisionRetry(dto: RegisterDecisionDto) =
        parseRegisterDecisionResult(callApi { apiInstance().registerUserLike(dto) })

    suspend fun reportUser(dto: ReportUserDto) =
        callApi(expectWithNoCallback = true) { apiInstance().reportUser(dto) }

    suspend fun sendMessage(dto: SendMessageDto) =
        callApi { apiInstance().sendMessage(dto) }

    suspend fun removeUser(userId: String) =
        callApi(expectWithNoCallback = true) { apiInstance().removeMatch(userId) }

    suspend fun updateMessageConsent(
        categoryId: String,
        consentId: String,
        accepted: Boolean,
    ) = callApi {
        // Only the accepted flag goes into the request body. The category and consent ids are
        // passed as separate arguments.
        apiInstance().updateMessageConsent(
            categoryId = categoryId,
            consentId = consentId,
            dto = UpdateMessageConsentRequest(
                isEnabled = accepted,
            ),
        )
    }

    companion object {
        /**
         * HTTP 429 Too Many Requests is the status that parseRegisterDecisionResult treats as a
         * throttled decision.
         */
        private const val USER_THROTTLED_RESULT_CODE = 429
    }
}
