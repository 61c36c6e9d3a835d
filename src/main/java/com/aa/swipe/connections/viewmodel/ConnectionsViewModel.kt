/*
 * Drives the connections screen by holding two paged lists (matches without messages, the new
 * connections, and matches with messages, the conversations), plus the SWLY and Notes preview
 * heads, a priority-likes banner user and badge texts, and publishing them as one
 * ConnectionsState. loadInitialData refreshes counts, shows a Loading frame, fetches the first
 * page of both lists at once, fills the fields and ends with emitLoadedState. Screen actions come
 * through handleAction, which loads more pages, refreshes SWLY data or turns taps into commands.
 * The fetch flags and hasInitialized order these calls: a page load skips while its own list is
 * loading, and a refresh waits for the first load and for both fetches to finish.
 */
package com.aa.swipe.connections.viewmodel

import types.ConnectionType
import app.notes.spotlight.NotesSpotlightBadge
import features.FeatureFlags
import com.elvodex.util.FeatureFlags as ActionDebouncer
import scope.ScopeManager
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import app.reactions.model.ReactionItem
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.connections.ConnectionItem
import com.aa.swipe.connections.model.ConnectionsAction
import com.aa.swipe.connections.model.ConnectionsCommand
import com.aa.swipe.connections.model.ConnectionsState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.interactions.dto.GetConnectionsWrapperDto
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.network.domains.interactions.model.ConnectionsResult
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.model.Gender
import com.aa.swipe.reactions.repository.ReactionRepository
import com.aa.swipe.main.MemberFeature
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.elvodex.util.AnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ratecard2.SourceEvent
import com.aa.swipe.swiper.model.swiperstate.SearchMode

