package com.aa.swipe.portals.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import app.intent.CtaDestination
import backend.BackendStandIn
import backend.PhotoRecord
import backend.VoiceAnswerRecord
import com.aa.swipe.R
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.start.StartScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer

/** The portals screen, as a call to action opens it, pages through the stand-in's portal (the members' answers to its voice prompt); a reaction on a card likes that member. */
@RunWith(StartScreens.Runner::class)
class PortalsTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    private fun texts(v: View): List<String> =
        (if (v is TextView) listOf(v.text.toString()) else emptyList()) + ((v as? ViewGroup)?.children?.flatMap { texts(it) }?.toList() ?: emptyList())


    @Test
    fun portalShowsTheMembersVoiceAnswers() {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember("2125550181", firstName = "Jo")
        // Ana answered seed.json's first voice prompt (351); Bo answered none.
        val ana = standIn.registerMember("2125550182", firstName = "Ana")
        standIn.registerMember("2125550183", firstName = "Bo")
        standIn.store.members[ana]!!.apply {
            voicePrompts[351] = VoiceAnswerRecord(351, byteArrayOf(1, 2, 3), 4.0)
            photos += PhotoRecord("ana1", "/photos/ana1.png", 0)
        }
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))

        val portals = StandInStart.start(PortalsActivity::class.java, CtaDestination.Portals.createCaptureIntent(SwipeApplication.getInstance()))
        val pager = portals.findViewById<ViewPager2>(R.id.portals_pager)!!
        // Ana's card, then the end card the adapter adds.
        assertNotNull(StandInStart.waitFor { pager.adapter?.itemCount?.takeIf { it == 2 } })
        assertNotNull(texts(portals.window.decorView).toString(), StandInStart.waitFor { texts(portals.window.decorView).firstOrNull { it == "Ana," } })
        assertEquals(true, "GET /api/portals" in standIn.requests.map { it.substringBefore('?') })

        // The card's reaction button opens the reactions; picking one likes Ana on the stand-in.
        fun find(v: View, id: Int): View? = if (v.id == id) v else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it, id) }
        assertEquals(true, find(pager, R.id.lottieReaction)!!.performClick())
        StandInStart.settle()
        var reaction = StandInStart.waitFor { find(pager, R.id.portalsReactionImg) }!!
        while (!reaction.hasOnClickListeners()) reaction = reaction.parent as View
        assertEquals(true, reaction.performClick())
        assertNotNull(StandInStart.waitFor { standIn.store.members[memberId]!!.likes.takeIf { ana in it } })
    }
}
