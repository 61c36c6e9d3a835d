package com.aa.swipe.splash.view

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.core.StandInStart
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swiper.view.SwiperFragment
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The start: the splash sends a fresh install to sign-in and a stored session home, on the Swiper tab. */
@RunWith(StartScreens.Runner::class)
class SplashStartTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).setup().visible().get().also { StandInStart.settle() }

    private fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun splashGoesToSignInThenHomeWithAStoredSession() {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        assertEquals(SignInActivity::class.java.name, nextStarted(start(SplashActivity::class.java)).component?.className)

        val memberId = standIn.registerMember("2125550147", firstName = "Pat")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val home = nextStarted(start(SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, home.component?.className)

        val main = start(MainActivity::class.java, home)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is SwiperFragment)
        val navBar = main.findViewById<ViewGroup>(R.id.bottom_nav_bar)!!
        assertTrue(navBar.isShown && navBar.childCount > 0)
    }
}
