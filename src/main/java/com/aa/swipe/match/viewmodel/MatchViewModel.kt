/*
 * Drives a mutual-match screen by turning the matched user, the reaction catalog and app
 * configuration into display fields, publishing them as a loaded state, and then sending the typed
 * message. Control enters through initialize, when the user is already known, or through
 * loadMatchData, which fetches the user by id first. Both paths end in loadMatchState, which loads
 * reactions, runs applyMatchDisplay and possibly a note step, then dispatches MatchState.Loaded.
 * The private fields are shared state: the apply methods write them, and loadMatchState and
 * updateMessage read them. The user field must be set before any method that reads it.
 */
package com.aa.swipe.match.viewmodel

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import app.navigation2.NavigationTarget
import app.notes.visibility.NotesVisibility
import app.reactions.model.ReactionItem
import analytics.AnalyticsEventBuilder
import messaging.ChatType
import types.MessageType2
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.match.model.MatchAction
import com.aa.swipe.match.model.MatchCommand
import com.aa.swipe.match.model.MatchState
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.dto.SendMessageDto
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.reactions.repository.ReactionRepository
import kotlinx.coroutines.launch
import features.FeatureFlags
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import java.util.Date

class MatchViewModel(private val interactionsRepo: InteractionsRepository,
                     private val affinityProfileRepo: ProfileRepository,
                     private val resources: Resources,
                     private val eventTrackingManager: EventTrackingManager,
                     private val appConfiguration: PreferenceFlows,
                     private val notesHelper: NotesVisibility,
                     private val reactionsRepository: ReactionRepository
) :
    MviViewModel<MatchState>(MatchState.Loading) {

    /**
     * Set by initialize or by a successful fetch in loadMatchData. Reading it before either has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    private var myMatchedText: String? = null
    /**
     * The theyMatched fields are written only in the mixed-mode or reaction branch of
     * applyMatchDisplay. After a plain same-mode match they stay null, or keep whatever an earlier
     * load on this instance left.
     */
    private var theyMatchedText: String? = null
    private var myMatchedIcon: NavigationTarget? = null
    private var theyMatchedIcon: NavigationTarget? = null
    private var myMatchedDatingType: String? = null
    private var theyMatchedDatingType: String? = null
    private var profileImageUrl: String? = null
    private var noteMessageName: String? = null
    private var noteMessage: String? = null
    /**
     * hasNote is overwritten on every note step that runs. The other note fields are set only when
     * a note exists, so a missing note leaves them unchanged.
     */
    private var hasNote: Boolean = false
    private var isLightSystemBars: Boolean = false


    /**
     * The -1 values are placeholders until applyMatchDisplay assigns them. A Loaded state always
     * carries real resources, but an Updated state sent before the load finishes would carry the
     * -1 values.
     */
    private var backgroundMatched: Int = -1
    private var vibesVisibility = View.GONE
    private var noteVisibility: Int = View.GONE
    private var profileImageBorderRes: Int = -1
    private var matchedTextImageRes: Int = -1
    private var textColor: Int = -1
    private var buttonBackground: Int = -1
    private var buttonTextColor: Int = -1
    /**
     * Stays empty until loadReactions returns, so buildMatchIcon called earlier would find no
     * matching reaction.
     */
    private var reactions: List<ReactionItem> = emptyList()

    // A reaction shows its image; without a reaction the search mode icon is used.
    fun buildMatchIcon(reactionTypeId: Int, searchMode: SearchMode): NavigationTarget {
        // A reaction id of 0 means no reaction was given.
        return if (reactionTypeId != 0) {
            // An id that is missing from the loaded list still yields a UrlTarget, with an empty
            // URL.
            val imageUrl = reactions.find { it.reactionTypeId == reactionTypeId }?.imageUrl ?: ""
            NavigationTarget.UrlTarget(imageUrl)
        } else {
            val resId = if (searchMode == SearchMode.Dating) R.drawable.ic_dating_match else R.drawable.ic_social_match
            NavigationTarget.ResIdTarget(resId)
        }
    }

    /**
     * The user is stored before loading because applyMatchDisplay and the note steps read it.
     */
    fun initialize(
        user: User, profileImageUrl: String, mySearchMode: SearchMode,
        theirSearchMode: SearchMode, receivedReactionTypeId: Int, sentReactionTypeId: Int
    ) {
        this.user = user
        loadMatchState(
            profileImageUrl, mySearchMode, theirSearchMode,
            receivedReactionTypeId, sentReactionTypeId
        )
    }

    /**
     * If the request fails or returns no body, nothing is dispatched and the state stays Loading.
     * On success, the first photo's face URL becomes the profile image, or an empty string when
     * that URL is null.
     */
    fun loadMatchData(
        userId: String, mySearchMode: SearchMode, theirSearchMode: SearchMode,
        receivedReactionTypeId: Int, sentReactionTypeId: Int
    ) {
        viewModelScope.launch {
            val result = affinityProfileRepo.fetchUser(userId, theirSearchMode)
            val user = result.body()
            if (result.isSuccessful() && user != null) {
                // Assigned before loadMatchState so the coroutine started there reads the fetched
                // user.
                this@MatchViewModel.user = user
                loadMatchState(
                    this@MatchViewModel.user.photos[0].facePhotoUrl.orEmpty(), mySearchMode,
                    theirSearchMode, receivedReactionTypeId, sentReactionTypeId
                )
            }
        }
    }

    /**
     * Shows the note but keeps the match styling chosen by applyMatchDisplay.
     */
    fun applyNote(user: User) {
        hasNote = notesHelper.hasUserNoteFlag(user)
        if (hasNote) {
            noteVisibility = View.VISIBLE
            noteMessageName = user.name
            noteMessage = notesHelper.getUserNote(user)
        }
    }

    /**
     * Shows the note and also replaces the match styling with the note look. It must run after
     * applyMatchDisplay, or that method would overwrite these values.
     */
    fun applyNoteStyled(user: User) {
        hasNote = notesHelper.hasUserNoteFlag(user)
        if (hasNote) {
            noteVisibility = View.VISIBLE
            noteMessageName = user.name
            noteMessage = notesHelper.getUserNote(user)
            textColor = R.color.white
            profileImageBorderRes = R.drawable.ic_profile_photo_border
            // The night doodle is chosen whenever Social is among the supported search modes,
            // whatever modes this particular match has.
            matchedTextImageRes =
                if (appConfiguration.supportedSearchModes.value.contains(SearchMode.Social))
                    R.drawable.notes_doodle_night else R.drawable.notes_doodle
            backgroundMatched = R.drawable.notes_gradient_dark
            buttonBackground = R.drawable.rounded_teal_light
            buttonTextColor = R.color.black
            isLightSystemBars = false
        }
    }

    /**
     * Example: Dating matched with Dating and both reaction ids 0 takes the plain branch, with a
     * pink background and a single text. Dating with Social takes the other branch, showing vibes
     * on a multi-color gradient with two texts and two icons.
     */
    fun applyMatchDisplay(
        profileImageUrl: String, mySearchMode: SearchMode, theirSearchMode: SearchMode,
        receivedReactionTypeId: Int, sentReactionTypeId: Int
    ) {
        this.profileImageUrl = profileImageUrl
        textColor = R.color.mystic
        profileImageBorderRes = R.drawable.ic_profile_photo_border_black
        matchedTextImageRes = R.drawable.coworkers_brick_wall
        buttonBackground = R.drawable.bg_blue_curve_24dp
        buttonTextColor = R.color.white_text
        val isSameSearchModes = mySearchMode == theirSearchMode
        // A reaction in either direction moves a same-mode match into the detailed branch.
        val enteredVibes = sentReactionTypeId != 0 || receivedReactionTypeId != 0
        isLightSystemBars = true
        if (isSameSearchModes && !enteredVibes) {
            vibesVisibility = View.GONE
            myMatchedText = resources.getString(R.string.its_a_match_description)
            if (mySearchMode == SearchMode.Dating) {
                backgroundMatched = R.drawable.gradient_pink
                myMatchedIcon = NavigationTarget.ResIdTarget(R.drawable.ic_dating_match_poppers)
                myMatchedDatingType = resources.getString(SearchMode.Dating.labelRes)
            } else {
                backgroundMatched = R.drawable.gradient_blue
                myMatchedIcon = NavigationTarget.ResIdTarget(R.drawable.ic_social_match)
                myMatchedDatingType = resources.getString(SearchMode.Social.labelRes)
            }
        } else {
            // Example: Dating with Dating and a sent reaction of 5 hides vibes, keeps the pink
            // background, and uses the vibes-on-my-own-mode text.
            vibesVisibility = if (isSameSearchModes) View.GONE else View.VISIBLE
            backgroundMatched = if (!isSameSearchModes) R.drawable.gradient_multiple
            else if (mySearchMode == SearchMode.Dating) R.drawable.gradient_pink else R.drawable.gradient_blue
            myMatchedText = resources.getString(
                if (sentReactionTypeId != 0) R.string.match_vibes_on_my_own_mode_description
                else R.string.its_a_match_description_multiple,
                user.name
            )
            theyMatchedText = resources.getString(
                if (receivedReactionTypeId != 0) R.string.match_poppers_description_multiple
                else R.string.match_vibes_description_multiple,
                user.name
            )
            // Each side's icon shows its reaction image when a reaction was given, and otherwise
            // its search mode icon.
            myMatchedDatingType = resources.getString(mySearchMode.labelRes)
            myMatchedIcon = buildMatchIcon(sentReactionTypeId, mySearchMode)
            theyMatchedDatingType = resources.getString(theirSearchMode.labelRes)
            theyMatchedIcon = buildMatchIcon(receivedReactionTypeId, theirSearchMode)
        }
    }

    /**
     * The order matters: reactions are needed by buildMatchIcon inside applyMatchDisplay, and the
     * note step may override display fields, so the state is built only after both steps have run.
     */
    fun loadMatchState(
        profileImageUrl: String, mySearchMode: SearchMode, theirSearchMode: SearchMode,
        receivedReactionTypeId: Int, sentReactionTypeId: Int
    ) {
        viewModelScope.launch {
            reactions = reactionsRepository.loadReactions()
            applyMatchDisplay(profileImageUrl, mySearchMode, theirSearchMode, receivedReactionTypeId, sentReactionTypeId)
            // With notes enabled, the behavior flag picks applyNote, which keeps the match
            // styling, over applyNoteStyled. With notes disabled, neither step runs and the note
            // fields keep their current values.
            if (AppBehaviorAccessor.appBehavior2.shouldShowNotesOnRegularMutualMatch && appConfiguration.isNotesEnabled.value) {
                applyNote(user)
            } else if (appConfiguration.isNotesEnabled.value) {
                applyNoteStyled(user)
            }
            dispatchState(
                MatchState.Loaded(
                    backgroundRes = backgroundMatched,
                    profileImageBorderRes = profileImageBorderRes,
                    profileImageUrl = profileImageUrl,
                    matchedTextImageRes = matchedTextImageRes,
                    textColor = textColor,
                    myMatchedText = myMatchedText,
                    theyMatchedText = theyMatchedText,
                    myMatchedWaveRes = myMatchedIcon,
                    theyMatchedWaveRes = theyMatchedIcon,
                    myMatchedDatingType = myMatchedDatingType,
                    theyMatchedDatingType = theyMatchedDatingType,
                    vibesVisibility = vibesVisibility,
                    sendButtonBackground = buttonBackground,
                    sendButtonTextColor = buttonTextColor,
                    hasNote = hasNote,
                    noteMessageVisibility = noteVisibility,
                    noteMessageName = noteMessageName,
                    noteMessage = noteMessage,
                    isLightSystemBars = isLightSystemBars
                )
            )
        }
    }

    /**
     * The result is only logged. A failed mark is not retried and does not stop the caller.
     */
    suspend fun markThreadRead() {
        val result = interactionsRepo.markAsViewed(user.id, Date())
        AppLogger.logWarning(
            "SwipeApplication",
            "Thread marked as read: " + result.isSuccessful()
        )
    }

    /**
     * The consent check is used only when both the feature flag and the configuration require it.
     * Otherwise the message is sent at once. The ProceedToSendMessage action also leads to
     * sendMutualMatchMessage.
     */
    suspend fun handleSendClicked() {
        val fetchConsent =
            FeatureFlags.MessageModerationConsentEnabled.isEnabled() && appConfiguration.isModerationConsentRequired.value
        if (fetchConsent) {
            dispatchCommand(MatchCommand.CheckModerationConsents)
        } else {
            sendMutualMatchMessage()
        }
    }

    fun sendMutualMatchMessage() {
        // The message is taken from the current state. When it is null, for example before any
        // MessageUpdated action, the method returns without sending.
        val message = state.value.message ?: return
        viewModelScope.launch {
            val result = interactionsRepo.sendMessage(
                SendMessageDto(
                    recipientUserId = user.id,
                    content = message,
                    featureOrigin = ChatType.MutualMatch,
                    messageType = MessageType2.Message,
                    deleteReceivedLike = false,
                    useFreeMessage = false,
                    trackingId = null,
                    contextTrackingId = ""
                )
            )
            // On success the event is tracked, the thread is marked read, and only then is the
            // screen closed, because markThreadRead suspends this coroutine until it returns.
            if (result.isSuccessful()) {
                val eventProperties = hashMapOf<String, String>().apply {
                    put("sourceOrigin", "MatchActivity")
                    put("PublicUserId", user.id)
                }
                eventTrackingManager.trackEvent(
                    AnalyticsEventBuilder().eventName("MUTUAL_MATCH_MESSAGE_SENT")
                        .properties(eventProperties)
                        .build()
                )
                markThreadRead()
                dispatchCommand(MatchCommand.CloseMutualMatch)
            } else {
                // On failure the screen stays open with the typed message still in state, so the
                // user can send again.
                dispatchCommand(MatchCommand.ShowErrorSendingMessageToast)
            }
        }
    }

    fun updateMessage(message: String) {
        // The background keeps backgroundMatched as chosen when the match loaded. The send
        // button is enabled only for non-blank text, so "  " keeps it off.
        dispatchState(
            MatchState.Updated(
                backgroundMatched, profileImageBorderRes, profileImageUrl,
                matchedTextImageRes, textColor, myMatchedText, theyMatchedText,
                myMatchedIcon, theyMatchedIcon, myMatchedDatingType, theyMatchedDatingType,
                vibesVisibility, buttonBackground, buttonTextColor,
                message, message.isNotBlank(),
                hasNote, noteVisibility, noteMessageName, noteMessage, isLightSystemBars
            )
        )
    }

    /**
     * Closing, sending, text updates and the post-consent send are the four actions routed here.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is MatchAction.KeepLookingClicked -> dispatchCommand(MatchCommand.CloseMutualMatch)
            is MatchAction.SendClicked -> handleSendClicked()
            is MatchAction.MessageUpdated -> updateMessage(action.message)
            is MatchAction.ProceedToSendMessage -> sendMutualMatchMessage()
        }
    }
}
