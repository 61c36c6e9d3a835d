/*
 * Shows a horizontal list of new matches and a vertical list of conversations, both filled from
 * ConnectionsViewModel states and commands. Scrolling to the end of either list dispatches a
 * load-more action. The view model answers by appending items or by asking for that list's scroll
 * listener to be removed. onResume reloads data, subscribes to realtime notifications and balance
 * updates, and attaches the scroll listeners; onPause cancels and detaches the same things. Taps
 * open conversations, option dialogs or rate cards, report results go back through
 * ConnectionsOptionsViewModel, and a banner ad is placed when the view model requests one.
 */
package com.aa.swipe.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bannerads.BannerAd
import com.aa.swipe.R
import com.aa.swipe.ads.AdsManager
import com.aa.swipe.connections.model.ConnectionsAction
import com.aa.swipe.connections.model.ConnectionsCommand
import com.aa.swipe.connections.model.ConnectionsOptionsAction
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.aa.swipe.connections.model.ConnectionsState
import com.aa.swipe.connections.viewmodel.ConnectionsOptionsViewModel
import com.aa.swipe.connections.viewmodel.ConnectionsViewModel
import com.aa.swipe.conversation.view.ConversationActivity
import com.elvodex.databinding.FragmentConnectionsBinding
import com.app.swipe.main.MainActivity
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.messagemoderation.model.MessageModerationCommand
import com.aa.swipe.messagemoderation.view.MessageModerationDialogFragment
import com.aa.swipe.messagemoderation.viewmodel.MessageModerationViewModel
import com.aa.swipe.model.Match
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.nav.option.NavOption
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.model.Gender
import com.aa.swipe.realtime.RtnManager
import com.aa.swipe.swly.SeeWhoLikedYouActivity
import com.aa.swipe.user.report.ReportDialogFragment
import com.elvodex.util.FeatureFlags
import com.aa.swipe.widget.recyclerview.BaseViewHolder
import com.aa.swipe.widget.recyclerview.ItemClickListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.connections.ui.ConnectionOptionsDialog
import features.FeatureFlags as Feature
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import types.ConnectionType2
import app.notes.spotlight.NotesSpotlightBadge
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Both adapters and both scroll listeners are created in onCreateView, so they exist before
 * onResume attaches the listeners and before any state or command reaches the adapters.
 */
class ConnectionsFragment : InjectableFragment() {

    @Inject lateinit var adManagerFactory: AdsManager.AdsManagerFactory
    @Inject lateinit var memberManager: MemberManager
    @Inject lateinit var rtnManager: RtnManager
    @Inject lateinit var notesSpotlightConfigRepository: NotesSpotlightBadge
    @Inject lateinit var appConfiguration: PreferenceFlows

    /**
     * Created once in onViewCreated and kept for the fragment's lifetime, so a recreated view
     * reuses the same manager; stays null until then, and any banner request made before that is
     * ignored.
     */
    private var adManager: AdsManager? = null

    private lateinit var newConnectionsAdapter: ConnectionsAdapter2
    private lateinit var conversationsAdapter: ConnectionsAdapter

    private lateinit var conversationsScrollListener: RecyclerView.OnScrollListener
    /**
     * True only while the conversations list is dragging or settling. It is cleared after a
     * load-more dispatch so that one gesture triggers at most one request.
     */
    private var isUserScrollingConversations = false

    val connectionsViewModel: ConnectionsViewModel by viewModels()
    private val navViewModel by activityViewModels<NavigationViewModel>()
    private val connectionsOptionsViewModel: ConnectionsOptionsViewModel by viewModels()
    private val messageModerationViewModel: MessageModerationViewModel by activityViewModels()
    /**
     * Of these, the message moderation view model is activity-scoped, so its instance is shared
     * with other fragments in the same activity.
     */
    override fun getViewModels(): List<MviViewModel<*>> = listOf(connectionsViewModel, connectionsOptionsViewModel, messageModerationViewModel)

