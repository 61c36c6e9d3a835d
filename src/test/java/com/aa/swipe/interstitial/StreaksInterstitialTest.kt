package com.aa.swipe.interstitial

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.children
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouAction
import com.aa.swipe.capturecurrentlyinto.view.capturecurrentlyintoview.CaptureDordaRiaFragment
import com.aa.swipe.capturecurrentlyinto.view.suggestedforyouview.SuggestedForYouFragment
import com.aa.swipe.challenges.challengecomplete.view.ChallengeCompleteBottomSheet
import com.aa.swipe.challenges.challengeunlocked.view.ChallengeUnlockedBottomSheetFragment
import com.aa.swipe.core.InjectableApplication
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.texts
import com.aa.swipe.network.domains.streaks.model.Reward
import com.aa.swipe.start.StartScreens
import com.aa.swipe.streaks.interstitial.view.StreaksInterstitialFragment
import com.app.swipe.main.MainActivity
import com.elvodex.util.Preferences
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A new member reaching home gets the streaks intro from MainActivity, only while the stand-in's "streaks:Enabled"
 * is on; once the intro was seen, the day's app open (the app's streak event) shows the streak toast, a streak
 * the stand-in rewards shows the rewards toast or the reward interstitial; an open challenge shows its sheet.
 */
