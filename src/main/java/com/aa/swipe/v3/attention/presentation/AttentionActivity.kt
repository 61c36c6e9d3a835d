/*
 * Shows a Compose profile screen driven by a Hilt-provided AttentionViewModel, whose flow and
 * state feed ProfileScreen while user actions go back through a sink. Commands emitted by the
 * screen reach handleCommand, which opens dialogs, launches profiles or closes the activity.
 * Closing with a response stores the ProfileResponse in the result intent under
 * AttentionRoute.NAV_ARG_RESPONSE. Back presses and response finishes share the slide-up and
 * fade-out transition also used on entry.
 */
package com.aa.swipe.v3.attention.presentation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import com.aa.swipe.R
import com.aa.swipe.messagemoderation.view.SuggestBlockDialog
import com.aa.swipe.mvi.vm.BaseViewModel
import mvi.Command
import profile.ProfileScreen
import profile.profileActionSink
import response.ProfileResponse

class AttentionActivity : AttentionBaseActivity() {
	override val TAG: String
		get() = "AttentionActivity"

	override fun onRegisterViewModels(): List<BaseViewModel<*>> = listOf()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		sendScreenAnalyticEvent = false

		overridePendingTransition(R.anim.fragment_slide_up, R.anim.fade_out)

		// Back closes with the exit animation but sets no result.
		onBackPressedDispatcher.addCallback {
			finishWithTransition()
		}

		val view = ComposeView(context = this).apply {
			setContent {
				// hiltViewModel scopes the view model to this activity, so every composition
				// reuses the same instance and its state.
				val viewModelVM: AttentionViewModel = hiltViewModel()
				val sink = profileActionSink(vm = viewModelVM)
				val flow = viewModelVM.flow
				val state = viewModelVM.state

				ProfileScreen(
					flow = flow,
					uiState = state,
					sendAction = sink,
					sendMatchLikesRateAction = { sink.send(AttentionAction.MatchLikesRate) },
					sendRateConfirmAction = { sink.send(AttentionAction.RateConfirm) },
					sendCommand = ::handleCommand,
					navIcon = {
						Icon(
							imageVector = Icons.Default.Close,
							contentDescription = null
						)
					}
				)
			}
		}

		setContentView(view)
	}

	/**
	 * Registered as a property so the launcher exists before the activity starts, as
	 * registerForActivityResult requires. Only an OK result with no data, or with the purchase
	 * flag set, keeps the screen open. Every other result closes it with RESULT_OK and an empty
	 * intent.
	 */
	private val likeLimitRateCardResult =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				val data = result.data
				// Purchase went through (or nothing came back): stay on this screen
				if (data == null || data.getBooleanExtra("purchaseSuccessfulParameter", false)) {
					return@registerForActivityResult
				}
			}
			// User cancelled purchase or purchase unsuccessful
			setResult(RESULT_OK, Intent())
			finish()
		}

	/**
	 * Unmatch closes the screen only after the user confirms the dialog, returning the response
	 * carried by the command.
	 */
	private fun handleCommand(command: Command) {
		when (command) {
			is AttentionCommand.SuggestBlock -> SuggestBlockDialog.show(supportFragmentManager)
			is AttentionCommand.Unmatch -> {
				AlertDialog.Builder(this)
					.setTitle(getString(R.string.unmatch))
					.setMessage(getString(R.string.account_profile_unmatch_dialog_message))
					.setPositiveButton(android.R.string.ok) {
							i: DialogInterface,
							j: Int,
						->
						i.dismiss()
						finishWithResponse(response = command.response)
					}
					.show()
			}

			is AttentionCommand.FinishWithResponse -> finishWithResponse(command.response)

			is AttentionCommand.ShowProfile ->
				command.profileLauncher.showProfile(
					activity = this,
					sourceOrigin = command.sourceOrigin,
					paging = command.paging,
					user = command.user
				)

			is AttentionCommand.ShowProfileForResult ->
				command.profileLauncher.showProfile(
					activity = this,
					sourceOrigin = command.sourceOrigin,
					paging = command.paging,
					activityResultLauncher = likeLimitRateCardResult,
					user = command.user
				)
		}
	}

	fun finishWithResponse(response: ProfileResponse) {
		val result = Intent().apply {
			putExtra(AttentionRoute.NAV_ARG_RESPONSE, response)
		}

		setResult(RESULT_OK, result)
		finishWithTransition()
	}

	fun finishWithTransition() {
		// overridePendingTransition runs after finish so the animation applies to this exit.
		finish()
		overridePendingTransition(R.anim.fragment_slide_up, R.anim.fade_out)
	}

	companion object {
		fun createIntent(context: Context): Intent {
			return Intent(context, AttentionActivity::class.java)
		}
	}
}