    private lateinit var connectionsScrollListener: RecyclerView.OnScrollListener
    private var isUserScrollingConnections = false
    /**
     * The three jobs are cancelled and nulled in onPause; onResume relaunches the realtime and
     * balances collectors.
     */
    private var balancesJob: Job? = null
    private var reportDialogJob: Job? = null
    private var rtnJob: Job? = null
    private var connectionsCarousel: ConnectionManager? = null
    /**
     * Set by openConversation just before a conversation is started. The next onResume consumes it
     * and delays the reload by NEW_MATCHES_UPDATE_DELAY instead of reloading at once.
     */
    private var updateDelay = false

    private lateinit var binding: FragmentConnectionsBinding

    val TAG: String
        get() = "ConnectionsFragment"

    override fun getNavOption(): NavOption = NavOption.Connections

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is ConnectionsCommand.GoToSwly -> {
                openSeeWhoLikedYou()
            }

            is ConnectionsCommand.ShowEliteCard -> {
                showEliteCard(command.sourceEvent)
            }

            is ConnectionsCommand.ShowPlatinumRateCard -> {
                showPlatinumRateCard(command.sourceEvent)
            }

            is ConnectionsCommand.LoadLiveStreamingCarousel -> {
            }

            is ConnectionsCommand.AddMoreConnectionsToAdapter -> {
                // Builds a new list from the current items plus the new page, so ListAdapter diffs
                // and appends. Nothing here filters out duplicates between pages.
                newConnectionsAdapter.submitList(newConnectionsAdapter.currentList + command.connections)
            }

            is ConnectionsCommand.AddMoreConversationsToAdapter -> {
                // Unlike new connections, this command carries the full conversation list, which
                // replaces the current one.
                conversationsAdapter.submitList(command.conversations)
            }

            is ConnectionsCommand.RemoveConnectionsScrollListener -> {
                // Stops further load-more requests for this list while resumed; onResume attaches
                // the listener again.
                binding.newMatchesList.removeOnScrollListener(connectionsScrollListener)
            }

            is ConnectionsCommand.RemoveConversationsScrollListener -> {
                binding.conversationsList.removeOnScrollListener(conversationsScrollListener)
            }

            is ConnectionsOptionsCommand.Report -> {
                val reportDialog = ReportDialogFragment.createInstance(command.userId, false)

                // Only one report collector runs at a time; a new report dialog cancels the
                // collector of the previous one.
                reportDialogJob?.cancel()
                // drop(1) skips the first emission, so only values produced after this point are
                // forwarded as reports.
                val reportFlow = reportDialog.reportStateFlow.drop(1)
                reportDialogJob = lifecycleScope.launch {
                    reportFlow.collect { report ->
                        connectionsOptionsViewModel.dispatchAction(ConnectionsOptionsAction.Report(report))
                    }
                }
                // The dialog lives on the activity's fragment manager, but its collector is tied
                // to this fragment and is cancelled in onPause.
                reportDialog.show(requireActivity().supportFragmentManager, "ReportDialogFragment")
            }

            is ConnectionsOptionsCommand.CloseConnection -> {
                // After a connection is closed, both lists are reloaded from scratch.
                connectionsViewModel.loadInitialData()
            }

            is ConnectionsOptionsCommand.ErrorBlocking -> {
                showErrorDialog()
            }

            is ConnectionsOptionsCommand.ErrorReporting -> {
                showErrorDialog()
            }

            is ConnectionsOptionsCommand.ErrorUnmatching -> {
                showErrorDialog()
            }

            is MessageModerationCommand.Show -> {
                MessageModerationDialogFragment.show(childFragmentManager)
            }

            is ConnectionsCommand.ShowAdBanner -> {
                // Does nothing if adManager is still null. A null ad passed to the callback is
                // reported as a load failure in setupBannerAd.
                adManager?.requestBannerAd { bannerAd ->
                    setupBannerAd(bannerAd)
                }
            }

