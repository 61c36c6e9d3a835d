/*
 * Loads one game by id from the game repository and publishes its progress as GameQuestionsState
 * values through a single observable, with the deck's prompts turned into numbered questions. The
 * share flow emits ShareStarted and then ShareLink or ShareError once the link fetch returns.
 * startCountdown emits Finished after a short delay. loadGame must be called first: it sets
 * gameId, which the analytics calls in the share and close methods read, and reading it unset
 * throws.
 */
package com.aa.swipe.game.questions.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.model.game.Game
import kotlinx.coroutines.launch
import analytics.AnalyticsEvent
import swipe.app.core.game.GameRepository
import swipe.app.core.game.domain.model.GameQuestion
import swipe.app.core.game.questions.state.GameQuestionsState
import swipe.app.core.game.questions.state.GameQuestionsState.Error
import swipe.app.core.game.questions.state.GameQuestionsState.Finished
import swipe.app.core.game.questions.state.GameQuestionsState.Loaded
import swipe.app.core.game.questions.state.GameQuestionsState.Loading
import swipe.app.core.game.questions.state.GameQuestionsState.ShareCancelled
import swipe.app.core.game.questions.state.GameQuestionsState.ShareError
import swipe.app.core.game.questions.state.GameQuestionsState.ShareLink
import swipe.app.core.game.questions.state.GameQuestionsState.ShareStarted
import swipe.app.core.livedata.ObservableValue
import swipe.app.core.share.ShareRepository
import swipe.app.core.util.Analytics
import swipe.app.core.util.LiveDataUtils
import timber.log.Timber

class GameQuestionsViewModel(
    private val gameRepo: GameRepository,
    private val shareRepo: ShareRepository
) : ViewModel() {

    private lateinit var gameId: String
    private val mGameQuestionsState: ObservableValue<GameQuestionsState> = ObservableValue(Loading())
    val gameQuestionsState: LiveData<GameQuestionsState> = mGameQuestionsState

    /**
     * Example: a deck with prompts [a, b, c] gives questions numbered 1, 2 and 3 in deck order,
     * each with the same game id, deck id, rules and snooze count from the game's metadata. An
     * empty deck gives an empty list.
     */
    private fun buildQuestions(gameDomain: Game): List<GameQuestion> {
        val gameQuestionList = mutableListOf<GameQuestion>()
        gameDomain.deck.prompts.forEachIndexed { index, prompt ->

            gameQuestionList.add(
                GameQuestion(
                    gameId = gameDomain.gameMetaData.id,
                    deckId = gameDomain.deck.id,
                    promptId = prompt.id,
                    questionNumber = index + 1,
                    promptText = prompt.text,
                    rules = gameDomain.gameMetaData.rules,
                    snoozeCount = gameDomain.gameMetaData.currentSnoozeCount
                )
            )
        }
        return gameQuestionList
    }

    fun loadGame(gameId: String) {
        this.gameId = gameId
        // Resets to Loading on every call, so a reload shows progress before the new result
        // arrives.
        LiveDataUtils.update(mGameQuestionsState, Loading())
        viewModelScope.launch {
            val result = gameRepo.fetchGame(gameId)
            if (result.isSuccess) {
                // A successful result with null data emits nothing, so the state stays at Loading.
                result.data?.let { gameDomain ->
                    LiveDataUtils.update(
                        mGameQuestionsState, Loaded(
                            gameDomain = gameDomain,
                            gameQuestions = buildQuestions(gameDomain)
                        )
                    )
                }
            } else {
                LiveDataUtils.update(mGameQuestionsState, Error())
            }
        }
    }

    // Posts Finished once 500 ms have passed.
    private inner class CountdownTimer : CountDownTimer(500, 500) {
        override fun onFinish() {
            LiveDataUtils.update(mGameQuestionsState, Finished())
        }

        override fun onTick(m: Long) {}
    }

    /**
     * Each call starts a new timer, so calling it twice emits Finished twice. viewModelScope
     * launches on the main thread, which gives the timer a looper for its callbacks.
     */
    fun startCountdown() {
        viewModelScope.launch {
            CountdownTimer().start()
        }
    }

    fun onShareCancelled() {
        Analytics.track(AnalyticsEvent.GAME_SHARE_NEGATIVE_CTA_TAPPED, gameId)
        LiveDataUtils.update(mGameQuestionsState, ShareCancelled())
    }

    fun onShareStarted() {
        Analytics.track(AnalyticsEvent.GAME_SHARE_POSITIVE_CTA_TAPPED, gameId)
        LiveDataUtils.update(mGameQuestionsState, ShareStarted())
        viewModelScope.launch {
            val result = shareRepo.fetchSharedLink(gameId)
            if (result.isSuccess) {
                // A success with null data is treated like a failure and emits the same
                // ShareError.
                result.data?.let { sharedAppLink ->
                    LiveDataUtils.update(mGameQuestionsState, ShareLink(sharedAppLink.text, sharedAppLink.url))
                    Timber.d("sharedAppLink: ${sharedAppLink.url}")
                } ?: run {
                    LiveDataUtils.update(mGameQuestionsState, ShareError("Share Link Failed", null))
                    Timber.d("sharedAppLink: success but data is null?")
                }
            } else {
                LiveDataUtils.update(mGameQuestionsState, ShareError("Share Link Failed", null))
            }
        }
    }

    fun onCloseTapped() {
        Analytics.track(AnalyticsEvent.GAME_SWIPER_CLOSE_CTA_TAPPED, gameId)
        // Closing also tracks the share-declined event and emits ShareCancelled, so observers
        // handle a close the same way as a declined share.
        onShareCancelled()
    }
}
