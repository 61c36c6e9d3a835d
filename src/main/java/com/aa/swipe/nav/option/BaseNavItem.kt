/*
 * Defines the navigation entries as a closed set of singleton objects. Each entry pairs a
 * NavOption, a layout resource and a fragment tag with factories for its tab view and its
 * fragment. The sealed base hands its constructor lambdas out through NavMenuOption properties, so
 * each object changes behaviour by passing arguments or by overriding methods. Connections and
 * Spotlight override shouldShow to do work before the decision, and SeeWhoLikedYou reports
 * selection through its visibility callback.
 */
package com.aa.swipe.nav.option

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import analytics.AnalyticsEvent
import app.nav.di.NavDependencies
import com.aa.swipe.R
import com.aa.swipe.account.view.AccountFragment
import com.aa.swipe.connections.ConnectionsFragment
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.spotlight.interstitial.view.SpotlightInterstitialFragment
import com.aa.swipe.spotlight.main.view.SpotlightFragment
import com.aa.swipe.swiper.view.SwiperFragment
import com.aa.swipe.swly.SeeWhoLikedYouFragment
import com.elvodex.databinding.NavBarBinding3
import com.elvodex.databinding.NavBinding
import com.elvodex.databinding.NavBinding2
import com.elvodex.databinding.NavigationBarBinding
import com.elvodex.databinding.UserThumbBinding
import com.elvodex.util.AnalyticsTracker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.withContext

/**
 * Only menuId, layoutId's owner objects, fragmentTag and the saveFragmentInstance and
 * onNavItemChanged lambdas are surfaced below. The defaults give no fragment saving and a no-op
 * visibility callback, so an object overrides only what it passes.
 */
