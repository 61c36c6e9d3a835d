package com.aa.swipe.portals.view

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.view.View
import androidx.fragment.app.DialogFragment
import com.aa.swipe.user.report.ReportDialogFragment
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import backend.Member
import backend.PhotoRecord
import backend.VoiceAnswerRecord
import com.aa.swipe.R
import com.aa.swipe.account.view.AccountFragment
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.drawFrame
import com.aa.swipe.core.StandInStart.waitFor
import com.aa.swipe.core.all
import com.aa.swipe.core.press
import com.aa.swipe.core.touch
import com.aa.swipe.interstitial.SurveyInterstitialFragment
import com.aa.swipe.nav.option.DefaultNavMenuOptions
import com.aa.swipe.portals.adapter.PortalsAdapter
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swiper.view.SwiperFragment
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The swiper offers the stand-in's portal (the members' answers to a voice prompt, from the member's survey contests);
 * its button opens the portals screen, which pages through the answers; a reaction on a card likes that member.
 */
@RunWith(StartScreens.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PortalsTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    private fun tab(main: MainActivity, screen: Class<*>): View =
        main.findViewById(DefaultNavMenuOptions().options.first { screen.isInstance(it.createFragment()) }.id)!!

    private fun View.middle() = IntArray(2).also(::getLocationInWindow).let { intArrayOf(it[0] + width / 2, it[1] + height / 2) }

    @Test
    fun theSwiperOffersAPortalWhoseCardsTakeAReactionEachAndOneMatches() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7128; longitude = -74.0060; accuracy = 20f; time = System.currentTimeMillis() },
        )
        // The device plays each voice answer it is given (4 s long).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        StandInStart.pointAppAt(standIn)
        val me = standIn.registerMember("2125550181", firstName = "Jo")
        standIn.member(me)!!.apply { gender = Member.GENDER_MALE; seekingGender = Member.GENDER_FEMALE }
        // Ana and Bo answered seed.json's first voice prompt (351); Bo already likes Jo.
        val (ana, bo) = listOf("2125550182" to "Ana", "2125550183" to "Bo").map { (phone, name) ->
            standIn.registerMember(phone, firstName = name).also { id ->
                standIn.member(id)!!.apply {
                    gender = Member.GENDER_FEMALE; seekingGender = Member.GENDER_MALE; birthday = "1995-03-02"
                    photos += PhotoRecord("${name}1", "/photos/${name}1.png", 0)
                    voicePrompts[351] = VoiceAnswerRecord(351, byteArrayOf(1, 2, 3), 4.0)
                }
            }
        }
        standIn.likeAs(bo, me)
        StandInStart.storeSession(me, standIn.sessionFor(me))
        val main = StandInStart.start(MainActivity::class.java, StandInStart.home())

        // The stand-in puts the member in the portals test; the swiper takes up the portal offer when it is next shown.
        assertNotNull(waitFor { ViewModelProvider(main)[SwiperViewModel::class.java].isInPortalsTest().takeIf { it } })
        assertTrue(tab(main, AccountFragment::class.java).press())
        StandInStart.settle()
        assertTrue(tab(main, SwiperFragment::class.java).press())
        StandInStart.settle(30)
        assertTrue("GET /api/surveyinterstitials" in standIn.requests)

        // A decision on the deck brings the offer, whose Listen button opens the portals screen.
        main.findViewById<View>(R.id.fab_yes_new)!!.performClick()
        val offer = waitFor { main.supportFragmentManager.findFragmentByTag(SurveyInterstitialFragment.TAG) }
        // Its texts and buttons show once its opening animation has played (drawn as the screen draws its frames).
        val screen = main.window.decorView
        val listen = waitFor { screen.drawFrame(); offer!!.requireView().findViewById<View>(R.id.button2)!!.takeIf { it.isShown && it.width > 0 } }!!
        assertEquals("Listen", (listen as android.widget.TextView).text.toString())
        listen.touch()
        val started = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == PortalsActivity::class.java.name } }
        val portals = StandInStart.start(PortalsActivity::class.java, started!!)
        val pager = portals.findViewById<ViewPager2>(R.id.portals_pager)!!
        // Ana's and Bo's cards, then the end card the adapter adds.
        assertNotNull(waitFor { pager.adapter?.itemCount?.takeIf { it == 3 } })
        assertTrue("GET /api/portals" in standIn.requests.map { it.substringBefore('?') })

        // The first card plays its voice answer; a touch on its pause control stops it, one on its play control plays on.
        val player = { (pager.adapter as PortalsAdapter).player }
        val first = waitFor { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView?.takeIf { player()?.isPlaying == true } }!!
        first.findViewById<View>(R.id.pauseBtn)!!.touch()
        val play = waitFor { first.findViewById<View>(R.id.playBtn)!!.takeIf { it.isShown && player()?.isPlaying == false } }
        play!!.touch()
        assertNotNull(waitFor { first.findViewById<View>(R.id.pauseBtn)!!.takeIf { it.isShown && player()?.isPlaying == true } })

        // On each card, its React button opens the reactions; the first one sent likes that member on the stand-in.
        for ((page, member) in listOf(ana, bo).sortedBy { it }.withIndex()) {
            pager.setCurrentItem(page, false)
            StandInStart.settle(10)
            val card = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            val name = standIn.member(member)!!.firstName
            assertTrue(card.all().any { it.isShown && it.width > 0 && it is android.widget.TextView && it.text == "$name," })
            card.all().first { it.id == R.id.lottieReaction }.touch()
            StandInStart.settle()
            // The three reactions show their icons, each its own colour.
            val icons = card.all().filter { it.id == R.id.portalsReactionImg && it.isShown }.toList()
            val colours = waitFor { val frame = card.drawFrame(); icons.map { frame.getPixel(it.middle()[0], it.middle()[1]) }.toSet().takeIf { it.size == 3 } }
            assertEquals("three reactions of their own colours", 3, colours?.size)
            card.all().first { it.id == R.id.portalsReactionImg && it.isShown }.touch()
            assertNotNull(waitFor { standIn.member(me)!!.likes.takeIf { member in it } })
        }
        // Bo liked Jo already: the reaction made a match.
        assertTrue(standIn.matched(me, bo))
        // The end card's exit button reads.
        pager.setCurrentItem(2, false)
        StandInStart.settle(10)
        val exit = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.all().filterIsInstance<android.widget.Button>().single()
        assertTrue("the exit button reads: ${exit.text}", exit.isShown && exit.text.isNotBlank())
        pager.setCurrentItem(1, false)
        StandInStart.settle(10)

        // A card's report control opens the report dialog; the close control asks, and "give up" leaves the portal.
        val card = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        card.findViewById<View>(R.id.portalsBlockReport)!!.touch()
        val report = waitFor { portals.supportFragmentManager.findFragmentByTag(ReportDialogFragment.getTagName()) as? DialogFragment }
        report!!.requireDialog().cancel()
        StandInStart.settle()
        portals.findViewById<View>(R.id.close_button)!!.touch()
        val ask = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        ask!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        StandInStart.settle()
        assertTrue("the portal closes", portals.isFinishing)
    }
}
