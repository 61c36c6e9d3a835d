/*
 * Shows a set of users as a carousel the user cannot swipe by hand, introduced by a Lottie
 * animation that slides the carousel in. start() packs the users and search mode into the intent;
 * onCreate reads them back and hands them to the view model, whose UsersLoaded state fills the
 * adapter and picks the intro. Yes/No taps on the gamepad go to the view model as actions. Its
 * GoToNextUser command plays another Lottie clip, and that clip's end advances the pager by one
 * page and rebinds the shown user. Gamepad clicks are turned off on each choice and back on when
 * the pager's scroll state next changes.
 */
package com.elvodex.carousel.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.aa.swipe.R
import com.elvodex.databinding.BaseCarouselBinding
import com.aa.swipe.image.ImageLoader2
import com.app.swipe.main.MainActivity
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.portals.images.PortalImageStore
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.swiper.view.SwiperCardViewModel
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.swly.SwlyBaseActivity
import com.aa.swipe.swlyalc.carousel.model.SwlyCarouselAction
import com.aa.swipe.swlyalc.carousel.model.SwlyCarouselCommand
import com.aa.swipe.swlyalc.carousel.model.SwlyCarouselState
import com.aa.swipe.swlyalc.carousel.viewmodel.CarouselViewModel
import com.aa.swipe.ui.CarouselGamePad
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import javax.inject.Inject
import kotlin.math.abs
import app.mvi.lazy.TaggedLazy
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import java.io.File
import java.io.FileInputStream

class SwlyCarouselActivity : SwlyBaseActivity(), CarouselAdapter.CarouselAdapterListener, CarouselGamePad.OnChoiceListener {
    /**
     * Besides naming logs, this value is handed to TaggedLazy when the view model is resolved.
     */
    override val TAG = "SwlyCarouselFragment"