@RunWith(StartScreens.Runner::class)
class StreaksInterstitialTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    /**
     * The member reaches MainActivity; [before] arranges what happened earlier (on the stand-in and the device)
     * once the member is signed in.
     */
    private fun home(streaksEnabled: Boolean, before: (String) -> Unit = {}): Pair<String, MainActivity> {
        standIn.store.featureConfig["streaks:Enabled"] = streaksEnabled
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        // The member's device has location on (without it the Swiper finishes MainActivity before any interstitial).
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val memberId = standIn.registerMember("2125550148", firstName = "Sam")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        before(memberId)
        val home: Intent = StandInStart.home()
        val main = StandInStart.start(MainActivity::class.java, home)
        StandInStart.settle()
        return memberId to main
    }

    private fun homeShows(streaksEnabled: Boolean): Class<*>? =
        home(streaksEnabled).second.supportFragmentManager.findFragmentByTag("InterstitialHelperFragment")?.javaClass

    /** The member opened the app on each of the [days] days before today, and saw the streaks intro then. */
    private fun openedOnDaysBefore(memberId: String, days: Int) {
        val today = LocalDate.now(ZoneOffset.UTC)
        (1..days).forEach { standIn.member(memberId)!!.openDays += today.minusDays(it.toLong()) }
        val graph = (SwipeApplication.getInstance() as InjectableApplication).generatedComponent()
        val field = generateSequence<Class<*>>(graph.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == "preferencesProvider" } }
        val prefs = field.apply { isAccessible = true }.get(graph) as Provider<*>
        (prefs.get() as Preferences).setShowStreaksIntroForAccount(true)
    }

    /** The texts of the toast included as [toastId] in MainActivity while it is visible. */
    private fun toastTexts(main: MainActivity, toastId: Int): List<String>? {
        val toast = main.findViewById<View>(toastId)?.takeIf { it.isShown } ?: return null
        fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.children?.flatMap { texts(it) }?.toList() ?: emptyList())
        return texts(toast).filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }
    }

    /** Every window's root views (the activity's, its dialogs' and Compose's own sheet windows). */
    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    private fun composeNodes(): List<SemanticsNode> = com.aa.swipe.core.composeNodes(rootViews())

    /** Taps the clickable Compose node showing [text], in whichever window shows it. */
    private fun tap(text: String) {
        val node = StandInStart.waitFor(settleSteps = 2) { composeNodes().firstOrNull { n -> n.config.contains(SemanticsActions.OnClick) && n.texts().any { text in it } } }
            ?: error("nothing clickable shows '$text' in ${composeNodes().flatMap { it.texts() }}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StandInStart.settle()
    }

    /** Every fragment MainActivity holds, nested ones too. */
    private fun fragments(main: MainActivity): List<androidx.fragment.app.Fragment> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(main.supportFragmentManager)
    }

    /** The view under [root] showing [text]. */
    private fun viewShowing(root: View?, text: String): View? = when {
        root == null -> null
        root is TextView && root.text.toString() == text -> root
        else -> (root as? ViewGroup)?.children?.firstNotNullOfOrNull { viewShowing(it, text) }
    }

    /** What [root] shows (for a failure's message): its size, texts and lists, and the stand-in's last requests. */
    private fun describe(root: View?): String {
        fun walk(v: View): List<String> = listOfNotNull(
            (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() },
            (v as? androidx.recyclerview.widget.RecyclerView)?.let { "list ${it.adapter?.itemCount} items ${it.childCount} shown ${it.width}x${it.height}" },
        ) + ((v as? ViewGroup)?.children?.flatMap { walk(it) }?.toList() ?: emptyList())
        return "view ${root?.width}x${root?.height} shown=${root?.isShown}: ${root?.let(::walk)}; requests ${standIn.requests.takeLast(12)}"
    }

    /** Presses [view] as a tap does: the view or the nearest enclosing one that handles clicks. */
    private fun press(view: View?) {
        var v: View? = view ?: error("nothing to press")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        assertTrue(v!!.performClick())
        StandInStart.settle()
    }

    /** The member takes up the open challenge from its sheet; the "currently into" step opens for it. */
    private fun takeUpChallenge(main: MainActivity): CaptureDordaRiaFragment {
        assertNotNull(StandInStart.waitFor(settleSteps = 2) { main.supportFragmentManager.findFragmentByTag("ChallengeBottomSheetFragment") as? ChallengeUnlockedBottomSheetFragment })
        tap(main.getString(R.string.currently_into_interstitial_subtitle))
        return StandInStart.waitFor(settleSteps = 2) { fragments(main).filterIsInstance<CaptureDordaRiaFragment>().firstOrNull() }
            ?: error("the currently-into step did not open")
    }

    @Test
    fun streaksIntroShowsOnLaunch() = assertEquals(StreaksInterstitialFragment::class.java, homeShows(true))

    @Test
    fun noStreaksIntroWhenStreaksAreOff() = assertEquals(null, homeShows(false))

    /** Opened yesterday too: today's open makes a 2-day streak, which MainActivity's streak toast shows. */
    @Test
    fun appOpenShowsTheStreakToast() {
        val (_, main) = home(true) { openedOnDaysBefore(it, 1) }
        assertNotNull(StandInStart.waitFor(settleSteps = 2) { toastTexts(main, R.id.streaks_toast)?.takeIf { "2 day streak" in it } })
    }

    /** Today's open makes a 3-day streak, which the stand-in rewards with a Super Like: the rewards toast tells it. */
    @Test
    fun streakRewardShowsTheRewardsToast() {
        val (memberId, main) = home(true) { openedOnDaysBefore(it, 2) }
        assertNotNull(StandInStart.waitFor(settleSteps = 2) { toastTexts(main, R.id.streaks_rewards_toast)?.takeIf { it.containsAll(listOf("3 days in a row!", "A Super Like is on us.")) } })
        assertEquals(1, standIn.member(memberId)!!.balances["likesPlus"])
    }

    /** A 7-day streak earns a Boost, shown as the streak reward interstitial with the reward's texts. */
    @Test
    fun weekStreakShowsTheRewardInterstitial() {
        val (memberId, main) = home(true) { openedOnDaysBefore(it, 6) }
        val shown = StandInStart.waitFor(settleSteps = 2) { main.supportFragmentManager.findFragmentByTag("InterstitialHelperFragment") as? StreaksInterstitialFragment }
        assertEquals("A whole week!", shown?.arguments?.getParcelable<Reward>("usersReward")?.title)
        assertNotNull(StandInStart.waitFor(settleSteps = 2) { composeNodes().firstOrNull { n -> "A whole week!" in n.texts() } })
        assertEquals(1, standIn.member(memberId)!!.balances["boost"])
    }

    /**
     * With "currently into" challenges on, the stand-in's open challenge shows the challenge-unlocked sheet, which
     * starts it on the stand-in; its button opens the "currently into" step for the challenge.
     */
    @Test
    fun openChallengeShowsTheUnlockedSheet() {
        standIn.store.featureConfig["challenges:DordaRiaEnabled"] = true
        val (memberId, main) = home(false)
        takeUpChallenge(main)
        assertEquals("Started", standIn.member(memberId)!!.challenges[1])
    }

    /**
     * The member (two interests already on the profile) takes up the challenge, adds a third interest (the
     * stand-in's challenges:DordaRiaMinimumRequired) and saves: the stand-in completes the challenge and grants
     * its reward (a Boost), and the challenge-complete sheet opens; its Apply boost starts that boost.
     */
    @Test
    fun completedChallengeShowsItsSheet() {
        standIn.store.featureConfig["challenges:DordaRiaEnabled"] = true
        val (memberId, main) = home(false) { standIn.member(it)!!.interests += listOf("i101", "i102") }
        val capture = takeUpChallenge(main)
        press(StandInStart.waitFor(settleSteps = 2) { viewShowing(capture.view, "Reading") } ?: error(describe(capture.view)))
        val suggestions = StandInStart.waitFor(settleSteps = 2) { fragments(main).filterIsInstance<SuggestedForYouFragment>().firstOrNull() }!!
        press(StandInStart.waitFor(settleSteps = 2) { viewShowing(suggestions.view, "Mystery novels") } ?: error(describe(suggestions.view)))
        // The step's Done link (a text view without text or id of its own) dispatches this.
        suggestions.suggestedForYouViewModel.dispatchAction(SuggestedForYouAction.DoneClicked)
        StandInStart.settle()
        val save: View = capture.requireView().findViewById(R.id.dorda_ria_continue_button)!!
        assertTrue(StandInStart.waitFor(settleSteps = 2) { save.isEnabled.takeIf { it } } ?: false)
        press(save)
        assertNotNull(StandInStart.waitFor(settleSteps = 2) { fragments(main).filterIsInstance<ChallengeCompleteBottomSheet>().firstOrNull() })
        assertEquals("Completed", standIn.member(memberId)!!.challenges[1])
        assertEquals(setOf("i101", "i102", "i202"), standIn.member(memberId)!!.interests.toSet())
        assertEquals(1, standIn.member(memberId)!!.balances["boost"])
        tap(main.getString(R.string.apply_boost))
        assertNotNull("the boost started ${standIn.requests.takeLast(6)}", standIn.member(memberId)!!.boostEnd)
        assertEquals(0, standIn.member(memberId)!!.balances["boost"])
    }
}
