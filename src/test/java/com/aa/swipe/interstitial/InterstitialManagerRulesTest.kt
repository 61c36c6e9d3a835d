/*
 * Calls the app graph's InterstitialManager directly, with no screen, and checks what its per-kind
 * methods return over repeated evaluations. Each test instance takes the graph from the
 * Robolectric application and points the app at a fresh BackendStandIn. Config values are set on
 * the remote config repository, and dates on the device Preferences. kinds runs one method several
 * times in a row, so once-only rules and caps show up as a list of fragment classes ending in
 * null. Each call can change what the next one returns, so the order of calls in each test
 * matters.
 */
package com.aa.swipe.interstitial

import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.aa.swipe.capturecurrentlyinto.view.currentlyintointerstitial.DordaRiaInterstitialFragment
import com.aa.swipe.core.ChispaApplication
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.StartComponent
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel
import com.aa.swipe.start.StartScreens
import com.aa.swipe.sticker.interstitial.view.StickerInterstitialFragment
import com.aa.swipe.swipe.modal.view.ExistingUserEducationalModalFragment
import com.aa.swipe.user.EliteInterstitialFragment
import com.elvodex.util.Preferences
import app.time.parsing.ClockTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import visibility.ProfileVisibility

/** The rules of the app's own InterstitialManager (from the app graph): once-only, caps, windows and conditions. */
@RunWith(StartScreens.Runner::class)
class InterstitialManagerRulesTest {
    private val standIn = BackendStandIn().start()
    private val app: ChispaApplication = ApplicationProvider.getApplicationContext()
    /**
     * The app is pointed at the backend while the graph is taken, before any test body runs.
     */
    private val graph = (app.generatedComponent() as StartComponent).also { StandInStart.pointAppAt(standIn) }
    /**
     * These getters read the graph again on each use rather than holding their own reference.
     */
    private val manager get() = graph.interstitialManager
    private val config get() = graph.remoteConfigRepository
    private val prefs = Preferences(app, object : UserIdProvider() {
        override fun saveUserId(userId: String) = Unit
    })
    private val day = 86_400_000L
    /**
     * Most tests evaluate with OnLaunch; only one evaluates with Successive.
     */
    private val launch = InterstitialEvaluation.OnLaunch

    @After
    fun stop() = standIn.close()

    private fun installedDaysAgo(days: Int) {
        // Int days times the Long day gives a Long, so there is no Int overflow; 6 days back-dates
        // by 518,400,000 ms.
        prefs.installTime = System.currentTimeMillis() - days * day
    }

    /**
     * Each call builds a new view model. The stickers test relies on a fresh one not blocking
     * stickers the way one with displaySelfieRulesPassed = true does.
     */
    private fun selfie() = SelfieInterstitialViewModel(
        graph.profileRepository, graph.eventTrackingManager, app.resources, config, prefs, graph.configManager,
    )

    /**
     * Calls pick n times in order and keeps null results as null. Any result that is not an
     * Interstitial.Fragment fails the cast.
     */
    private fun kinds(n: Int, pick: () -> Interstitial?) = List(n) { pick()?.let { (it as Interstitial.Fragment).fragment.javaClass } }

    @Test
    fun socialModalOncePerPendingState() {
        prefs.setSocialPending(true)
        // The first call returns the modal; the second returns nothing while the pending flag is
        // unchanged.
        assertEquals(listOf(ExistingUserEducationalModalFragment::class.java, null), kinds(2) { manager.socialInterstitial(launch) })
    }

    @Test
    fun theKindJustShownIsSkippedByTheNextEvaluation() = runBlocking {
        prefs.setSocialPending(true)
        // Recording a launch of the social kind makes the Successive evaluation that follows
        // return null, even though social is still pending.
        manager.recordInterstitialLaunch(Interstitial.Fragment(ExistingUserEducationalModalFragment.create(), InterstitialType.Social))
        assertNull(manager.socialInterstitial(InterstitialEvaluation.Successive))
    }

    @Test
    fun dordaRiaWaitsADayAfterInstallThenShowsAtMostThreeTimes() {
        config.dordaRiaEnabled.value = true
        installedDaysAgo(0)
        // An install time of now is inside the first day, so nothing shows.
        assertNull(manager.dordaRiaInterstitial(launch, null))
        installedDaysAgo(6)
        val d = DordaRiaInterstitialFragment::class.java
        // After six days the fourth call returns null, because three showings is the cap.
        assertEquals(listOf(d, d, d, null), kinds(4) { manager.dordaRiaInterstitial(launch, null) })
    }

