/*
 * Shows a match screen for a user passed in the launch intent, with a message field whose layout
 * switches between a read mode and a keyboard-open edit mode. createIntent packs the user and a
 * gem-match flag, and onResume reads them back and hands them to the view model. handleCommand
 * turns view-model commands into finishing, an error dialog or the moderation-consent flow. A
 * window-insets listener reports the keyboard height, and applyKeyboardLayout uses it to swap
 * constraint sets, padding, bottom margin and the character counter, but only for gem matches.
 */
package com.aa.swipe.spotlight.match.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.elvodex.databinding.SwiperViewModel
import com.aa.swipe.messagemoderation.model.MessageModerationCommand
import com.aa.swipe.messagemoderation.view.MessageModerationDialogFragment
import com.aa.swipe.messagemoderation.viewmodel.MessageModerationViewModel
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.realtime.RtnToastView
import com.aa.swipe.realtime.SourcedValue
import com.aa.swipe.spotlight.match.model.GemMatchAction
import com.aa.swipe.spotlight.match.model.GemMatchCommand
import com.aa.swipe.spotlight.match.model.GemMatchState
import com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel
import app.mvi.lazy.TaggedLazy
import app.feedback.FeedbackPresenter
import app.feedback.FeedbackSource
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.ui.DisplayUtils

class GemMatchActivity : BaseSwipeActivity() {

    /*** Static ***/

    companion object {
        /**
         * These intent keys are shared by createIntent and the readers in onResume and
         * applyKeyboardLayout, so changing one side breaks the other.
         */
        private const val KEY_USER = "user"
        private const val KEY_IS_GEM_MATCH = "isGemMatch"
        /**
         * Used only as the denominator in the counter text, as in "42/250".
         */
        private const val MAX_CHARS = 250
        /**
         * These are dp values, converted by dpToPx in applyKeyboardLayout; edit mode uses 65 dp of
         * right padding and read mode uses 95 dp.
         */
        private const val EDIT_MODE_RIGHT_PADDING = 65
        private const val READ_MODE_RIGHT_PADDING = 95
        private const val LEFT_PADDING = 16
        private const val VERTICAL_PADDING = 10

        /**
         * Both extras must be set here; readers default the gem flag to true when it is absent.
         */
        fun createIntent(context: Context, user: User, isGemMatch: Boolean): Intent {
            val intent = Intent(context, GemMatchActivity::class.java)
            intent.putExtra(KEY_USER, user)
            intent.putExtra(KEY_IS_GEM_MATCH, isGemMatch)
            return intent
        }
    }


    /*** Properties ***/

    override val TAG: String = "SpotlightMatchActivity"

    lateinit var feedbackPresenter: FeedbackPresenter

    lateinit var userSettingsManager: UserSettingsManager

    /**
     * This view model is keyed by its own tag, separate from the screen's view model, and is
     * registered alongside it in onRegisterViewModels.
     */
    private val messageModerationViewModel: MessageModerationViewModel by TaggedLazy(
        "MessageModerationModalFragment",
        viewModels<MessageModerationViewModel>()
    )

    val viewModel: GemMatchViewModel by TaggedLazy(TAG, viewModels<GemMatchViewModel>())

    /**
     * The first access inflates the layout and sets it as the content view, so onCreate must touch
     * binding before any view is read.
     */
    val binding: SwiperViewModel by lazy {
        DataBindingUtil.setContentView<SwiperViewModel>(this, R.layout.activity_spotlight_match_2)
    }

    /**
     * Forwards the keyboard height in pixels, or 0 when hidden, to applyKeyboardLayout.
     */
    private val onKeyboardUpdate: (Int) -> Unit = { height ->
        binding.applyKeyboardLayout(height)
    }


    /*** Activity Handling ***/

    override fun onRegisterViewModels(): List<MviViewModel<out MviState>> {
        // Both view models are listed, which matches the two command families handled in
        // handleCommand.
        return listOf(viewModel, messageModerationViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first access to binding, so it inflates the layout before the view model and
        // lifecycle owner are attached.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setupInput()

        // Reports the keyboard height, or 0 when the keyboard is hidden.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // For example, a visible keyboard with an 800 px bottom inset reports 800, and a
            // hidden keyboard reports 0 whatever the inset.
            onKeyboardUpdate(if (imeVisible) imeHeight else 0)
            insets
        }
    }

