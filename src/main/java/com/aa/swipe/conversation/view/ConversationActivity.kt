/*
 * Shows a one-to-one message thread. The partner's id and header data come from the launch intent;
 * they are handed to the conversation view model, and a message list adapter is built from them.
 * Commands from the three registered view models reach handleCommand, which turns them into list
 * updates, dialogs, keyboard actions and navigation, while handleState binds the header. Paging is
 * driven by a scroll listener that is detached while the list is replaced or refreshed and
 * reattached afterward. onResume starts the initial retrieval and adds the layout listeners, and
 * onPause removes them.
 */
package com.aa.swipe.conversation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.connections.model.ConnectionsOptionsAction
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.aa.swipe.connections.viewmodel.ConnectionItemViewModel
import com.aa.swipe.connections.viewmodel.ConnectionsOptionsViewModel
import com.aa.swipe.conversation.areyousure.model.AreYouSureCommand
import com.aa.swipe.conversation.areyousure.view.AreYouSureFragment
import com.aa.swipe.conversation.areyousure.viewmodel.AreYouSureViewModel
import com.aa.swipe.conversation.model.ConversationAction
import com.aa.swipe.conversation.model.ConversationCommand
import com.aa.swipe.conversation.model.ConversationState
import com.aa.swipe.conversation.viewmodel.ConversationViewModel
import com.elvodex.databinding.ConversationBindingBase2
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.Match
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.network.domains.interactions.model.Message
import com.aa.swipe.model.Gender
import com.aa.swipe.realtime.SourcedValue
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.user.report.ReportDialogFragment
import com.elvodex.util.applyWindowPadding
import app.connections.ui.ConnectionOptionsDialog
import dagger.hilt.android.AndroidEntryPoint
import app.feedback.FeedbackPresenter
import app.feedback.FeedbackSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.messages.ConversationMessageDateParser
import ratecard2.RateCardType
import ratecard2.SourceOrigin
import app.notes.spotlight.NotesSpotlightBadge
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import types.ConnectionType2
import types.ImageType
import types.MessageType

@AndroidEntryPoint
class ConversationActivity : ProfileHeaderContract() {

    override val TAG: String = "ConversationActivity"

    private lateinit var messagesAdapter: MessageAdapter

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    @Inject
    lateinit var notesSpotlightConfigRepository: NotesSpotlightBadge

    @Inject
    lateinit var feedbackPresenter: FeedbackPresenter

    @Inject
    lateinit var messageReadParser: ConversationMessageDateParser

    /**
     * The first read of binding calls setContentView, so the layout is inflated at that moment; in
     * onCreate this happens at the toolbar padding setup, after super.onCreate.
     */
    private val binding: ConversationBindingBase2 by lazy { DataBindingUtil.setContentView(this, R.layout.conversation) }

    private val connectionsOptionsViewModel: ConnectionsOptionsViewModel by viewModels()

    private val conversationViewModel: ConversationViewModel by viewModels()

