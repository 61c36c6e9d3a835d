/*
 * Fronts the interactions endpoints of ConnectionsApi for callers that work with typed values.
 * Each method turns its arguments into request values, such as an enum's value or a request body,
 * and then calls one api method inside execute from BaseRetrofitService. The result comes back as
 * an ApiResponse holding the DTO or model that the endpoint returns. The methods share no state
 * apart from the api provider and the Moshi instance passed to the base class, so they can be
 * called in any order.
 */
package com.aa.swipe.network.domains.interactions.service

import javax.inject.Provider
import com.aa.swipe.network.domains.interactions.dto.GetConnectionsWrapperDto
import com.aa.swipe.network.domains.interactions.dto.SendNoteDto
import com.aa.swipe.network.domains.interactions.dto.SwlyConsumableRequestDto
import com.aa.swipe.network.domains.interactions.model.Conversation
import com.aa.swipe.network.domains.interactions.model.NotesResult
import com.aa.swipe.network.domains.interactions.model.PowerBoostInterstitialResult
import com.aa.swipe.network.domains.interactions.model.SwlyConsumable
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import app.network.interactions.ConnectionsApi
import types.ConnectionType
import types.PaginationType

/**
 * The Provider and Moshi are handed straight to BaseRetrofitService, which supplies the api
 * property and execute used below.
 */
class InteractionsService(
    api: Provider<ConnectionsApi>,
    moshi: Moshi,
) : BaseRetrofitService<ConnectionsApi>(api, moshi) {
    /**
     * Sends connectionType as its numeric value and fixes includeSelfieVerificationStatus to true,
     * so callers cannot turn it off.
     */
    suspend fun getConnections(
        pageIndex: Int,
        pageSize: Int,
        maxResults: Int,
        connectionType: ConnectionType,
        includePendingMatches: Boolean?,
        includePendingNotes: Boolean?,
    ): ApiResponse<GetConnectionsWrapperDto> =
        execute {
            // Null pending flags are sent as false.
            api.getConnections(
                pageIndex = pageIndex,
                pageSize = pageSize,
                maxResults = maxResults,
                connectionType = connectionType.value,
                includePendingMatches = includePendingMatches ?: false,
                includePendingNotes = includePendingNotes ?: false,
                includeSelfieVerificationStatus = true,
            )
        }

    suspend fun getConversation(
        userId: String,
        pageIndex: Int,
        pageSize: Int,
    ): ApiResponse<Conversation> =
        execute {
            // Loads one page of history with the given user through getMatchHistory, passing
            // pageIndex and pageSize unchanged.
            api.getMatchHistory(
                userId = userId,
                pageIndex = pageIndex,
                pageSize = pageSize,
            )
        }

    /**
     * Supports both index-based and cursor-based paging: pageIndex and cursor are both nullable
     * and are forwarded as given, and only paginationType is converted to a number.
     */
    suspend fun getConnectionsPage(
        paginationType: PaginationType,
        pageSize: Int,
        category: Int?,
        pageIndex: Int?,
        cursor: String?,
        minAge: Int?,
        maxAge: Int?,
        maxDistance: Int?,
    ): ApiResponse<GetConnectionsWrapperDto> =
        execute {
            // Like getConnections, this call fixes includeSelfieVerificationStatus to true; the
            // filters category, minAge, maxAge and maxDistance pass through, including null.
            api.getReceivedPendingMatches(
                paginationType = paginationType.value,
                pageSize = pageSize,
                pageIndex = pageIndex,
                cursor = cursor,
                category = category,
                minAge = minAge,
                maxAge = maxAge,
                maxDistance = maxDistance,
                includeSelfieVerificationStatus = true,
                )
            }

    suspend fun getMatchedConnections(
        pageIndex: Int,
        pageSize: Int,
        maxResults: Int,
        matchType: ConnectionType,
    ): ApiResponse<GetConnectionsWrapperDto> =
        execute {
            // Unlike getConnections, this call sends no selfie-verification or pending flags, only
            // the paging values and matchType's numeric value.
            api.getPresentationMatches(
                pageIndex = pageIndex,
                pageSize = pageSize,
                maxResults = maxResults,
                matchType = matchType.value,
            )
        }

    suspend fun consumeSwly(count: Int): ApiResponse<SwlyConsumable> =
        execute {
            // Wraps count as the body's amount field, so a count of 3 sends a body whose amount is
            // 3.
            val body = SwlyConsumableRequestDto(amount = count)

            api.redeemSwlyConsumable(body)
        }

    /**
     * Takes no arguments and returns the endpoint's interstitial status wrapped in ApiResponse.
     */
    suspend fun getPowerBoostInterstitial(): ApiResponse<PowerBoostInterstitialResult> =
        execute {
            api.getPowerBoostInterstitialStatus()
        }

    /**
     * Forwards the caller's SendNoteDto unchanged, so the caller builds the whole request body.
     */
    suspend fun sendNote(dto: SendNoteDto): ApiResponse<NotesResult> =
        execute {
            api.sendNote(dto = dto)
        }
}
