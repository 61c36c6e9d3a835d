/*
 * Turns app-level interaction requests (swipes, messages, notes, connection lists, blocks,
 * reports, consent and consumables) into calls on one of two injected services, mostly by packing
 * arguments into request DTOs and returning the service result unchanged. registerDecision does
 * the most work: it checks a context tracking id against the swiped user's content, picks a
 * service call by decision, tracks an analytics event built from the outcome, and stores the
 * returned cooldown on memberManager. Only hasSwlyConsumable, getSwlyConsumable,
 * getPowerBoostInterstitial and registerDecision switch to scope.dispatcher; the others run in the
 * caller's coroutine context.
 */
package com.aa.swipe.network.domains.interactions.repo

import app.logging2.AppLogger
import scope.ScopeManager
import analytics.AnalyticsEventBuilder
import messaging.ChatType
import types.ConnectionType
import messaging.MessageDirection
import types.MessageType
import types.PaginationType
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.api.dto.EventInfoDTO
import com.aa.swipe.main.MemberManager
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.interactions.dto.BlockUserDto
import com.aa.swipe.network.domains.interactions.dto.MarkAsViewedDto
import com.aa.swipe.network.domains.interactions.dto.RegisterDecisionDto
import com.aa.swipe.network.domains.interactions.dto.ReportUserDto
import com.aa.swipe.network.domains.interactions.dto.SendMessageDto
import com.aa.swipe.network.domains.interactions.dto.SendNoteDto
import com.aa.swipe.network.domains.interactions.dto.UserDislikesRewindRequestDto
import com.aa.swipe.network.domains.interactions.model.Message
import com.aa.swipe.network.domains.interactions.model.RegisterDecisionResult
import com.aa.swipe.network.domains.interactions.service.InteractionsService
import com.aa.swipe.network.domains.interactions.service.UserInteractionService
import com.aa.swipe.network.moshi.UTCDateAdapter
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.cards.SwipeDecision
import kotlinx.coroutines.withContext
import likes.LikesOriginType
import ratecard2.SourceOrigin
import java.util.Calendar
import java.util.Date

