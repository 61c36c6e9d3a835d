/*
 * Drives a game interstitial screen: `loadInterstitial` fetches the game and tells the screen
 * which animation to play, and the three CTA handlers record analytics and then either join the
 * game or snooze it. Output goes out on two streams: one says what the interstitial shows (loading
 * or an animation), and the other sends commands to the host (ready, prompt, dismissed, failure).
 * `game` and `interstitialType` are set only after a successful load, so a CTA handler called
 * before that throws on the uninitialized lateinit property. Each snooze either asks the host to
 * prompt, once the snooze threshold is reached, or snoozes without asking.
 */
package com.aa.swipe.game.interstitial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.model.EventOrigin
import com.aa.swipe.model.game.Game
import com.aa.swipe.model.game.GameParticipationAction
import com.aa.swipe.model.game.KnownGameRules
import com.aa.swipe.model.game.getRuleValue
import com.affinityapps.chispa.R
import app.swipe.core.util.Analytics
import app.swipe.core.util.LiveDataUtils
import analytics.AnalyticsEvent
import app.swipe.core.games.GameRepository
import app.swipe.core.games.interstitial.state.InterstitialEvent
import app.swipe.core.games.interstitial.state.InterstitialState
import app.swipe.core.games.interstitial.type.InterstitialType
import app.swipe.core.games.snooze.domain.SnoozeGameRepository
import app.swipe.core.livedata.ObservableValue
import app.swipe.core.events.EventPage
import app.swipe.core.events.EventSource
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch

