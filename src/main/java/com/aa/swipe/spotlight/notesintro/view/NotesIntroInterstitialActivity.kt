package com.aa.swipe.spotlight.notesintro.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.aa.swipe.BR
import com.aa.swipe.R
import com.aa.swipe.model.User
import com.aa.swipe.mvi.view.MviActivity
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialCommand
import com.aa.swipe.spotlight.notesintro.viewmodel.NotesIntroInterstitialViewModel

/**
 * First-time introduction to notes, shown before the first note is written from the swiper. Its
 * CTA returns RESULT_OK with the user the note is for ("user" extra), so the swiper goes on to
 * the note screen; closing returns RESULT_CANCELED.
 */
class NotesIntroInterstitialActivity : MviActivity() {

    private val viewModel: NotesIntroInterstitialViewModel by viewModels()

    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_notes_intro)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
        viewModel.loadAnimation()
    }

    override fun handleState(state: MviState) = Unit

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is NotesIntroInterstitialCommand.Close -> finish()
            is NotesIntroInterstitialCommand.Continue -> {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_USER, intent.getParcelableExtra<User>(EXTRA_USER)))
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_USER = "user"

        fun createIntent(context: Context, user: User): Intent =
            Intent(context, NotesIntroInterstitialActivity::class.java).putExtra(EXTRA_USER, user)
    }
}
