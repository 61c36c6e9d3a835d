/*
 * Hosts the game questions screen for one game id taken from the launch intent, which createIntent
 * builds. onCreate inflates the layout through the lazy binding, creates a GameQuestionsFragment
 * for that id and places it in the container view. Back presses are handed to that fragment, so
 * onCreate must run before any back press.
 */
package com.aa.swipe.game.questions.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.affinityapps.chispa.R
import swipe.app.core.databinding.ActivityGameQuestionsBinding
import swipe.app.core.game.questions.view.BaseActivity
import swipe.app.core.game.questions.view.GameQuestionsFragment

class GameQuestionsActivity : BaseActivity() {

    override val tag: String
        get() = TAG
    private val TAG = "GameQuestionsActivity"
    /**
     * The first read of binding is what calls setContentView, so onCreate's read must come before
     * the fragment transaction that needs R.id.container.
     */
    val binding: ActivityGameQuestionsBinding by lazy {
        DataBindingUtil.setContentView<ActivityGameQuestionsBinding>(this, R.layout.activity_game_questions)
    }

    private lateinit var gameQuestionsFragment: GameQuestionsFragment

    /**
     * super is not called, so the default back behaviour only happens if the fragment does it.
     */
    override fun onBackPressed() {
        gameQuestionsFragment.handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        gameQuestionsFragment = GameQuestionsFragment.newInstance(intent.getStringExtra(GAME_ID) ?: "TEST_GAME_ID")
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, gameQuestionsFragment)
            .commit()
    }

    companion object {
        private const val GAME_ID = "GAME_ID"

        fun createIntent(context: Context, gameId: String?): Intent {
            val intent = Intent(context, GameQuestionsActivity::class.java)
            intent.putExtra(GAME_ID, gameId)
            return intent
        }
    }
}
