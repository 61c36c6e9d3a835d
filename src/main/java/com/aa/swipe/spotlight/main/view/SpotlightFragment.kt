/*
 * Shows a horizontally paged carousel of user cards and turns commands from the view model into
 * navigation, dialogs and launched screens. The activity-scoped SpotlightViewModel drives it:
 * handleState feeds loaded users into SpotlightAdapter, whose holders report card and gem taps
 * back through the SpotlightListener methods, which dispatch actions to the view model; the view
 * model answers with commands handled in handleCommand. A composite page transformer scales and
 * fades each page as it scrolls; it is detached while the list is replaced, then reattached on the
 * next frame. Screens opened for a gem or a profile return through one activity-result launcher
 * registered in onAttach.
 */
package com.aa.swipe.spotlight.main.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.airbnb.lottie.LottieAnimationView
import com.aa.swipe.R
import com.elvodex.databinding.BaseSpotlightBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.main.MemberManager
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.nav.option.NavOption
import com.aa.swipe.spotlight.main.model.SpotlightCommand
import com.aa.swipe.spotlight.main.model.SpotlightState
import com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel
import com.aa.swipe.spotlight.notesratecard.view.GemRateCardFragment
import com.aa.swipe.spotlight.sendnote.view.SendNoteActivity
import com.aa.swipe.swiper.view.SwiperCardViewModel
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.google.android.material.card.MaterialCardView
import javax.inject.Inject
import kotlin.math.abs

/**
 * Implements SpotlightListener so the adapter's holders can call back into it;
 * createSpotlightAdapter passes this fragment as that listener.
 */
class SpotlightFragment : SpotlightMainFragmentBase(), SpotlightListener {
    override fun getFragmentTag(): String = "SpotlightFragment"

    override fun getViewModels(): List<SpotlightViewModel> = listOf(viewModel)

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var swiperUserUtilFactory: SwiperCardViewModel.SwiperCardViewModelFactory

    companion object {
        /**
         * Gap between pages in dp, converted to pixels with the system display density when the
         * margin transformer is built, e.g. 16 dp at density 2.0 gives 32 px.
         */
        private const val CAROUSEL_MARGIN_DP = 16
        /**
         * Lowest page opacity used by applyAlphaPageTransform, so cards more than half a page from
         * the centre stay half visible.
         */
        private const val MIN_ALPHA = 0.5f
        private const val OFFSCREEN_PAGE_LIMIT = 3

        fun create(): SpotlightFragment {
            return SpotlightFragment()
        }
    }

    private val navId: NavOption = NavOption.Spotlight

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with the activity; it is also the only entry returned by getViewModels.
     */
    private val viewModel: SpotlightViewModel by activityViewModels()

    private val navViewModel: NavigationViewModel by activityViewModels()

    /**
     * Lazy creation defers reading the injected imageLoader and swiperUserUtilFactory until the
     * adapter is first needed, since lateinit fields throw if read before they are set.
     */
    private val spotlightAdapter: SpotlightAdapter by lazy {
        createSpotlightAdapter(this)
    }

