/*
 * Launches the splash twice against a BackendStandIn: with no stored session it must hand off to
 * SignInActivity, and once a member's session is stored it must hand off to MainActivity. The
 * MainActivity started from that hand-off intent then has each tab in both nav bars touched and
 * checked against the fragment its menu option creates. Signing out must start sign-in again.
 */
package com.aa.swipe.splash.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.session.model.LogoutEvent
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.touch
import com.aa.swipe.nav.option.DefaultNavMenuOptions
import com.aa.swipe.nav.option.EvveTraNavMenuOption
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swiper.view.SwiperFragment
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start: the splash sends a fresh install to sign-in and a stored session home on the Swiper tab; each tab
 * opens its screen and signing out returns to sign-in.
 */
@RunWith(StartScreens.Runner::class)
class SplashStartTest {
    /**
     * Each test instance starts its own backend, which stop closes, so members and sessions never
     * carry over between tests.
     */
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    /**
     * Pops the next intent the activity queued. The non-null return type makes Kotlin throw at
     * once if nothing was started.
     */
    private fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun splashGoesToSignInThenHomeWithAStoredSession() {
        ShadowChoreographer.setPaused(true)
        // Must run before any activity starts, so the app's requests go to this backend.
        StandInStart.pointAppAt(standIn)
        assertEquals(SignInActivity::class.java.name, nextStarted(StandInStart.start(SplashActivity::class.java)).component?.className)

        val memberId = standIn.registerMember("2125550147", firstName = "Pat")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val home = nextStarted(StandInStart.start(SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, home.component?.className)

        val main = StandInStart.start(MainActivity::class.java, home)
        // Re-read on each call, because every tab touch replaces the container's fragment.
        val screen = { main.supportFragmentManager.findFragmentById(R.id.container)?.javaClass }
        assertEquals(SwiperFragment::class.java, screen())
        assertTrue("the Swiper tab is selected", main.findViewById<View>(R.id.nav_swipe)!!.isSelected)
        val options = DefaultNavMenuOptions().options.associateBy { it.id }
        // Only children whose ids are menu options count as tabs, so any other views in either bar
        // are ignored.
        val tabs = listOf(R.id.bottom_nav_bar, R.id.top_end_nav_bar)
            .flatMap { main.findViewById<ViewGroup>(it)!!.children.filter { tab -> tab.id in options }.toList() }
        // The social feed tab shows only with its feature on (evveTraEnabled, off unless the config turns it on).
        assertEquals(options.keys - EvveTraNavMenuOption.id, tabs.map { it.id }.toSet())
        for (tab in tabs) {
            main.findViewById<View>(tab.id)!!.touch()
            StandInStart.settle()
            assertEquals(options.getValue(tab.id).createFragment().javaClass, screen())
        }

        main.logout(LogoutEvent.User)
        StandInStart.settle()
        // Logging out can start more than one activity, so the sequence drains the queue until it
        // returns null.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("$started", SignInActivity::class.java.name in started)
    }
}
