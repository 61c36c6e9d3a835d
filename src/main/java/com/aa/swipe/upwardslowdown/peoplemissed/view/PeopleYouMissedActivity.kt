/*
 * Shows a two-column grid of profiles from a SlowDatingReview passed in the launching intent, and
 * turns the view model's commands into navigation. onCreate binds the layout and sets up the grid.
 * It also registers the launcher for the profile screen, then asks PeopleMissedViewModel to load
 * the review's profile ids. ProfilesLoaded states feed the adapter. Commands close the screen,
 * open a profile through the launcher, open rate cards or open a match screen. The profile
 * screen's result comes back here and is dispatched as an action, so the view model owns the list
 * and when the screen closes.
 */
package com.aa.swipe.upwardslowdown.peoplemissed.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.aa.swipe.R
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.cards.PromptState
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.match.MatchActivity
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.realtime.SourcedValue
import com.aa.swipe.spotlight.match.view.GemMatchActivity
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedAction
import com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedCommand
import com.aa.swipe.upwardslowdown.peoplemissed.model.PeopleMissedState
import com.aa.swipe.upwardslowdown.peoplemissed.model.SlowDatingReview
import com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel
import com.elvodex.databinding.PeopleMissedBindingBase
import app.mvi.lazy.TaggedLazy
import app.notes.visibility.NotesVisibility
import javax.inject.Inject
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.swiper.model.swiperstate.SearchMode

@Suppress("DEPRECATION")
class PeopleYouMissedActivity : PeopleMissedBaseActivity() {

    companion object {
        private const val GRID_COLUMNS = 2
        /**
         * Custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0); when the
         * profile screen returns it, this screen dispatches CloseAction.
         */
        const val RESULT_FINISHED = 77
        private const val SLOW_DATING_REVIEW = "SLOW_DATING_REVIEW"

        /**
         * The review is stored under the same key that onCreate reads with getParcelableExtra.
         */
        fun createIntent(context: Context, slowDatingReview: SlowDatingReview) =
            Intent(context, PeopleYouMissedActivity::class.java).apply {
                putExtra(SLOW_DATING_REVIEW, slowDatingReview)
            }
    }

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var notesHelper: NotesVisibility

    /**
     * Stays null until the first non-empty list arrives, then the same adapter is reused for every
     * later update.
     */
    private var peopleMissedAdapter: PeopleMissedAdapter? = null

    override val TAG: String = "PeopleYouMissedActivity"

    private val peopleYouMissedViewModel: PeopleMissedViewModel by TaggedLazy(TAG, viewModels<PeopleMissedViewModel>())

    /**
     * The layout is set only on first access, so nothing may touch binding before super.onCreate
     * runs.
     */
    private val binding: PeopleMissedBindingBase by lazy { inflateBinding(this@PeopleYouMissedActivity) }

    private fun inflateBinding(activity: PeopleYouMissedActivity): PeopleMissedBindingBase = DataBindingUtil.setContentView(
        activity,
        R.layout.people_missed
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a lifecycle owner, observable data bound in the layout would not update the
        // views.
        binding.setLifecycleOwner(this)
        binding.setViewModel(peopleYouMissedViewModel)

        configureRecyclerView()

        // The launcher has to be registered in onCreate, before the activity is started; it is
        // lateinit, so GoToUserProfileCommand depends on this call having run.
        registerUserDetailResult()

        // If the extra is missing, no load is requested and the grid stays empty.
        val review = intent.getParcelableExtra<SlowDatingReview>(SLOW_DATING_REVIEW)
        if (review != null) {
            peopleYouMissedViewModel.loadProfiles(review.profileIds, review.reviewEndTime)
        }
    }

    private fun configureRecyclerView() {
        // Turning off change animations stops the cross-fade when an item is rebound in place.
        val simpleItemAnimator = binding.pymRecycler.itemAnimator as SimpleItemAnimator
        simpleItemAnimator.supportsChangeAnimations = false
        binding.pymRecycler.layoutManager = GridLayoutManager(this, GRID_COLUMNS)
    }

    private lateinit var userDetailResult: ActivityResultLauncher<Intent>
    private fun registerUserDetailResult() {
        userDetailResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The user is only removed when both extras are present and the result is
                // RESULT_OK; any other result code except RESULT_FINISHED is ignored.
                val userId = it.data?.getStringExtra("USER_ID_EXTRA")
                val decision = it.data?.getStringExtra("decision")
                if (userId != null && decision != null) {
                    peopleYouMissedViewModel.dispatchAction(
                        PeopleMissedAction.UserProfileRemoved(
                            userId,
                            decision
                        )
                    )
                }
            }