class ConnectionsViewModel(
    private val resources: Resources,
    internal val interactionsRepo: InteractionsRepository,
    private val scopeManager: ScopeManager,
    private val memberManager: MemberManager,
    private val countsProvider: CountsRepository,
    internal val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val appConfiguration: PreferenceFlows,
    private val reactionsRepository: ReactionRepository,
    private val eventTrackingManager: EventTrackingManager
) : MviViewModel<ConnectionsState>(ConnectionsState.Default) {

    /**
     * Backs the conversation rows: load-more appends to it, each initial fetch replaces it, and
     * buildConnectionItems puts the SWLY and Notes heads in front of it before it is shown.
     */
    private val conversations: MutableList<Connection> = mutableListOf()
    /**
     * Grows one page at a time through loadMoreConnections; applyNewConnections empties it first
     * only when connectionPageIndex is 0, so a fresh first page replaces the list.
     */
    private val newConnections: MutableList<Connection> = mutableListOf()
    /**
     * These count pages, not items: each load-more adds 1 and sends the value as the offset
     * argument. loadInitialData resets both to 0, refreshConnectionsWork the first.
     */
    internal var connectionPageIndex = 0
    internal var conversationPageIndex = 0
    /**
     * Raised by a page load while its request is in flight and by loadInitialData until both first
     * pages arrive; a second load of the same list returns early, and refreshSwly waits until both
     * are false.
     */
    private var isFetchingConnections = false
    private var isFetchingConversations = false
    private var hasInitialized = false
    /**
     * Lets loadBannerAd ask for the ad banner once; a BannerAdFailedToLoad action clears it so a
     * later call can ask again.
     */
    private var hasRequestedBannerAd = false
    /**
     * The SWLY and Notes heads of the conversation list, set by updateSwlyState and
     * updateNotesState; null leaves that head out.
     */
    private var swlyUser: Connection? = null
    private var notesUser: Connection? = null
    private var swlyDisplayText: String = ""
    private var swlyBadgeText: String = ""
    private var swlyBadgeEnabled: Boolean = false
    private var swlyEmptyStateEnabled: Boolean = false
    private var swlyPreviewImageUrl: String = ""
    private var swlyPreviewImageTransformation: Boolean = false
    private var swlyUserGender: Gender? = null
    /**
     * Set only by updateConnectionText; it starts empty, so the first Loading frame after
     * construction carries an empty text.
     */
    var updatedConnectionText: String? = ""
        private set
    private var notesBadgeText: String = ""
    private var notesBadgeEnabled: Boolean = false
    private var notesPreviewImageUrl: String = ""
    private var notesPreviewImageTransformation: Boolean = false
    private var notesUserGender: Gender? = null
    private val getLikes: String = resources.getString(R.string.info_text_new)
    private val likesSingular: String = resources.getString(R.string.likes_singular)
    private val likesPlural: String = resources.getString(R.string.likes_plural)
    private var bannerAdJob: Job? = null
    private var priorityLikesBannerUser: Connection? = null
    private var reactions: List<ReactionItem> = emptyList()

    /**
     * Returns true when SWLY CTA should be displayed on connections screen.
     * Either of two configuration flags must be on, together with [isSwlyCtaEnabled].
     */
    internal fun canShowSwlyCtaInternal(): Boolean =
        (appConfiguration.swlyRedesignBannerEnabled.value || appConfiguration.swlyRedesignBannerEnabled.value) &&
            isSwlyCtaEnabled()

    fun isSocialMember(): Boolean =
        appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)

    private fun hideSwlyBadge() {
        swlyBadgeEnabled = false
        swlyDisplayText = getLikes
    }

    /**
     * The badge text is capped at 99: 5 gives "5" and 120 gives "+99"; the label is plural only
     * above 1, so a count of 1 takes the singular label.
     */
    private fun showSwlyBadge(connectionsCount: Int) {
        swlyBadgeEnabled = true
        swlyBadgeText = if (connectionsCount > 99) "+99" else connectionsCount.toString()
        swlyDisplayText = if (connectionsCount > 1) likesPlural else likesSingular
    }

    /**
     * The same cap with no badge and the count placed in the text: 3 gives 3 followed by the
     * plural label, and 150 gives 99+ followed by it.
     */
    private fun showSwlyCountText(connectionsCount: Int) {
        swlyBadgeEnabled = false
        val count = if (connectionsCount > 99) "99+" else connectionsCount.toString()
        val label = if (connectionsCount > 1) likesPlural else likesSingular
        swlyDisplayText = "$count $label"
    }

    /**
     * Build a single ordered list of items (SWLY, Notes and Standard) based on current data.
     */
    private fun buildConnectionItems(connections: List<Connection>): List<ConnectionItem> {
        // Each connection becomes a Conversation row, and both heads are inserted at index 0,
        // Notes first and then SWLY, so with both set and rows A and B the result is LikesYou,
        // Message, A, B.
        val items = connections.map<Connection, ConnectionItem> { ConnectionItem.Conversation(it) }.toMutableList()

        notesUser?.let { items.add(0, ConnectionItem.Message(it)) }
        swlyUser?.let { items.add(0, ConnectionItem.LikesYou(it)) }
        return items
    }

    internal fun applyConversations(connections: ConnectionsResult?) {
        conversations.clear()
        conversations.addAll(connections?.connections ?: emptyList())
    }

    /**
     * Page 0 replaces the list and any later page appends to it; a null result adds nothing.
     */
    internal fun applyNewConnections(connections: ConnectionsResult?) {
        if (connectionPageIndex == 0) newConnections.clear()
        newConnections.addAll(connections?.connections ?: emptyList())
    }

    /**
     * All three must hold: the feature flag, memberManager.isTierThree() and a banner user found
     * by the last initial fetch.
     */
    private fun shouldShowPriorityLikesBanner(): Boolean =
        FeatureFlags.PriorityLikesBannerOnMessages.isEnabled() &&
            memberManager.isTierThree() &&
            priorityLikesBannerUser != null

    /**
     * Routes screen actions: page loads, the SWLY refresh and the preview and banner taps go to
     * their handlers, ad events are tracked, and any other action is ignored.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is ConnectionsAction.RefreshSWLYAction -> refreshSwly()
            is ConnectionsAction.SWLYPreviewClicked -> onSwlyPreviewClicked()
            is ConnectionsAction.LoadMoreConnections -> loadMoreConnections()
            is ConnectionsAction.LoadMoreConversations -> loadMoreConversations()
            is ConnectionsAction.BannerAdClicked -> trackEvent(AnalyticsEvent.BANNER_AD_CLICKED)
            is ConnectionsAction.BannerAdImpression -> trackEvent(AnalyticsEvent.BANNER_AD_SHOWN)
            is ConnectionsAction.BannerAdFailedToLoad -> {
                // Clearing the flag lets the next loadBannerAd ask again; in the meantime the live
                // streaming carousel takes the ad's place.
                hasRequestedBannerAd = false
                trackEvent(AnalyticsEvent.BANNER_AD_LOAD_FAILED)
                dispatchCommand(ConnectionsCommand.LoadLiveStreamingCarousel)
            }

            is ConnectionsAction.NotesPreviewClicked -> onNotesPreviewClicked()
            is ConnectionsAction.PriorityLikesBannerClicked -> onPriorityLikesBannerClicked()
            else -> Unit
        }
    }

    /**
     * Picks one of three cases in order: new connections for a Social member, new connections for
     * anyone else, or no new connections at all. It reads newConnections, so it has to run after
     * applyNewConnections to see the fresh list.
     */
    fun updateConnectionText() {
        val connectionText = when {
            newConnections.isNotEmpty() && isSocialMember() -> resources.getString(R.string.connection_title_empty_tap_to_learn)
            newConnections.isNotEmpty() -> resources.getString(R.string.connection_title_empty_like_someone)
            else -> resources.getString(R.string.connection_title_empty)
        }

        updatedConnectionText = connectionText

        AppLogger.logDebug(
            "ConnectionsViewM",
            "connectionText $connectionText showEmptyNewConnections: ${state.value.showEmptyNewConnections} connections: ${newConnections.size} "
        )
    }

    /**
     * Counts are refreshed before anything reads counts.value, and both page indices return to 0
     * so the first pages are requested. The Loading frame reuses the lists and SWLY/Notes values
     * already held, which are empty on first use.
     */
    fun loadInitialData() {
        viewModelScope.launch {
            countsProvider.refreshCounts()

            conversationPageIndex = 0
            connectionPageIndex = 0
            val affinityCounts = countsProvider.counts.value
            reactions = reactionsRepository.loadReactions()
            // Show an initial loading state frame
            dispatchState(
                ConnectionsState.Loading(
                    conversationsAdapterItems = buildConnectionItems(conversations),
                    newConnectionsItems = newConnections.toList(),
                    swlyPreviewImageUrl = swlyPreviewImageUrl,
                    swlyGetLikesBadgeVisible = appConfiguration.isNotesEnabled.value,
                    swlyEmptyStateEnabled = swlyEmptyStateEnabled,
                    swlyBadgeEnabled = swlyBadgeEnabled,
                    swlyBadgeText = swlyBadgeText,
                    swlyDisplayText = swlyDisplayText,
                    swlyPreviewImageTransformation = swlyPreviewImageTransformation,
                    swlyUserGender = swlyUserGender,
                    swlyPreviewVisibility = canShowSwlyCtaInternal(),
                    newConversationCount = affinityCounts.newMatchesWithoutMessages,
                    unreadMessageCount = affinityCounts.newMatchesWithMessages,
                    notesBadgeEnabled = notesBadgeEnabled,
                    notesBadgeText = notesBadgeText,
                    notesPreviewImageTransformation = notesPreviewImageTransformation,
                    notesPreviewImageUrl = notesPreviewImageUrl,
                    notesUserGender = notesUserGender,
                    connectionText = updatedConnectionText.toString()
                )
            )

            // Raised before the fetch so that load-more calls and refreshSwly stay out until
            // fetchInitialConnections clears both flags.
            isFetchingConnections = true
            isFetchingConversations = true

            // Trigger both fetches
            withContext(scopeManager.getContext()) {
                // Runs in the context from scopeManager; only the list copy in emitLoadedState
                // goes back to viewModelScope's context.
                fetchInitialConnections()
            }
        }
    }

    private fun isSwlyCtaEnabled(): Boolean =
        FeatureFlags.SWLYConnectionsCtaEnabled.isEnabled() && appConfiguration.swlyRedesignBannerEnabled.value

    private fun findPriorityLikesBannerUser(result: ConnectionsResult?) {
        // Takes the first connection whose profile is not hidden (a null flag counts as not
        // hidden) and that has a thumbnail. Each match tracks the displayed event again.
        priorityLikesBannerUser = result?.connections
            ?.firstOrNull { it.isProfileHidden != true && it.primaryPhotoThumbnailUri != null }
        if (priorityLikesBannerUser != null) {
            AnalyticsTracker.trackEventWithOrigin(
                "ConnectionsFragment",
                AnalyticsEvent.PRIORITY_LIKES_BANNER_MESSAGES_DISPLAYED
            )
        }
    }

    private fun loadMoreConnections() {
        viewModelScope.launch {
            // The check and the set both come before the first suspension, so on viewModelScope's
            // main dispatcher a second call made while a page is in flight returns at once.
            if (isFetchingConnections) return@launch
            isFetchingConnections = true
            // Incremented before the request, so after the initial page 0 the first load-more asks
            // for page 1.
            connectionPageIndex += 1

            val response = interactionsRepo.getConnections(
                connectionPageIndex,
                PAGE_SIZE,
                ConnectionType.MatchesWithoutMessages
            )

            val list = response.data?.result?.connections ?: emptyList()
            // An empty page ends paging, so the scroll listener is removed; otherwise only the new
            // page goes to the adapter.
            if (list.isEmpty()) {
                dispatchCommand(ConnectionsCommand.RemoveConnectionsScrollListener)
            } else {
                newConnections.addAll(list)
                dispatchCommand(ConnectionsCommand.AddMoreConnectionsToAdapter(list))
            }

            isFetchingConnections = false
        }
    }

    private fun loadMoreConversations() {
        viewModelScope.launch {
            if (isFetchingConversations) return@launch
            isFetchingConversations = true
            conversationPageIndex += 1

            val response = interactionsRepo.getConnections(
                conversationPageIndex,
                PAGE_SIZE,
                ConnectionType.MatchesWithMessages
            )

            val list = response.data?.result?.connections ?: emptyList()
            if (list.isEmpty()) {
                dispatchCommand(ConnectionsCommand.RemoveConversationsScrollListener)
            } else {
                conversations.addAll(list)
                // Unlike connections, the adapter here receives the whole rebuilt list, SWLY and
                // Notes heads included, not just the new page.
                dispatchCommand(ConnectionsCommand.AddMoreConversationsToAdapter(buildConnectionItems(conversations)))
            }

            isFetchingConversations = false
        }
    }

    // Shows the banner ad once when ads are allowed, otherwise the live streaming carousel
    suspend fun loadBannerAd() = viewModelScope.launch {
        // An ad needs the app behavior flag, the displayAds configuration and a member without
        // AdFree; if any of these fails, or the ad was already requested, the carousel loads
        // instead.
        val canLoadBannerAds = AppBehaviorAccessor.appBehavior.showAdBanner &&
            appConfiguration.displayAds.value &&
            !memberManager.isFeatureEnabled(MemberFeature.AdFree)

        if (!hasRequestedBannerAd && canLoadBannerAds) {
            hasRequestedBannerAd = true
            dispatchCommand(ConnectionsCommand.ShowAdBanner)
        } else {
            dispatchCommand(ConnectionsCommand.LoadLiveStreamingCarousel)
        }
    }

    private fun onNotesPreviewClicked() {
        // The debounce check runs before the coroutine starts, while onSwlyPreviewClicked checks
        // inside its coroutine; each uses its own key.
        if (ActionDebouncer.isClickAllowed("notesInConnectionsClick")) {
            viewModelScope.launch {
                val command = if (memberManager.isFeatureEnabled(MemberFeature.InterestReceived)) {
                    ConnectionsCommand.GoToSwly
                } else {
                    ConnectionsCommand.ShowEliteCard(SourceEvent.NOTES_CONNECTIONS)
                }
                dispatchCommand(command)
            }
        }
    }

    internal fun updateNotesState(pendingNotes: ConnectionsResult?) {
        // Does nothing when Notes are off, so earlier Notes values stay as they were.
        if (notesSpotlightConfigRepository.isNotesEnabled()) {
            if (memberManager.isFeatureEnabled(MemberFeature.InterestReceived)) {
                // User is not eligible for Notes Spotlight
                notesUser = null
                notesBadgeEnabled = false
                return
            }

            // User is eligible for Notes Spotlight
            notesUser = pendingNotes?.connections?.firstOrNull()
            // The badge shows the total from counts, not the size of pendingNotes: a count of 7
            // gives badge text 7 even if only one note came back. With a count of 0 the badge is
            // hidden, but notesUser still keeps the first note.
            val pendingNotesCount = countsProvider.counts.value.noteReceivedTotalCount
            if (pendingNotesCount > 0) {
                notesBadgeEnabled = true
                notesBadgeText = pendingNotesCount.toString()
                notesUserGender = Gender.MALE
                notesPreviewImageTransformation = true
                notesPreviewImageUrl = notesUser?.primaryPhotoThumbnailUri ?: ""
            } else {
                notesBadgeEnabled = false
            }
        }
    }

    private fun onPriorityLikesBannerClicked() {
        AnalyticsTracker.trackEventWithOrigin(
            "ConnectionsFragment",
            AnalyticsEvent.PRIORITY_LIKES_BANNER_MESSAGES_TAPPED
        )
        viewModelScope.launch {
            dispatchCommand(ConnectionsCommand.ShowPlatinumRateCard(SourceEvent.PRIORITY_LIKES_CTA))
        }
    }

    internal fun updateSwlyState(response: GetConnectionsWrapperDto?) {
        // Members with InterestReceived get no SWLY head; others get the first SWLY connection, or
        // null when there is none.
        swlyUser = if (!memberManager.isFeatureEnabled(MemberFeature.InterestReceived) && response != null) {
            response.swlyResult?.connections?.firstOrNull()
        } else {
            null
        }
        val pendingSwlyCount = countsProvider.counts.value.receivedPending
        val pendingNotesCount = countsProvider.counts.value.noteReceivedTotalCount

        // Both conditions are needed for the filled preview; a zero count or a null response shows
        // the empty state with the getLikes text.
        if (pendingSwlyCount != 0 && response != null) {
            swlyEmptyStateEnabled = false

            val firstSwlyConnection = response.swlyResult?.connections?.firstOrNull()
            val firstNoteConnection = response.notesResult?.connections?.firstOrNull()

            // Use the SWLY connection's thumbnail; fall back to the first note's photo
            // when the SWLY connection has no photo and notes are pending.
            var image = ""
            if (firstSwlyConnection?.primaryPhotoUri?.isNotEmpty() == true) {
                image = firstSwlyConnection.primaryPhotoThumbnailUri ?: ""
            } else if (pendingNotesCount > 0 && firstNoteConnection?.primaryPhotoUri?.isNotEmpty() == true) {
                image = firstNoteConnection.primaryPhotoUri ?: ""
            }

            swlyUserGender = Gender.MALE
            swlyPreviewImageTransformation = !memberManager.isFeatureEnabled(MemberFeature.InterestReceived)
            swlyPreviewImageUrl = image

            // With a count of 3, members with InterestReceived see the count in the text and no
            // badge, while others see a badge reading 3 next to the plural label.
            if (memberManager.isFeatureEnabled(MemberFeature.InterestReceived)) {
                showSwlyCountText(pendingSwlyCount)
            } else {
                showSwlyBadge(pendingSwlyCount)
            }
        } else {
            swlyEmptyStateEnabled = true
            hideSwlyBadge()
        }
    }

    /**
     * Refreshes only while the CTA can show, no fetch is running and the first load has finished.
     * refreshConnectionsWork then reloads page 0 of new connections together with the SWLY and
     * Notes data and republishes, leaving conversations as they are.
     */
    private fun refreshSwly() {
        if (canShowSwlyCtaInternal() &&
            !isFetchingConnections &&
            !isFetchingConversations &&
            hasInitialized
        ) {
            viewModelScope.launch {
                withContext(scopeManager.getContext()) {
                    this@ConnectionsViewModel.refreshConnectionsWork()
                }
            }
        }
    }

    private fun trackEvent(eventType: AnalyticsEvent) {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setEventName(eventType.name)
                .build()
        )
    }

    /**
     * The first page of both lists, asked for together: new connections (the SWLY and Notes
     * previews come with them) and conversations. Both fetch flags are cleared and the screen is
     * published once both have answered.
     */
    private suspend fun fetchInitialConnections() {
        // Both requests run concurrently inside coroutineScope, which returns only after both
        // awaits finish; if either throws, the other is cancelled and the exception leaves this
        // method.
        val results = coroutineScope {
            mapOf(
                NO_MESSAGES_RESULT to async { matchesWithoutMessagesFetch() },
                MESSAGES_RESULT to async { matchesWithMessagesFetch() },
            ).mapValues { it.value.await().data }
        }
        val noMessages = results[NO_MESSAGES_RESULT]
        // The order matters: lists first, then the SWLY and Notes state from the same response,
        // and the connection text last because it reads newConnections.
        applyNewConnections(noMessages?.result)
        applyConversations(results[MESSAGES_RESULT]?.result)
        updateSwlyState(noMessages)
        updateNotesState(noMessages?.notesResult)
        findPriorityLikesBannerUser(noMessages?.swlyResult)
        updateConnectionText()
        isFetchingConnections = false
        isFetchingConversations = false
        hasInitialized = true
        emitLoadedState()
    }

    /** The conversations (with the SWLY and Notes heads) and the new connections, as shown. */
    private fun loadEmitLists(): Pair<List<ConnectionItem>, List<Connection>> =
        buildConnectionItems(conversations) to newConnections.toList()

    internal suspend fun emitLoadedState() {
        val affinityCounts = countsProvider.counts.value
        // The list copies are made on viewModelScope's context, which is also where the load-more
        // coroutines add to these lists.
        val (emitConversations, emitNewConnections) = withContext(viewModelScope.coroutineContext) {
            loadEmitLists()
        }

        dispatchState(
            ConnectionsState.LoadingSuccess(
                conversationsAdapterItems = emitConversations,
                newConnectionsItems = emitNewConnections,
                swlyPreviewImageUrl = swlyPreviewImageUrl,
                swlyGetLikesBadgeVisible = appConfiguration.isNotesEnabled.value,
                swlyEmptyStateEnabled = swlyEmptyStateEnabled,
                swlyBadgeEnabled = swlyBadgeEnabled,
                swlyBadgeText = swlyBadgeText,
                swlyDisplayText = swlyDisplayText,
                swlyPreviewImageTransformation = swlyPreviewImageTransformation,
                swlyUserGender = swlyUserGender,
                swlyPreviewVisibility = canShowSwlyCtaInternal(),
                newConversationCount = affinityCounts.newMatchesWithoutMessages,
                unreadMessageCount = affinityCounts.newMatchesWithMessages,
                notesBadgeEnabled = notesBadgeEnabled,
                notesBadgeText = notesBadgeText,
                notesPreviewImageTransformation = notesPreviewImageTransformation,
                notesPreviewImageUrl = notesPreviewImageUrl,
                notesUserGender = notesUserGender,
                connectionText = updatedConnectionText.toString(),
                reactions = reactions,
                priorityLikesBannerUser = priorityLikesBannerUser,
                canShowPriorityLikesBanner = shouldShowPriorityLikesBanner()
            )
        )
    }

    /**
     * Debounced inside the coroutine with its own key; InterestReceived chooses between GoToSwly
     * and the Elite card, as it does for Notes, here with the SWLY source.
     */
    private fun onSwlyPreviewClicked() {
        viewModelScope.launch {
            if (ActionDebouncer.isClickAllowed("slwyInConnectionsClick")) {
                if (memberManager.isFeatureEnabled(MemberFeature.InterestReceived)) {
                    dispatchCommand(ConnectionsCommand.GoToSwly)
                } else {
                    dispatchCommand(ConnectionsCommand.ShowEliteCard(SourceEvent.SWLY_CLICK))
                }
            }
        }
    }

    /**
     * The two map keys label the results in fetchInitialConnections; PAGE_SIZE is shared with the
     * fetch extensions in this package.
     */
    companion object {
        private const val NO_MESSAGES_RESULT = "NO_MESSAGES_RESULT"
        private const val MESSAGES_RESULT = "MESSAGES_RESULT"
        private const val SWLY_RESULT = "SWLY_RESULT"
        const val PAGE_SIZE = 50
    }
}