    private lateinit var binding: BaseSpotlightBinding
    /**
     * Null until onAttach registers it; both the send-note and extended-profile screens are
     * launched through it, so onSendNoteResult receives the result of either.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    private val marginPageTransformer =
        MarginPageTransformer(
            (CAROUSEL_MARGIN_DP * Resources.getSystem().displayMetrics.density).toInt(),
        )

    private val sizePageTransformer =
        ViewPager2.PageTransformer { page, position ->
            applyScalePageTransform(page, position)
        }

    private val animationPageTransformer =
        ViewPager2.PageTransformer { page, position ->
            applyAnimationPageTransform(page, position)
        }

    private val alphaPageTransformer =
        ViewPager2.PageTransformer { page, position ->
            applyAlphaPageTransform(page, position)
        }

    private val compositePageTransformer =
        CompositePageTransformer().apply {
            // Margin, scale, card content animation and fade, applied in this order
            addTransformer(marginPageTransformer)
            addTransformer(sizePageTransformer)
            addTransformer(animationPageTransformer)
            addTransformer(alphaPageTransformer)
        }

    private fun applyAlphaPageTransform(
        page: View,
        position: Float,
    ) {
        // position is 0 for the centred page and plus or minus 1 one page away; e.g. 0.25 gives
        // 0.75, while 0.8 gives 0.2 and is raised to MIN_ALPHA, 0.5.
        val alpha = (1 - abs(position)).coerceAtLeast(MIN_ALPHA)
        page.alpha = alpha
    }

    private fun applyAnimationPageTransform(
        page: View,
        position: Float,
    ) {
        // Pages that are not MaterialCardView are left untouched; for card pages every listed view
        // must exist in the layout, as each lookup is asserted non-null.
        val card = page as? MaterialCardView ?: return
        val lavContainer = card.findViewById<LottieAnimationView>(R.id.lav_container)!!
        val imageView = card.findViewById<ImageView>(R.id.gem)!!
        val gemSpinBg = card.findViewById<ImageView>(R.id.gem_spin_background)!!
        val imageView2 = card.findViewById<TextView>(R.id.icon_text)!!
        val tvName = card.findViewById<TextView>(R.id.name)!!
        val tvAge = card.findViewById<TextView>(R.id.age)!!
        val ivPhoto = card.findViewById<ImageView>(R.id.iv_photo)!!
        val absPosition = abs(position)
        // Unlike the page-level fade this value is not clamped, so a card's inner content fades
        // fully to 0 at one page away while the card itself stops at MIN_ALPHA.
        val alpha = 1 - absPosition
        imageView.alpha = alpha
        lavContainer.alpha = alpha
        gemSpinBg.alpha = alpha
        imageView2.alpha = alpha
        tvName.alpha = alpha
        tvAge.alpha = alpha
        ivPhoto.alpha = alpha
        // Switches at half a page away: |position| >= 0.5 pauses the animation, anything nearer
        // the centre resumes it.
        if (alpha <= 0.5f) {
            lavContainer.pauseAnimation()
        } else {
            lavContainer.resumeAnimation()
        }
    }

    private fun applyScalePageTransform(
        page: View,
        position: Float,
    ) {
        // Height scales linearly from 1.0 at the centre to 0.8 one page away: position 0.5 gives
        // 0.5 * 0.2 + 0.8 = 0.9. Only scaleY changes, so page widths stay constant.
        val scaleFactor = 0.2f
        val scale = (1 - abs(position)) * scaleFactor + (1 - scaleFactor)
        page.scaleY = scale
    }

    private fun createSpotlightAdapter(listener: SpotlightListener): SpotlightAdapter {
        return SpotlightAdapter(listener, imageLoader, swiperUserUtilFactory)
    }

    /**
     * Registration happens before the fragment reaches the CREATED state, which the Activity
     * Result API requires; registering later throws.
     */
    override fun onAttach(context: Context) {
        launcher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result -> onSendNoteResult(result) }
        super.onAttach(context)
    }

    override fun getNavOption(): NavOption {
        return navId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BaseSpotlightBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // LinkMovementMethod makes link spans in the subtitle respond to taps.
        binding.tvSubtitle.movementMethod = LinkMovementMethod.getInstance()

        binding.carousel.apply {
            clipChildren = false
            // Allow adjacent cards to be visible on the sides
            clipToPadding = false
            // Keep neighbouring cards rendered
            offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
            // Disable overscroll effect at carousel edges
            val recyclerView = getCarouselRecyclerView(binding.carousel)
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            adapter = spotlightAdapter
            setPageTransformer(compositePageTransformer)
        }
        // Return root but don't start postponed transition until data is ready
        return binding.root
    }

    /**
     * Asks the view model to reload each time the fragment resumes, including on return from the
     * screens launched through launcher.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The enter transition is postponed only when restoring from saved state; handleState or
        // onCarouselReady starts it once users arrive.
        if (savedInstanceState != null) {
            postponeEnterTransition()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Posted from handleState so it runs after the carousel has taken the new list; reattaching
     * the transformer then applies it to the freshly bound pages.
     */
    private fun onCarouselReady() {
        binding.carousel.setPageTransformer(compositePageTransformer)
        startPostponedEnterTransition()
    }

    override fun handleCommand(command: MviCommand) {
        if (command is SpotlightCommand.ShowLearnMorePage) {
            // Show the learn-more page on top of the content
            parentFragmentManager.beginTransaction()
                .add(android.R.id.content, LearnMoreFragment(), "SpotlightLearnMoreFragment")
                .addToBackStack("SpotlightLearnMoreFragment")
                .commit()
        } else if (command is SpotlightCommand.ShowGemRateCard) {
            GemRateCardFragment.show(
                parentFragmentManager,
                command.rateCard,
                SourceOrigin.SPOTLIGHT,
                SourceEvent.NOTES_SPOTLIGHT,
            )
        } else if (command is SpotlightCommand.SendGem) {
            // Get ViewHolder for current position from carousel
            val pager = binding.carousel
            // The current page's holder may not be bound or attached yet, in which case nothing is
            // launched.
            val holder = getSpotlightViewHolderAt(pager, binding.carousel.currentItem) ?: return

            val gemView = holder.binding.gem ?: return
            val startingPointGemBackground = holder.binding.gemSpinBackground ?: return
            val cardView = holder.binding.card ?: return
            // The three transition names come from SpotlightViewHolder.bindUser and are unique per
            // user id, so the launched screen can match its shared elements to this card.
            val intent =
                SendNoteActivity.createIntent(
                    requireContext(),
                    command.user,
                    gemView.transitionName,
                    startingPointGemBackground.transitionName,
                    cardView.transitionName,
                )

            // Each view is paired with its own transition name, which the scene transition uses to
            // animate the card, gem and gem background into the new activity.
            val transitionActivityOptions =
                ActivityOptionsCompat
                    .makeSceneTransitionAnimation(
                        requireActivity(),
                        androidx.core.util
                            .Pair(cardView, cardView.transitionName),
                        androidx.core.util
                            .Pair(gemView, gemView.transitionName),
                        androidx.core.util
                            .Pair(startingPointGemBackground, startingPointGemBackground.transitionName),
                    )
            launcher?.launch(
                intent,
                transitionActivityOptions,
            )
        } else if (command is SpotlightCommand.ShowExtendedProfile) {
            val intent =
                SingleUserActivity.createUserIntent(
                    requireContext(),
                    command.user,
                    SourceOrigin.SPOTLIGHT,
                )
            // The slide-in animation is set right after launching so it replaces the default
            // activity transition.
            launcher?.launch(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.static_time_delay)
        } else if (command is SpotlightCommand.GoToSwiper) {
            navViewModel.navigateToProfileTab()
        } else if (command is SpotlightCommand.ShowRateCardError) {
            // Shown when the rate card could not be loaded; the OK button only dismisses it.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.try_again))
                .setMessage(getString(R.string.ratecard_screen_no_internet_connection))
                .setPositiveButton(android.R.string.ok) { dialogInterface, i -> dismissRateCardErrorDialog(dialogInterface, i) }
                .show()
        } else if (command is SpotlightCommand.ScrollToStart) {
            // Scrolls the inner RecyclerView smoothly back to the first card instead of jumping
            // via the pager's currentItem.
            val pager = binding.carousel
            val recyclerView = getCarouselRecyclerView(pager)
            recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun dismissRateCardErrorDialog(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        dialogInterface.dismiss()
    }

    override fun handleState(state: MviState) {
        if (state is SpotlightState.UsersLoaded) {
            // When the ids match what the adapter already holds, the list is not resubmitted, so
            // the carousel keeps its position; the postponed transition still has to be started.
            if (areUsersUnchanged(state)) {
                startPostponedEnterTransition()
                return
            }
            // The transformer is removed while the list is swapped so pages are not transformed
            // mid-update; onCarouselReady restores it after the post.
            binding.carousel.setPageTransformer(null)
            spotlightAdapter.submitUsers(state.users)
            binding.carousel.post { onCarouselReady() }
        }
    }

    /**
     * Compares ids position by position, so order matters: adapter [a, b] against state [a, b] is
     * unchanged, [b, a] is changed. Two empty lists count as unchanged.
     */
    private fun areUsersUnchanged(state: SpotlightState.UsersLoaded): Boolean {
        if (spotlightAdapter.itemCount != state.users.size) return false
        return state.users
            .asSequence()
            .withIndex()
            .all { (index, user) -> spotlightAdapter.users[index].id == user.id }
    }

    override fun onCardClicked(user: User) {
        viewModel.dispatchAction(com.aa.swipe.spotlight.main.model.SpotlightAction.CardClicked(user))
    }

    override fun onSendGemClicked(user: User) {
        viewModel.dispatchAction(com.aa.swipe.spotlight.main.model.SpotlightAction.SendGemClicked(user))
    }

    /**
     * Handles results from both launched screens. A decision is only reported when the result is
     * RESULT_OK and carries both USER_ID_EXTRA and decision; RESULT_ERROR shows a retry dialog;
     * any other outcome, such as cancelling, does nothing.
     */
    private fun onSendNoteResult(result: ActivityResult) {
        val isSentNoteSucceed = result.resultCode == Activity.RESULT_OK
        val userId = result.data?.getStringExtra("USER_ID_EXTRA")
        val decision = result.data?.getStringExtra("decision")
        val isSwiperUserAttempts = result.resultCode == SendNoteActivity.RESULT_ERROR
        if (isSentNoteSucceed && userId != null && decision != null) {
            // Report the decision made in the opened screen
            viewModel.dispatchAction(
                com.aa.swipe.spotlight.main.model.SpotlightAction
                    .DecisionMade(userId, decision),
            )
        } else if (isSwiperUserAttempts) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.try_again)
                .setMessage(R.string.ratecard_screen_no_internet_connection)
                .setPositiveButton(android.R.string.ok) { dialog, which -> dismissDialog(dialog, which) }
                .show()
        }
    }

    private fun dismissDialog(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
    }

    /**
     * ViewPager2 hosts its pages in an internal RecyclerView as its first child; the cast throws
     * if that child is anything else.
     */
    private fun getCarouselRecyclerView(pager: ViewPager2): RecyclerView {
        return pager.getChildAt(0) as RecyclerView
    }

    private fun getSpotlightViewHolderAt(
        pager: ViewPager2,
        position: Int,
    ): SpotlightViewHolder? {
        // Returns null when the position has no attached holder, e.g. a page outside the laid-out
        // range, or when the holder is of another type.
        val vh = getCarouselRecyclerView(pager).findViewHolderForAdapterPosition(position)
        return vh as? SpotlightViewHolder
    }
}
