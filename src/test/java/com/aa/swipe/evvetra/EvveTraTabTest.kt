package com.aa.swipe.evvetra

import android.Manifest
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.view.children
import backend.BackendStandIn
import com.aa.swipe.core.composeNodes
import com.aa.swipe.core.press
import com.aa.swipe.R
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.texts
import com.aa.swipe.evvetra.onboarding.view.EvveTraOnboardingFragment
import com.aa.swipe.nav.option.EvveTraNavMenuOption
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swiper.view.SwiperFragment
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The social feed (EvveTra) tab: shown when the stand-in's config turns the social playbook on; it opens its onboarding first. */
@RunWith(StartScreens.Runner::class)
class EvveTraTabTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    @Test
    fun socialTabOpensItsOnboardingWhenTheConfigTurnsItOn() {
        // The stand-in's feature config turns the social playbook on ("communitiesV2Enabled").
        standIn.store.featureConfig["communitiesV2Enabled"] = true
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val app = SwipeApplication.getInstance()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val memberId = standIn.registerMember("2125550171", firstName = "Lee")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val home = StandInStart.home()
        val main = StandInStart.start(MainActivity::class.java, home)
        StandInStart.settle()

        // Onboarding first: on reaching home the social feed's intro (its onboarding's welcome sheet) shows; "Not now" closes it.
        val intro = StandInStart.waitFor { main.supportFragmentManager.findFragmentByTag("InterstitialHelperFragment") }
        assertTrue("$intro", intro is EvveTraOnboardingFragment)
        dismissWelcome(main, intro as EvveTraOnboardingFragment)
        assertNull(main.supportFragmentManager.findFragmentByTag("InterstitialHelperFragment"))

        // The social tab shows; pressing it opens the onboarding (its welcome sheet) until the member has done it.
        val tab = listOf(R.id.bottom_nav_bar, R.id.top_end_nav_bar).mapNotNull { main.findViewById<ViewGroup>(it) }
            .flatMap { it.children.toList() }.firstOrNull { it.id == EvveTraNavMenuOption.id && it.visibility == View.VISIBLE }
        assertNotNull("the social tab shows", tab)
        val tag = EvveTraOnboardingFragment::class.java.simpleName
        assertNull(main.supportFragmentManager.findFragmentByTag(tag))
        assertTrue(tab!!.press())
        StandInStart.settle()
        val onboarding = main.supportFragmentManager.findFragmentByTag(tag)
        assertTrue("$onboarding", onboarding is EvveTraOnboardingFragment)
        dismissWelcome(main, onboarding as EvveTraOnboardingFragment)
        assertNull(main.supportFragmentManager.findFragmentByTag(tag))
    }

    /** [onboarding] shows its welcome sheet; its "Not now" closes it and the member is back on the Swiper. */
    private fun dismissWelcome(main: MainActivity, onboarding: EvveTraOnboardingFragment) {
        val welcome = main.getString(R.string.evvetra_welcome_title)
        val shown = { composeNodes(onboarding.view).flatMap { it.texts() } }
        assertNotNull("${shown()}", StandInStart.waitFor { shown().takeIf { welcome in it } })
        val notNow = main.getString(R.string.not_now)
        val button = composeNodes(onboarding.view).first { it.config.contains(SemanticsActions.OnClick) && notNow in it.texts() }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        StandInStart.settle()
        assertEquals(SwiperFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
    }
}
