/*
 * Runs a paged tutorial in a ViewPager whose pages come from buildPages, chosen by the type read
 * from the launching intent. For the what's-new type the close button is hidden, back is ignored,
 * each page's first showing is logged, and reaching the end writes completion values to settings
 * and logs a completed event. Whenever the current page is the one tagged as the swipe tutorial,
 * animateCurrentPage starts a chain of animator sets whose end listeners start the next stage,
 * ending in a card swap that restarts the chain. Every set is kept in animations, and the shared
 * stopAnimation flag halts the chain when onPause cancels it.
 */
package com.aa.swipe.tutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager
import com.affinityapps.chispa.R
import com.aa.swipe.analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.aa.swipe.app.BaseActivity
import com.aa.swipe.app.SwipeApplication
import com.aa.swipe.widget.indicator.PageIndicatorAdapter
import kotlinx.android.synthetic.main.activity_tutorial.*

class TutorialActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key holding the TutorialType value as an Int.
         */
        const val EXTRA_TYPE = "extraType"
        /**
         * Settings key that goToNextPage sets to "complete" when the what's-new tutorial is
         * finished.
         */
        const val SHOW_TUTORIAL = "keyShowNewTutorial"
        const val TUTORIAL_JUST_DISPLAYED = "keyTutorialJustDisplayed"

        /**
         * The type is passed as its Int value, not as the enum, so onCreate and the other readers
         * turn it back with TutorialType.fromValue.
         */
        fun createIntent(context: Context, type: TutorialType): Intent {
            val intent = Intent(context, TutorialActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type.value)

            return intent
        }
    }

    private val TAG = TutorialActivity::class.java.simpleName
    // Settings keys checked before logging a page as displayed; a page is logged only while its
    // key reads null.
    private val TUTORIAL_ONE_DISPLAYED = "tutorialOneDisplayed"
    private val TUTORIAL_TWO_DISPLAYED = "tutorialTwoDisplayed"
    private val TUTORIAL_THREE_DISPLAYED = "tutorialThreeDisplayed"
    // Label sent as the "Tutorial" parameter with both the displayed and the completed analytics
    // events.
    private val ANALYTIC_TUTORIAL_LABEL = "SuperLikeWhatsNew"
    // Every animator set built during the current swipe loop, so cancelAnimationsAndReset can
    // cancel them all; it is cleared each time animateCurrentPage restarts the loop.
    private val animations = ArrayList<Animator>()
    // Set to true before cancelling so end listeners do not start the next stage;
    // animateCurrentPage clears it, and onResume uses a true value to decide whether to restart.
    private var stopAnimation = false

    // value is the Int stored in the intent extra; fromValue maps it back.
    enum class TutorialType(val value: Int) {
        WHATS_NEW(0),
        WHAT_IS_SUPER_LIKE(1);

        companion object {
            /**
             * Null or unknown values fall back to WHATS_NEW; for example a missing extra read with
             * default -1 matches no entry and yields WHATS_NEW.
             */
            @JvmStatic
            fun fromValue(integer: Int?): TutorialType = values()
                    .firstOrNull { integer != null && it.value == integer } ?: WHATS_NEW
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        // getInt returns -1 when the extra is absent, which fromValue turns into WHATS_NEW.
        val type = TutorialType.fromValue(intent?.extras?.getInt(EXTRA_TYPE, -1))
        val pages = buildPages(type)
        viewPager.adapter = TutorialPagerAdapter(this, pages)
        // Keeps up to three pages on each side of the current one attached, so page views stay in
        // place instead of being destroyed and rebuilt as the user moves between pages.
        viewPager.offscreenPageLimit = 3
        indicator.setViewPager(PageIndicatorAdapter(viewPager))

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Restarts or stops the swipe animation for the new page, relabels the button, and
            // logs the page for the what's-new type.
            override fun onPageSelected(position: Int) {
                animateCurrentPage()
                // Only the last page shows "done"; with the three what's-new pages that is
                // position 2.
                if (position == viewPager.adapter!!.count - 1) {
                    next.text = getString(R.string.generic_done)
                } else {
                    next.text = getString(R.string.generic_next)
                }
                // Positions 0 to 2 map to page labels "1" to "3", each logged only while its
                // settings key is unset.
                if (type === TutorialType.WHATS_NEW) {
                    if (position == 0 && SwipeApplication.getInstance().settings.get<Any>(TUTORIAL_ONE_DISPLAYED) == null) {
                        trackTutorialDisplayed("1")
                    }
                    if (position == 1 && SwipeApplication.getInstance().settings.get<Any>(TUTORIAL_TWO_DISPLAYED) == null) {
                        trackTutorialDisplayed("2")
                    }
                    if (position == 2 && SwipeApplication.getInstance().settings.get<Any>(TUTORIAL_THREE_DISPLAYED) == null) {
                        trackTutorialDisplayed("3")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        close.setOnClickListener { finish() }

        // The starting page does not go through onPageSelected, so page 1 is logged here and its
        // animation is started after the first layout.
        if (type === TutorialType.WHATS_NEW) {
            if (SwipeApplication.getInstance().settings.get<Any>(TUTORIAL_ONE_DISPLAYED) == null) {
                trackTutorialDisplayed("1")
            }
            close.setVisibility(View.GONE)
            // Waits for the first layout so the swipe page's view exists before animating it, then
            // unregisters so it runs once.
            viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    animateCurrentPage()
                    // Older APIs only offer the deprecated removal method name.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        viewPager.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    } else {
                        viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }

        next.setOnClickListener { goToNextPage() }
    }

    // Starts the swipe loop from a reset state when the current page carries the swipe tutorial
    // tag; any other page, or a page whose view is not found, stops and resets it instead.
    private fun animateCurrentPage() {
        val pager = viewPager.adapter as TutorialPagerAdapter
        pager.getViewAt(viewPager.currentItem)?.let {

            if (it.tag == getString(R.string.tag_swipe_tutorial)) {

                // Drops sets from the previous loop; without this the list would grow with each
                // pass of the loop.
                animations.clear()
                stopAnimation = false
                resetAllViews(it)

                val hand_imageView = it.findViewById<View>(R.id.hand)

                // Hand shrinks from 1.5x to normal size while fading in, then the swipe right set
                // plays after it.
                val handScaleX_ObjectAnimator = ObjectAnimator.ofFloat(hand_imageView, "scaleX", 1.5f, 1f)
                val handScaleY_ObjectAnimator = ObjectAnimator.ofFloat(hand_imageView, "scaleY", 1.5f, 1f)
                val handAlpha_ObjectAnimator = ObjectAnimator.ofFloat(hand_imageView, "alpha", 0f, 1f)

                val animatorSet_AnimatorSet = AnimatorSet()
                // On an AnimatorSet this duration is applied to every child, including the nested
                // swipe right set.
                animatorSet_AnimatorSet.duration = 400
                animatorSet_AnimatorSet.startDelay = 300

                animatorSet_AnimatorSet
                        .play(handScaleX_ObjectAnimator).with(handScaleY_ObjectAnimator).with(handAlpha_ObjectAnimator)
                        .before(createSwipeRightAnimation(it))

                // When the intro and swipe right are done, the exit animation is built now, so it
                // reads the positions they left behind, such as the hand at translationX 300.
                animatorSet_AnimatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        if (!stopAnimation) {
                            createSwipeRightExitAnimation(it).start()
                        }
                    }
                })

                animations.add(animatorSet_AnimatorSet)
                animatorSet_AnimatorSet.start()

            } else {
                // Not the swipe page, so any running loop is cancelled and the swipe page's views
                // are returned to their starting state.
                cancelAnimationsAndReset()
            }
        } ?: cancelAnimationsAndReset()
    }

    // On the last page this finishes the activity; otherwise it scrolls one page forward with
    // animation.
    private fun goToNextPage() {
        val nextPage = viewPager.currentItem + 1
        val pager = viewPager.adapter
        // nextPage equals count only on the last page, for example currentItem 2 of 3 pages gives
        // 3.
        if (nextPage == pager!!.count) {
            val incomingExtras = intent?.extras
            // The type is read from the intent again here, with the same fallback to WHATS_NEW for
            // a missing extra.
            if (TutorialType.fromValue(incomingExtras?.getInt(EXTRA_TYPE, -1)) === TutorialType.WHATS_NEW) {
                // Both keys are written with "complete"; only the third argument differs between
                // the two calls.
                SwipeApplication.getInstance().settings.put(SHOW_TUTORIAL, "complete", 0)
                SwipeApplication.getInstance().settings.put(TUTORIAL_JUST_DISPLAYED, "complete", 5000)

                val params = HashMap<String, String>()
                params["Tutorial"] = ANALYTIC_TUTORIAL_LABEL

                Analytics.getInstance().track(AnalyticsEventBuilder()
                        .setEvent(AnalyticsEvent.TUTORIAL_COMPLETED)
                        .setParams(params)
                        .build())
            }
            finish()
        } else {
            viewPager.setCurrentItem(nextPage, true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the loop so no animators keep running while the activity is paused.
        cancelAnimationsAndReset()
    }

    override fun onResume() {
        super.onResume()
        // Only true when the loop was stopped, by pause or by leaving the swipe page.
        if (stopAnimation) {
            // Restart the animation only if the swipe tutorial page is the one being shown
            for (index in 0..(viewPager.adapter as TutorialPagerAdapter).count) {
                val view = (viewPager.adapter as TutorialPagerAdapter).getViewAt(index)
                if (view != null && view.tag == getString(R.string.tag_swipe_tutorial)) {
                    if (viewPager.currentItem == index) {
                        animateCurrentPage()
                    }
                    // Only the first view with the swipe tag is considered; the loop returns
                    // whether or not that page is current.
                    return
                }
            }
        }
    }

    // Stops the swipe loop and returns the swipe page's views to their starting state.
    private fun cancelAnimationsAndReset() {

        // Must come before cancel, because a cancelled animator still reports its end and the end
        // listeners check this flag.
        stopAnimation = true

        for (animation in animations) {
            animation.cancel()
        }

        // Only the first view with the swipe tag is reset, and the loop stops there.
        for (index in 0..(viewPager.adapter as TutorialPagerAdapter).count) {
            val view = (viewPager.adapter as TutorialPagerAdapter).getViewAt(index)
            if (view != null && view.tag == getString(R.string.tag_swipe_tutorial)) {
                resetAllViews(view)
                return
            }
        }
    }

    // Hand intro used before the swipe left: the translationX 0 to 0 animator moves the hand back
    // to its start after the right exit left it at 700.
    private fun createHandIntroAnimation(hand_ImageView: View): AnimatorSet {
        val handScaleX_ObjectAnimator = ObjectAnimator.ofFloat(hand_ImageView, "scaleX", 1.5f, 1f)
        val handScaleY_ObjectAnimator = ObjectAnimator.ofFloat(hand_ImageView, "scaleY", 1.5f, 1f)
        val alpha_ObjectAnimator = ObjectAnimator.ofFloat(hand_ImageView, "alpha", 0f, 1f)
        val translationX_ObjectAnimator = ObjectAnimator.ofFloat(hand_ImageView, "translationX", 0f, 0f)

        val animatorSet_AnimatorSet = AnimatorSet()
        animatorSet_AnimatorSet
                .play(handScaleX_ObjectAnimator).with(handScaleY_ObjectAnimator).with(alpha_ObjectAnimator).with(
                translationX_ObjectAnimator)
        animatorSet_AnimatorSet.duration = 400

        // Added to the list so cancelAnimationsAndReset also cancels it when it is nested inside
        // another set.
        animations.add(animatorSet_AnimatorSet)
        return animatorSet_AnimatorSet
    }

    // Builds and starts the left exit right away; the start values are read now, after the swipe
    // left set has ended, so the hand and overlay move from -300 to -700.
    private fun animateSwipeLeftExit(view: View) {

        val handImage_ImageView: View = view.findViewById(R.id.hand)
        val bottomImage_ImageView: View = view.findViewById(R.id.bottom_card)
        val left_ImageView: View = view.findViewById(R.id.swipe_left)
        val right_TextView: View = view.findViewById(R.id.overlay_no)

        val translateXLeftHand_ObjectAnimator = ObjectAnimator.ofFloat(handImage_ImageView, "translationX", handImage_ImageView.translationX, -700f)
        val translateXLeftLeft_ObjectAnimator = ObjectAnimator.ofFloat(left_ImageView, "translationX", left_ImageView.translationX, -700f)
        val translateXLeftRight_ObjectAnimator = ObjectAnimator.ofFloat(right_TextView, "translationX", right_TextView.translationX, -700f)
        // These fades wait 200 ms into the move, so the views start sliding before they fade.
        val alphaFadeOutLeft_ObjectAnimator = ObjectAnimator.ofFloat(right_TextView, "alpha", 1f, 0f)
        alphaFadeOutLeft_ObjectAnimator.startDelay = 200
        val alphaFadeOutHand_ObjectAnimator = ObjectAnimator.ofFloat(handImage_ImageView, "alpha", 1f, 0f)
        alphaFadeOutHand_ObjectAnimator.startDelay = 200
        val alphaFadeOutSwipeLeft_ObjectAnimator = ObjectAnimator.ofFloat(left_ImageView, "alpha", 1f, 0f)
        alphaFadeOutSwipeLeft_ObjectAnimator.startDelay = 200
        // bottom_card goes from the half opacity left by the swipe left up to fully opaque.
        val alphaFadeInYesCard_ObjectAnimator = ObjectAnimator.ofFloat(bottomImage_ImageView, "alpha", bottomImage_ImageView.alpha, 1f)

        val animatorSet_AnimatorSet = AnimatorSet()
        animatorSet_AnimatorSet.duration = 400
        animatorSet_AnimatorSet.startDelay = 300
        animatorSet_AnimatorSet
                .play(translateXLeftHand_ObjectAnimator)
                .with(translateXLeftLeft_ObjectAnimator)
                .with(translateXLeftRight_ObjectAnimator)
                .with(alphaFadeOutLeft_ObjectAnimator)
                .with(alphaFadeOutSwipeLeft_ObjectAnimator)
                .with(alphaFadeOutHand_ObjectAnimator)
                .with(alphaFadeInYesCard_ObjectAnimator)

        animations.add(animatorSet_AnimatorSet)
        // Unless stopped, the card swap follows, and that in turn restarts the loop.
        animatorSet_AnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                if (!stopAnimation) {
                    animateCardSwap(view)
                }
            }
        })
        animatorSet_AnimatorSet.start()
    }

    // The hand intro plays first; each before() call schedules one animator after it, so all five
    // start together once the intro ends.
    private fun createSwipeLeftAnimation(view: View): AnimatorSet {

        val handImage_ImageView = view.findViewById<View>(R.id.hand)
        val bottomImage_ImageView = view.findViewById<View>(R.id.bottom_card)
        val left_ImageView = view.findViewById<View>(R.id.swipe_left)
        val right_TextView = view.findViewById<View>(R.id.overlay_no)

        // Fixed starts at 0 because this set is built early, inside createSwipeRightExitAnimation,
        // before the views reach those positions.
        val translateXLeftHand_ObjectAnimator = ObjectAnimator.ofFloat(handImage_ImageView, "translationX", 0f, -300f)
        val translateXLeftLeft_ObjectAnimator = ObjectAnimator.ofFloat(left_ImageView, "translationX", 0f, -300f)
        val translateXLeftRight_ObjectAnimator = ObjectAnimator.ofFloat(right_TextView, "translationX", 0f, -300f)
        val alphaFadeOutLeft_ObjectAnimator = ObjectAnimator.ofFloat(right_TextView, "alpha", 0f, 1f)
        // bottom_card rises only to half opacity here; animateSwipeLeftExit brings it to full.
        val alphaFadeInYesCard_ObjectAnimator = ObjectAnimator.ofFloat(bottomImage_ImageView, "alpha", 0f, .5f)

        val animatorSet_AnimatorSet = AnimatorSet()
        animatorSet_AnimatorSet.duration = 400
        animatorSet_AnimatorSet.startDelay = 300
        animatorSet_AnimatorSet
                .play(createHandIntroAnimation(handImage_ImageView))
                .before(translateXLeftHand_ObjectAnimator)
                .before(translateXLeftLeft_ObjectAnimator)
                .before(translateXLeftRight_ObjectAnimator)
                .before(alphaFadeOutLeft_ObjectAnimator)
                .before(alphaFadeInYesCard_ObjectAnimator)
        // The left exit is built only when this set ends, so it picks up the -300 positions.
        animatorSet_AnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                if (!stopAnimation) {
                    animateSwipeLeftExit(view)
                }
            }
        })

        animations.add(animatorSet_AnimatorSet)
        return animatorSet_AnimatorSet
    }

    // Fades bottom_card out, then fades swipe_right in after a 600 ms start delay, and finally
    // restarts the whole loop through animateCurrentPage.
    private fun animateCardSwap(view: View) {
        val topCard_View = view.findViewById<View>(R.id.bottom_card)
        val freeLikeCard_ImageView: View = view.findViewById(R.id.swipe_right)
        val toolbar = view.findViewById<View>(R.id.background)
        val alphaFadeOutYesCard_ObjectAnimator = ObjectAnimator
                .ofFloat(topCard_View, "alpha", 1f, 0f)
        val alphaFadeInFreeLikeCard_ObjectAnimator = ObjectAnimator
                .ofFloat(freeLikeCard_ImageView, "alpha", 0f, 1f)
        // swipe_right was moved to 700 by the right exit, so it is put back before fading in at
        // its start position.
        freeLikeCard_ImageView.translationX = 0f
        val animatorSet_AnimatorSet = AnimatorSet()
        animatorSet_AnimatorSet.duration = 400
        animatorSet_AnimatorSet.startDelay = 600
        animatorSet_AnimatorSet
                .play(alphaFadeOutYesCard_ObjectAnimator)
                .before(alphaFadeInFreeLikeCard_ObjectAnimator)
        animatorSet_AnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // Closes the loop; animateCurrentPage clears the list and resets the views before
                // starting again.
                if (!stopAnimation) {
                    animateCurrentPage()
                }
            }
        })
        animations.add(animatorSet_AnimatorSet)
        animatorSet_AnimatorSet.start()
    }

    // Starting state for the loop: every animated view sits at translationX 0, all are hidden
    // except swipe_right, and the background is fully opaque.
    private fun resetAllViews(view: View) {

        resetView(view.findViewById(R.id.hand))

        val swipeRight_ImageView = view.findViewById<View>(R.id.swipe_right)
        // swipe_right is the only animated view left visible at the start.
        swipeRight_ImageView.translationX = 0f
        swipeRight_ImageView.alpha = 1f

        resetView(view.findViewById(R.id.swipe_left))
        resetView(view.findViewById(R.id.bottom_card))
        resetView(view.findViewById(R.id.overlay_yes))
        resetView(view.findViewById(R.id.overlay_no))

        view.findViewById<View>(R.id.background).alpha = 1f
    }

    // Hidden and moved back to its start position.
    private fun resetView(view: View) {
        view.translationX = 0f
        view.alpha = 0f
    }

    // Moves hand, swipe_right and the yes overlay 300 to the right while the overlay fades in and
    // swipe_left rises to half opacity; it is not started here but played by animateCurrentPage.
    private fun createSwipeRightAnimation(view: View): AnimatorSet {

        val handImage_ImageView = view.findViewById<View>(R.id.hand)
        val freeLikeCard_ImageView = view.findViewById<View>(R.id.swipe_right)
        val right_ImageView = view.findViewById<View>(R.id.swipe_left)
        val yesTextView = view.findViewById<View>(R.id.overlay_yes)

        val translateXRightHand_ObjectAnimator = ObjectAnimator.ofFloat(
                handImage_ImageView, "translationX", 0f, 300f)
        val translateXRightLeft_ObjectAnimator = ObjectAnimator.ofFloat(
                freeLikeCard_ImageView, "translationX", 0f, 300f)
        val translateXRightRight_ObjectAnimator = ObjectAnimator.ofFloat(
                yesTextView, "translationX", 0f, 300f)
        val alphaFadeInYes_ObjectAnimator = ObjectAnimator.ofFloat(
                yesTextView, "alpha", 0f, 1f)
        val alphaFadeOutLeft_ObjectAnimator = ObjectAnimator.ofFloat(
                right_ImageView, "alpha", 0f, 0.5f)

        val animatorSet_AnimatorSet = AnimatorSet()
        animatorSet_AnimatorSet.duration = 400
        animatorSet_AnimatorSet
                .play(translateXRightHand_ObjectAnimator).with(translateXRightLeft_ObjectAnimator)
                .with(translateXRightRight_ObjectAnimator).with(alphaFadeInYes_ObjectAnimator)
                .with(alphaFadeOutLeft_ObjectAnimator)
        animations.add(animatorSet_AnimatorSet)
        return animatorSet_AnimatorSet
    }

    // Built after the first set ends, so its starts come from current positions; hand, swipe_right
    // and the yes overlay slide from 300 to 700 and fade after 200 ms, while swipe_left goes from
    // 0.5 to full opacity.
    private fun createSwipeRightExitAnimation(view: View): AnimatorSet {

        val handImage_ImageView: View = view.findViewById(R.id.hand)
        val freeLikeImage_ImageView: View = view.findViewById<View>(R.id.swipe_right)
        val leftImage_ImageView: View = view.findViewById(R.id.swipe_left)
        val yes_TextView: View = view.findViewById(R.id.overlay_yes)

        val translateXLeftHand_ObjectAnimator = ObjectAnimator.ofFloat(handImage_ImageView, "translationX",
                handImage_ImageView.translationX, 700f)
        val translateXLeftLeft_ObjectAnimator = ObjectAnimator.ofFloat(freeLikeImage_ImageView, "translationX",
                freeLikeImage_ImageView.translationX, 700f)
        val translateXLeftRight_ObjectAnimator = ObjectAnimator.ofFloat(yes_TextView, "translationX",
                yes_TextView.translationX, 700f)
        val alphaFadeOutYes_ObjectAnimator = ObjectAnimator.ofFloat(yes_TextView, "alpha", 1f, 0f)
        alphaFadeOutYes_ObjectAnimator.startDelay = 200
        val alphaFadeOutHand_ObjectAnimator = ObjectAnimator.ofFloat(handImage_ImageView, "alpha", 1f, 0f)
        alphaFadeOutHand_ObjectAnimator.startDelay = 200
        val alphaFadeOutSwipeRight_ObjectAnimator = ObjectAnimator.ofFloat(freeLikeImage_ImageView, "alpha", 1f, 0f)
        alphaFadeOutSwipeRight_ObjectAnimator.startDelay = 200
        val alphaFadeInNoCard_ObjectAnimator = ObjectAnimator.ofFloat(leftImage_ImageView, "alpha",
                leftImage_ImageView.alpha, 1f)

        val animatorSet_AnimatorSet = AnimatorSet()
        animatorSet_AnimatorSet.duration = 400
        animatorSet_AnimatorSet.startDelay = 300
        animatorSet_AnimatorSet
                .play(translateXLeftHand_ObjectAnimator)
                .with(translateXLeftLeft_ObjectAnimator)
                .with(translateXLeftRight_ObjectAnimator)
                .with(alphaFadeOutYes_ObjectAnimator)
                .with(alphaFadeInNoCard_ObjectAnimator)
                .with(alphaFadeOutHand_ObjectAnimator)
                .with(alphaFadeOutSwipeRight_ObjectAnimator)
                .before(createSwipeLeftAnimation(view))

        animations.add(animatorSet_AnimatorSet)
        return animatorSet_AnimatorSet
    }

    override fun onBackPressed() {
        // Back is ignored while the what's-new tutorial is shown
        val incomingExtras = intent?.extras
        // A missing extra also resolves to WHATS_NEW, so back is ignored in that case too.
        if (TutorialType.fromValue(incomingExtras?.getInt(EXTRA_TYPE, -1)) !== TutorialType.WHATS_NEW) {
            super.onBackPressed()
        }
    }

    // The screen name is the simple class name held in TAG.
    override fun getScreenName(): String {
        return TAG
    }

    // A page's layout resource and its optional model; the first super-like page has no model.
    class TutorialPage(val templateResourceId: Int, val viewModel: TutorialPageModel?)

    // What's-new gives three pages with the swipe page first; super-like gives five, with the
    // swipe page second. Any other type would give an empty list.
    private fun buildPages(type: TutorialType): List<TutorialPage> {
        val list = ArrayList<TutorialPage>()

        if (type === TutorialType.WHATS_NEW) {
            list.add(TutorialPage(R.layout.tutorial_swipe_redesign,
                    TutorialPageModel(0, headerText = getString(R.string.whats_new_swipe),
                            subheaderText = getString(R.string.tutorial_welcome, getString(R.string.tutorial_app_name)))))
            list.add(TutorialPage(R.layout.tutorial_green_star_redesign,
                    TutorialPageModel(0, headerText = getString(R.string.whats_new_one_free, getString(R.string.super_like)))))
            list.add(TutorialPage(R.layout.tutorial_match,
                    TutorialPageModel(0, headerText = getString(R.string.whats_new_match))))
        } else if (type === TutorialType.WHAT_IS_SUPER_LIKE) {
            list.add(TutorialPage(R.layout.tutotial_what_is_super_like, null))
            list.add(TutorialPage(R.layout.tutorial_swipe_redesign, TutorialPageModel(0, headerText = getString(R.string.whats_new_swipe),
                    subheaderText = getString(R.string.tutorial_welcome, getString(R.string.tutorial_app_name)))))

            list.add(TutorialPage(R.layout.tutorial_green_star_redesign, TutorialPageModel(0, headerText = getString(R.string.whats_new_tut_fab, getString(R.string.super_like)))))

            list.add(TutorialPage(R.layout.tutorial_green_profile_redesign, TutorialPageModel(0, headerText = getString(R.string.whats_new_tut_profile))))

            list.add(TutorialPage(R.layout.tutorial_match, TutorialPageModel(0, headerText = getString(R.string.whats_new_tut_match, getString(R.string.super_like_plural)))))
        }
        return list
    }

    // Logs a displayed event with the shared tutorial label and the given page number as a string.
    private fun trackTutorialDisplayed(page: String) {
        val params = HashMap<String, String>()
        params["Tutorial"] = ANALYTIC_TUTORIAL_LABEL
        params["Page"] = page

        Analytics.getInstance().track(AnalyticsEventBuilder()
                .setEvent(AnalyticsEvent.TUTORIAL_DISPLAYED)
                .setParams(params)
                .build())
    }
}
