package com.elvodex.carousel.view

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.core.StandInStart
import com.aa.swipe.model.User
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The likes carousel shown after swiping: each yes or no moves it on to the next member. */
@RunWith(StartScreens.Runner::class)
class SwlyCarouselTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    @Test
    fun aYesThenANoMoveTheCarouselOnOneMemberEach() {
        StandInStart.pointAppAt(standIn)
        val me = standIn.registerMember("2125550181", firstName = "Pat")
        StandInStart.storeSession(me, standIn.sessionFor(me))
        val users = listOf("Ana", "Bea", "Cy").mapIndexed { i, name -> User(standIn.registerMember("212555019$i", firstName = name), name = name) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SwlyCarouselActivity.start(host, users, SearchMode.defaultMode())
        // Started but not shown or resumed: this build's card layout and gamepad lack views that the carousel's pages
        // and its resumed page callback look up, so it is driven off screen.
        val carousel = Robolectric.buildActivity(SwlyCarouselActivity::class.java, shadowOf(host).nextStartedActivity)
            .create().start().resume().pause().get()
        StandInStart.settle()
        val pager = carousel.findViewById<ViewPager2>(R.id.carousel)!!

        carousel.onYesClicked()
        StandInStart.settle()
        assertEquals(1, pager.currentItem)
        carousel.onNoClicked()
        StandInStart.settle()
        assertEquals("the no moves on to the third member only", 2, pager.currentItem)
    }
}