            if (it.resultCode == RESULT_FINISHED) {
                peopleYouMissedViewModel.dispatchAction(PeopleMissedAction.CloseAction)
            }
        }
    }

    /**
     * Only ProfilesLoaded updates the view; every other state is ignored.
     */
    override fun handleState(state: MviState) = when (state) {
        is PeopleMissedState.ProfilesLoaded -> showProfiles(state.users)
        else -> {
        }
    }

    private fun showProfiles(users: List<User>) {
        // An empty list never reaches the adapter, so the adapter keeps whatever it last showed.
        if (users.isNotEmpty()) {
            if (peopleMissedAdapter == null) {
                peopleMissedAdapter = PeopleMissedAdapter(peopleYouMissedViewModel, imageLoader)
                binding.pymRecycler.adapter = peopleMissedAdapter
            }
            peopleMissedAdapter?.updateUsers(users)
        }
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> = listOf(peopleYouMissedViewModel)

    /**
     * super is not called, so back does not finish the screen directly; the view model replies
     * with CloseCommand, which does.
     */
    override fun onBackPressed() {
        peopleYouMissedViewModel.dispatchAction(PeopleMissedAction.CloseAction)
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is PeopleMissedCommand.CloseCommand -> {
                // The PromptState flags are set before finish, so the review is recorded as
                // completed on every close path.
                PromptState.reviewCompleted = true
                PromptState.reviewPending = false
                finish()
            }
            is PeopleMissedCommand.GoToUserProfileCommand -> {
                userDetailResult.launch(
                    SingleUserActivity.createUserIntent(
                        this@PeopleYouMissedActivity,
                        command.user,
                        SourceOrigin.PEOPLE_YOU_MISSED,
                        timeRemaining = command.countDownTime
                    )
                )
                // The profile screen slides up over this one while this screen stays still.
                overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
            }
            is PeopleMissedCommand.ShowSuperlikeRateCardCommand -> {
                RateCardType.SuperLikeType.launch(
                    context = this@PeopleYouMissedActivity,
                    sourceOrigin = SourceOrigin.MAIN,
                    sourceEvent = SourceEvent.LIKE_CTA,
                    user = command.user,
                    offerDetailsType = listOf(OfferType.Promotion, OfferType.None)
                )
                // OK is set as this screen's result, so the caller gets RESULT_OK whenever this
                // screen later finishes.
                setResult(RESULT_OK)
            }
            is PeopleMissedCommand.ShowPremiumRateCardCommand -> {
                RateCardType.TierOneType.launch(
                    context = this@PeopleYouMissedActivity,
                    sourceOrigin = SourceOrigin.MAIN,
                    sourceEvent = SourceEvent.LIKE_LIMIT,
                    user = command.user
                )
                setResult(RESULT_OK)
            }
            is PeopleMissedCommand.ShowUserMatchedCommand -> {
                // && binds tighter than ||, so this reads: gem match off AND (Social supported OR
                // match screen on). Gem match on always takes the else branch, and so does gem
                // match off with neither of the other two.
                if (AppBehaviorAccessor.appBehavior.isGemMatchEnabled().not() &&
                    appConfiguration.supportedSearchModes.value.contains(SearchMode.Social) ||
                    AppBehaviorAccessor.appBehavior.isGemMatchEnabled().not() && AppBehaviorAccessor.appBehavior.isMatchScreenEnabled()
                ) {
                    startActivity(
                        MatchActivity.createIntent(
                            this,
                            matchedProfileImageUrl = command.user.thumbnail ?: "",
                            appConfiguration.supportedSearchModes.value.firstOrNull() ?: SearchMode.defaultMode(),
                            appConfiguration.supportedSearchModes.value.firstOrNull() ?: SearchMode.defaultMode(),
                            command.user,
                            0,
                            0
                        )
                    )
                } else {
                    startActivity(
                        GemMatchActivity.createIntent(
                            context = this,
                            user = command.user,
                            isGemMatch = notesHelper.hasUserNoteFlag(command.user),
                        ),
                    )
                }
            }
        }
    }

    override fun handleRealTimeNotification(event: SourcedValue) {
        super.handleRealTimeNotification(event)
        // The toast is tied to lifecycleScope, so it is cancelled when the activity is destroyed.
        binding.rtnToastLayout.launchNotification(lifecycleScope, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a profile, so an expired countdown
        // closes the screen once it is visible again.
        peopleYouMissedViewModel.closeOnCountdownEnd()
    }
}
