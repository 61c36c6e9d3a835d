/*
 * Tests the Spotlight tab against a BackendStandIn in two tests. Each test registers Pat and Lu
 * (Lu with one photo) and stores Pat's session before MainActivity starts. The first test
 * provisions a store receipt for notes through BillingRepository with the app's own component. It
 * finds the shown member by the carousel's visible name, opens SendNoteActivity from the card, and
 * checks what the backend records for a blank note, a typed one and one closed unsent. The second
 * test opens the shown member's profile and feeds back a block result, expecting the adapter to
 * drop them. Because frames are paused, checks wait through settle or waitFor.
 */
package com.aa.swipe.spotlight.main.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import backend.PhotoRecord
import com.aa.swipe.R
import com.aa.swipe.billing.repository.BillingRepository
import com.aa.swipe.core.ChispaApplication
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.touch
import com.aa.swipe.core.touchWhereTapped
import com.aa.swipe.core.StartComponent
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.spotlight.sendnote.view.SendNoteActivity
import com.aa.swipe.swiper.view.single.SingleUserActivity
import com.aa.swipe.start.StartScreens
import com.android.billingclient.api.Purchase
import com.google.android.material.button.MaterialButton
import com.app.swipe.main.MainActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ratecard.ProductType

/** The Spotlight tab's carousel shows who is in Spotlight; a note typed to one of them reaches them and the note screen closes; an empty one, or one closed, is not sent. */
// Native graphics: under the legacy ones the note screen's window stays GONE, and its success animation plays only in a shown window.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(StartScreens.Runner::class)
@Config(qualifiers = "w411dp-h891dp")
class SpotlightTest {
    /**
     * Created per test instance and closed in stop, so the two tests never share members, notes or
     * request logs.
     */
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    private fun findText(root: View, text: String): TextView? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> root.children.firstNotNullOfOrNull { findText(it, text) }
        else -> null
    }

    /**
     * Builds a one-line view tree for failure messages: class name, a (vN) marker only when not
     * VISIBLE, width x height, quoted text for a TextView, then children in braces. A visible
     * 1080x300 FrameLayout holding a 200x40 TextView reading Lu gives
     * FrameLayout1080x300{TextView200x40'Lu'}.
     */
    private fun tree(v: View): String = v.javaClass.simpleName + (if (v.visibility == View.VISIBLE) "" else "(v${v.visibility})") +
        "${v.width}x${v.height}" + ((v as? TextView)?.text?.let { "'$it'" } ?: "") +
        ((v as? ViewGroup)?.children?.joinToString(",", "{", "}") { tree(it) } ?: "")

    @Test
    fun theCarouselShowsSpotlightAndANoteReachesTheMemberAndClosesButAnEmptyOrClosedOneIsNotSent() {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val me = standIn.registerMember("2125550181", firstName = "Pat")
        standIn.member(standIn.registerMember("2125550182", firstName = "Lu"))!!.photos += PhotoRecord("lu1", "/photos/lu1.png", 0)
        StandInStart.storeSession(me, standIn.sessionFor(me))
        // Pat bought a pack of notes in the store, provisioned as the app's billing does.
        val graph = ApplicationProvider.getApplicationContext<ChispaApplication>().generatedComponent() as StartComponent
        // The receipt's originalJson and signature become the Purchase handed to provisioning
        // below.
        val receipt = standIn.buyInStore(me, "standin.notes.3")
        // runBlocking holds the test until provisioning returns, before the home screen is
        // started.
        runBlocking {
            BillingRepository(app.di.billing.BillingModule.getBillingService(graph.serviceRegistry))
                .provisionGooglePlayPurchase(Purchase(receipt.originalJson, receipt.signature), 1, "ratecard-Notes", ProductType.UnitProduct, null)
        }

        val home = StandInStart.home()
        val main = StandInStart.start(MainActivity::class.java, home)
        main.findViewById<View>(BaseNavItem.SpotlightNavItem.id)!!.touchWhereTapped()
        assertEquals(SpotlightFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
        val carousel = main.findViewById<ViewPager2>(R.id.carousel)!!
        // The carousel shows who is in Spotlight (the stand-in's new members, most liked first).
        val shown = carousel.findViewById<TextView>(R.id.name)?.takeIf { it.isShown }?.text?.toString()
        // The shown name is null when no name view is visible, and then them is null too, so the
        // assertion prints the carousel tree. Otherwise the first other member whose first name
        // equals the shown text is taken.
        val them = standIn.memberIds().firstOrNull { it != me && standIn.member(it)!!.firstName == shown }
        assertNotNull("the carousel shows a member in Spotlight " + tree(carousel), them)
        // The card reads how far the member is from Pat, and its photo loads from the stand-in.
        val distance = carousel.findViewById<TextView>(R.id.attribute_text)!!.text.toString()
        // Accepts whole-number miles such as 7 mi away, or the app's one-mile string. A value like
        // 7.5 mi away would fail.
        assertTrue(distance, Regex("\\d+ mi away").matches(distance) || distance == main.getString(R.string.oneMile))
        // waitFor polls until the backend's request log holds a GET for a path under /photos/.
        assertNotNull("a photo loads from the stand-in", StandInStart.waitFor { standIn.requests.firstOrNull { it.startsWith("GET /photos/") } })

        carousel.findViewById<View>(R.id.gem_touch)!!.touch()
        StandInStart.settle()
        // The gem touch must queue SendNoteActivity as main's next started activity.
        val noteIntent = shadowOf(main).nextStartedActivity
        assertEquals(SendNoteActivity::class.java.name, noteIntent?.component?.className)
        val note = StandInStart.start(SendNoteActivity::class.java, noteIntent)
        val message = note.findViewById<EditText>(R.id.message)!!
        val send = note.findViewById<View>(R.id.cta)!!
        // The spinner is checked before any send is attempted.
        assertFalse("no spinner while nothing loads", note.findViewById<View>(R.id.progress_bar)!!.isShown)

        // Whitespace-only text counts as empty: no note may reach the backend and the screen must
        // stay open.
        message.setText("   ")
        send.touchWhereTapped()
        assertEquals(emptyList<String>(), standIn.notesBetween(me, them!!).map { it.content })
        assertFalse("an empty note keeps the screen open", note.isFinishing)

        message.setText("Hola")
        StandInStart.settle()
        val fill = (send as MaterialButton).backgroundTintList!!.getColorForState(send.drawableState, 0)
        // The fill is the tint for the button's current drawable state (0 if none). 4.5:1 is the
        // WCAG AA contrast minimum for normal text.
        assertTrue("the Send word reads on its fill", ColorUtils.calculateContrast(send.currentTextColor, fill) >= 4.5)
        send.touchWhereTapped()
        assertEquals(listOf("Hola"), standIn.notesBetween(me, them).map { it.content })
        // Closing can take frames after the send, so this polls instead of checking once.
        assertTrue("the note screen closes after sending", StandInStart.waitFor { note.isFinishing.takeIf { it } } == true)

        // Its close control leaves a typed note unsent.
        val again = StandInStart.start(SendNoteActivity::class.java, noteIntent)
        // Reusing the same intent gives a fresh note screen for the same member.
        again.findViewById<EditText>(R.id.message)!!.setText("Adios")
        again.findViewById<View>(R.id.exit)!!.touchWhereTapped()
        assertTrue("the close control closes the note screen", again.isFinishing)
        // Still only the first note, so the close control sent nothing.
        assertEquals(listOf("Hola"), standIn.notesBetween(me, them).map { it.content })
    }

    @Test
    fun aMemberBlockedFromTheirProfileLeavesTheCarousel() {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val me = standIn.registerMember("2125550185", firstName = "Pat")
        standIn.member(standIn.registerMember("2125550186", firstName = "Lu"))!!.photos += PhotoRecord("lu1", "/photos/lu1.png", 0)
        StandInStart.storeSession(me, standIn.sessionFor(me))
        val main = StandInStart.start(MainActivity::class.java, StandInStart.home())
        main.findViewById<View>(BaseNavItem.SpotlightNavItem.id)!!.touchWhereTapped()
        val carousel = main.findViewById<ViewPager2>(R.id.carousel)!!
        // The adapter's users list is what the carousel pages show, read here for member ids.
        val adapter = carousel.adapter as SpotlightAdapter
        // Waits until the current page has a user. On failure the message carries the carousel
        // tree.
        val them = requireNotNull(StandInStart.waitFor { adapter.users.getOrNull(carousel.currentItem)?.id }) { tree(carousel) }

        // The card opens their profile, where Pat blocks them: the block reaches the stand-in and the profile closes with it.
        shadowOf(main).clearNextStartedActivities()
        (carousel.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(carousel.currentItem)!!.itemView.performClick()
        // The queue was cleared before the click, so this for-result entry is the profile the card
        // opened. ViewPager2's first child is its inner RecyclerView.
        val profile = requireNotNull(shadowOf(main).nextStartedActivityForResult)
        assertEquals(SingleUserActivity::class.java.name, profile.intent.component?.className)
        // The profile screen is never run, so the block is written into Pat's backend record
        // directly.
        standIn.member(me)!!.blocks += them
        // Delivers a result as the profile would on closing, naming the member and a block
        // decision.
        shadowOf(main).receiveResult(profile.intent, Activity.RESULT_OK,
            Intent().putExtra(SingleUserActivity.USER_ID_EXTRA, them).putExtra(SingleUserActivity.DECISION, "block"))
        // Polls until no user with that id remains in the adapter.
        assertNotNull("the blocked member leaves the carousel", StandInStart.waitFor { adapter.users.none { it.id == them }.takeIf { it } })
    }
}