            is MessageModerationCommand.RouteToSwiper -> {
                navViewModel.navigateToProfileTab()
            }
        }
    }

    /**
     * Only LoadingSuccess changes the UI. Reactions are set before submitList so that rows bound
     * during the diff see the current reactions.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is ConnectionsState.LoadingSuccess -> {
                val conversations = state.conversationsAdapterItems
                conversationsAdapter.reactions.value = state.reactions
                conversationsAdapter.submitList(conversations)

                val newConnections = state.newConnectionsItems
                newConnectionsAdapter.reactions.value = state.reactions
                newConnectionsAdapter.submitList(newConnections)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The lifecycle owner is the fragment, matching the lifecycleScope used by the collectors
        // below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connections, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = connectionsViewModel

        // Order matters: the setup functions assign these adapters to the RecyclerViews and create
        // the scroll listeners that onResume attaches.
        setupAdapters()
        setupNewMatchesList()
        setupConversationsList()

        return binding.root
    }

    /**
     * Everything started in onResume is undone here, so a resume/pause cycle never leaves
     * duplicate collectors or scroll listeners.
     */
    override fun onPause() {
        super.onPause()
        rtnJob?.cancel()
        balancesJob?.cancel()
        reportDialogJob?.cancel()
        rtnJob = null
        balancesJob = null
        reportDialogJob = null
        binding.newMatchesList.removeOnScrollListener(connectionsScrollListener)
        binding.conversationsList.removeOnScrollListener(conversationsScrollListener)
    }

    override fun onResume() {
        super.onResume()
        // If updateDelay is set, it is cleared and a delayed reload is launched; the let block
        // returns the launched Job, which is non-null, so the elvis branch is skipped. Otherwise
        // takeIf yields null and data reloads immediately. Example: coming back from a
        // conversation waits 500 ms before loadInitialData, while a plain resume reloads at once.
        connectionsViewModel.takeIf { updateDelay }?.let {
            updateDelay = false
            lifecycleScope.launch {
                // The wait and the loadInitialData call run on the IO dispatcher, not the main
                // thread.
                withContext(Dispatchers.IO) {
                    delay(NEW_MATCHES_UPDATE_DELAY)
                    it.loadInitialData()
                }
            }
        } ?: connectionsViewModel.loadInitialData()

        rtnJob?.cancel()
        val notifyFlow = rtnManager.notifyFlow
        rtnJob = lifecycleScope.launch {
            // Every realtime notification triggers a full reload of both lists, whatever its
            // content.
            notifyFlow.collect {
                connectionsViewModel.loadInitialData()
            }
        }

        balancesJob?.cancel()
        val balancesFlow = memberManager.balancesFlow
        balancesJob = lifecycleScope.launch {
            balancesFlow.collect { memberInfo ->
                connectionsViewModel.dispatchAction(ConnectionsAction.UpdateMemberInfo(memberInfo))
            }
        }
        // The refresh is requested after the collector is launched, so the collector is already in
        // place when refreshed balances arrive.
        memberManager.refreshMemberInfo()

        binding.newMatchesList.addOnScrollListener(connectionsScrollListener)
        binding.conversationsList.addOnScrollListener(conversationsScrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consent moderation starts only when the feature flag is on and the configuration
        // requires consent.
        if (Feature.MessageModerationConsentEnabled.isEnabled() &&
            appConfiguration.isModerationConsentRequired.value
        ) {
            messageModerationViewModel.initialize(true)
        }

        if (adManager == null) {
            adManager = adManagerFactory.create(requireContext())
        }

        // In social search mode the new-matches header and its empty text use the friends wording.
        val isSocialMode = appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)
        if (isSocialMode) {
            binding.newMatchesLabel.setText(R.string.social)
            binding.noNewMatches.setText(R.string.no_new_friends)
        } else {
            binding.newMatchesLabel.setText(R.string.new_matches)
            binding.noNewMatches.setText(R.string.no_new_matches)
        }
    }

    /**
     * Builds the vertical conversations list with dividers and the listener that requests more
     * conversations at its end.
     */
    fun setupConversationsList() {
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.conversationsList.apply {
            this.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
            this.layoutManager = manager
            this.adapter = conversationsAdapter
        }

        conversationsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging or settling counts as user scrolling; SCROLL_STATE_IDLE clears the
                // flag.
                isUserScrollingConversations =
                    newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load more only when the list is non-empty, scrolled past its first screen, moved
                // by the user, and showing the last item. Example: itemCount 20, childCount 8,
                // last visible 19 gives 19 ≥ 8 and 19 == 19, so more are loaded. With 5 items all
                // visible, the last position is 4, which is below childCount 5, so nothing is
                // requested.
                if (manager.childCount != 0 &&
                    manager.findLastVisibleItemPosition() >= manager.childCount &&
                    isUserScrollingConversations &&
                    manager.findLastVisibleItemPosition() == manager.itemCount - 1
                ) {
                    // Cleared before dispatching so later onScrolled calls in the same fling do
                    // not request again.
                    isUserScrollingConversations = false
                    connectionsViewModel.dispatchAction(ConnectionsAction.LoadMoreConversations)
                }
            }
        }
    }

    fun setupNewMatchesList() {
        // Horizontal carousel; it uses the same end-of-list test as the conversations list, on the
        // connections flag.
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.newMatchesList.apply {
            this.layoutManager = manager
            this.adapter = newConnectionsAdapter
        }

        connectionsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isUserScrollingConnections =
                    newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (manager.childCount != 0 && manager.findLastVisibleItemPosition() >= manager.childCount &&
                    isUserScrollingConnections &&
                    manager.findLastVisibleItemPosition() == manager.itemCount - 1
                ) {
                    isUserScrollingConnections = false
                    connectionsViewModel.dispatchAction(ConnectionsAction.LoadMoreConnections)
                }
            }
        }
    }

    /**
     * Opens the tier-two rate card, tagged with the connections origin and the given event.
     */
    fun showEliteCard(sourceEvent: SourceEvent) =
        RateCardType.TierTwoType.launch(
            context = requireContext(),
            sourceOrigin = SourceOrigin.CONNECTIONS,
            sourceEvent = sourceEvent
        )

    fun showPlatinumRateCard(sourceEvent: SourceEvent) =
        RateCardType.TierThreeType.launch(
            context = requireContext(),
            sourceOrigin = SourceOrigin.CONNECTIONS,
            sourceEvent = sourceEvent
        )

    /**
     * The new-connections adapter opens a conversation on tap. The conversations adapter also
     * routes options, swly and notes taps.
     */
    fun setupAdapters() {
        // Setup New Connections Adapter.
        newConnectionsAdapter =
            ConnectionsAdapter2(
                mNotesSpotlightConfigRepository = notesSpotlightConfigRepository,
                appConfiguration = appConfiguration,
            ).apply {
                setItemClickListener(object : ItemClickListener<Connection> {
                    override fun onItemClick(
                        model: Connection?,
                        holder: BaseViewHolder<Connection, *>,
                    ) {
                        // Taps on rows without a model are ignored.
                        model ?: return

                        // Missing text fields become empty strings, a missing mutual intent falls
                        // back to Dating, and gender is always UNDEFINED from this list.
                        openConversation(
                            view = holder.itemView,
                            userId = model.userId ?: "",
                            username = model.handle ?: "",
                            thumbUrl = model.primaryPhotoThumbnailUri ?: "",
                            thumbType = model.primaryPhotoUriType,
                            mutualIntent = (model.mutualIntent ?: ConnectionType2.Dating).value,
                            match = model.match,
                            gender = Gender.UNDEFINED,
                        )
                    }
                })
            }

        conversationsAdapter = ConnectionsAdapter(
            mConversationsInteractor = object : ConnectionInteractor {
                // Shows the options dialog bound to the options view model, then returns true.
                override fun onOptionsClicked(connection: Connection): Boolean =
                    true.apply {
                        ConnectionOptionsDialog.create(requireContext(), connectionsOptionsViewModel, connection)
                            .show()
                    }

                override fun onSwlyClicked() {
                    showEliteCard(SourceEvent.SWLY_CLICK)
                }

                override fun onConversationClicked(
                    view: View,
                    userId: String,
                    username: String,
                    thumbUrl: String?,
                    thumbType: Int,
                    mutualIntent: Int,
                    match: Match,
                    gender: Gender,
                ) {
                    openConversation(
                        view,
                        userId,
                        username,
                        thumbUrl ?: "",
                        thumbType,
                        mutualIntent,
                        match,
                        gender,
                    )
                }

                override fun onNotesClicked() {
                    showEliteCard(SourceEvent.NOTES_CONNECTIONS)
                }
            },
            notesSpotlightConfigRepository = notesSpotlightConfigRepository,
            appConfiguration = appConfiguration,
        )
    }

    private fun setupBannerAd(ad: BannerAd?) {
        // A null ad counts as a failed load and is reported to the view model, and no view is
        // created.
        ad ?: return connectionsViewModel.dispatchAction(ConnectionsAction.BannerAdFailedToLoad)
        val adView = AdView(requireContext())
        adView.apply {
            // Keeps the ad's inner views from taking focus.
            this.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            this.adUnitId = ad.adUnitId
            this.setAdSize(AdSize.BANNER)
            this.adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    connectionsViewModel.dispatchAction(ConnectionsAction.BannerAdFailedToLoad)
                }
            }
            // Clears the container first so repeated ShowAdBanner commands replace the banner
            // instead of stacking more.
            binding.adviewContainer.removeAllViews()
            binding.adviewContainer.addView(this)
            // The request is made only after the view is attached to the container.
            this.loadAd(ad.adRequest)
        }
    }

    fun openSeeWhoLikedYou() {
        // Inside MainActivity this switches the activity's search tab; from any other host a
        // separate activity is started.
        if (activity is MainActivity) {
            navViewModel.navigateToSearchTab()
        } else {
            startActivity(SeeWhoLikedYouActivity.createIntent(requireContext()))
        }
    }

    /**
     * The carousel argument is ignored, and connectionsCarousel keeps its initial null.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setConnectionsCarousel(carousel: ConnectionManager?) {
        // No-op.
    }

    fun openConversation(
        view: View,
        userId: String,
        username: String,
        thumbUrl: String,
        thumbType: Int,
        mutualIntent: Int,
        match: Match,
        gender: Gender,
    ) {
        // Taps are ignored while the row view is translated to the left.
        if (view.translationX < 0) return
        // The feature-flag key is the two class names joined; when it is disabled, nothing opens.
        if (!FeatureFlags.isEnabled(ConnectionsFragment::class.java.name + ConversationActivity::class.java.name)) return

        val intent = ConversationActivity.createIntent(
            context = requireContext(),
            userId = userId,
            username = username,
            thumbUrl = thumbUrl,
            thumbType = thumbType,
            mutualIntent = mutualIntent,
            match = match,
            gender = gender,
        )

        // Set before starting, so returning from the conversation triggers the delayed reload in
        // onResume.
        updateDelay = true
        // Started for a result under CONVERSATION_REQ.
        startActivityForResult(intent, CONVERSATION_REQ)
    }

    private fun showErrorDialog() {
        // The positive button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(requireContext()).apply {
            this.setTitle(getString(R.string.oops)).setMessage(R.string.dialog_general_error_message)
            this.setPositiveButton(R.string.try_again, null)
        }.create()
            .show()
    }

    companion object {
        const val FRAGMENT_TAG = "ConnectionsFragment"
        const val CONVERSATION_REQ = 54382

        /**
         * Milliseconds that onResume waits before reloading after returning from a conversation.
         */
        const val NEW_MATCHES_UPDATE_DELAY = 500L

        fun newInstance() = ConnectionsFragment()
    }
}
