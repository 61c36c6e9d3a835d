/*
 * Starts MainActivity as a signed-in member and reads which launch interstitial, if any, is under
 * the "InterstitialHelperFragment" tag once the screen settles. home sets the backend's feature
 * config, grants location and can back-date the install time. It then registers the member and
 * lets each test change that member before the session is stored and the home intent starts. Most
 * tests compare one expected fragment class, or null, with homeShows. The notification and Elite
 * checks also use the device Preferences.
 */
package com.aa.swipe.interstitial

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import backend.BackendStandIn
import com.aa.swipe.capturecurrentlyinto.view.currentlyintointerstitial.DordaRiaInterstitialFragment
import com.aa.swipe.core.StandInStart
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.start.StartScreens
import com.aa.swipe.sticker.interstitial.view.StickerInterstitialFragment
import com.aa.swipe.swly.popularlikes.view.PopularLikesFragment
import com.aa.swipe.user.EliteInterstitialFragment
import com.app.swipe.main.MainActivity
import com.elvodex.util.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.util.Calendar

/**
 * A member reaching home: MainActivity shows the launch interstitial whose condition holds (the stand-in's feature
 * config, the member's state on the stand-in, the days since the app was installed), and none when it does not.
 */
@RunWith(StartScreens.Runner::class)
class InterstitialLaunchTest {
    private val standIn = BackendStandIn().start()
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private val day = 86_400_000L

    @After
    fun stop() = standIn.close()

    /** The device's app preferences (the app keeps them in one file; install time and the like are not per account). */
    private fun devicePrefs() = Preferences(RuntimeEnvironment.getApplication(), object : UserIdProvider() {
        override fun saveUserId(userId: String) = Unit
    })

    private fun homeShows(config: Map<String, Any?>, installedDaysAgo: Int = 0, member: (String) -> Unit = {}): Class<*>? =
        home(config, installedDaysAgo, member).supportFragmentManager.findFragmentByTag("InterstitialHelperFragment")?.javaClass

    private fun home(config: Map<String, Any?>, installedDaysAgo: Int = 0, member: (String) -> Unit = {}): MainActivity {
        // The keys are merged into the backend's config before the app is pointed at it, so the
        // first config fetch already sees them.
        standIn.store.featureConfig.putAll(config)
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Only positive values back-date the install time; the default 0 leaves the stored value
        // alone. With 2 the install time becomes now − 172,800,000 ms, and the Int × Long product
        // is a Long.
        if (installedDaysAgo > 0) devicePrefs().installTime = System.currentTimeMillis() - installedDaysAgo * day
        val memberId = standIn.registerMember("2125550148", firstName = "Sam")
        // The callback runs after registration and before the session is stored, so any likes or
        // subscription it adds exist before MainActivity starts.
        member(memberId)
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val home: Intent = StandInStart.home()
        val main = StandInStart.start(MainActivity::class.java, home)
        StandInStart.settle()
        return main
    }

    @Test
    fun dordaRiaFromTheDayAfterInstall() =
        assertEquals(DordaRiaInterstitialFragment::class.java, homeShows(mapOf("dordaRia:Enabled" to true), installedDaysAgo = 2))

    @Test
    fun noDordaRiaWhenTheStandInTurnsItOff() =
        assertEquals(null, homeShows(mapOf("dordaRia:Enabled" to false), installedDaysAgo = 2))

    @Test
    fun stickersComeBeforeDordaRia() =
        assertEquals(StickerInterstitialFragment::class.java, homeShows(mapOf("stickers:Enabled" to true, "dordaRia:Enabled" to true), installedDaysAgo = 2))

    /**
     * The window runs from fromHour:00 to toHour:59, so peakTime(0, 23) covers the whole day.
     */
    private fun peakTime(fromHour: Int, toHour: Int) = mapOf(
        "peakTime:Boost:Modal:Enabled" to true, "peakTime:StartsLocalTimeZone" to "$fromHour:00", "peakTime:EndsLocalTimeZone" to "$toHour:59",
    )

    @Test
    fun peakTimeModalDuringPeakTime() = assertEquals(InterstitialFragment::class.java, homeShows(peakTime(0, 23)))

    @Test
    fun noPeakTimeModalOutsidePeakTime() {
        // Twelve hours from now, mod 24, gives a one-hour window that cannot hold the current
        // hour: at 9 o'clock it is 21:00–21:59.
        val later = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24
        assertEquals(null, homeShows(peakTime(later, later)))
    }

    private val popularLikes = mapOf("seeWhoLikedYou:MonetizationSwiperInterstitialsEnabled" to true)

    @Test
    fun popularLikesWhenThreeMembersLikedYou() = assertEquals(PopularLikesFragment::class.java, homeShows(popularLikes) { me ->
        listOf("5eed0001", "5eed0002", "5eed0003").forEach { standIn.likeAs(it, me) }
    })

    @Test
    fun noPopularLikesWithTwoLikes() = assertEquals(null, homeShows(popularLikes) { me ->
        listOf("5eed0001", "5eed0002").forEach { standIn.likeAs(it, me) }
    })

    /**
     * The push opt-in primer: MainActivity has the swiper ask for the notification permission, which the swiper records
     * (MainActivity's own ask at launch, by its requestPushPermissionOnLaunch setting, is not the primer).
     */
    private fun asksForNotifications(primer: Boolean): Boolean {
        val main = home(mapOf("realTimeCommunication:PushOptInPrimerEnabled" to primer))
        // A null lastRequestedPermission becomes an empty list, so a launch with no permission
        // request at all gives false.
        val asked = shadowOf(main).lastRequestedPermission?.requestedPermissions.orEmpty().contains(Manifest.permission.POST_NOTIFICATIONS)
        return asked && devicePrefs().hasRequestedPushPermission
    }

    @Test
    fun pushOptInPrimerAsksForNotifications() = assertTrue(asksForNotifications(true))

    @Test
    fun noNotificationPromptWithoutThePrimer() = assertFalse(asksForNotifications(false))

    /** The Elite intro counts its windows from the launch that first found the member eligible, here two days ago. */
    private fun eliteTrackedTwoDaysAgo() = devicePrefs().run {
        setEliteIntroTracked(true)
        // Back-dating the start by two days puts the count past its first day.
        setEliteIntroStart(System.currentTimeMillis() - 2 * day)
    }

    @Test
    fun eliteIntroForAMemberWithoutSubscription() =
        assertEquals(EliteInterstitialFragment::class.java, homeShows(emptyMap()) { eliteTrackedTwoDaysAgo() })

    @Test
    fun noEliteIntroForAPremiumMember() = assertEquals(null, homeShows(emptyMap()) { me ->
        eliteTrackedTwoDaysAgo()
        standIn.grantSubscription(me, 1) // Premium, as after a purchase
    })
}
