/*
 * Shows a screen where the user writes a note to the User passed in the intent, backed by
 * SendNoteViewModel. A window-insets listener on the decor view sends the keyboard height to
 * updateMessageLayout. That method switches the message field between the constraints of two
 * layouts, the CTA colour and a character counter. Commands from the view model arrive in
 * handleCommand. They fade the card out, close the screen once the keyboard is gone, play a
 * success animation before finishing with RESULT_OK, or show a dialog before finishing with
 * RESULT_ERROR. isAnimating, set when the fade starts, makes onBackPressed ignore every later back
 * request, whether from the user or from the Exit command.
 */
package com.aa.swipe.spotlight.sendnote.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.SendNoteBinding
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.spotlight.sendnote.model.SendNoteCommand
import com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.isImeVisible
import androidx.core.content.ContextCompat
import app.mvi.lazy.TaggedLazy
import display.DisplayUnits

class SendNoteActivity : BaseSendNoteActivity() {
    override val TAG: String = "SendNoteActivity"
    val viewModel: SendNoteViewModel by TaggedLazy(TAG, viewModels<SendNoteViewModel>())

    private var isAnimating = false

    companion object {

        private const val FADE_OUT_DURATION_MS = 500L
        private const val DURATION_BEFORE_EXIT_MS = 2000L
        private const val MESSAGE_LIMIT = 250
        private const val DEFAULT_HORIZONTAL_PADDING_DP = 16
        private const val DEFAULT_VERTICAL_PADDING_DP = 10
        private const val EDIT_HORIZONTAL_PADDING_DP = 65
        /**
         * Activity.RESULT_FIRST_USER is 1, so this result code is 3. It is set only when the
         * failure dialog is dismissed.
         */
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER + 2
        private const val KEY_USER = "user"
        private const val KEY_TRANSITION_GEM = "gemTransition"
        private const val KEY_TRANSITION_BACKGROUND = "backgroundTransition"
        private const val KEY_TRANSITION_CARD = "cardTransition"
        private const val GEM_BACKGROUND_FADE_DURATION = 375L

        /**
         * onCreate reads the user back under the same KEY_USER constant, so the two keys must stay
         * equal. The three transition strings are stored even when null.
         */
        fun createIntent(
            context: Context,
            user: User,
            gemTransition: String? = null,
            backgroundTransition: String? = null,
            cardTransition: String? = null
        ): Intent {
            val intent = Intent(context, SendNoteActivity::class.java)
            intent.putExtra(KEY_USER, user)
            intent.putExtra(KEY_TRANSITION_GEM, gemTransition)
            intent.putExtra(KEY_TRANSITION_BACKGROUND, backgroundTransition)
            intent.putExtra(KEY_TRANSITION_CARD, cardTransition)
            return intent
        }
    }

    /**
     * The first read calls setContentView, which inflates and installs the layout. That read
     * happens at binding.setViewModel in onCreate, after super.onCreate.
     */
    private val binding: SendNoteBinding by lazy {
        DataBindingUtil.setContentView<SendNoteBinding>(
            this,
            R.layout.send_note
        )
    }

    /**
     * The returned EditText is not used by the insets listener. The lambda only forwards the
     * keyboard height, with 0 meaning hidden.
     */
    private val onKeyboardUpdate: (Int) -> EditText = { imeHeight ->
        updateMessageLayout(imeHeight)
    }