class GameInterstitialViewModel(
    private val snoozeGame: SnoozeGameRepository,
    private val gameRepo: GameRepository,
    private val moshi: Moshi
): ViewModel() {

    private lateinit var game: Game
    private lateinit var interstitialType: InterstitialType

    /**
     * Holds Loading until a successful load posts an animation event, and again while an opt-in
     * request is running.
     */
    private val mGameInterstitialState: ObservableValue<InterstitialEvent> = ObservableValue(InterstitialEvent.Loading())
    val gameInterstitialState: LiveData<InterstitialEvent> get() = mGameInterstitialState

    /**
     * Starts Idle; the host reacts to Ready, Prompt, Dismissed and Failure.
     */
    private val mGameCommand: ObservableValue<InterstitialState> = ObservableValue(InterstitialState.Idle())
    val gameCommand: LiveData<InterstitialState> get() = mGameCommand

    /**
     * Built once and shared: joining sends it as Moshi JSON, while snoozing passes the object
     * itself.
     */
    private val eventOrigin by lazy {
        EventOrigin(
            parent   = EventSource.GAME.value(),
            location = EventPage.GAME_INTERSTITIAL.value()
        )
    }

    fun postDismissCommand() {
        // Leaves the command unchanged while it holds a Prompt, so a threshold prompt just posted
        // by `snooze` is not replaced by Dismissed.
        if (!(gameCommand.value is InterstitialState.Prompt)) {
            LiveDataUtils.post(mGameCommand, InterstitialState.Dismissed())
        }
    }

    fun loadInterstitial(gameId: String, interstitialType: InterstitialType) {

        viewModelScope.launch {
            // On failure or null data, only Failure is posted and the lateinit fields stay unset.
            with(gameRepo.getGame(gameId)) {
                if (isSuccess && data != null) {
                    this@GameInterstitialViewModel.game = data
                    this@GameInterstitialViewModel.interstitialType = interstitialType

                    // Any other interstitial type still stores the game but reports Failure on the
                    // command stream.
                    when(interstitialType) {
                        InterstitialType.IntroInterstitial -> LiveDataUtils.post(mGameInterstitialState, InterstitialEvent.PlayAnimation())
                        InterstitialType.ReminderInterstitial -> LiveDataUtils.post(mGameInterstitialState, InterstitialEvent.PlayReminderAnimation())
                        InterstitialType.NewContentInterstitial -> LiveDataUtils.post(mGameInterstitialState, InterstitialEvent.PlayNewContentAnimation())
                        else -> LiveDataUtils.post(mGameCommand, InterstitialState.Failure())
                    }
                } else {
                    LiveDataUtils.post(mGameCommand, InterstitialState.Failure())
                }
            }
        }

    }

    fun onCloseCtaTapped() {
        Analytics.trackGameEvent(
            event               = AnalyticsEvent.GAME_INTERSTITIAL_CLOSE_CTA_TAPPED,
            gameId              = game.gameMetaData.id,
            interstitialType    = interstitialType.name
        )

        // The close CTA always uses the short snooze duration, whatever the interstitial type.
        snooze(game.gameMetaData.getRuleValue(KnownGameRules.ShortSnoozeSeconds))
        postDismissCommand()
    }

    fun onPositiveCtaTapped() {
        Analytics.trackGameEvent(
            event               = AnalyticsEvent.GAME_INTERSTITIAL_POSTIVE_CTA_TAPPED,
            gameId              = game.gameMetaData.id,
            interstitialType    = interstitialType.name
        )

        // The state is captured before Loading replaces it, so a failed join can put the previous
        // animation back.
        val currentState = mGameInterstitialState.value
        LiveDataUtils.post(mGameInterstitialState, InterstitialEvent.Loading())
        viewModelScope.launch {
            // Join game in BE
            val origin = moshi.adapter(EventOrigin::class.java).toJson(eventOrigin)
            // Opts in with the game's deck id, or null when there is no deck.
            with(gameRepo.participate(origin, game.gameMetaData.id, GameParticipationAction.OptIn, game.deck?.id, null)) {
                if (isSuccess) {
                    LiveDataUtils.post(mGameCommand, InterstitialState.Ready(game))
                } else {
                    // Revert interstitial to previous state on failure
                    LiveDataUtils.post(mGameInterstitialState, currentState)
                    LiveDataUtils.post(mGameCommand, InterstitialState.Failure())
                }
            }
        }
    }

    fun onNegativeCtaTapped() {
        Analytics.trackGameEvent(
            event               = AnalyticsEvent.GAME_INTERSTITIAL_NEGATIVE_CTA_TAPPED,
            gameId              = game.gameMetaData.id,
            interstitialType    = interstitialType.name
        )

        // If the state has no value, nothing happens: there is no snooze and no dismiss.
        gameInterstitialState.value?.let {

            // The order of checks matters. An intro interstitial always uses the intro duration,
            // even if its message is the next-round text. Otherwise that message selects the long
            // duration, and any other message selects the short one.
            val ruleValue = when {
                interstitialType == InterstitialType.IntroInterstitial -> game.gameMetaData.getRuleValue(KnownGameRules.IntroSnoozeSeconds)
                it.messageRes() == R.string.games_try_me_next_round -> game.gameMetaData.getRuleValue(KnownGameRules.LongSnoozeSeconds)
                else -> game.gameMetaData.getRuleValue(KnownGameRules.ShortSnoozeSeconds)
            }

            snooze(ruleValue)
            postDismissCommand()
        }
    }

    private fun snooze(ruleValue: String) {
        // The threshold rule is parsed with `toInt`, so a non-numeric value throws
        // `NumberFormatException`.
        val snoozeCountThreshold = game.gameMetaData.getRuleValue(KnownGameRules.SnoozeThreshold).toInt()
        val currentSnoozeCount = game.gameMetaData.currentSnoozeCount
        // With a threshold of 3, a count of 2 gives 3 >= 3, so a Prompt is posted and no snooze
        // request is made; a count of 1 gives 2 < 3, so the game is snoozed with `ruleValue`.
        if (currentSnoozeCount + 1 >= snoozeCountThreshold) {
            LiveDataUtils.post(mGameCommand, InterstitialState.Prompt(game))
        } else {
            // silently snooze
            snoozeGame.snooze(eventOrigin, game.gameMetaData.id, game.deck.id, GameParticipationAction.Snooze, ruleValue)
        }
    }
}