sealed class BaseNavItem(
    private val menuId: NavOption,
    private val layoutId: Int,
    private val fragmentTag: String,
    private val isVisibilityConstant: Boolean = true,
    private val visibilityCheck: () -> Boolean = { true },
    private val saveFragmentInstance: () -> Boolean = { false },
    private val onNavItemChanged: suspend (Boolean) -> Unit = {},
) : NavMenuOption {
    // Each getter returns the matching constructor value unchanged, so every object's identity and
    // tag are fixed when it is created.
    override val navMenuId: NavOption
        get() = menuId

    override val tag: String
        get() = fragmentTag

    override val onVisibilityChanged: suspend (Boolean) -> Unit
        get() = onNavItemChanged

    override val shouldSaveFragment: () -> Boolean
        get() = saveFragmentInstance

    /** You MUST override both createView and createFragment */

    object ProfileNavItem : BaseNavItem(
        NavOption.Profile,
        R.layout.user_thumb,
        "AccountFragment",
    ) {
        /**
         * Inflates with attachToRoot false, so the caller decides where the returned root goes.
         * Setting lifecycleOwner to the same context lets the data-bound view model expressions
         * follow that owner's lifecycle.
         */
        override fun <O> createView(context: O, root: ViewGroup, navViewModel: NavigationViewModel): View
                where O : Context, O : LifecycleOwner {
            return UserThumbBinding.inflate(LayoutInflater.from(context), root, false)
                .apply {
                    setNavViewModel(navViewModel)
                    this.lifecycleOwner = context
                }.root
        }

        override fun createFragment() = AccountFragment.newInstance()
    }

    object ConnectionsNavItem : BaseNavItem(
        NavOption.Connections,
        R.layout.nav_bar,
        "ConnectionsFragment"
    ) {

        override fun <O> createView(
            context: O,
            root: ViewGroup,
            navViewModel: NavigationViewModel
        ): View where O : Context, O : LifecycleOwner {
            return NavBinding2.inflate(LayoutInflater.from(context), root, false)
                .apply {
                    setNavViewModel(navViewModel)
                    this.lifecycleOwner = context
                }
                .root
        }
        /**
         * Before the usual decision, hides the soft keyboard, but only when the context is a
         * BaseSwipeActivity. The safe-call chain skips this if the content view or its window
         * token is null.
         */
        override suspend fun shouldShow(
            context: Context?,
            extraData: Bundle?
        ): Boolean {
            if (context is BaseSwipeActivity) {
                context.findViewById<View>(android.R.id.content)?.windowToken?.let { windowToken ->
                    context.dismissKeyboard(windowToken)
                }
            }
            // The keyboard step never changes the answer; the result is whatever the base
            // implementation returns.
            return super.shouldShow(context, extraData)
        }
        override fun createFragment() = ConnectionsFragment.newInstance()
    }

    // Passing true for saveFragmentInstance makes shouldSaveFragment report true for this entry
    // only among the five shown.
    object SpotlightNavItem : BaseNavItem(
        NavOption.Spotlight,
        R.layout.navigation_bar,
        "SpotlightFragment",
        saveFragmentInstance = {
            true
        }
    ) {

        override fun <O> createView(
            context: O,
            root: ViewGroup,
            navViewModel: NavigationViewModel
        ): View
                where O : Context, O : LifecycleOwner {
            return NavigationBarBinding.inflate(LayoutInflater.from(context), root, false)
                .apply {
                    setNavViewModel(navViewModel)
                    this.lifecycleOwner = context
                    // The badge is given the same lifecycle owner as the binding.
                    this.spotlightBadge.observeLifecycle(context)
                }
                .root
        }

        override fun createFragment() = SpotlightFragment.create()

        override suspend fun shouldShow(context: Context?, extraData: Bundle?): Boolean {
            // Any context that is not an AppCompatActivity, including null, refuses navigation,
            // because a fragment manager is needed below.
            if (context !is AppCompatActivity) return false
            val navDependencies =
                EntryPointAccessors.fromApplication(context, NavDependencies::class.java)
            val coreDependencies = navDependencies.getScope()
            val notesSpotlightConfigRepository = navDependencies.getNotesSpotlightConfigRepository()

            return withContext(coreDependencies.mainContext()) {
                // Tracking happens unless the bundle holds exactly true under this key. For
                // example, a null bundle, a missing key or a false value all record the selection.
                if (extraData?.get(NON_USER_INITIATED_NAVIGATION) != true) {
                AnalyticsTracker.trackEventWithOrigin(
                    "MainActivity",
                    AnalyticsEvent.SPOTLIGHT_NAV_SELECTED
                )
                }

                // When the notes tour is pending, an interstitial is added over the whole content
                // area instead of switching tabs, and the method returns false. Otherwise it
                // returns true and the normal navigation proceeds.
                if (notesSpotlightConfigRepository.isNotesTourPending()) {
                    withContext(coreDependencies.mainContext()) {
                        context.supportFragmentManager.also {
                            val ft = it.beginTransaction()
                            // Only the enter and pop-exit animations are set, so the interstitial
                            // slides up on entry and slides down when popped from the back stack.
                            ft.setCustomAnimations(
                                R.anim.notes_slide_up,
                                0,
                                0,
                                R.anim.notes_slide_down
                            )
                            ft.add(
                                android.R.id.content,
                                SpotlightInterstitialFragment(),
                                "SpotlightInterstitialFragment"
                            )
                            ft.addToBackStack("SpotlightInterstitialFragment")
                            // This allows the commit even after the activity has saved its state,
                            // at the cost that the interstitial may not be restored.
                            ft.commitAllowingStateLoss()
                        }
                    }

                    false
                } else {
                    true
                }
            }
        }

        // This is the bundle key read by shouldShow to skip selection tracking.
        const val NON_USER_INITIATED_NAVIGATION = "nonUserInitiatedNavigation"
    }

    object SwiperNavItem : BaseNavItem(
        NavOption.Swiper,
        R.layout.nav,
        "SwipeFragment",
    ) {
        override fun <O> createView(context: O, root: ViewGroup, navViewModel: NavigationViewModel): View
                where O : Context, O : LifecycleOwner {
            return NavBinding.inflate(LayoutInflater.from(context), root, false)
                .apply {
                    setNavViewModel(navViewModel)
                    this.lifecycleOwner = context
                }
                .root
        }

        override fun createFragment() = SwiperFragment.newInstance()
    }

    object SeeWhoLikedYouNavItem : BaseNavItem(
        NavOption.SWLY,
        R.layout.nav_bar_3,
        "SeeWhoLikedYouFragment",
        onNavItemChanged = { shouldShow ->
            if (shouldShow) {
                AnalyticsTracker.trackSwlyNavigation(AnalyticsEvent.SEE_WHO_LIKED_YOU_NAV_SELECTED, 0, "MainActivity")
            }
        },
    ) {
        override fun <O> createView(
            context: O,
            root: ViewGroup,
            navViewModel: NavigationViewModel
        ): View where O : Context, O : LifecycleOwner {
            return NavBarBinding3.inflate(LayoutInflater.from(context), root, false)
                .apply {
                    setNavViewModel(navViewModel)
                    this.lifecycleOwner = context
                }
                .root
        }

        override fun createFragment() = SeeWhoLikedYouFragment.newInstance()
    }
}
