/*
 * Loads the game list from the repository, keeps entries that match a known game definition as
 * eligible games, and publishes the current one through eligibleGame together with an account CTA
 * state. fetchGames starts the chain: it calls processGameMetaData, which rebuilds the list and
 * calls advanceEligibleGame, which posts the next game or an error and then collects swipe counts.
 * Each collected count goes to handleSwipeCount, which can swap in a game whose shouldShowAt
 * matches. lastSwipeCount and trackSwipeCounts are shared between fetchGames and handleSwipeCount,
 * and rootViewActive decides whether counts are handled at all.
 */
package com.aa.swipe.game.interstitial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.model.game.Game
import com.aa.swipe.model.game.GameMetaData
import app.base.core.account.cta.AccountGameState
import app.base.core.swipe.SwipeCountManager
import app.base.core.util.addItem
import app.base.core.util.clearItems
import app.base.core.util.findMatching
import app.base.core.util.nextOrNull
import app.base.core.util.setOrPost
import app.base.core.games.GameRepository
import app.base.core.games.model.definition.GameDefinitionCatalog
import app.base.core.games.model.eligible.EligibleGame
import app.base.core.livedata.ObservableValue
import app.base.core.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.cancellation.CancellationException

class GamePresentationViewModel(
    private val repo: GameRepository,
    private val swipeCountManager: SwipeCountManager,
) : ViewModel() {
    companion object {
        /**
         * Starting value of lastSwipeCount, so the first count always differs from it; with
         * tracking on, a first count of 1 gives 1 - (-1) = 2 and is only recorded.
         */
        private const val DEFAULT_SELECTION = -1L
    }

    private val mEligibleGame = ObservableValue(ApiResult.initial<EligibleGame>())
    val eligibleGame: LiveData<ApiResult<EligibleGame>> = mEligibleGame

    /**
     * Cleared and refilled on each processGameMetaData call, then walked by nextOrNull and
     * searched by findMatching.
     */
    private val eligibleGames: MutableList<EligibleGame> = mutableListOf()
    /**
     * fetchGames swaps this for a new Main-dispatcher scope once it is no longer active.
     */
    private var scope: CoroutineScope = viewModelScope

    private val mAccountGameCTAState = ObservableValue<AccountGameState>(AccountGameState.Hidden())
    val accountGameState: LiveData<AccountGameState> = mAccountGameCTAState

    fun updateAccountGameCTA(game: Game) {
        if (game.deck.prompts.isNotEmpty()) {
            mAccountGameCTAState.setOrPost(AccountGameState.Prompts())
        } else {
            mAccountGameCTAState.setOrPost(AccountGameState.NoPrompts())
        }
    }

    // Only re-posts the game when it is already the current eligible one
    fun selectEligibleGame(provider: EligibleGame) {
        // The game is posted only when its metadata name equals the current definition name, and
        // the swipe count is reset first; a different game is ignored.
        val curName: String? = eligibleGame.value?.data?.definition?.name
        if (curName == provider.game.gameMetaData.name) {
            swipeCountManager.resetSwipeCount()
            scope.launch {
                mEligibleGame.setOrPost(ApiResult.success(provider))
            }
        }
    }

    /**
     * Collecting the swipe-count flow keeps this suspended for as long as counts are emitted, so
     * the calling fetchJob stays running; ensureActive stops it at the next count after
     * cancellation.
     */
    suspend fun advanceEligibleGame() {
        val nextGame = eligibleGames.nextOrNull()
        if (nextGame != null) {
            updateAccountGameCTA(nextGame.game)

            val newGameName: String? = nextGame.definition.name
            val oldGame: String? = eligibleGame.value?.data?.definition?.name
            // The CTA state above is already updated even when this branch posts an error instead
            // of the game.
            if (newGameName == oldGame) {
                mEligibleGame.setOrPost(ApiResult.error("Already the current eligible game"))
            } else {
                mEligibleGame.setOrPost(ApiResult.success(nextGame))
                swipeCountManager.swipeCounts().collect {
                    coroutineContext.ensureActive()
                    // Counts that arrive while the root view is inactive are dropped, not queued,
                    // and lastSwipeCount is left unchanged.
                    if (rootViewActive) {
                        handleSwipeCount(it.toLong())
                    }
                }
            }
        } else {
            showNoGamesError()
        }
    }

    private var lastSwipeCount = DEFAULT_SELECTION
    private var fetchJob: Job? = null

    @SuppressWarnings("TooGenericExceptionCaught")
    fun fetchGames(trackSwipeCounts: Boolean = true) {
        this.trackSwipeCounts = trackSwipeCounts
        // The view model scope may already be cancelled; fall back to a fresh scope
        if (!scope.isActive) {
            scope = CoroutineScope(Dispatchers.Main)
        }
        // Cancelling the old job also ends its swipe-count collection, so only one collector runs
        // at a time.
        fetchJob?.cancel()
        fetchJob = scope.launch {
            // The loading state carries the previous game so observers can keep showing it.
            mEligibleGame.setOrPost(ApiResult.loading(eligibleGame.value?.data))

            try {
                processGameMetaData(repo.loadGames())
            } catch (e: Throwable) {
                // Rethrown so a cancel from a newer fetch or onCleared stops the coroutine instead
                // of posting an error.
                if (e is CancellationException) throw e
                Timber.tag("GameIntVM: Fetch Games").e(e)
                mEligibleGame.setOrPost(ApiResult.error("Failure Fetching Games"))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels whichever scope is current, including one created in fetchGames.
        scope.cancel()
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    suspend fun processGameMetaData(nr: ApiResult<List<GameMetaData>>) {
        eligibleGames.clearItems()
        // The list is already cleared, so any status other than a remote success leaves no
        // eligible games.
        if (nr.status != ApiResult.Status.SUCCESS_REMOTE) {
            showNoGamesError()
            return
        }

        val metaDataList: List<GameMetaData> = nr.data ?: emptyList()
        for (gameMetaData in metaDataList) {
            try {
                // Needs an exact name match and a case-insensitive id match; metadata with no
                // definition is skipped.
                val def = GameDefinitionCatalog.all().firstOrNull { def ->
                    def.name == gameMetaData.name && def.id.equals(gameMetaData.id, ignoreCase = true)
                } ?: continue
                // A game whose load returns no data is skipped; an exception is logged and the
                // loop goes on.
                repo.loadGame(def.id).data?.let {
                    eligibleGames.addItem(def.toEligibleGame(it))
                }
            } catch (e: Throwable) {
                Timber.tag("GamePresentationVM").e(e)
            }
        }

        advanceEligibleGame()
    }

    fun handleSwipeCount(swipeCount: Long) {
        // With tracking on and last count 4, a count of 5 proceeds while 7 is only recorded; lower
        // counts give a negative difference and proceed.
        if (swipeCount != lastSwipeCount) {
            // Set swipe count here so we know we've handled it
            if (trackSwipeCounts && swipeCount - lastSwipeCount > 1) {
                // Ignore jumps of more than one swipe while tracking
                lastSwipeCount = swipeCount
                return
            }

            lastSwipeCount = swipeCount
            // Zero is recorded but never selects a game.
            if (swipeCount == 0L) {
                return
            }

            scope.launch {
                val game = eligibleGames.findMatching { it.shouldShowAt(swipeCount) }
                if (game != null) {
                    // Posted as a local success, unlike the remote-status success from
                    // advanceEligibleGame.
                    mEligibleGame.setOrPost(ApiResult.successLocal(game))
                }
            }
        }
    }

    /**
     * Set on every fetchGames call.
     */
    private var trackSwipeCounts = true
    var rootViewActive = false

    fun showNoGamesError() {
        // Hides the CTA as well, so it never shows without a game.
        mAccountGameCTAState.setOrPost(AccountGameState.Hidden())
        mEligibleGame.setOrPost(ApiResult.error("No Games Returned"))
    }

    fun clearAccountGameCTA() {
        mAccountGameCTAState.setOrPost(AccountGameState.Hidden())
    }
}