    @Inject
    lateinit var swiperUserUtilFactory: SwiperCardViewModel.SwiperCardViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader2

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    private val viewModel: CarouselViewModel by TaggedLazy(TAG, viewModels<CarouselViewModel>())
    /**
     * The first read calls setContentView, so the layout is inflated and attached on first use;
     * onCreate reads it right after super.onCreate.
     */
    private val binding: BaseCarouselBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.base_carousel)
    }
    /**
     * Lazy so the adapter is built on first use rather than at construction, when the injected
     * lateinit fields it takes could still be unset and would throw if read.
     */
    private val adapter: CarouselAdapter by lazy { CarouselAdapter(imageLoader, this, swiperUserUtilFactory) }
    /**
     * Null until registerLauncher runs in onCreate; the safe call in handleCommand launches
     * nothing while it is null.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Fades the name and question views of user cards by their distance from the centre: position
     * 0 gives alpha 1, ±0.5 gives 0.5, ±1 gives 0. Any card tagged USER_ITEM_TAG must contain all
     * four ids, or requireViewById throws.
     */
    private val animationPageTransformer = ViewPager2.PageTransformer { page, position ->
        if (page is MaterialCardView && page.tag == USER_ITEM_TAG) {
            val tvName = page.requireViewById<TextView>(R.id.tvName)
            val question1 = page.requireViewById<TextView>(R.id.question1)
            val question2 = page.requireViewById<TextView>(R.id.question2)
            val question3 = page.requireViewById<ImageView>(R.id.question3)
            tvName.alpha = 1 - abs(position)
            question1.alpha = 1 - abs(position)
            question2.alpha = 1 - abs(position)
            question3.alpha = 1 - abs(position)
        }
    }

    /**
     * Gap converted from dp to pixels with the system density: 16 dp at density 2.0 becomes 32 px.
     */
    private val marginPageTransformer = MarginPageTransformer(
        (CAROUSEL_MARGIN_DP * Resources.getSystem().displayMetrics.density).toInt(),
    )

    /**
     * Pages left of centre fade linearly to nothing (-0.5 gives 0.5, -1 gives 0), while pages to
     * the right never drop below MIN_ALPHA (0.5 gives 0.5, 1 or 2 gives 0.3).
     */
    private val alphaPageTransformer = ViewPager2.PageTransformer { page, position ->
        page.alpha =
            if (position <= 0f) 1 + position else (1 - position).coerceAtLeast(
                MIN_ALPHA,
            )
    }

    /**
     * The transformers run in the order they are added for each page.
     */
    private val compositePageTransformer = CompositePageTransformer().apply {
        addTransformer(animationPageTransformer)
        addTransformer(marginPageTransformer)
        addTransformer(alphaPageTransformer)
    }

    /**
     * Registered only between onResume and onPause, so selections made while paused are not
     * forwarded from here.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.dispatchAction(SwlyCarouselAction.PageSelected(position))
            val yesButton = requireViewById<MaterialButton>(R.id.yes)
            val noButton = requireViewById<MaterialButton>(R.id.no)
            // Before layout both widths are 0 and equal, so nothing changes; after that, the No
            // button is set to the Yes button's width once and later selections return early.
            if (yesButton.width == noButton.width) return
            // Make the buttons the same width
            val params = noButton.layoutParams
            params.width = yesButton.width
            noButton.layoutParams = params
        }
    }

    /**
     * Chooses the intro clip by how many UserItem entries the list has: two users give
     * interlude_2. With zero or more than three users the activity finishes and no animation is
     * set up.
     */
    private fun setupAnimation(items: List<CarouselAdapter.CarouselItem>) {
        binding.animation.apply {
            val layout = when (items.filterIsInstance<CarouselAdapter.CarouselItem.UserItem>().size) {
                1 -> R.raw.lottie_swly_interlude_1
                2 -> R.raw.lottie_swly_interlude_2
                3 -> R.raw.lottie_swly_interlude_3
                else -> {
                    finish()
                    return
                }
            }

            imageAssetsFolder = IMAGE_ASSET_FOLDER
            setAnimation(layout)
            // Maps the composition's image ids to files in PortalImageStore.directoryPath: image_0
            // reads lootboxProfile01.png, image_1 the 02 file, image_2 the 03 file. A missing or
            // unreadable file is caught and yields null as well.
            setImageAssetDelegate {
                try {
                    val file = when (it?.id) {
                        KEY_IMAGE_1 -> File(PortalImageStore.directoryPath, FILE_IMAGE_1)
                        KEY_IMAGE_2 -> File(PortalImageStore.directoryPath, FILE_IMAGE_2)
                        KEY_IMAGE_3 -> File(PortalImageStore.directoryPath, FILE_IMAGE_3)
                        else -> null
                    }
                    // An id other than the three keys leaves file null, so the !! throws
                    // and the catch returns null, giving Lottie no bitmap for that asset.
                    BitmapFactory.decodeStream(FileInputStream(file!!))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // The carousel slide-in starts as soon as the composition is loaded, so it runs while
            // the intro plays.
            addLottieOnCompositionLoadedListener {
                startCarouselAnimation()
            }
            playAnimation()
        }
    }

    /**
     * The carousel starts 2000 px to the right and slides to 0 over 500 ms while the page
     * indicator and gamepad fade from 0 to 1, all three sharing one accelerate-decelerate timing.
     */
    private fun startCarouselAnimation() {
        binding.carousel.translationX = ANIMATION_CAROUSEL_START_POSITION
        binding.carousel.visibility = View.VISIBLE

        val animation1 = ObjectAnimator.ofFloat(
            binding.carousel,
            "translationX",
            ANIMATION_CAROUSEL_START_POSITION,
            0f
        )
        val animation2 = ObjectAnimator.ofFloat(binding.pageIndicator, "alpha", 0f, 1f)
        val animation3 = ObjectAnimator.ofFloat(binding.gamepad, "alpha", 0f, 1f)
        val animation = AnimatorSet().apply {
            playTogether(animation1, animation2, animation3)
            duration = ANIMATION_CAROUSEL_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }
        animation.start()
    }

    override fun onUserClicked(user: User) {
        viewModel.dispatchAction(SwlyCarouselAction.CardClicked(user))
    }

    override fun onRateCardClicked() {
        viewModel.dispatchAction(SwlyCarouselAction.GoToRateCardClicked)
    }

    /**
     * Only UsersLoaded is handled. The size check keeps a repeated state with the same item count
     * from resubmitting the list or replaying the intro; a new list with the same count is
     * therefore ignored too.
     */
    override fun handleState(state: MviState) {
        if (state is SwlyCarouselState.UsersLoaded) {
            val items = state.items
            if (adapter.currentList.size != items.size) {
                adapter.submitList(items)
                setupAnimation(items)
                // Set the first User on the dataa binding.
                (items.firstOrNull() as? CarouselAdapter.CarouselItem.UserItem)?.user?.also { binding.user = it }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is SwlyCarouselCommand.GoToNextUser -> {
                // Each choice replaces whatever clip the view holds with the command's animation;
                // its end hides the view and advances one card.
                binding.animation.apply {
                    // The intro's and earlier cards' listeners are dropped first, so this toast's end
                    // moves on one card only.
                    removeAllLottieOnCompositionLoadedListener()
                    removeAllAnimatorListeners()
                    setAnimation(command.animation)
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) = onIntroAnimationEnd()
                    })
                    visibility = View.VISIBLE
                    playAnimation()
                }
            }

            is SwlyCarouselCommand.GoToExpandedProfile -> {
                // Taps on a card are ignored while the intro or a choice clip is still playing.
                if (!binding.animation.isAnimating) {
                    launcher?.launch(
                        SingleUserActivity.createUserIntent(
                            this,
                            command.user,
                            SourceOrigin.SWLY_ALC_INTERSTITIAL,
                        ),
                    )
                    overridePendingTransition(R.anim.slide_in_right, R.anim.scale_from_center)
                }
            }

            is SwlyCarouselCommand.GoToMatches -> {
                goToMatches()
            }

            is SwlyCarouselCommand.ShowError -> {
                // The null listener on the positive button just lets the dialog close.
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.something_went_wrong_body))
                    .setTitle(R.string.something_went_wrong_title)
                builder.setPositiveButton(R.string.okay, null)
                val dialog = builder.create()
                dialog.show()
            }

            is SwlyCarouselCommand.GoToRateCard -> {
                // Matches is started in a cleared task first; the rate card is then launched from
                // this activity.
                goToMatches()
                RateCardType.TierTwoType.launch(this, SourceOrigin.SWLY_ALC_INTERSTITIAL, SourceEvent.SWLY_ALC_FINAL)
            }

            is SwlyCarouselCommand.Exit -> finish()
        }
    }

    override fun onRegisterViewModels(): List<CarouselViewModel> {
        return listOf(viewModel)
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the current task, so Back from Matches does not return to
     * this carousel.
     */
    private fun goToMatches() {
        val intent = MainActivity.buildIntent(this, BaseNavItem.ConnectionsNavItem)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * With user input disabled on the pager, this is how pages move here. The bound user changes
     * only when the next index is inside the list and holds a UserItem: from page 0 of a four-item
     * list, page 1 is scrolled to and its user bound if it is a UserItem.
     */
    private fun showNextUser() {
        // Swiping.
        val nextItem = binding.carousel.currentItem + 1
        binding.carousel.adapter
        binding.carousel.setCurrentItem(nextItem, true)
        // Set the next User on the xml.
        val list = adapter.currentList
        if (nextItem < list.size) {
            val item = list[nextItem]
            if (item is CarouselAdapter.CarouselItem.UserItem) {
                item.user?.also { binding.user = it }
            }
        }
    }

    /**
     * Hides the clip view before scrolling so the next card shows unobstructed.
     */
    private fun onIntroAnimationEnd() {
        binding.animation.clearAnimation()
        binding.animation.visibility = View.GONE
        showNextUser()
    }

    /**
     * Registered from onCreate, before the activity is started. When the profile returns RESULT_OK
     * with a "decision" extra equal to SwipeDecision.BLOCK's value, the carousel moves past that
     * user. It dispatches PageSelected directly rather than relying on the page callback, which is
     * registered only while resumed.
     */
    private fun registerLauncher() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> if (it.data?.getStringExtra("decision") == SwipeDecision.BLOCK.value) {
                    // Swipe and see the next card.
                    val index = binding.carousel.currentItem + 1
                    viewModel.dispatchAction(SwlyCarouselAction.PageSelected(index))
                    showNextUser()
                }

                // Result code 3 shows the same generic error dialog used by ShowError.
                3 -> {
                    AlertDialog.Builder(this)
                        .setTitle(R.string.something_went_wrong_title)
                        .setMessage(R.string.something_went_wrong_body)
                        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        }
    }

    /**
     * Clicks stay off until the pager's scroll state changes, so a second choice cannot be sent
     * while the card is changing.
     */
    override fun onNoClicked() {
        binding.gamepad.isClickable = false
        viewModel.dispatchAction(SwlyCarouselAction.NoClicked)
    }

    override fun onYesClicked() {
        binding.gamepad.isClickable = false
        viewModel.dispatchAction(SwlyCarouselAction.YesClicked)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Carousel.
        binding.carousel.apply {
            // Turning off clipping, together with keeping three pages laid out on each side, lets
            // neighbouring cards show beside the current one.
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
            getRecyclerView(this)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // The scroll listener goes on the pager's inner RecyclerView, since ViewPager2 itself
            // exposes only page callbacks.
            getRecyclerView(binding.carousel)?.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Re-enable the gamepad once the carousel scroll state changes.
                        binding.gamepad.isClickable = true
                    }
                },
            )

            adapter = this@SwlyCarouselActivity.adapter
            setPageTransformer(compositePageTransformer)
            // Hand swiping is off; pages change only through setCurrentItem in showNextUser.
            isUserInputEnabled = false
        }

        binding.gamepad.listener = this

        registerLauncher()

        // Read the swiped users from the intent and pass them to the view model.
        val users = intent.getParcelableArrayListExtra<User?>(KEY_USERS)?.toList() ?: emptyList()
        val src = SearchMode.Companion
            .fromIntent(intent)
            ?: SearchMode.defaultMode()
        viewModel.updateUsers(users, src)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause so the callback is never added twice across resume
        // cycles.
        binding.carousel.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onPause() {
        binding.carousel.unregisterOnPageChangeCallback(pageChangeListener)
        super.onPause()
    }

    companion object {
        /**
         * Lowest alpha given to pages right of centre by alphaPageTransformer.
         */
        private const val MIN_ALPHA = 0.3f
        private const val CAROUSEL_MARGIN_DP = 16
        private const val OFFSCREEN_PAGE_LIMIT = 3
        private const val ANIMATION_CAROUSEL_DURATION = 500L
        private const val IMAGE_ASSET_FOLDER = "images"
        private const val USER_ITEM_TAG = "userItem"
        /**
         * Horizontal start offset of the carousel slide-in, in pixels, not dp.
         */
        private const val ANIMATION_CAROUSEL_START_POSITION = 2000f

        private const val KEY_USERS = "users"
        /**
         * These match the image asset ids the Lottie compositions ask the image delegate for.
         */
        private const val KEY_IMAGE_1 = "image_0"
        private const val KEY_IMAGE_2 = "image_1"
        private const val KEY_IMAGE_3 = "image_2"

        private const val FILE_IMAGE_1 = "lootboxProfile01.png"
        private const val FILE_IMAGE_2 = "lootboxProfile02.png"
        private const val FILE_IMAGE_3 = "lootboxProfile03.png"

        /** The RecyclerView a ViewPager2 keeps as its only child. */
        private fun getRecyclerView(pager: ViewPager2): RecyclerView? = pager.getChildAt(0) as? RecyclerView

        /**
         * Writes the users as a parcelable list under KEY_USERS and the search mode through
         * putInto, the same keys onCreate reads back with getParcelableArrayListExtra and
         * SearchMode.fromIntent.
         */
        fun start(
            activity: Activity,
            users: List<User>,
            searchMode: SearchMode,
        ) {
            val intent = android.content.Intent(activity, SwlyCarouselActivity::class.java)
            intent.putParcelableArrayListExtra(
                KEY_USERS,
                ArrayList(users),
            )
            searchMode.putInto(intent)
            activity.startActivity(intent)
        }
    }
}
