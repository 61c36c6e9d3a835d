/*
 * Shows the game interstitial screen: on creation it reads a game id and an interstitial type from
 * the launching intent, asks the view model to load the interstitial, and tracks a screen view.
 * Two view-model streams drive it: gameCommand states open the questions screen and finish, show a
 * snooze dialog, show a load-failure alert or just finish, while gameInterstitialState events
 * start the intro animation, after which the play button pulses. newIntent writes the two extras
 * that onCreate reads back, so callers build the intent through it. Coming back from the stopped
 * state is tracked as an interruption.
 */
package com.aa.swipe.game.interstitial.view

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import base.app.core.analytics.Analytics
import base.app.core.databinding.GameInterstitialBinding
import base.app.core.game.interstitial.model.InterstitialType
import base.app.core.game.interstitial.state.InterstitialEvent
import base.app.core.game.interstitial.state.InterstitialState
import base.app.core.game.interstitial.ui.BaseGameActivity
import base.app.core.game.repository.snooze.SnoozeGameRepository
import base.app.core.game.snooze.dialog.action.SnoozeGameAction
import base.app.core.game.snooze.dialog.factory.SnoozeDialogFactory
import base.app.core.game.snooze.dialog.messages.SnoozeMessages
import analytics.AnalyticsEvent
import com.aa.swipe.game.interstitial.viewmodel.GameInterstitialViewModel
import com.aa.swipe.game.questions.view.GameQuestionsActivity
import com.affinityapps.chispa.R
import timber.log.Timber

class GameInterstitialActivity : BaseGameActivity() {

    private val TAG = "GameInterstitialActivity"

    lateinit var snoozeGame: SnoozeGameRepository

    /**
     * Lazy, so setContentView runs on first access, which is the binding.run block in onCreate;
     * the layout is inflated there and not at construction.
     */
    private val binding: GameInterstitialBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_game_interstitial)
    }

    private val viewModel: GameInterstitialViewModel by viewModels()

    private lateinit var gameId: String
    private lateinit var interstitialType: InterstitialType

    override val analyticsTag: String
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting a lifecycle owner lets the layout's data-binding expressions on the view model
        // follow its LiveData.
        binding.run {
            lifecycleOwner = this@GameInterstitialActivity
            viewModel = this@GameInterstitialActivity.viewModel
        }

        observeInterstitialState()
        observeUiEvents()

        // Loading and screen-view tracking happen only when the game id extra is present; without
        // it nothing is loaded and only an error is logged.
        intent.extras?.getString(GAME_ID_EXTRA)?.let { gameIdValue ->
            gameId = gameIdValue
            // The type travels as its value string (see newIntent) and is turned back into an
            // InterstitialType here.
            interstitialType = InterstitialType.fromValue(intent.extras?.getString(INTERSTITIAL_TYPE))
            viewModel.loadInterstitial(gameId, interstitialType)

            Analytics.track(event = AnalyticsEvent.SCREEN_VIEWED,
                            gameId = gameId,
                            paramValue = interstitialType.name,
                            screenViewed = analyticsTag)
        } ?: Timber.e("Need to send game and interstitial type as extras")
    }

    /**
     * onRestart runs only after the activity was stopped and shown again, so this counts the
     * player leaving mid-interstitial; it reads the gameId and interstitialType set in onCreate.
     */
    override fun onRestart() {
        super.onRestart()
        Analytics.track(event = AnalyticsEvent.GAME_INTERSTITIAL_INTERRUPTED,
                        gameId = gameId,
                        paramValue = interstitialType.name)
    }

    private fun observeInterstitialState() {
        // Each state from gameCommand is mapped to a screen action by onInterstitialState.
        viewModel.gameCommand.observe(this, { onInterstitialState(it) })
    }

    private fun observeUiEvents() {
        // Each event from gameInterstitialState goes to handleInterstitialAction, where only
        // PlayAnimation has an effect.
        viewModel.gameInterstitialState.observe(this, { handleInterstitialAction(it) })
    }

    private fun onInterstitialState(interstitialState: InterstitialState) {
        when (interstitialState) {
            is InterstitialState.Ready -> {
                // A Ready state without a round does nothing; with one, the questions screen opens
                // for that round's game and this activity finishes, so back does not return here.
                interstitialState.round?.run {
                    val intent = GameQuestionsActivity.newIntent(context = this@GameInterstitialActivity,
                                                                 gameId = gameMetaData.id)
                    startActivity(intent)
                    finish()
                }
            }
            is InterstitialState.Prompt -> {
                interstitialState.round?.run {
                    // Inside run, this is the round, so the snooze action is built from the
                    // repository and the round.
                    SnoozeDialogFactory.create(context = this@GameInterstitialActivity,
                                               gameId = gameMetaData.id,
                                               messages = SnoozeMessages(
                                                   resources = resources,
                                                   snoozeAction = SnoozeGameAction(snoozeGame,
                                                                                   this))).show()
                }
            }
            is InterstitialState.Failure -> {
                // The alert's button only dismisses the alert; the activity stays open behind it.
                AlertDialog.Builder(this)
                    .setTitle(R.string.load_failed_title)
                    .setMessage(R.string.load_failed_message)
                    .setPositiveButton(android.R.string.ok) { dialog, which -> dismissDialog(dialog, which) }
                    .create()
                    .show()
            }
            is InterstitialState.Dismissed -> {
                finish()
            }
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun handleInterstitialAction(action: InterstitialEvent) {
        if (action is InterstitialEvent.PlayAnimation) {
            startPulseAnimation()
        }
    }

    private fun startPulseAnimation() {
        val pulsateAnimation = AnimationUtils.loadAnimation(this, R.anim.pulsate)
        // The play button starts pulsing only when the Lottie animation ends; the other callbacks
        // are left empty. A new listener is added on each call.
        binding.gameLottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator?) {
                // do nothing
            }

            override fun onAnimationEnd(animator: Animator?) {
                binding.playButton.startAnimation(pulsateAnimation)
            }

            override fun onAnimationCancel(animator: Animator?) {
                // do nothing
            }

            override fun onAnimationStart(animator: Animator?) {
                // do nothing
            }
        })
        binding.gameLottieAnimation.playAnimation()
    }

    companion object {
        /**
         * Keys are prefixed with the class name; newIntent writes them and onCreate reads them.
         */
        const val GAME_ID_EXTRA = "GameInterstitialActivity:GAME_ID_EXTRA"
        const val INTERSTITIAL_TYPE = "GameInterstitialActivity:INTERSTITIAL_TYPE"

        fun newIntent(context: Context,
                      gameId: String,
                      interstitialType: InterstitialType): Intent {
            val intent = Intent(context, GameInterstitialActivity::class.java)
            intent.putExtra(GAME_ID_EXTRA, gameId)
            intent.putExtra(INTERSTITIAL_TYPE, interstitialType.value)
            return intent
        }
    }
}