    private val areYouSureViewModel: AreYouSureViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, as the result API requires. Only a
     * RESULT_OK result whose "decision" extra equals the BLOCK value closes the conversation. The
     * back press is posted to the root view so it runs after the result callback has returned.
     */
    private val userDetailResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK && activityResult.data?.hasExtra("decision") == true) {
            val decision = activityResult.data?.getStringExtra("decision")
            if (decision == SwipeDecision.BLOCK.value) {
                binding.root.post { onBackPressed() }
            }
        }
    }

    /**
     * Holds the coroutine collecting from the open report dialog; it is cancelled before a new
     * report dialog starts and in onPause, so at most one collector runs at a time.
     */
    private var reportDialogJob: Job? = null

    /**
     * Runs on every layout pass while registered and re-checks the keyboard state. It removes
     * itself after the first pass that finds the keyboard open, so the scroll to bottom happens
     * once per onResume registration.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            keyboardDetector()
            // only scroll once the keyboard is open, then stop observing
            if (isKeyboardOpen) {
                scrollListToBottom(binding.messagesList)
                binding.messagesList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * A larger bottom than before means the list's lower edge moved down, for example from 1200 to
     * 1800 px. In that case it smooth-scrolls to the last item. The item count check skips empty
     * lists, where the target would be -1.
     */
    private val layoutChangedListener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
        if (bottom > oldBottom) {
            if (messagesAdapter.itemCount > 0) {
                binding.messagesList.smoothScrollToPosition(messagesAdapter.itemCount - 1)
            }
        }
    }

    /**
     * Intent extra keys; only the user id and delay-retrieval keys are public for callers.
     */
    companion object {
        const val EXTRA_USER_ID = "extraUserId"
        const val EXTRA_DELAY_DATA_RETRIEVAL = "extraDelayDataRetrieval"
        private const val EXTRA_USERNAME = "extraUsername"
        private const val EXTRA_THUMB_URL = "extraThumbUrl"
        private const val EXTRA_THUMB_TYPE = "extraThumbType"
        private const val EXTRA_MATCH = "extraMatchType"
        private const val EXTRA_MUTUAL_INTENT = "extraMutualIntent"

        private const val EXTRA_GENDER = "gender"
        private const val VIEW_USER = 1999

        /**
         * Match and gender are stored as their int values. mutualIntent is written only when
         * non-null, so onCreate's hasExtra check turns an absent value back into null.
         */
        fun createIntent(context: Context, userId: String, username: String, thumbUrl: String, thumbType: Int, mutualIntent: Int?, match: Match, gender: Gender): Intent {
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_THUMB_URL, thumbUrl)
                putExtra(EXTRA_THUMB_TYPE, thumbType)
                putExtra(EXTRA_USERNAME, username)
                putExtra(EXTRA_MATCH, match.value)
                mutualIntent?.let { putExtra(EXTRA_MUTUAL_INTENT, it) }
                putExtra(EXTRA_GENDER, gender.value)
            }
        }

        /**
         * Username is written as an empty string rather than left out, because onCreate finishes
         * when the username extra is null and setupMessagesList builds the adapter only when it is
         * present.
         */
        fun createIntentForUser(context: Context, userId: String): Intent {
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_USERNAME, "")
            }
        }
    }

    /**
     * The result is set before super so it is in place when the activity finishes. Every exit path
     * through this method therefore returns RESULT_OK with the delay-retrieval flag.
     */
    override fun onBackPressed() {
        val result = Intent()
        result.putExtra(EXTRA_DELAY_DATA_RETRIEVAL, true)
        setResult(RESULT_OK, result)
        super.onBackPressed()
    }

    /**
     * The scroll listener is detached before the jump to the newest message so the programmatic
     * scroll cannot trigger paging; it is reattached 500 ms later. The last two messages go to the
     * feedback presenter, and getOrNull passes null for any that are missing.
     */
    fun addMessageToList(sentMessage: Message) {
        messagesAdapter.appendMessage(sentMessage)

        binding.messagesList.removeOnScrollListener(mScrollListener)
        scrollListToBottom(binding.messagesList)
        binding.messagesList.postDelayed({
            binding.messagesList.addOnScrollListener(mScrollListener)
        }, 500)

        val lastMessages = messagesAdapter.takeLastMessages(2)
        val messagesWithFeedback = FeedbackSource.MessagesFeedbackSource(lastMessages.getOrNull(0), lastMessages.getOrNull(1))
        feedbackPresenter.promptIfDue(messagesWithFeedback, this)
    }

    /**
     * Prepends an older page of messages. The conversation starter is made visible when the batch
     * has no Message entries (or Note entries while notes are enabled) and Social is not a
     * supported search mode. It writes straight into the current state object's field.
     */
    fun addMessages(messages: List<Message>) {
        val isAnnouncementConfigEnabled = appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)
        if (messages.toMutableList().filter { it.type == MessageType.Message || (notesSpotlightConfigRepository.isNotesEnabled() && it.type == MessageType.Note) }.isEmpty() && !isAnnouncementConfigEnabled) {
            conversationViewModel.state.value.conversationStarterVisibility = View.VISIBLE
        }

        messagesAdapter.prependMessages(messages.toMutableList())
    }

    /**
     * Replaces the whole list with the first page using the same starter rule as addMessages. It
     * scrolls to the bottom before reattaching the scroll listener, so paging can only start once
     * the list rests at its newest message.
     */
    fun loadMessages(messages: List<Message>) {
        val isAnnouncementConfigEnabled = appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)
        if (messages.toMutableList().filter { it.type == MessageType.Message || (notesSpotlightConfigRepository.isNotesEnabled() && it.type == MessageType.Note) }.isEmpty() && !isAnnouncementConfigEnabled) {
            conversationViewModel.state.value.conversationStarterVisibility = View.VISIBLE
        }

        // display list of recent messages
        messagesAdapter.setMessages(messages.toMutableList())
        scrollListToBottom(binding.messagesList)
        binding.messagesList.addOnScrollListener(mScrollListener)
    }

    /**
     * A null toolbar background marks the header as not yet bound. If the state's
     * backgroundResource is null, the background stays null and the block runs again on the next
     * UserLoaded. Gender falls back to the MALE value when the intent has no gender extra, as with
     * createIntentForUser.
     */
    fun bindUserLoaded(userLoaded: ConversationState.UserLoaded) {
        if (binding.toolbarBackground.background == null) {
            // Do this only once
            messagesAdapter.updateConversationUsername(userLoaded.username)
            messagesAdapter.reactions = userLoaded.reactions
            userLoaded.backgroundResource?.let { binding.toolbarBackground.setBackgroundResource(it) }
            val item = ConnectionItemViewModel(
                notesSpotlightConfigRepository,
                userLoaded.thumbnailUrl,
                userLoaded.thumbnailType,
                Gender.fromValue(intent.getIntExtra(EXTRA_GENDER, Gender.MALE.value)),
                true,
                userLoaded.match,
                false
            )
            binding.item = item
        }
    }

    /**
     * Requests older messages when the first visible row crosses into the top four positions. It
     * remembers the previous first position across callbacks so it can detect that crossing.
     */
    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        private var previousFirstVisibleItemPosition = RecyclerView.NO_POSITION

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Older messages are requested once each time the first visible position moves from
                // above 3 to 3 or below.
                val previousFirst = previousFirstVisibleItemPosition
                previousFirstVisibleItemPosition = firstVisibleItemPosition
                // Example: the previous first position is 5, the new one is 3 and the last visible
                // is 12, so a retrieval fires; the next callback, with previous 3 and new 2, does
                // not. The initial NO_POSITION (-1) is never above 3, so the first callback cannot
                // fire.
                if (lastVisibleItemPosition > 0 && firstVisibleItemPosition in 0..3 && previousFirst > 3) {
                    retrieveMessages()
                }
            }
        }
    }

    /**
     * Launched through userDetailResult so a block decision made on the profile screen closes this
     * conversation on return.
     */
    fun openUserDetail(userId: String) {
        userDetailResult.launch(
            SingleUserActivity.createUserIdIntent(
                this,
                userId,
                SourceOrigin.CONNECTIONS,
                true
            )
        )
    }

    /**
     * The keyboard is hidden first so it is not left over the options dialog.
     */
    fun showConnectionOptions(connection: Connection) {
        dismissKeyboard(binding.root.windowToken)
        ConnectionOptionsDialog.create(this, connectionsOptionsViewModel, connection).show()
    }

    /**
     * Focus is requested first so the forced soft input opens for this view.
     */
    fun showKeyboardFor(view: View) {
        view.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Receives commands from the conversation, connection options and are-you-sure view models;
     * any command not matched below is ignored.
     */
    override fun handleCommand(command: MviCommand) {
        when {
            command is ConversationCommand.UpdateLatestMessageToIncludeReadReceiptIcon -> {
                messagesAdapter.refreshLastMessage()
            }
            command is ConversationCommand.ShowConnectionOptionsDialog -> showConnectionOptions(command.connection)
            command is ConversationCommand.CloseConversation -> onBackPressed()
            // Scrolls the text inside the message field back to its origin, not the message list.
            command is ConversationCommand.ScrollMessageToTop -> binding.messageEditText.scrollTo(0, 0)
            command is ConversationCommand.GoToUser -> openUserDetail(command.userId)
            command is ConversationCommand.LoadMessages -> loadMessages(command.messages)
            command is ConversationCommand.AddMessages -> addMessages(command.messages)
            command is ConversationCommand.AddMessageToList -> addMessageToList(command.sentMessage)
            command is ConversationCommand.ShowMessageFailedToSend -> {
                Toast.makeText(this, R.string.message_failed_to_send, Toast.LENGTH_LONG).show()
            }
            // Each Report command creates a new dialog and cancels the previous collector before
            // starting one for it. Reports the user submits are forwarded to the connection
            // options view model.
            command is ConnectionsOptionsCommand.Report -> {
                val reportDialog = ReportDialogFragment.createInstance(command.userId, false)
                reportDialogJob?.cancel()
                reportDialogJob = lifecycleScope.launch {
                    // The state flow first replays its default report; only reports sent from the dialog count.
                    reportDialog.reportStateFlow.drop(1).collect { report ->
                        connectionsOptionsViewModel.dispatchAction(ConnectionsOptionsAction.Report(report))
                    }
                }
                reportDialog.show(supportFragmentManager, "ReportDialogFragment")
            }
            command is ConnectionsOptionsCommand.CloseConnection -> onBackPressed()
            command is ConnectionsOptionsCommand.ErrorBlocking -> showErrorDialog()
            command is ConnectionsOptionsCommand.ErrorReporting -> showErrorDialog()
            command is ConnectionsOptionsCommand.ErrorUnmatching -> showErrorDialog()
            command is AreYouSureCommand.EditMessage -> showKeyboardFor(binding.messageEditText)
            command is AreYouSureCommand.DeleteMessage -> {
                binding.messageEditText.setText("")
                showKeyboardFor(binding.messageEditText)
            }
            command is AreYouSureCommand.SendMessage -> conversationViewModel.dispatchAction(ConversationAction.SendMessage)
            // The fragment is added over android.R.id.content with a back stack entry, so a back
            // press removes the fragment before it reaches onBackPressed's result logic.
            command is AreYouSureCommand.ShowDialog -> {
                val areYouSureDialog = AreYouSureFragment.newInstance()
                dismissKeyboard(binding.messageEditText.windowToken)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(android.R.id.content, areYouSureDialog, "AreYouSureFragment")
                transaction.addToBackStack("AreYouSureFragment")
                transaction.commit()
            }
            command is ConversationCommand.LaunchTierThreeRateCard -> {
                RateCardType.TierThreeType.launch(this, command.sourceOrigin, RateCardType.TierThreeType.tierType.sourceEvent)
            }
        }
    }

    /**
     * Shared by the blocking, reporting and unmatching error commands; the OK button has no
     * listener and only closes the dialog.
     */
    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.dialog_error))
            .setTitle(R.string.dialog_title_oops)

        builder.setPositiveButton(R.string.ok, null)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Removing all three listeners stops paging and auto-scrolling while paused, and cancelling
     * the report job stops forwarding reports; onResume adds the layout listeners back.
     */
    override fun onPause() {
        super.onPause()
        binding.messageEditText.windowToken?.run {
            dismissKeyboard(this)
        }

        // if the list of messages is being modified remove the scroll listener
        binding.messagesList.removeOnScrollListener(mScrollListener)
        binding.messagesList.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        binding.messagesList.removeOnLayoutChangeListener(layoutChangedListener)

        reportDialogJob?.cancel()
        reportDialogJob = null
    }

    /**
     * Runs on every resume, so returning to the screen retrieves the first page again. It also
     * re-registers the one-shot keyboard listener so the scroll to bottom can happen again.
     */
    override fun onResume() {
        super.onResume()

        loadInitialMessages()

        binding.messagesList.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        binding.messagesList.addOnLayoutChangeListener(layoutChangedListener)
    }

    /**
     * The scroll listener stays detached until loadMessages reattaches it after the first page is
     * laid out. The true flag marks an initial retrieval, while retrieveMessages sends false for
     * paging.
     */
    fun loadInitialMessages() {
        // if the list of messages is being modified remove the scroll listener
        binding.messagesList.removeOnScrollListener(mScrollListener)
        conversationViewModel.dispatchAction(ConversationAction.RetrieveMessages(true))
    }

    fun retrieveMessages() {
        conversationViewModel.dispatchAction(ConversationAction.RetrieveMessages(false))
    }

    /**
     * Jumps without animation, unlike the smooth scroll in layoutChangedListener.
     */
    fun scrollListToBottom(messagesList: RecyclerView) {
        messagesList.scrollToPosition(messagesAdapter.itemCount - 1)
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return listOf(conversationViewModel, connectionsOptionsViewModel, areYouSureViewModel)
    }

    /**
     * Only Marked events whose sender matches this conversation's user id are acted on; all other
     * events are left to the parent handler. The scroll listener is detached because the list is
     * about to change.
     */
    override fun handleRealTimeNotification(event: SourcedValue) {
        super.handleRealTimeNotification(event)
        when (event) {
            is SourcedValue.Marked -> {
                if (intent.getStringExtra(EXTRA_USER_ID) == event.value.senderUserId) {
                    // remove the scroll listener
                    binding.messagesList.removeOnScrollListener(mScrollListener)
                    conversationViewModel.dispatchAction(ConversationAction.RealTimeMessageReceived)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only UserLoaded states change the view here.
     */
    override fun handleState(state: MviState) {
        if (state is ConversationState.UserLoaded) {
            bindUserLoaded(state)
        }
    }

    /**
     * Both the user id and username extras must be present; createIntentForUser meets this by
     * writing an empty username.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra(ConversationActivity.EXTRA_USER_ID) == null ||
            intent.getStringExtra(ConversationActivity.EXTRA_USERNAME) == null
        ) {
            finish()
        }

        // Toolbar height is the base dimension plus the top system bar inset, for example 168 + 63
        // = 231 px.
        val expectedHeight = resources.getDimensionPixelSize(R.dimen.conversation_toolbar_height)
        binding.toolbarBackground.applyWindowPadding(WindowInsetsCompat.Type.systemBars()) { insets, view ->
            view.updateLayoutParams {
                height = expectedHeight + insets.top
            }
        }

        // The field's bottom margin is the base margin plus the larger of the keyboard and
        // navigation bar insets, for example 48 + 800 = 848 px with the keyboard open and 48 + 126
        // = 174 px with it closed.
        val messageBottomMargin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        binding.messageEditText.run {
            applyWindowPadding(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()) { insets, view ->
                // update margin
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = messageBottomMargin + insets.bottom
                }
            }
        }

        binding.readReceiptBanner.setListener(object : ReadReceiptBannerView.Listener {
            override fun onBannerTapped() {
                conversationViewModel.dispatchAction(ConversationAction.ReadReceiptBannerTapped)
            }

            override fun onDismiss() {
                conversationViewModel.dispatchAction(ConversationAction.ReadReceiptBannerDismissed)
            }
        })

        binding.activity = this
        binding.viewModel = conversationViewModel
        binding.lifecycleOwner = this

        // Missing id, thumbnail and type fall back to an empty string, Silhouette and the default
        // match. mutualIntent stays null when its extra is absent.
        val userId = intent.getStringExtra(EXTRA_USER_ID) ?: ""
        val username = intent.getStringExtra(EXTRA_USERNAME)
        val thumbUrl = intent.getStringExtra(EXTRA_THUMB_URL) ?: ""
        val thumbType = intent.getIntExtra(EXTRA_THUMB_TYPE, ImageType.Silhouette.value)
        val match = Match.fromValue(intent.getIntExtra(EXTRA_MATCH, Match.DEFAULT.value))
        val mutualIntent = if (intent.hasExtra(EXTRA_MUTUAL_INTENT)) intent.getIntExtra(EXTRA_MUTUAL_INTENT, ConnectionType2.Dating.value) else null

        // With no username only the id is set; otherwise the view model receives the full header
        // data.
        if (username == null) {
            conversationViewModel.setUserId(userId)
        } else {
            conversationViewModel.initialize(userId, username, thumbUrl, thumbType, match, mutualIntent)
        }
        setupMessagesList()
    }

    /**
     * The adapter is built only when the username extra exists; the lateinit messagesAdapter is
     * read by the list, scroll and command methods above. stackFromEnd is off, so keeping the
     * newest message in view relies on the explicit scrolls elsewhere.
     */
    fun setupMessagesList() {
        intent.getStringExtra(ConversationActivity.EXTRA_USERNAME)?.let {
            messagesAdapter = MessageAdapter(
                it,
                this,
                this,
                appConfiguration,
                conversationViewModel,
                messageReadParser
            )
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            layoutManager.stackFromEnd = false
            binding.messagesList.layoutManager = layoutManager
            binding.messagesList.adapter = messagesAdapter
        }
    }
}