    @Test
    fun dordaRiaNeedsTheConfig() {
        config.dordaRiaEnabled.value = false
        installedDaysAgo(6)
        assertNull(manager.dordaRiaInterstitial(launch, null))
    }

    @Test
    fun stickersTwoWindowsOnlyAndNotWhileSelfieRulesArePending() {
        config.stickersEnabled.value = true
        installedDaysAgo(4)
        val pending = selfie().apply { displaySelfieRulesPassed = true }
        // With selfie rules pending there are no stickers; the calls below pass fresh view models
        // and get two showings, then null.
        assertNull(manager.stickersInterstitial(launch, pending))
        val s = StickerInterstitialFragment::class.java
        assertEquals(listOf(s, s, null), kinds(3) { manager.stickersInterstitial(launch, selfie()) })
    }

    @Test
    fun eliteIntroFirstOnlyStartsCountingThenOneShowingPerWindow() {
        config.isTierTwoEnabled.value = true
        assertNull("the first eligible evaluation only starts the count", manager.eliteIntroInterstitial(launch))
        assertTrue(prefs.isEliteIntroTracked())
        assertNull("not before day 1", manager.eliteIntroInterstitial(launch))
        prefs.setEliteIntroStart(System.currentTimeMillis() - 2 * day)
        val e = EliteInterstitialFragment::class.java
        // Two days in, the intro shows once and then not again within the same window.
        assertEquals(listOf(e, null), kinds(2) { manager.eliteIntroInterstitial(launch) })
        prefs.setEliteIntroStart(System.currentTimeMillis() - 10 * day)
        assertEquals("window 3 from day 9 (window 2 was passed by)", listOf(e, null), kinds(2) { manager.eliteIntroInterstitial(launch) })
    }

    @Test
    fun peakTimeModalOnlyInPeakHoursForAVisibleProfileOnceADay() = runBlocking {
        config.peakTimeBoostModalEnabled.value = true
        config.profileVisibility.value = ProfileVisibility.Visible
        // A start of 0:00 and an end of 23:59 leave only visibility and the last-shown stamp to
        // decide the calls that follow.
        config.peakTimeStart.value = ClockTime("0:00", 17)
        config.peakTimeEnd.value = ClockTime("23:59", 20)
        // Visibility is switched to Hidden after the hours are set, so the hidden-profile rule is
        // checked on its own.
        config.profileVisibility.value = ProfileVisibility.Hidden
        assertNull("hidden profile", manager.happyHourInterstitial(launch))
        config.profileVisibility.value = ProfileVisibility.Visible
        val shown = manager.happyHourInterstitial(launch)
        assertEquals(InterstitialFragment::class.java, (shown as Interstitial.Fragment).fragment.javaClass)
        prefs.setLastDialogShownTime(System.currentTimeMillis()) // as the peak-time fragment stamps itself when its view is made
        assertNull("not again within a day", manager.happyHourInterstitial(launch))
        // Moving the stamp two days back clears the once-a-day rule, which leaves the start time
        // "25:00" as the reason for the null below.
        prefs.setLastDialogShownTime(System.currentTimeMillis() - 2 * day)
        config.peakTimeStart.value = ClockTime("25:00", 17)
        assertNull("outside the peak hours", manager.happyHourInterstitial(launch))
    }

    @Test
    fun notificationPrimerOnlyWithoutPermissionAndOnce() {
        config.pushOptInPrimerEnabled.value = true
        // With the primer on and no permission, a Notification-type interstitial comes back; once
        // permission is granted, none does.
        assertEquals(InterstitialType.Notification, manager.notificationInterstitial(notifyPermissionGranted = false)?.interstitialType)
        assertNull(manager.notificationInterstitial(notifyPermissionGranted = true))
        prefs.hasRequestedPushPermission = true // as the swiper records when it asks
        assertNull("asked once only", manager.notificationInterstitial(notifyPermissionGranted = false))
        // The flag is reset and the config turned off, so the config alone explains the last null.
        prefs.hasRequestedPushPermission = false
        config.pushOptInPrimerEnabled.value = false
        assertNull(manager.notificationInterstitial(notifyPermissionGranted = false))
    }
}
