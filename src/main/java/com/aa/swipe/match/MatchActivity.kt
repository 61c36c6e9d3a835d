/*
 * Shows the match screen from intent extras built by createIntent or createUserIntent, handing
 * MatchViewModel either a user id to load or a parcelled User with an image URL. The first
 * MatchState.Loaded styles the bound layout once: colors, system bars, the profile image and the
 * two wave icons. Commands from the match and message-moderation view models drive the flow. A
 * consent check starts moderation, whose Done command either resumes sending through
 * ProceedToSendMessage or closes the screen. A text watcher on the message field updates a
 * character counter that stays hidden until the cursor moves below the second line.
 */
package com.aa.swipe.match

import android.content.Context
import com.aa.swipe.sticker.details.view.BaseMviActivity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.ActivityMatchBinding
import com.aa.swipe.image.ImageLoadListener
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.match.model.MatchAction
import com.aa.swipe.match.model.MatchCommand
import com.aa.swipe.match.model.MatchState
import com.aa.swipe.match.viewmodel.MatchViewModel
import com.aa.swipe.messagemoderation.model.MessageModerationCommand
import com.aa.swipe.messagemoderation.view.MessageModerationDialogFragment
import com.aa.swipe.messagemoderation.viewmodel.MessageModerationViewModel
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import app.feedback.FeedbackPresenter
import app.feedback.FeedbackSource
import app.logging2.AppLogger
import app.navigation2.NavigationTarget
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import java.lang.ref.WeakReference
import javax.inject.Inject

class MatchActivity : BaseMviActivity() {
    /**
     * Assigned in onCreate before setupMessageInput runs, so every listener and applyLoadedState
     * can read it.
     */
    private lateinit var binding: ActivityMatchBinding
    override val TAG = "MatchActivity"

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var feedbackPresenter: FeedbackPresenter

    /**
     * Set by the first applyLoadedState call so later Loaded states change no views. It lives only
     * as long as this instance, so a recreated activity styles its views again.
     */
    private var loadedBackground = false

    /** Keeps the profile image listener reachable while the image loads. */
    private var profileImageLoadListener: ImageLoadListener? = null

