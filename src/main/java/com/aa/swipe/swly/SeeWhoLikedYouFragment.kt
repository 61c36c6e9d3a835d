/*
 * Lists the likes received, loading and filtering them through SwlyFiltersViewModel, whose
 * commands are collected for as long as the view lives by a SwlyFiltersCollector handed this
 * fragment. Taps leave for other screens through two result launchers: a profile result becomes a
 * registered decision or a removal, and a finished rate card purchase reloads the likes. Removals
 * and purchases are followed by refreshConnections(refresh = true), so counts and grid are fetched
 * again rather than patched. binding and both adapters are set in onCreateView, so the public
 * ...Bridge methods, which let outside code drive the screen, work only after it.
 */
package com.aa.swipe.swly

import com.aa.swipe.user.BoostYourProfileDialogFragment
import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.main.MemberManager
import com.aa.swipe.match.MatchActivity
import com.aa.swipe.main.MemberFeature
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.option.NavOption
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.network.domains.interactions.model.RegisterDecisionResult
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.reactions.repository.ReactionRepository
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.swly.categories.view.CategoryAdapter
import com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel
import com.aa.swipe.realtime.RtnManager
import com.app.swipe.main.PreferenceFlows
import com.elvodex.databinding.FragmentSeeWhoLikedYouBinding
import com.elvodex.databinding.SwlyFiltersBinding
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.Preferences
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.feedback.FeedbackPresenter
import app.notes.spotlight.NotesSpotlightBadge
import app.notes.visibility.NotesVisibility
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import scope.ScopeManager
import swly.ui.MemberSwlyState
import javax.inject.Inject

/**
 * The Likes tab: everyone who liked the signed-in user, as a grid under the category strip, with
 * the "first up" row of the newest likes above it. Non-members see the cards blurred and an
 * upgrade banner; a tap on a card opens the membership rate card for them, while a member opens
 * the profile and can like back from there (a mutual like opens the match screen).
 */
class SeeWhoLikedYouFragment : InjectableFragment(), ConnectionClickListener, SwlyInteractor {

    /**
     * Set by dependency injection; as lateinit properties, any of them read before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var imageLoader: ImageLoader2
    @Inject lateinit var rtnManager: RtnManager
    @Inject lateinit var prefs: Preferences
    @Inject lateinit var feedbackPresenter: FeedbackPresenter
    @Inject lateinit var appConfiguration: PreferenceFlows
    @Inject lateinit var memberManager: MemberManager
    @Inject lateinit var featureFlagHelper: FeatureFlagHelper
    @Inject lateinit var interactionsRepo: InteractionsRepository
    @Inject lateinit var affinityProfileRepo: ProfileRepository
    @Inject lateinit var notesSpotlightConfigRepository: NotesSpotlightBadge
    @Inject lateinit var countsProvider: CountsRepository
    @Inject lateinit var scope: ScopeManager
    @Inject lateinit var eventTrackingManager: EventTrackingManager
    @Inject lateinit var notesHelper: NotesVisibility
    @Inject lateinit var reactionsRepository: ReactionRepository

    /**
     * Scoped to this fragment, not its view, so the same instance and its loaded likes outlive
     * view recreation.
     */
    private val swlyFiltersViewModel: SwlyFiltersViewModel by viewModels()

