/*
 * Robolectric tests that drive the Likes tab of MainActivity against a BackendStandIn backend and
 * check both the screen and the backend's own record. In every test, Lu likes the member before
 * the app starts. The test then signs the app in as that member and opens the tab through
 * likesTab. The view-tree search (find, luCard) locates cards by their name text. openProfile and
 * closeProfile take a card to SingleUserActivity and pass its result back to the main activity.
 * StandInStart.settle and waitFor let pending work run before each assertion.
 */
package com.aa.swipe.swly

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import backend.PhotoRecord
import com.aa.swipe.BR
import com.aa.swipe.R
import com.aa.swipe.core.ChispaApplication
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.StartComponent
import com.aa.swipe.core.all
import com.aa.swipe.core.dragUp
import com.aa.swipe.core.drawFrame
import com.aa.swipe.core.touch
import com.aa.swipe.core.touchWhereTapped
import com.aa.swipe.match.MatchActivity
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.ratecard.ui.RateCardActivity
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.swly.obfuscation.ObfuscatedTextView
import com.aa.swipe.user.report.ReportDialogFragment
import com.app.swipe.main.MainActivity
import com.elvodex.databinding.FragmentSeeWhoLikedYouBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The Likes tab lists who liked the member: blurred with the upsell for a non-member, open to like back for a member. */
@RunWith(StartScreens.Runner::class)
@Config(qualifiers = "w411dp-h891dp")
class SeeWhoLikedYouTest {
    /**
     * JUnit 4 builds a new instance for each test, so each test starts its own backend, and stop
     * closes it afterwards.
     */
    private val standIn = BackendStandIn().start()
    /**
     * Ids returned by registerMember in luLikesMe; lateinit because they exist only once the
     * backend has registered the members.
     */
    private lateinit var me: String
    private lateinit var lu: String

    @Before
    fun luLikesMe() {
        // With the Choreographer paused, frames are drawn only when the test asks, which is why
        // the match test calls drawFrame itself.
        ShadowChoreographer.setPaused(true)
        // The counter is incremented before use, so the first test moves the clock on by 1 minute,
        // the second by 2, and so on; the clock is later in each test than in the one before.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(++testsRun))
        // Must come before any member is registered or any session is stored, so the app and the
        // backend share one server.
        StandInStart.pointAppAt(standIn)
        me = standIn.registerMember("2125550171", firstName = "Pat")
        lu = standIn.registerMember("2125550172", firstName = "Lu")
        // The match test loads this one photo and checks that its path was requested.
        standIn.member(lu)!!.photos += PhotoRecord("lu1", "/photos/lu1.png", 0)
        // This like is the card every test finds on the Likes tab.
        standIn.likeAs(lu, me)
        // Stored last, so the app starts already signed in as me, with Lu's like and photo in
        // place.
        StandInStart.storeSession(me, standIn.sessionFor(me))
    }

    companion object {
        /**
         * Kept in the companion so the count survives the new instance JUnit builds for each test.
         */
        private var testsRun = 0L
    }

    @After
    fun stop() = standIn.close()