    /**
     * Activity-scoped through viewModels(), so both instances survive configuration changes.
     */
    private val matchViewModel: MatchViewModel by viewModels()
    private val messageModerationViewModel: MessageModerationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match)
        binding.lifecycleOwner = this
        binding.viewModel = matchViewModel

        setupMessageInput()

        // Missing reaction extras default to 0. createUserIntent never sets them, so that path
        // always passes 0 for both.
        val sentReactionType = intent.getIntExtra(EXTRA_SENT_REACTION_TYPE_ID, 0)
        val recReactionType = intent.getIntExtra(EXTRA_RECEIVED_REACTION_TYPE_ID, 0)
        // An absent extra falls back to Dating's value, and an int that fromValue cannot map to a
        // mode also ends as Dating through the elvis.
        val myToggleType = SearchMode.fromValue(
            intent.getIntExtra(
                EXTRA_MY_TOGGLE_TYPE,
                SearchMode.Dating.value,
            ),
        ) ?: SearchMode.Dating
        val theirToggleType = SearchMode.fromValue(
            intent.getIntExtra(
                EXTRA_THEIR_TOGGLE_TYPE,
                SearchMode.Dating.value,
            ),
        ) ?: SearchMode.Dating

        // Only createUserIntent sets a user id, so its intents load by id and createIntent's
        // intents take the initialize branch.
        val userId = intent.getStringExtra(EXTRA_USER_ID)
        if (userId != null) {
            matchViewModel.loadMatchData(
                userId,
                myToggleType,
                theirToggleType,
                recReactionType,
                sentReactionType,
            )
        } else {
            // A missing URL becomes an empty string. If the User extra is also missing, neither
            // loadMatchData nor initialize is called.
            val mutualMatchImageUrl = intent.getStringExtra(EXTRA_MUTUAL_PROFILE_IMAGE_URL) ?: ""
            intent.getParcelableExtra<User>(EXTRA_USER)?.let {
                matchViewModel.initialize(
                    it,
                    mutualMatchImageUrl,
                    myToggleType,
                    theirToggleType,
                    recReactionType,
                    sentReactionType,
                )
            }
        }
    }

    /**
     * Lists both view models for the base activity, whose states and commands arrive in
     * handleState and handleCommand.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(matchViewModel, messageModerationViewModel)

    /**
     * Only MatchState.Loaded has an effect here, and any other state is ignored.
     */
    override fun handleState(state: MviState) {
        if (state is MatchState.Loaded) applyLoadedState(state)
    }

    /**
     * Commands from both registered view models share this when. Any command not listed falls
     * through without effect.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is MatchCommand.CloseMutualMatch -> {
                finish()
            }

            is MatchCommand.ShowErrorSendingMessageToast -> {
                Toast.makeText(
                    this,
                    R.string.error_sending_initial_guide_message,
                    Toast.LENGTH_LONG,
                ).show()
            }

            is MatchCommand.CheckModerationConsents -> {
                // Initializing the moderation view model starts the consent check, and its later
                // Show or Done command comes back through this method.
                messageModerationViewModel.initialize()
            }

            is MessageModerationCommand.Show -> {
                MessageModerationDialogFragment.show(supportFragmentManager)
            }

            is MessageModerationCommand.Done -> {
                // True resumes the pending send in MatchViewModel. False closes the screen instead
                // of dispatching ProceedToSendMessage.
                if (command.shouldFinishHandling) {
                    matchViewModel.dispatchAction(MatchAction.ProceedToSendMessage)
                } else {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
        // Called on every resume, so the presenter decides for itself whether a prompt is due.
        feedbackPresenter.promptIfDue(FeedbackSource.MutualMatchFeedbackSource, this)
    }

    private fun applyLoadedState(state: MatchState.Loaded) {
        // Makes styling one-shot: a second Loaded state, even with different resources, is ignored
        // entirely.
        if (loadedBackground) return
        loadedBackground = true

        binding.contentContainer.setBackgroundResource(state.backgroundRes)
        binding.profileImageBorder.setBackgroundResource(state.profileImageBorderRes)
        binding.itsAMatch.setImageResource(state.matchedTextImageRes)
        binding.btnMutualMatchSend.setBackgroundResource(state.sendButtonBackground)
        // The light status bar and light navigation bar appearance both follow the single
        // isLightSystemBars flag.
        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView).run {
            isAppearanceLightStatusBars = state.isLightSystemBars
            isAppearanceLightNavigationBars = state.isLightSystemBars
        }
        // The loader receives only a WeakReference, so the listener is also kept in
        // profileImageLoadListener. Without that strong reference it could be collected, and
        // onSuccess would never reveal the border.
        imageLoader.load(
            imageView = binding.profileImage,
            tag = TAG,
            url = state.profileImageUrl,
            centerCrop = true,
            cache = true,
            placeholder = R.drawable.profile_placeholder,
            listener = WeakReference<ImageLoadListener>(
                object : ImageLoadListener {
                    override fun onError(exception: Exception?) {
                        AppLogger.logWarning(TAG, "Failed to load profile image")
                    }

                    override fun onSuccess() {
                        // The border becomes visible only after a successful load. On error it
                        // keeps the visibility the layout gave it.
                        binding.profileImageBorder.isVisible = true
                    }
                }.also { profileImageLoadListener = it },
            ),
        )

        bindWaveIcon(state.myMatchedIcon, binding.youWavedIcon)
        // The layout is hidden when theyMatchedIcon is null. bindWaveIcon then returns early,
        // leaving that ImageView untouched.
        binding.theyWavedLayout.isGone = state.theyMatchedIcon == null
        bindWaveIcon(state.theyMatchedIcon, binding.theyWavedIcon)

        // state.textColor is a color resource id, resolved once and applied to every text view
        // below. The send button instead takes a color state list from its own resource.
        val textColor = ContextCompat.getColor(this, state.textColor)
        binding.youWavedText.setTextColor(textColor)
        binding.youWavedMatchType.setTextColor(textColor)
        binding.theyWavedText.setTextColor(textColor)
        binding.theyWavedMatchType.setTextColor(textColor)
        binding.vibesLayout.setTextColor(textColor)
        binding.done.setTextColor(textColor)
        binding.btnMutualMatchSend.setTextColor(ContextCompat.getColorStateList(this, state.sendButtonTextColor))
    }

    /**
     * A null target leaves the view unchanged, a URL target loads at a fixed 24 dp square, and a
     * resource target is set directly.
     */
    private fun bindWaveIcon(
        target: NavigationTarget?,
        imageView: ImageView,
    ) {
        if (target == null) return
        when (target) {
            is NavigationTarget.UrlTarget -> {
                // Converts 24 dp to pixels. At density 1.5 this gives 36 px, and at 1.33 it gives
                // 31.92, which toInt truncates to 31.
                val iconSize = (24 * resources.displayMetrics.density).toInt()
                imageLoader.load(
                    imageView = imageView,
                    tag = TAG,
                    url = target.url,
                    widthPx = iconSize,
                    heightPx = iconSize,
                )
            }

            is NavigationTarget.ResIdTarget -> imageView.setImageResource(target.resId)
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setupMessageInput() {
        // Moving focus away from the message field closes the soft keyboard using that field's
        // window token.
        binding.mutualMatchEt.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(view)
            }
        }
        // Only afterTextChanged does work. The other two callbacks are required by TextWatcher and
        // left empty.
        binding.mutualMatchEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // A null editable counts as 0. For example, 42 characters show "42/250".
                    val length = editable?.length ?: 0
                    binding.counter.text = "$length/$MAX_CHARS"
                    // Only show the character counter once the cursor is past the second line
                    if (binding.mutualMatchEt.getCurrentLineIndex() > 1) {
                        // Line indices are zero-based, so the counter appears from the third line
                        // on. No selection yields -1, which keeps the counter hidden.
                        binding.counter.visibility = View.VISIBLE
                    } else {
                        binding.counter.visibility = View.GONE
                    }
                }
            },
        )
    }

    private fun EditText.getCurrentLineIndex(): Int {
        val pos = Selection.getSelectionStart(text)
        return if (pos != -1) {
            layout?.getLineForOffset(pos) ?: 0
        } else {
            -1
        }
    }

    private fun onScreenResumed() {
        // No-op hook.
    }

    /**
     * The extra keys are private, so intents come only from createIntent or createUserIntent,
     * which fill the two branches onCreate distinguishes by the presence of a user id.
     */
    companion object {
        private const val EXTRA_MUTUAL_PROFILE_IMAGE_URL = "mutualMatchProfileImageUrl"
        private const val EXTRA_MY_TOGGLE_TYPE = "extraMyToggleType"
        private const val EXTRA_THEIR_TOGGLE_TYPE = "extraTheirToggleType"
        private const val EXTRA_USER = "extraUser"
        private const val EXTRA_USER_ID = "extraUserId"
        private const val EXTRA_SENT_REACTION_TYPE_ID = "extraSentReactionTypeId"
        private const val EXTRA_RECEIVED_REACTION_TYPE_ID = "extraReceivedReactionTypeId"
        /**
         * Appears only as the denominator of the counter text.
         */
        private const val MAX_CHARS = 250

        /**
         * Carries the parcelled User, the image URL, both search modes and both reaction ids. No
         * user id is set, so onCreate takes the initialize branch.
         */
        fun createIntent(
            context: Context,
            matchedProfileImageUrl: String,
            mySearchMode: SearchMode,
            theirSearchMode: SearchMode,
            user: User,
            sentReactionTypeId: Int,
            receivedReactionTypeId: Int,
        ): Intent =
            Intent(context, MatchActivity::class.java).apply {
                putExtra(EXTRA_MUTUAL_PROFILE_IMAGE_URL, matchedProfileImageUrl)
                putExtra(EXTRA_MY_TOGGLE_TYPE, mySearchMode.value)
                putExtra(EXTRA_THEIR_TOGGLE_TYPE, theirSearchMode.value)
                putExtra(EXTRA_USER, user)
                putExtra(EXTRA_SENT_REACTION_TYPE_ID, sentReactionTypeId)
                putExtra(EXTRA_RECEIVED_REACTION_TYPE_ID, receivedReactionTypeId)
            }

        /**
         * Sets Social for both search modes and only a user id. The reaction ids and image URL are
         * absent, so onCreate reads 0 for each reaction and loads by id.
         */
        fun createUserIntent(
            context: Context,
            userId: String,
        ): Intent =
            Intent(context, MatchActivity::class.java).apply {
                putExtra(EXTRA_MY_TOGGLE_TYPE, SearchMode.Social.value)
                putExtra(EXTRA_THEIR_TOGGLE_TYPE, SearchMode.Social.value)
                putExtra(EXTRA_USER_ID, userId)
            }
    }
}
