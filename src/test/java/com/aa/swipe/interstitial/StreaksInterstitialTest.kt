package com.aa.swipe.interstitial

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import backend.BackendStandIn
import com.aa.swipe.core.StandInStart
import com.aa.swipe.splash.view.SplashActivity
import com.aa.swipe.start.StartScreens
import com.aa.swipe.streaks.interstitial.view.StreaksInterstitialFragment
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A new member reaching home gets the streaks intro from MainActivity, only while the stand-in's "streaks:Enabled" is on. */
@RunWith(StartScreens.Runner::class)
class StreaksInterstitialTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    private fun homeShows(streaksEnabled: Boolean): Class<*>? {
        standIn.store.featureConfig["streaks:Enabled"] = streaksEnabled
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        // The member's device has location on (without it the Swiper finishes MainActivity before any interstitial).
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val memberId = standIn.registerMember("2125550148", firstName = "Sam")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val home: Intent = shadowOf(StandInStart.start(SplashActivity::class.java)).nextStartedActivity
        val main = StandInStart.start(MainActivity::class.java, home)
        StandInStart.settle()
        return main.supportFragmentManager.findFragmentByTag("InterstitialHelperFragment")?.javaClass
    }

    @Test
    fun streaksIntroShowsOnLaunch() = assertEquals(StreaksInterstitialFragment::class.java, homeShows(true))

    @Test
    fun noStreaksIntroWhenStreaksAreOff() = assertEquals(null, homeShows(false))
}