    /**
     * Depth-first, parent before children. It gives root if root has the type, is shown and passes
     * test; otherwise it gives the first match among the children, in order; otherwise null.
     * isShown is false under any hidden ancestor, so a hidden subtree never matches.
     */
    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean): T? = when {
        type.isInstance(root) && root.isShown && test(type.cast(root)!!) -> type.cast(root)
        root is ViewGroup -> root.children.firstNotNullOfOrNull { find(it, type, test) }
        else -> null
    }

    /**
     * Each call starts a new MainActivity from the home intent. The test that reopens the tab gets
     * a second activity and container this way. The assertion fails fast if the nav tap opened any
     * other fragment.
     */
    private fun likesTab(): Pair<MainActivity, View> {
        val home = StandInStart.home()
        val main = StandInStart.start(MainActivity::class.java, home)
        main.findViewById<View>(BaseNavItem.SeeWhoLikedYouNavItem.id)!!.touchWhereTapped()
        assertEquals(SeeWhoLikedYouFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
        return main to main.findViewById<View>(R.id.container)!!
    }

    /** Lu's card: the name view that holds "Lu," (shown as a bar while blurred). */
    private fun luCard(tab: View): ObfuscatedTextView? = find(tab, ObfuscatedTextView::class.java) { it.obfuscatedText == "Lu," }

    @Test
    fun aNonMemberSeesTheLikeBlurredWithTheUpsellAndATapOffersMembership() {
        val (main, tab) = likesTab()
        val card = luCard(tab)
        assertNotNull("the Likes tab lists Lu", card)
        // When blurred, the name view's first child is an image; for a member it is a TextView
        // holding the name.
        assertTrue("Lu's name is blurred", card!!.getChildAt(0) is ImageView)
        assertTrue("the upgrade banner shows", tab.findViewById<View>(R.id.swly_upgrade_banner_compose)!!.isShown)

        card.touchWhereTapped()
        // nextStartedActivity takes the intent off the shadow's queue, so a second read returns
        // the next started activity.
        assertEquals(RateCardActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // Tapping a blurred card only leads to the upsell; no like is sent and no match is made.
        assertFalse(standIn.matched(me, lu))
    }

    @Test
    fun aMemberSeesTheLikeAndLikingBackFromItMakesAMatch() {
        // Granted before the tab opens, so the app reads the member as subscribed from its first
        // load.
        standIn.grantSubscription(me, 1) // Premium, as after a purchase
        val (main, tab) = likesTab()
        val card = luCard(tab)
        assertNotNull("the Likes tab lists Lu", card)
        assertEquals("Lu,", (card!!.getChildAt(0) as TextView).text.toString())
        assertFalse("no upgrade banner for a member", tab.findViewById<View>(R.id.swly_upgrade_banner_compose)!!.isShown)

        card.touchWhereTapped()
        val profileIntent = shadowOf(main).nextStartedActivity
        assertEquals(SingleUserActivity::class.java.name, profileIntent?.component?.className)
        val profile = StandInStart.start(SingleUserActivity::class.java, profileIntent)
        profile.findViewById<View>(R.id.fab_yes_new)!!.touchWhereTapped()
        assertTrue("the profile closes with the like", profile.isFinishing)
        val result = shadowOf(profile)
        // The finished profile's result code and intent are handed to main by hand through its
        // shadow; settle then lets the work they start finish.
        shadowOf(main).receiveResult(profileIntent, result.resultCode, result.resultIntent)
        StandInStart.settle()

        assertTrue(standIn.matched(me, lu))
        // The profile's intent was already taken at 120, so the next started activity is the match
        // screen.
        val matchIntent = shadowOf(main).nextStartedActivity
        assertEquals(MatchActivity::class.java.name, matchIntent?.component?.className)
        assertTrue("Lu's card leaves the list", luCard(tab) == null)
        // The match screen shows Lu's photo.
        val match = StandInStart.start(MatchActivity::class.java, matchIntent)
        val photo = match.findViewById<ImageView>(R.id.profileImage)!!
        // waitFor keeps running the block until it returns non-null. Each try draws a frame,
        // because the paused Choreographer draws nothing by itself, so the image appears only once
        // loaded.
        assertNotNull("Lu's photo shows", StandInStart.waitFor { match.window.decorView.drawFrame(); photo.drawable as? BitmapDrawable })
        assertTrue("GET /photos/lu1.png" in standIn.requests)
    }

    @Test
    fun settingTheTabsViewModelsTellsTheirWatchersUnderTheirOwnIds() {
        val (main, _) = likesTab()
        // findBinding needs the fragment's own root view. R.id.container is only its parent, so
        // the view from likesTab is not used here.
        val tab = main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        val binding = DataBindingUtil.findBinding<FragmentSeeWhoLikedYouBinding>(tab)!!
        val told = mutableListOf<Int>()
        binding.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { told += propertyId }
        })
        // Assigning the same value back still has to notify. The list compares both order and
        // count, so any extra or missing id fails.
        binding.swlyFiltersViewModel = binding.swlyFiltersViewModel
        binding.swlyViewModel = binding.swlyViewModel
        assertEquals(listOf(BR.swlyFiltersViewModel, BR.swlyViewModel), told)
    }

    /** Opens [card]'s profile from Likes you and gives it with the intent that opened it. */
    private fun openProfile(main: MainActivity, card: View): Pair<SingleUserActivity, android.content.Intent> {
        card.touchWhereTapped()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SingleUserActivity::class.java.name, intent?.component?.className)
        return StandInStart.start(SingleUserActivity::class.java, intent) to intent
    }

    /** Hands the closed [profile]'s result back to Likes you, as the system does. */
    private fun closeProfile(main: MainActivity, profile: SingleUserActivity, intent: android.content.Intent) {
        assertTrue("the profile closes", profile.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(profile).resultCode, shadowOf(profile).resultIntent)
        StandInStart.settle()
    }

    @Test
    fun anOfferThatWasResetReadsAsNone() {
        // The repository is taken from the application's generated component, cast to
        // StartComponent, so the test uses the instance the app itself uses.
        val alc = (ApplicationProvider.getApplicationContext<ChispaApplication>().generatedComponent() as StartComponent).swlyAlcRepository
        runBlocking { alc.resetSwlyAlc() }
        // After resetSwlyAlc, getSwlyAlcModel returns null rather than an empty model.
        assertNull("no offer is stored after a reset", runBlocking { alc.getSwlyAlcModel() })
    }

    @Test
    fun theCountAndTheBadgeFollowALikeAndAReportedMemberStaysOut() {
        // Three likes in all: Lu's from setup, then Kim's and Jo's.
        standIn.grantSubscription(me, 1)
        val kim = standIn.registerMember("2125550173", firstName = "Kim")
        standIn.likeAs(kim, me)
        standIn.likeAs(standIn.registerMember("2125550174", firstName = "Jo"), me)
        val (main, tab) = likesTab()
        // Both lambdas read the view again on every call. count gives null while the count view is
        // missing or hidden.
        val count = { tab.findViewById<TextView>(R.id.swly_count)?.takeIf { it.isShown }?.text?.toString() }
        val badge = { main.findViewById<TextView>(R.id.swly_badge_counter)!!.text.toString() }
        // Waits for the count to start with 3, so an earlier value shown while the list loads is
        // skipped.
        assertEquals("3 Likes", StandInStart.waitFor { count()?.takeIf { it.startsWith("3") } })
        assertEquals("+3", badge())

        // Liking Lu back from her profile: her card goes, and the count and the badge read 2.
        val (profile, intent) = openProfile(main, luCard(tab)!!)
        profile.findViewById<View>(R.id.fab_yes_new)!!.touchWhereTapped()
        closeProfile(main, profile, intent)
        assertEquals(MatchActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertTrue("Lu's card leaves the list", luCard(tab) == null)
        // Waits until the count no longer reads 3, then expects the singular-free "2 Likes".
        assertEquals("2 Likes", StandInStart.waitFor { count()?.takeIf { !it.startsWith("3") } })
        assertEquals("+2", StandInStart.waitFor { badge().takeIf { it != "+3" } })

        // Reporting Kim with a reason blocks her: she stays out of Likes you after it is reopened, and the count follows.
        val kimCard = find(tab, ObfuscatedTextView::class.java) { it.obfuscatedText == "Kim," }!!
        val (kimProfile, kimIntent) = openProfile(main, kimCard)
        // The profile's Report button sits at the end of its list: dragged up until it ends (the empty deck under the list
        // takes no touch of it), then touched.
        val list = kimProfile.findViewById<RecyclerView>(R.id.user_recycler)!!
        // Each try drags the list up while it can still scroll down. null.also gives null, so
        // waitFor tries again, up to 15 times with 3 settle steps between tries; it stops with
        // true at the end of the list.
        StandInStart.waitFor(tries = 15, settleSteps = 3) { if (list.canScrollVertically(1)) null.also { list.dragUp() } else true }
        // Searches the list's views for a Button reading Report; first throws if there is none.
        list.all().first { it is Button && it.text == "Report" }.touch()
        // The dialog is looked up by its tag on the profile's own fragment manager, not on main's.
        val dialog = requireNotNull(StandInStart.waitFor { kimProfile.supportFragmentManager.findFragmentByTag(ReportDialogFragment.getTagName()) as ReportDialogFragment? })
        // The reason is read from resources, so the row matches whatever text the current locale
        // shows.
        val reason = main.getString(R.string.report_reason_fake_or_spam)
        val row = requireNotNull(StandInStart.waitFor {
            dialog.requireView().findViewById<RecyclerView>(R.id.report_dialog_reasons_recycler)!!.children
                .firstOrNull { it.findViewById<TextView>(R.id.report_item_description)?.text?.toString() == reason }
        })
        row.touch()
        // Reporting with a reason closes the profile; waitFor holds until it is finishing, because
        // closeProfile asserts that at once.
        StandInStart.waitFor { kimProfile.isFinishing.takeIf { it } }
        closeProfile(main, kimProfile, kimIntent)
        assertTrue("Kim's card leaves the list", find(tab, ObfuscatedTextView::class.java) { it.obfuscatedText == "Kim," } == null)
        // The count and the badge follow the report at once, before the tab is opened again.
        assertEquals("1 Like", StandInStart.waitFor { count()?.takeIf { !it.startsWith("2") } })
        assertEquals("+1", StandInStart.waitFor { badge().takeIf { it != "+2" } })
        // Likes you opened again lists Jo alone: Kim is not back, and the count and the badge read 1.
        val (again, reopened) = likesTab()
        assertEquals("1 Like", StandInStart.waitFor { reopened.findViewById<TextView>(R.id.swly_count)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.startsWith("1") } })
        assertTrue("Kim is not listed again", find(reopened, ObfuscatedTextView::class.java) { it.obfuscatedText == "Kim," } == null)
        // Read once, without waiting, because the count has already loaded at 220.
        assertEquals("+1", again.findViewById<TextView>(R.id.swly_badge_counter)!!.text.toString())
    }
}
