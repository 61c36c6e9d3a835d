/*
 * Runs one chat screen: it turns screen actions into state and one-off commands, pages in the
 * message history, sends the typed draft and decides when the read-receipt banner and icon show.
 * handleAction routes each action; fetchMessages loads pages of NUM_MESSAGES, and each loaded page
 * goes through loadProfileAndUpdateState, which picks background, heart and badge visibility and
 * dispatches UserLoaded. Screen values live in mutable fields and reach the view only when a state
 * is rebuilt from them and dispatched. The lateinit userId, username and thumbnailUrl must be set,
 * normally by initialize, before any action or fetch reads them, or access throws.
 */
package com.aa.swipe.conversation.viewmodel

import analytics.AnalyticsEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.conversation.areyousure.model.AreYouSureCommand
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager
import com.aa.swipe.conversation.domain.ConversationPageLoader
import com.aa.swipe.conversation.domain.ReadReceiptBannerController
import com.aa.swipe.conversation.model.ConversationAction
import com.aa.swipe.conversation.model.ConversationCommand
import com.aa.swipe.conversation.model.ConversationState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.Match
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.dto.SendMessageDto
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.network.domains.interactions.model.Conversation
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.reactions.repository.ReactionRepository
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.FeatureFlags
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import ratecard2.SourceOrigin
import app.reactions.model.ReactionItem
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import status.OnlineStatus
import verification.VerificationStatus
import messaging.ChatType
import types.ConnectionType2
import types.ImageType
import types.MessageType2