    @SuppressLint("SetTextI18n")
    private fun updateMessageLayout(imeHeight: Int): EditText {
        binding.run {
            with(message) {
                val trimmedMessage = text.trim()
                val ctaTextColor =
                    if (trimmedMessage.isNotBlank()) ContextCompat.getColor(this@SendNoteActivity, R.color.appRed)
                    else ContextCompat.getColor(
                        this@SendNoteActivity, R.color.appMedGray
                    )
                cta.setTextColor(ctaTextColor)

                val constraintSet = ConstraintSet()
                val horizontalPadding: Int

                if (imeHeight > 0) {
                    notes.visibility = View.GONE
                    setBackgroundResource(R.drawable.bg_rectangle_rounded_8dp_white)
                    counter.text = "${text.length}/$MESSAGE_LIMIT"
                    // Cloning from a layout resource copies only that layout's constraints.
                    // applyTo then moves the existing views without inflating anything new.
                    constraintSet.clone(this@SendNoteActivity, R.layout.send_note_edit)
                    horizontalPadding = EDIT_HORIZONTAL_PADDING_DP
                } else {
                    setBackgroundResource(R.drawable.rounded_corners_background)
                    notes.visibility = View.VISIBLE
                    counter.text = ""
                    constraintSet.clone(this@SendNoteActivity, R.layout.send_note)
                    horizontalPadding = DEFAULT_HORIZONTAL_PADDING_DP
                }

                constraintSet.applyTo(container)

                // The padding order is left, top, right, bottom, so the mode-dependent value
                // changes only the right side. Left stays 16dp and top and bottom stay 10dp.
                setPadding(
                    dpToPx(DEFAULT_HORIZONTAL_PADDING_DP),
                    dpToPx(DEFAULT_VERTICAL_PADDING_DP),
                    dpToPx(horizontalPadding),
                    dpToPx(DEFAULT_VERTICAL_PADDING_DP),
                )

                // The bottom margin is written only while the keyboard is showing, which lifts the
                // field by the keyboard's height in pixels.
                if (imeHeight > 0) {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = imeHeight
                    }
                }
                return this
            }
        }
    }

    /**
     * toInt drops any fractional pixel rather than rounding it.
     */
    private fun dpToPx(dp: Int): Int = DisplayUnits.toPixels(this, dp.toFloat()).toInt()


    override fun onRegisterViewModels(): List<SendNoteViewModel> =
        listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = intent.getParcelableExtra<User>(KEY_USER)
        // When no user extra is present, loadUser is skipped and the screen still binds to the
        // view model.
        if (user != null) {
            viewModel.loadUser(user)
        }
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        setupMessageInput()

        ViewCompat.setOnApplyWindowInsetsListener(window.decorView,
            OnApplyWindowInsetsListener { view, insets ->
                val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                // Despite its name, this holds the keyboard's bottom inset in pixels.
                val isEditViewLayout = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                onKeyboardUpdate(if (isKeyboardVisible) isEditViewLayout else 0)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            })
    }

    //keyboard related
    private fun setupMessageInput() {
        binding.message.run {
            //show a Done action on the keyboard instead of a return key
            setImeOptions(EditorInfo.IME_ACTION_DONE)
            // setRawInputType changes only the keyboard's content type and leaves the view's other
            // text settings as they are.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            addTextChangedListener (MessageTextWatcher(binding))

            // Losing focus for any reason hides the keyboard.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    this@SendNoteActivity.dismissKeyboard()
                }
            }
        }
    }

    override fun onBackPressed() {
        // This check also blocks the Exit command's back path once the success fade has started.
        if (isAnimating) return

        dismissKeyboard()
        super.onBackPressed()
    }

    override fun onPause() {
        /* Hide the keyboard on pause */
        dismissKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.trackScreenEventAsync(userIdProvider.userId, TAG)
        // The keyboard is dismissed on resume so that returning to the screen starts in the
        // non-editing layout.
        dismissKeyboard()
    }

    private fun dismissKeyboard() {
        // clearFocus fires the focus listener, which calls this method once more. That nested
        // clearFocus finds nothing focused, so the recursion stops after one level.
        binding.message.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is SendNoteCommand.StartSuccessAnimation -> playSuccessAnimation()
            is SendNoteCommand.Exit -> {
                //when keyboard is open allow keyboard to close before exiting
                if (!isImeVisible()) {
                    onBackPressed()
                } else {
                    waitForLayoutThenExit()
                }
            }
            is SendNoteCommand.ExitOnSuccess -> {
                // The activity's own starting intent is returned as the result data, so the caller
                // gets its original extras back.
                setResult(Activity.RESULT_OK, intent)

                binding.progress.visibility = View.GONE
                binding.notesSuccess.visibility = View.VISIBLE
                // Only onAnimationEnd acts. It finishes the activity after the success animation
                // has played fully.
                binding.notesSuccess.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        finish()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                binding.notesSuccess.playAnimation()
            }
            is SendNoteCommand.ExitOnError -> {
                // Posting on a view runs the dialog on the main thread after 2000 ms.
                binding.gem.postDelayed({ showErrorAndExit() }, DURATION_BEFORE_EXIT_MS)
            }
        }
    }

    /**
     * While the keyboard is still visible nothing happens here. The next layout pass from
     * waitForLayoutThenExit tries again.
     */
    private fun finishWhenKeyboardHidden() {
        if (!isImeVisible()) {
            val message = binding.message
            // The 250 ms delay gives the keyboard's closing layout time to settle before going
            // back.
            message.postDelayed({ onBackPressed() }, 250)
        }
    }

    private fun waitForLayoutThenExit() {
        dismissKeyboard()
        // The listener stays registered through every layout pass until one sees the keyboard
        // hidden, and then removes itself.
        binding.message.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isImeVisible()) {
                    binding.message.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                // This runs on every layout pass, but it only schedules the exit when the keyboard
                // is already hidden.
                finishWhenKeyboardHidden()
            }
        })
    }

    private fun showErrorAndExit() {
        // The result is set and the activity finished on any dismissal, whether from the button,
        // the back key or an outside tap.
        showDismissDialog {
            setResult(RESULT_ERROR)
            finish()
        }
    }

    private fun showDismissDialog(onDismiss: () -> Unit) {
        val builder = AlertDialog.Builder(
            this)

        builder.setTitle(R.string.send_note_failure_title)
            .setMessage(R.string.send_note_failure_message)

        // Set the OnDismissListener for the dialog
        builder.setOnDismissListener {
            onDismiss()
        }

        // A null listener still lets the button dismiss the dialog, which triggers the
        // OnDismissListener above.
        builder.setPositiveButton(R.string.send_note_failure_button, null)

        val dialog = builder.create()

        dialog.show()
    }

    /**
     * Input and the CTA are disabled, and six views fade from opaque to transparent together over
     * 500 ms. The returned AnimatorSet is ignored by handleCommand.
     */
    private fun playSuccessAnimation(): AnimatorSet {
        isAnimating = true
        binding.run {
            message.setEnabled(false)
            cta.setEnabled(false)

            val animatorSet = AnimatorSet()

            val animators = mutableListOf<Animator>()
            animators.add(
                ObjectAnimator.ofFloat(card, "alpha", 1f, 0f)
                    .setDuration(FADE_OUT_DURATION_MS)
            )
            animators.add(
                ObjectAnimator.ofFloat(exit, "alpha", 1f, 0f)
                    .setDuration(FADE_OUT_DURATION_MS)
            )
            animators.add(
                ObjectAnimator.ofFloat(message, "alpha", 1f, 0f)
                    .setDuration(FADE_OUT_DURATION_MS)
            )
            animators.add(
                ObjectAnimator.ofFloat(cta, "alpha", 1f, 0f)
                    .setDuration(FADE_OUT_DURATION_MS)
            )
            animators.add(
                ObjectAnimator.ofFloat(gemSpinBackground, "alpha", 1f, 0f)
                    .setDuration(FADE_OUT_DURATION_MS)
            )
            animators.add(
                ObjectAnimator.ofFloat(notes, "alpha", 1f, 0f)
                    .setDuration(FADE_OUT_DURATION_MS)
            )

            // The progress view appears as soon as the fade begins. ExitOnSuccess later hides it
            // and shows notesSuccess.
            progress.visibility = View.VISIBLE

            animatorSet.playTogether(animators)
            animatorSet.start()

            return animatorSet
        }
    }
}