    /**
     * Replaced on each onCreateView; the Bridge methods read whichever view is current.
     */
    private lateinit var binding: FragmentSeeWhoLikedYouBinding
    private lateinit var swlyAdapter: ConnectionsAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Null until showFilterSheetBridge first runs; each later call points it at a new dialog.
     */
    private var filterSheet: BottomSheetDialog? = null
    private val newLikesCount = MutableLiveData(0)
    // The likes count the upgrade banner shows, as Compose state so the banner follows it (newLikesCount goes back to 0 once shown).
    private val bannerLikesCount = mutableIntStateOf(0)
    private var currentVisibleUsers: MutableList<Connection> = mutableListOf()

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val profileResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The opened profile hands back the like or pass taken there; it is registered here
            // (a block was already sent by the profile), and its card leaves the grid.
            val data = result.data ?: return@registerForActivityResult
            // A result without data ends above; only RESULT_OK with a user id goes on.
            val userId = data.getStringExtra(SingleUserActivity.USER_ID_EXTRA)
            if (result.resultCode == Activity.RESULT_OK && userId != null) {
                // The card is looked up in what the grid currently shows; if it is gone,
                // connection is null and the removal branch runs instead.
                val connection = swlyAdapter.currentList.firstOrNull { it.userId == userId }
                val decision = SwipeDecision.fromValue(data.getStringExtra(SingleUserActivity.DECISION))
                // Only YES, NO and SUPER are sent as decisions; any other decision value just
                // removes the card and reloads.
                if (connection != null && decision in listOf(SwipeDecision.YES, SwipeDecision.NO, SwipeDecision.SUPER)) {
                    // The reaction id is read only when the extra is present, so a missing one is
                    // passed as null instead of "0"; the tracking id falls back to the card's own
                    // trackingId, then to an empty string.
                    registerDecision(
                        connection,
                        decision,
                        data.takeIf { it.hasExtra(SingleUserActivity.REACTION_TYPE_ID_EXTRA) }
                            ?.getIntExtra(SingleUserActivity.REACTION_TYPE_ID_EXTRA, 0)?.toString(),
                        data.getStringExtra(SingleUserActivity.CONTEXT_TRACKING_ID_EXTRA) ?: connection.trackingId.orEmpty(),
                    )
                } else {
                    // The card goes at once, before the reload answers.
                    swlyAdapter.removeConnectionByUserId(userId)
                    swlyFiltersViewModel.refreshConnections(refresh = true) // as after a decision: the count and the badge follow
                }
            }
        }

    private val rateCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a completed purchase reloads from the first page; a cancelled rate card
                // leaves the grid as it is.
                swlyFiltersViewModel.refreshConnections(refresh = true)
            }
        }

    val TAG: String get() = "SeeWhoLikedYouFragment"

    override fun getNavOption(): NavOption = NavOption.SWLY

    override fun getViewModels(): List<MviViewModel<*>> = listOf(swlyFiltersViewModel)

    /**
     * Read fresh on every access, whereas ConnectionsAdapter receives the value once when it is
     * built; updateConnections later passes the current value again.
     */
    private val isInterestReceivedEntitled: Boolean
        get() = memberManager.isFeatureEnabled(MemberFeature.InterestReceived)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSeeWhoLikedYouBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Takes the member balances as they are when the view is created, not as a live stream.
        binding.swlyViewModel = MemberSwlyState(
            memberInfo = memberManager.balancesFlow.value,
            memberManager = memberManager,
            appConfiguration = appConfiguration,
            userIdProvider = userIdProvider,
            featureFlagHelper = featureFlagHelper,
            countsProvider = countsProvider,
        )

        binding.swlyFiltersViewModel = swlyFiltersViewModel
        binding.interactor = this
        // Pull to refresh reloads the likes from the first page.
        binding.refreshView.setOnRefreshListener { swlyFiltersViewModel.refreshConnections(refresh = true) }

        // Given the view's lifecycle owner, so any observing it does ends with the view.
        categoryAdapter = CategoryAdapter(prefs, swlyFiltersViewModel, viewLifecycleOwner)
        binding.swlyCategories.swlyCategoriesList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.swlyCategories.swlyCategoriesList.adapter = categoryAdapter

        swlyAdapter = ConnectionsAdapter(
            isInterestReceivedEntitled,
            this,
            imageLoader,
            appConfiguration,
            notesHelper,
            swlyFiltersViewModel,
            featureFlagHelper,
            memberManager,
        )
        // With two columns the header at position 0 fills a row by itself, then cards pair up:
        // positions 1 and 2 share the next row, 3 and 4 the one after.
        val layoutManager = GridLayoutManager(requireContext(), GRID_COLUMNS)
        // The header (likes count and first-up row) spans the whole width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (position == 0) GRID_COLUMNS else 1
        }
        binding.usersList.layoutManager = layoutManager
        binding.usersList.adapter = swlyAdapter

        // The banner reads bannerLikesCount inside composition, so each new count recomposes it
        // without another setContent call.
        binding.swlyUpgradeBannerCompose.setContent {
            com.aa.swipe.swly.compose.SwlyUpgradeBanner(
                likesCount = bannerLikesCount.intValue,
                onUpgradeClick = { showRateCardForEventBridge(SourceEvent.SWLY_CLICK) },
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view's scope stops with the view, so a recreated view never ends up
        // with two collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            swlyFiltersViewModel.command.collect(SwlyFiltersCollector(this@SeeWhoLikedYouFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Reactions are loaded once per view and passed to the adapter as an immutable list.
            swlyAdapter.setReactions(reactionsRepository.loadReactions().toImmutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the banner hides as soon as the member has the
        // entitlement, for example after returning from a purchase.
        binding.swlyUpgradeBannerCompose.visibility = if (isInterestReceivedEntitled) View.GONE else View.VISIBLE
        // The likes reload from the first page on every resume, not only after a purchase or a
        // decision.
        swlyFiltersViewModel.refreshConnections(refresh = true)
    }

    override fun handleCommand(command: MviCommand) = Unit

    // A member opens the profile and decides there; everyone else gets the membership rate card.
    override fun onConnectionClick(userId: String, photoUri: String?, connection: Connection, view: View) {
        // Without the entitlement the profile never opens, so no profile result can come back from
        // this tap.
        if (!isInterestReceivedEntitled) {
            showRateCardForEventBridge(SourceEvent.SWLY_CLICK)
            return
        }
        // The opened profile shows its like and pass controls, and its search mode follows the
        // intent of that like.
        profileResult.launch(
            SingleUserActivity.createUserIdIntent(
                context = requireContext(),
                userId = userId,
                origin = SourceOrigin.SEE_WHO_LIKED_YOU,
                showGamePad = true,
                searchMode = SearchMode.fromValue(connection.interactionIntent?.value),
            ),
        )
    }

    fun onFirstUpProfileClickedBridge(profile: Connection) {
        // The first-up row has no card view of its own, so the root view is passed; a connection
        // without a user id opens with an empty id.
        onConnectionClick(profile.userId.orEmpty(), profile.primaryPhotoUri, profile, binding.root)
    }

    /** Sends [decision] on [connection] (a like back, a pass); a mutual like opens the match screen. */
    private fun registerDecision(connection: Connection, decision: SwipeDecision, reactionTypeId: String?, contextTrackingId: String) {
        // A connection without a user id sends nothing.
        val userId = connection.userId ?: return
        // Runs in the fragment's scope rather than the view's, so a decision is not cancelled when
        // only the view is torn down.
        lifecycleScope.launch {
            // The action is built and invoked at once; it is given this fragment along with the
            // decision details.
            RegisterDecisionAction(
                userId = userId,
                connection = connection,
                fragment = this@SeeWhoLikedYouFragment,
                decision = decision,
                event = SourceEvent.SWLY_CLICK,
                origin = SourceOrigin.SEE_WHO_LIKED_YOU,
                reactionTypeId = reactionTypeId,
                contextTrackingId = contextTrackingId,
            )()
        }
    }

    fun handleRegisterDecisionBridge(connection: Connection, response: RegisterDecisionResult) {
        // Removed by user id, so the card disappears even if the grid was reordered in the
        // meantime.
        swlyAdapter.removeConnectionByUserId(connection.userId)
        // The likes count and the tab's badge are fetched again, now without this card.
        swlyFiltersViewModel.refreshConnections(refresh = true)
        // A null causedMutualMatch counts as no match; only true opens the match screen.
        if (response.causedMutualMatch == true) {
            startActivity(MatchActivity.createUserIntent(requireContext(), connection.userId.orEmpty()))
        }
    }

    fun getSwlyFiltersAdapterBridge(): CategoryAdapter = categoryAdapter

    fun getBindingBridge(): FragmentSeeWhoLikedYouBinding = binding

    fun getSwlyAdapterBridge(): ConnectionsAdapter = swlyAdapter

    fun getNewLikesCountBridge(): MutableLiveData<Int> = newLikesCount

    /**
     * Returns the last opened filter sheet, or a new dialog that is not shown when none has been
     * opened yet.
     */
    fun getBottomSheetDialogBridge(): BottomSheetDialog = filterSheet ?: BottomSheetDialog(requireContext())

    fun trackEventBridge(event: AnalyticsEvent) {
        // Only the event's name is sent to tracking.
        eventTrackingManager.trackEventName(event.name)
    }

    fun setCurrentVisibleUsersBridge(users: MutableList<Connection>) {
        currentVisibleUsers = users
    }

    /**
     * Example: 12 likes in the category end the refresh spinner and set 12 in the LiveData, the
     * banner and the adapter; an empty users list shows the zero state.
     */
    fun showUsersInCategoryBridge(users: List<Connection>, likesInCategory: Int) {
        binding.refreshView.isRefreshing = false
        binding.zeroStateContainer.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
        newLikesCount.value = likesInCategory
        bannerLikesCount.intValue = likesInCategory
        swlyAdapter.setLikesInCategory(likesInCategory)
        swlyAdapter.updateConnections(users, likesInCategory, isInterestReceivedEntitled)
    }

    fun showVisibleMatchesBridge(visibleMatches: List<Connection>) {
        swlyAdapter.setFirstUpSection(true, visibleMatches, false) { composeView: ComposeView ->
            composeView.setContent {
                // The matches are copied into a persistent list, so the composable does not see
                // later changes to the list that was passed in.
                FirstUpContentComposable(kotlinx.collections.immutable.persistentListOf<Connection>().addAll(visibleMatches), this).renderFirstUpContent()
            }
        }
    }

    fun showFilterSheetBridge(maxDistance: Float?, minAge: Int?, maxAge: Int?) {
        val sheetBinding = SwlyFiltersBinding.inflate(LayoutInflater.from(requireContext()))
        sheetBinding.lifecycleOwner = viewLifecycleOwner
        sheetBinding.viewModel = swlyFiltersViewModel
        // The temporary filter values are seeded before the sheet opens, so it starts from the
        // current filters; the distance is truncated, for example 24.9 becomes 24, and null stays
        // null.
        swlyFiltersViewModel.tempMinAge.value = minAge
        swlyFiltersViewModel.tempMaxAge.value = maxAge
        swlyFiltersViewModel.setTempMaxDistance(maxDistance?.toInt())
        // A new dialog is built on each call and kept in filterSheet.
        filterSheet = BottomSheetDialog(requireContext()).apply {
            setContentView(sheetBinding.root)
            show()
        }
    }

    fun showRateCardForEventBridge(event: SourceEvent) {
        // Its result comes back through rateCardResult, so a purchase reloads the likes.
        RateCardType.TierTwoType.launch(requireContext(), SourceOrigin.SEE_WHO_LIKED_YOU, event, rateCardResult)
    }

    override fun onNewCountClicked() {
        // Jumps to the top first, so the reloaded newest likes are what the user sees.
        binding.usersList.scrollToPosition(0)
        swlyFiltersViewModel.refreshConnections(refresh = true)
    }

    // With a boost to spend the boost dialog confirms it; without one the boost rate card sells one.
    override fun onBoostClicked(view: View, hasBoosts: Boolean) {
        if (hasBoosts) {
            BoostYourProfileDialogFragment().show(childFragmentManager, BoostYourProfileDialogFragment.getTag())
        } else {
            // The boost rate card also reports through rateCardResult, so buying a boost reloads
            // the likes too.
            RateCardType.BoostType.launch(requireContext(), SourceOrigin.SEE_WHO_LIKED_YOU, SourceEvent.SWLY_CLICK, rateCardResult)
        }
    }

    override fun onMembershipClicked() {
        showRateCardForEventBridge(SourceEvent.SWLY_CLICK)
    }

    override fun onTierThreeClicked() {
        RateCardType.TierThreeType.launch(requireContext(), SourceOrigin.SEE_WHO_LIKED_YOU, SourceEvent.SWLY_CLICK, rateCardResult)
    }

    fun showErrorDialogBridge() {
        // The OK button has no listener beyond closing the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_title_oops)
            .setMessage(R.string.dialog_error)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * Used both for the grid's columns and for the header's span, so the header always fills a
         * full row.
         */
        private const val GRID_COLUMNS = 2

        fun newInstance(): SeeWhoLikedYouFragment = SeeWhoLikedYouFragment()
    }
}