class ConversationViewModel(
    private val interactionsRepo: InteractionsRepository,
    private val profileRepo: ProfileRepository,
    private val offensivePhrasesManager: OffensivePhrasesManager,
    private val appConfiguration: PreferenceFlows,
    private val readReceiptVisibilityCheckFacade: ReadReceiptBannerController,
    private val getConversationUseCase: ConversationPageLoader,
    private val reactionsRepository: ReactionRepository,
) : MviViewModel<ConversationState>(ConversationState.Loading) {
    /**
     * Routes each action to one handler or straight to a command; an action not listed here is
     * ignored.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is ConversationAction.BackTapped -> dispatchCommand(ConversationCommand.CloseConversation)
            is ConversationAction.UserTapped -> handleUserTapped()
            is ConversationAction.ShowConnectionOptionsTapped -> showConnectionOptions()
            is ConversationAction.UpdateMessage -> updateMessage(action.message)
            is ConversationAction.SendMessageTapped -> handleSendMessageTapped()
            is ConversationAction.RealTimeMessageReceived -> {
                // An incoming message counts as interaction, so the banner is hidden and
                // sendMessage will not offer it again; no state is dispatched here, so the change
                // shows with the UserLoaded that the reload below produces.
                if (isReadReceiptBannerVisible) {
                    noMessageInteraction = false
                    isReadReceiptBannerVisible = false
                }
                // Reloads from the first page and marks the conversation viewed.
                fetchMessages(true)
            }
            is ConversationAction.RetrieveMessages -> {
                // true restarts at page 0 and replaces the list; false appends the next older
                // page.
                fetchMessages(action.markAsRead)
            }
            is ConversationAction.SendMessage -> {
                sendMessage()
            }
            is ConversationAction.ReadReceiptBannerTapped -> {
                // The banner is hidden before the rate card opens, so it is already gone when the
                // user returns.
                dismissReadReceiptBanner()
                AnalyticsTracker.trackUserEvent("ConversationActivity", AnalyticsEvent.READ_RECEIPT_BANNER_TAPPED)
                dispatchCommand(ConversationCommand.LaunchTierThreeRateCard(SourceOrigin.READ_RECEIPT_BANNER_CHAT))
            }
            is ConversationAction.ReadReceiptBannerDismissed -> {
                dismissReadReceiptBanner()
                // After dismissal the read receipt moves from the banner onto the latest message.
                dispatchCommand(ConversationCommand.UpdateLatestMessageToIncludeReadReceiptIcon)
            }
            is ConversationAction.ReadReceiptMessageIconTapped -> {
                AnalyticsTracker.trackUserEvent("ConversationActivity", AnalyticsEvent.READ_RECEIPT_ICON_TAPPED)
                dispatchCommand(ConversationCommand.LaunchTierThreeRateCard(SourceOrigin.READ_RECEIPT_ICON_CHAT))
            }
        }
    }

    /**
     * Set by initialize or setUserId; every fetch, send and command that targets the other user
     * reads it.
     */
    private lateinit var userId: String
    private lateinit var username: String
    private lateinit var thumbnailUrl: String
    private var thumbnailType: Int = ImageType.Universal.value
    private var match: Match = Match.DEFAULT
    private var backgroundResource: Int? = null
    /**
     * Only loadProfileAndUpdateState changes this, and only to VISIBLE.
     */
    private var heartVisibility: Int = View.GONE
    private var selfieVerifiedVisibility: Int = View.GONE
    private var isReadReceiptBannerVisible = false
    /**
     * Null until fetchMessages resolves it; loadProfileAndUpdateState turns any value it does not
     * recognise into the Dating value.
     */
    private var mutualIntent: Int? = null

    /**
     * Current draft; the send button is enabled only while it is not blank.
     */
    private var message: String = ""
    private var isFetchingMessages = false
    private var outOfMessages = false
    /**
     * Starts at -1 because each load increments before requesting, so the first request is page 0.
     */
    private var pageIndex = -1
    /** A reload asked for (a message came in) while a page was loading; it runs once that page is in. */
    private var reloadPending = false
    private var reactions: List<ReactionItem> = emptyList()

    companion object {
        // Page size; a page with fewer messages marks the end of the history.
        private const val NUM_MESSAGES = 40
        private const val TAG = "ConversationViewModel"
    }

    private var conversationStarterVisibility = View.GONE
    /**
     * True until the first successful send or incoming message; only then may sendMessage ask
     * whether to show the banner.
     */
    private var noMessageInteraction = true

    /**
     * Rebuilds the same kind of state as the current one from the fields; Loading is returned
     * unchanged, so changes made before the first page loads stay unseen until UserLoaded is
     * dispatched. MessageUpdate carries no reactions.
     */
    private fun buildState(): ConversationState =
        when (val currentState = state.value) {
            is ConversationState.UserLoaded ->
                ConversationState.UserLoaded(
                    username = username,
                    thumbnailUrl = thumbnailUrl,
                    thumbnailType = thumbnailType,
                    backgroundResource = backgroundResource,
                    heartVisibility = heartVisibility,
                    conversationStarterVisibility = conversationStarterVisibility,
                    selfieVerifiedVisibility = selfieVerifiedVisibility,
                    match = match,
                    message = message,
                    sendButtonEnabled = message.isNotBlank(),
                    isReadReceiptBannerVisible = isReadReceiptBannerVisible,
                    reactions = reactions,
                )
            is ConversationState.MessageUpdate ->
                ConversationState.MessageUpdate(
                    username = username,
                    thumbnailUrl = thumbnailUrl,
                    thumbnailType = thumbnailType,
                    backgroundResource = backgroundResource,
                    heartVisibility = heartVisibility,
                    conversationStarterVisibility = conversationStarterVisibility,
                    selfieVerifiedVisibility = selfieVerifiedVisibility,
                    match = match,
                    message = message,
                    sendButtonEnabled = message.isNotBlank(),
                    isReadReceiptBannerVisible = isReadReceiptBannerVisible,
                )
            is ConversationState.Loading -> currentState
        }

    /**
     * Server values for name and thumbnail are copied in first, so the state dispatched below uses
     * them; the profile is fetched again on every page.
     */
    private suspend fun loadProfileAndUpdateState(conversation: Conversation?) {
        conversation?.let { setConversationDetails(it) }
        val isSocialSupported = appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)
        val userResult = profileRepo.fetchUser(userId).data
        val isSelfieVerified = userResult?.selfieVerificationStatus == VerificationStatus.VERIFIED

        // Example: Dating gives the dating background plus the heart only when Social search is
        // supported; an unknown value such as null is replaced by Dating and gets the dating
        // background but no heart.
        when (mutualIntent) {
            ConnectionType2.Dating.value -> {
                if (isSocialSupported) {
                    heartVisibility = View.VISIBLE
                }
                backgroundResource = R.drawable.dating_background
            }
            ConnectionType2.Social.value -> backgroundResource = R.drawable.social_background
            ConnectionType2.Mixed.value -> backgroundResource = R.drawable.mixed_background
            else -> {
                mutualIntent = ConnectionType2.Dating.value
                backgroundResource = R.drawable.dating_background
            }
        }

        // Never hides the badge here; only initialize can set it back to GONE.
        if (isSelfieVerified) {
            selfieVerifiedVisibility = View.VISIBLE
        }

        // Without Social support this default background overrides whatever the intent chose.
        if (!isSocialSupported) {
            backgroundResource = R.drawable.social_background_default
        }

        // The banner is decided only on the first load, so loading older pages cannot bring back a
        // banner the user dismissed.
        if (state.value is ConversationState.Loading) {
            isReadReceiptBannerVisible = readReceiptVisibilityCheckFacade.displayReadReceiptToggle(
                conversation,
            )
        }

        // Always UserLoaded, so a MessageUpdate state turns back into UserLoaded after each page.
        dispatchState(
            ConversationState.UserLoaded(
                username = username,
                thumbnailUrl = thumbnailUrl,
                thumbnailType = thumbnailType,
                backgroundResource = backgroundResource,
                heartVisibility = heartVisibility,
                conversationStarterVisibility = conversationStarterVisibility,
                selfieVerifiedVisibility = selfieVerifiedVisibility,
                match = match,
                message = message,
                sendButtonEnabled = message.isNotBlank(),
                isReadReceiptBannerVisible = isReadReceiptBannerVisible,
                reactions = reactions,
            ),
        )
    }

    /**
     * Stores the user's identity; the launched work is not awaited, so reactions and the badge
     * land in fields after this returns and show only on the next dispatched state.
     */
    fun initialize(
        userId: String,
        username: String,
        thumbnailUrl: String,
        thumbnailType: Int,
        match: Match,
        mutualIntent: Int?,
    ) {
        this.userId = userId
        this.username = username
        this.thumbnailUrl = thumbnailUrl
        this.thumbnailType = thumbnailType
        this.match = match
        this.viewModelScope.launch {
            reactions = reactionsRepository.loadReactions()
            // When the fetch is skipped the badge keeps its current value.
            if (!AppBehaviorAccessor.appBehavior.isProfileFetchSkipped()) {
                val user = profileRepo.fetchUser(userId).data
                selfieVerifiedVisibility =
                    if (user?.selfieVerificationStatus == VerificationStatus.VERIFIED) View.VISIBLE else View.GONE
            }
        }
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    private suspend fun handleUserTapped() {
        // With the flag off the tap does nothing.
        if (FeatureFlags.isEnabled("GO_TO_USER")) {
            dispatchCommand(ConversationCommand.GoToUser(userId))
        }
    }

    suspend fun showConnectionOptions() {
        if (FeatureFlags.isEnabled("SHOW_CONNECTIONS_OPTIONS")) {
            // A null intent is shown as Dating.
            val connectionType = ConnectionType2.fromValue(mutualIntent ?: ConnectionType2.Dating.value)
            // Built from local fields only, with fixed values for photo, status and permissions
            // rather than server data.
            val connection =
                Connection(
                    userId = userId,
                    handle = username,
                    primaryPhotoThumbnailUri = null,
                    primaryPhotoUriType = -1,
                    matchText = null,
                    onlineStatus = OnlineStatus.ONLINE,
                    latestInteractionDate = null,
                    isFromTopSpot = null,
                    canSendMessage = true,
                    mutualIntent = connectionType,
                    canSendUserLike = false,
                )
            dispatchCommand(ConversationCommand.ShowConnectionOptionsDialog(connection))
        }
    }

    /**
     * The draft is copied and cleared first, which dispatches MessageUpdate and a scroll command
     * at once; the text is not restored if the send fails.
     */
    suspend fun sendMessage() {
        val localMessage = message
        updateMessage("")
        // Launched, so this returns before the network call finishes.
        viewModelScope.launch {
            val sendMessageDto =
                SendMessageDto(
                    recipientUserId = userId,
                    content = localMessage,
                    featureOrigin = ChatType.Conversation,
                    messageType = MessageType2.Message,
                    deleteReceivedLike = false,
                    useFreeMessage = false,
                    trackingId = null,
                    contextTrackingId = "",
                )
            val response = interactionsRepo.sendMessage(sendMessageDto)
            val message = response.data
            if (response.isSuccessful && message != null) {
                // Example: on the first send with the banner hidden, the controller decides
                // whether it appears; on a later send with the banner shown, sending hides it.
                if (noMessageInteraction && !isReadReceiptBannerVisible) {
                    noMessageInteraction = false
                    isReadReceiptBannerVisible = readReceiptVisibilityCheckFacade.shouldShowReadReceiptIcon()
                } else if (isReadReceiptBannerVisible) {
                    isReadReceiptBannerVisible = false
                }
                // Cleared on both paths so later sends skip the first-send branch.
                noMessageInteraction = false
                // The message's icon is decided from the banner state just settled above.
                message.showReadReceiptIcon = readReceiptVisibilityCheckFacade.toggleReadReceiptToggle(
                    isReadReceiptBannerVisible,
                )
                // Dispatches only when the banner flag actually changed.
                if (state.value.isReadReceiptBannerVisible != isReadReceiptBannerVisible) {
                    dispatchState(buildState())
                }
                dispatchCommand(ConversationCommand.AddMessageToList(message))
            } else {
                // Failure dispatches only this command; the draft stays cleared.
                dispatchCommand(ConversationCommand.ShowMessageFailedToSend)
            }
        }
    }

    /**
     * Fire and forget: the result is only logged, never shown or retried.
     */
    fun markConversationViewed() {
        viewModelScope.launch {
            val response = interactionsRepo.markAsViewed(userId, Date())
            if (response.isSuccessful) {
                AppLogger.logDebug(tag, "Marked conversation as viewed successfully")
            } else {
                AppLogger.logDebug(tag, "Failed to mark conversation as viewed")
            }
        }
    }

    /**
     * Example: a reload sets pageIndex from -1 to 0 and requests 40; if 40 come back, the next
     * paging call requests page 1; if 25 come back, paging stops until the next reload resets it.
     */
    fun fetchMessages(markAsRead: Boolean) {
        // A reload that arrives mid-load is deferred and runs once the current page is in.
        if (markAsRead && isFetchingMessages) {
            reloadPending = true
            return
        }
        if (markAsRead) {
            outOfMessages = false
            pageIndex = -1
        }
        // A paging request made while a load runs, or after the end, is dropped, not queued.
        if (!isFetchingMessages && !outOfMessages) {
            isFetchingMessages = true
            viewModelScope.launch {
                // We started with pageIndex as -1 so that when the next page is requested the right page is requested
                pageIndex++
                val response = getConversationUseCase.loadConversationPage(userId, pageIndex, NUM_MESSAGES)
                // Rolls back the index so a retry asks for the same page; no state or command is
                // sent, and a pending reload waits for the next successful load.
                if (!response.isSuccessful) {
                    pageIndex--
                    isFetchingMessages = false
                    return@launch
                }
                val conversation = response.data
                // Resolution order: the conversation's intent, then the first supported search
                // mode, then the default mode.
                if (mutualIntent == null) {
                    mutualIntent =
                        conversation?.mutualIntent?.value
                            ?: appConfiguration.supportedSearchModes.value.firstOrNull()?.value
                            ?: SearchMode.default().value
                }
                // Runs before the messages are dispatched, so the header state is current when
                // they arrive.
                loadProfileAndUpdateState(conversation)
                // A null conversation or message list dispatches nothing but still counts as a
                // short page below.
                conversation?.messages?.let { messages ->
                    if (markAsRead) {
                        dispatchCommand(ConversationCommand.LoadMessages(messages))
                    } else {
                        dispatchCommand(ConversationCommand.AddMessages(messages))
                    }
                }
                if (markAsRead) {
                    markConversationViewed()
                }
                if ((conversation?.messages?.size ?: 0) < NUM_MESSAGES) {
                    outOfMessages = true
                }
                // Cleared before the pending check so the rerun below is not deferred again.
                isFetchingMessages = false
                if (reloadPending) {
                    reloadPending = false
                    fetchMessages(true)
                }
            }
        }
    }

    /**
     * Always dispatches MessageUpdate, which drops reactions from the state until the next
     * UserLoaded.
     */
    suspend fun updateMessage(message: String) {
        this@ConversationViewModel.message = message
        dispatchState(
            ConversationState.MessageUpdate(
                username = username,
                thumbnailUrl = thumbnailUrl,
                thumbnailType = thumbnailType,
                backgroundResource = backgroundResource,
                heartVisibility = heartVisibility,
                conversationStarterVisibility = conversationStarterVisibility,
                selfieVerifiedVisibility = selfieVerifiedVisibility,
                match = match,
                message = message,
                sendButtonEnabled = message.isNotBlank(),
                isReadReceiptBannerVisible = isReadReceiptBannerVisible,
            ),
        )
        // Only an empty draft scrolls, as after a send; whitespace-only text does not.
        if (message.isEmpty()) {
            dispatchCommand(ConversationCommand.ScrollMessageToTop)
        }
    }

    suspend fun handleSendMessageTapped() {
        // Nothing happens when the flag is off or the draft is blank.
        if (FeatureFlags.isEnabled("SEND_MESSAGE") && message.isNotBlank()) {
            // A flagged draft is kept and only the dialog is shown; the SendMessage action calls
            // sendMessage directly, without this check.
            if (appConfiguration.areYouSureEnabled.value && containsOffensivePhrase(message)) {
                dispatchCommand(AreYouSureCommand.ShowDialog)
            } else {
                sendMessage()
            }
        }
    }

    /**
     * Each phrase goes into the pattern as regex syntax, not quoted, and only the message is
     * lowercased. Example: phrase "bad" matches "so bad!" but not "badge".
     */
    fun containsOffensivePhrase(message: String): Boolean {
        val phrases = offensivePhrasesManager.phrases.value
        if (phrases.isEmpty()) return false
        for (phrase in phrases) {
            // Matches the phrase only where it is not part of a longer word
            val regex = ("(?<!\\p{L})" + phrase + "(?!\\p{L})").toRegex()
            if (regex.containsMatchIn(message.lowercase(Locale.ROOT))) {
                return true
            }
        }
        return false
    }

    private fun setConversationDetails(conversation: Conversation) {
        // Missing values become an empty name, an empty URL or the Universal type.
        this.username = conversation.username ?: ""
        this.thumbnailUrl = conversation.thumbnailUrl ?: ""
        this.thumbnailType = conversation.thumbnailType ?: ImageType.Universal.value
    }

    /**
     * Does nothing if the banner is already hidden; the flag set on the controller is the only
     * record of the dismissal that lives outside this view model.
     */
    fun dismissReadReceiptBanner() {
        if (isReadReceiptBannerVisible) {
            readReceiptVisibilityCheckFacade.forceBannerToHide = true
            isReadReceiptBannerVisible = false
            dispatchState(buildState())
        }
    }
}