    fun dismissKeyboard() {
        // Clearing focus also fires onFocusChanged with hasFocus false, which calls back into this
        // method once more.
        binding.mutualMatchEt.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            GemMatchCommand.Exit -> {
                finish()
            }
            GemMatchCommand.ShowError -> {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.generic_api_error))
                    .setMessage(getString(R.string.generic_internet_error))
                    .setPositiveButton(android.R.string.ok, ::dismissDialog)
                    .show()
            }
            // Starts the consent check, whose outcome comes back as MessageModerationCommand.Show
            // or Done.
            GemMatchCommand.CheckModerationConsents -> {
                messageModerationViewModel.initialize()
            }
            is MessageModerationCommand.Show -> {
                MessageModerationDialogFragment.show(supportFragmentManager)
            }
            is MessageModerationCommand.Done -> {
                // If handling should finish, sending continues; otherwise the screen closes.
                if (command.shouldFinishHandling) {
                    viewModel.dispatchAction(GemMatchAction.ProceedToSendMessage)
                } else {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first.
        feedbackPresenter.promptIfDue(FeedbackSource.MutualMatchFeedbackSource, this)

        // The user is reloaded into the view model on each resume; with no user extra, nothing is
        // loaded.
        intent.getParcelableExtra<User>(KEY_USER)?.let { user ->
            viewModel.loadUser(user, intent.getBooleanExtra(KEY_IS_GEM_MATCH, true))
        }
    }

    override fun handleRealTimeNotification(event: SourcedValue) {
        super.handleRealTimeNotification(event)
        // Shows the notification in this screen's toast view, with an empty completion callback.
        binding.sendSearchMessageToast.launchNotification(lifecycleScope, event) { }
    }

    override fun handleState(state: MviState) {
        super.handleState(state)
        if (state is GemMatchState) {
            // A null visibility leaves the indicator as it is.
            state.superLikedYouIconVisibility?.let {
                binding.superLikeIndicator.root.visibility = it.toInt()
            }
        }
    }

    /*** Helpers ***/

    fun dpToPx(dp: Int) = DisplayUtils.dpToPx(this, dp)

    fun setupInput() {
        // Done is the IME action, and the raw input type is plain text.
        binding.mutualMatchEt.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // The counter is only shown while editing.
                    if (binding.mutualMatchEt.hasFocus()) {
                        // For example, 42 characters typed shows "42/250".
                        binding.counter.text = "${s?.length ?: 0}/$MAX_CHARS"
                    }
                }
            })
            // Focus loss hides the keyboard through onFocusChanged.
            setOnFocusChangeListener(this@GemMatchActivity::onFocusChanged)
        }
    }


    /*** UI Event Handlers ***/

    private fun dismissDialog(di: DialogInterface, i: Int) = di.dismiss()


    /*** UI Helpers ***/

    /**
     * Apply keyboard open/closed layout transition.
     */
    private fun SwiperViewModel.applyKeyboardLayout(bottomMarginIn: Int) {

        // Only gem matches change layout; for other matches, keyboard changes have no effect here.
        if (intent.getBooleanExtra(KEY_IS_GEM_MATCH, true)) {
            val constraintSet = ConstraintSet()
            val rightPadding: Int
            val bottomMargin: Int

            // A positive height means the keyboard is open: the header hides, the margin equals
            // the keyboard height, and the keyboard constraint set is used.
            if (bottomMarginIn > 0) {
                itsAMatch.visibility = View.GONE
                bottomMargin = bottomMarginIn
                mutualMatchEt.setBackgroundResource(R.color.mutual_match_edittext_no_background)
                counter.text = "${mutualMatchEt.text.length}/$MAX_CHARS"
                constraintSet.clone(this@GemMatchActivity, R.layout.activity_spotlight_match_keyboard_2)
                rightPadding = EDIT_MODE_RIGHT_PADDING
            } else {
                // With the keyboard closed, the margin is 0 plus spacing_20, and the normal layout
                // and background return.
                bottomMargin = bottomMarginIn + resources.getDimensionPixelSize(R.dimen.spacing_20)
                mutualMatchEt.setBackgroundResource(R.drawable.mutual_match_edittext_background)
                itsAMatch.visibility = View.VISIBLE
                counter.text = ""
                constraintSet.clone(this@GemMatchActivity, R.layout.activity_spotlight_match_2)
                rightPadding = READ_MODE_RIGHT_PADDING
            }

            // The constraint set is applied first, and the padding and margin below are set after
            // it.
            constraintSet.applyTo(container)

            // For example, edit mode pads 16 dp left, 10 dp top and bottom, and 65 dp right, all
            // converted to pixels.
            mutualMatchEt.setPadding(
                dpToPx(LEFT_PADDING),
                dpToPx(VERTICAL_PADDING),
                dpToPx(rightPadding),
                dpToPx(VERTICAL_PADDING)
            )

            // The changed params are assigned back so the new bottom margin takes effect.
            mutualMatchEt.layoutParams = (mutualMatchEt.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.bottomMargin = bottomMargin
            }
        }
    }
    /**
     * Dismisses the keyboard when the input loses focus.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        // Only focus loss is handled; gaining focus does nothing here.
        if (!hasFocus) {
            dismissKeyboard()
        }
    }
}