class InteractionsRepository(
    private val scope: ScopeManager,
    private val memberManager: MemberManager,
    private val matchInteractionsService: UserInteractionService,
    private val affinityInteractionsService: InteractionsService,
    private val eventTrackingManager: EventTrackingManager,
    private val utcDateAdapter: UTCDateAdapter
) {
    /**
     * Turns a millisecond timestamp into the UTC date string the service expects. A value of 0
     * means no timestamp, so it uses the current time shifted by DEFAULT_LOOKBACK days (seven days
     * back). Any other value is read as epoch milliseconds. If the adapter yields a blank string,
     * the result is null instead.
     */
    fun Long.formatViewedSince(): String? {
        val viewedSince = if (this == 0L) Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, DEFAULT_LOOKBACK)
        }.time else Date(this)
        return utcDateAdapter.toJson(viewedSince).takeIf { it.isNotBlank() }
    }

    suspend fun submitConsent(categoryId: String, consentId: String, accepted: Boolean) =
        matchInteractionsService.updateMessageConsent(categoryId, consentId, accepted)

    suspend fun blockUser(userId: String) = matchInteractionsService.blockUser(
        BlockUserDto(userId = userId)
    )

    suspend fun rewindDislikes(
        userId: String,
        trackingId: String,
        originType: LikesOriginType
    ) = matchInteractionsService.rewindUserDislikes(
        UserDislikesRewindRequestDto(
            userId = userId,
            trackingId = trackingId,
            featureOrigin = originType
        )
    )

    /**
     * Yields false when the response has no body or the body's isAvailable is null, so callers
     * never see a null.
     */
    suspend fun hasSwlyConsumable(): Boolean = withContext(scope.dispatcher) {
        matchInteractionsService.getSwlyConsumableStatus().body?.isAvailable ?: false
    }

    /**
     * maxResults is always sent as 0. Omitted include flags are passed on as null rather than
     * given a default here.
     */
    suspend fun getConnections(
        pageIndex: Int,
        pageSize: Int,
        connectionType: ConnectionType,
        includePendingMatches: Boolean? = null,
        includePendingNotes: Boolean? = null
    ) = affinityInteractionsService.getConnections(
        pageIndex = pageIndex,
        pageSize = pageSize,
        maxResults = 0,
        connectionType = connectionType,
        includePendingMatches = includePendingMatches,
        includePendingNotes = includePendingNotes
    )

    suspend fun getConversation(userId: String, pageIndex: Int, pageSize: Int) =
        affinityInteractionsService.getConversation(
            userId = userId,
            pageIndex = pageIndex,
            pageSize = pageSize
        )

    suspend fun getMessageConsent() =
        matchInteractionsService.getMessageConsent()

    suspend fun getOffensivePhrases() = matchInteractionsService.getOffensivePhrases()

    /**
     * Uses cursor paging, so pageIndex is always null. The cursor, category and age and distance
     * filters pass through as given, including null.
     */
    suspend fun getConnectionsByCursor(
        pageSize: Int,
        cursor: String?,
        category: Int?,
        minAge: Int?,
        maxAge: Int?,
        maxDistance: Int?
    ) = affinityInteractionsService.getConnectionsPage(
        paginationType = PaginationType.Cursor,
        pageSize = pageSize,
        category = category,
        pageIndex = null,
        cursor = cursor,
        minAge = minAge,
        maxAge = maxAge,
        maxDistance = maxDistance
    )

    /**
     * A lastViewedTimeStamp of 0 becomes a date seven days before now through formatViewedSince.
     * Any other value is sent as that exact instant.
     */
    suspend fun getPopularUsers(
        matchType: String,
        lastViewedTimeStamp: Long,
        includeRtsySummaries: Boolean,
        maxResults: Int?,
        pageIndex: Int,
        pageSize: Int,
        pageOffset: Int
    ) = matchInteractionsService.getPopularUsers(
        matchType = matchType,
        lastViewedDate = lastViewedTimeStamp.formatViewedSince(),
        includeRtsySummaries = includeRtsySummaries,
        maxResults = maxResults,
        pageIndex = pageIndex,
        pageSize = pageSize,
        pageOffset = pageOffset
    )

    suspend fun getConnectionsByMatchType(
        pageIndex: Int,
        pageSize: Int,
        matchType: ConnectionType
    ) = affinityInteractionsService.getMatchedConnections(
        pageIndex = pageIndex,
        pageSize = pageSize,
        maxResults = 0,
        matchType = matchType
    )

    /**
     * Only the response body is returned. The status code is dropped, so a failed call and a
     * successful one with an empty body both come back as null.
     */
    suspend fun getSwlyConsumable(count: Int) = withContext(scope.dispatcher) {
        affinityInteractionsService.consumeSwly(count = count).body
    }

    suspend fun getPowerBoostInterstitial() = withContext(scope.dispatcher) {
        affinityInteractionsService.getPowerBoostInterstitial()
    }

    suspend fun markAsViewed(userId: String, viewedDate: Date) =
        matchInteractionsService.markAsViewed(
            MarkAsViewedDto(userId = userId, date = viewedDate)
        )

    /**
     * Registers a swipe decision and returns the service response. Analytics tracking and the
     * cooldown update happen as side effects before the return.
     */
    suspend fun registerDecision(
        user: User,
        decision: SwipeDecision,
        eventInfo: EventInfoDTO,
        reactionTypeId: Int? = null,
        contextTrackingId: String? = null,
        skipValidation: Boolean = false
    ) = withContext(scope.dispatcher) {
        // A supplied tracking id is kept only if it matches the contextTrackingId of one of the
        // user's photos, essays, prompts or voice prompts, or if skipValidation is set. Example:
        // "t1" matches none of them and skipValidation is false, so the error is logged, the field
        // is sent as null, and the decision is still registered.
        val validatedContextTrackingId = contextTrackingId?.let { trackingId ->
            val isValid =
                user.photos.any { it.contextTrackingId == trackingId } || user.essays?.any { it.contextTrackingId == trackingId } == true || user.userPrompts?.prompts?.any { it.contextTrackingId == trackingId } == true || user.userPrompts?.voicePrompts?.any { it.contextTrackingId == trackingId } == true

            if (isValid || skipValidation) {
                trackingId
            } else {
                val exception = Exception("Invalid contextTrackingId detected! userId=${user.id}, trackingId=$trackingId, decision=$decision, reactionTypeId=$reactionTypeId.")
                AppLogger.logError("InteractionsRepo", exception, exception.message ?: "")
                null
            }
        }

        // origin falls back to 1001 when the source origin has no id. listTrackingId is sent as an
        // empty string when the user has no trackingId.
        val request = RegisterDecisionDto(
            userId = user.id,
            origin = eventInfo.sourceOrigin.originId ?: 1001,
            listTrackingId = user.trackingId ?: "",
            contextTrackingId = validatedContextTrackingId,
            reactionTypeId = reactionTypeId
        )

        // Each supported decision uses a different service method. Any other decision gets a
        // failure response with no network call, which then goes down the failure path below with
        // method "unknown".
        val response: ApiResponse<RegisterDecisionResult> = when (decision) {
            SwipeDecision.YES -> matchInteractionsService.registerDecisionRetry(request)
            SwipeDecision.SUPER -> matchInteractionsService.registerDecision(request)
            SwipeDecision.NO -> matchInteractionsService.registerDecisionParsed(request)
            else -> ApiResponse.failure("This operation isn't supported", null, null)
        }

        val eventData = mutableMapOf<String, String>()
        // toInt truncates the distance toward zero before it becomes a string.
        eventInfo.distance?.let { eventData["distance"] = it.toInt().toString() }
        eventInfo.layoutConfigId?.let { eventData["layoutConfigId"] = it }
        eventInfo.layoutPresented?.let { eventData["layoutPresented"] = it }
        eventInfo.layoutSeen?.let { eventData["layoutSeen"] = it }
        eventData["sourceEvent"] = eventInfo.sourceEvent.analyticsName()
        eventData["sourceOrigin"] = eventInfo.sourceOrigin.analyticsName()

        // Both ad fields are added only when adPresentationSwipes and adsEnabled are both
        // non-null; if either is missing, neither is added.
        eventInfo.adPresentationSwipes?.let {
            if (eventInfo.adsEnabled != null) {
                eventData["adSwipeCount"] = eventInfo.adPresentationSwipes.toString()
                eventData["adsEnabled"] = eventInfo.adsEnabled.toString()
            }
        }

        // Failure details go into the same event data. The service exception's message is used
        // before the response message, a blank description is skipped, and a long one is cut to 80
        // characters.
        if (!response.isSuccessful) {
            val methodName = when (decision) {
                SwipeDecision.YES -> "likes"
                SwipeDecision.SUPER -> "likesPLus"
                SwipeDecision.NO -> "dislikes"
                else -> "unknown"
            }
            eventData["method"] = methodName
            eventData["networkCode"] = response.code.toString()
            val errorDesc = response.serviceException?.message ?: response.message
            errorDesc?.ifBlank { null }?.let { eventData["description"] = it.take(80) }
        }

        val builder = AnalyticsEventBuilder()
        builder.setUserId(user.id)
        // No event is tracked when a successful decision has no matching event name
        val event = if (!response.isSuccessful) {
            builder.setEventName("SWIPE_REGISTER_FAILED")
        } else if (decision == SwipeDecision.YES) {
            builder.setEventName("SWIPE_REGISTERED_YES")
        } else if (decision == SwipeDecision.NO) {
            builder.setEventName("SWIPE_REGISTERED_NO")
        } else if (decision == SwipeDecision.SUPER) {
            builder.setEventName("SWIPE_REGISTERED_LIKES_PLUS")
        } else {
            null
        }
        event?.let {
            it.setProperties(eventData)
            eventTrackingManager.track(it.build())
        }

        // The cooldown arrives in seconds and is stored in milliseconds, so 45 becomes 45000. It
        // runs on failures too: a missing body or field resets the cooldown to 0.
        val cooldownRemaining = response.body?.coolDownRemainingInSec
        memberManager.setCooldownRemaining(
            if (cooldownRemaining != null) {
                cooldownRemaining.toLong() * 1000L
            } else {
                0L
            }
        )

        return@withContext response
    }

    /**
     * Always uses registerDecisionParsed, the same call as a NO swipe in registerDecision. It does
     * no tracking id validation, sends no analytics event and leaves the cooldown unchanged.
     * origin also falls back to 1001 here.
     */
    suspend fun registerDecisionWithOrigin(
        userId: String,
        trackingId: String,
        origin: SourceOrigin?
    ) = matchInteractionsService.registerDecisionParsed(
        RegisterDecisionDto(
            userId = userId,
            origin = origin?.originId ?: 1001,
            listTrackingId = trackingId
        )
    )

    suspend fun reportUser(userId: String, reason: Int, details: String) =
        matchInteractionsService.reportUser(
            ReportUserDto(userId = userId, reason = reason, message = details)
        )

    /**
     * Counts as a success only when the call succeeded and returned a body, which is wrapped as a
     * sent Message. A successful response with a null body becomes an error carrying the original
     * message, service exception and code.
     */
    suspend fun sendMessage(dto: SendMessageDto): ApiResponse<Message> = run {
        val response = matchInteractionsService.sendMessage(dto)
        val body = response.body
        if (response.isSuccessful && body != null) {
            ApiResponse.success(
                Message.fromMatchMessage(
                    message = body,
                    direction = MessageDirection.Sent,
                    type = MessageType.Message,
                    searchMode = null
                )
            )
        } else {
            ApiResponse.error(
                message = response.message,
                throwable = null,
                serviceException = response.serviceException,
                code = response.code
            )
        }
    }

    /**
     * Notes are always sent with ChatType.Swiper as the feature origin and no context tracking id.
     * dateTime is passed on as the sender's client event time.
     */
    suspend fun sendNote(
        publicUserId: String,
        trackingId: String,
        message: String,
        dateTime: Date
    ) = affinityInteractionsService.sendNote(
        SendNoteDto(
            recipientUserId = publicUserId,
            featureOrigin = ChatType.Swiper,
            trackingId = trackingId,
            content = message,
            contextTrackingId = null,
            senderClientEventTime = dateTime
        )
    )

    /**
     * Passes the raw user id straight to removeUser, with no request DTO.
     */
    suspend fun dismissMatch(userId: String) = matchInteractionsService.removeUser(userId)

    companion object {
        // Negative so that Calendar.add moves the default viewed-since date seven days into the
        // past rather than the future.
        private const val DEFAULT_LOOKBACK: Int = -7
    }
}
