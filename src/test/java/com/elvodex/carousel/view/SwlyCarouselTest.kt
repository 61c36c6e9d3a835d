/*
 * Drives the likes carousel activity with members registered on a standIn backend, and checks that
 * a yes or a no moves the pager on one page. Each test points the app at the backend and stores
 * the session of the signed-in member "Pat" before launching the carousel from a bare host
 * activity. The first test keeps the carousel paused, calls its click handlers directly and ends
 * each Lottie toast by hand. The second draws real frames at a fixed screen size, taps the yes
 * button and writes PNG snapshots under target.
 */
package com.elvodex.carousel.view

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.all
import com.aa.swipe.core.drawFrame
import com.aa.swipe.core.touch
import com.aa.swipe.model.User
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The likes carousel shown after swiping: each yes or no moves it on to the next member. */
@RunWith(StartScreens.Runner::class)
class SwlyCarouselTest {
    /**
     * Started when the test instance is built and closed in stop after each test.
     */
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    @Test
    fun aYesThenANoMoveTheCarouselOnOneMemberEach() {
        StandInStart.pointAppAt(standIn)
        val me = standIn.registerMember("2125550181", firstName = "Pat")
        StandInStart.storeSession(me, standIn.sessionFor(me))
        // The index is appended to the phone prefix, so Ana, Bea and Cy get 2125550190, 2125550191
        // and 2125550192, three distinct members. Each registered id is wrapped in a User with the
        // same name.
        val users = listOf("Ana", "Bea", "Cy").mapIndexed { i, name -> User(standIn.registerMember("212555019$i", firstName = name), name = name) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The activity is started from the host. The launched intent is read back from the host's
        // shadow with nextStartedActivity and used to build the carousel itself.
        SwlyCarouselActivity.start(host, users, SearchMode.defaultMode())
        // Driven off screen (paused, so its page callback is unregistered) and told of the taps directly.
        val carousel = Robolectric.buildActivity(SwlyCarouselActivity::class.java, shadowOf(host).nextStartedActivity)
            .create().start().resume().pause().get()
        StandInStart.settle()
        val pager = carousel.findViewById<ViewPager2>(R.id.carousel)!!
        // Lottie does not run its frames off screen here, so each like or pass toast is ended by hand.
        val toast = carousel.findViewById<LottieAnimationView>(R.id.animation)!!

        carousel.onYesClicked()
        StandInStart.settle()
        // Both values go in one pair. Right after the yes, the toast is visible and the pager is
        // still on page 0, because the move waits for the toast to end.
        assertEquals("the loaded like toast shows and Ana stays", View.VISIBLE to 0, toast.visibility to pager.currentItem)
        (toast.drawable as LottieDrawable).endAnimation()
        // Ending the toast's animation is what hides it and advances the pager from 0 to 1.
        assertEquals("its end hides it and moves on to Bea", View.GONE to 1, toast.visibility to pager.currentItem)
        carousel.onNoClicked()
        StandInStart.settle()
        (toast.drawable as LottieDrawable).endAnimation()
        // The no, and the end of its toast, advance one more page, from 1 to 2. So the pager ends
        // on Cy, not past it.
        assertEquals("the no moves on to the third member only", 2, pager.currentItem)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theCarouselShowsAMembersCardAndItsYesButtonMovesItOn() {
        StandInStart.pointAppAt(standIn)
        val me = standIn.registerMember("2125550181", firstName = "Pat")
        StandInStart.storeSession(me, standIn.sessionFor(me))
        val users = listOf("Ana", "Bea").mapIndexed { i, name -> User(standIn.registerMember("212555019$i", firstName = name), name = name, age = 27) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SwlyCarouselActivity.start(host, users, SearchMode.defaultMode())
        val carousel = StandInStart.start(SwlyCarouselActivity::class.java, shadowOf(host).nextStartedActivity)
        val screen = carousel.window.decorView
        val pager = carousel.findViewById<ViewPager2>(R.id.carousel)!!
        // Each attempt draws a frame and then searches every view under the pager for a shown name
        // TextView reading "Ana". It gives null until that card is laid out, so the wait keeps
        // going.
        val ana = StandInStart.waitFor { screen.drawFrame(); pager.all().firstOrNull { it is TextView && it.id == R.id.name && it.isShown && it.text == "Ana" } }
        assertNotNull("Ana's card shows", ana)
        // The snapshot path is relative to the working directory, and the file is replaced on each
        // run.
        File("target/swly-carousel.png").outputStream().use { screen.drawFrame().compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The button is touched rather than onYesClicked being called, so the click goes through
        // the button's own listener.
        carousel.findViewById<MaterialButton>(R.id.yes)!!.touch()
        // takeIf keeps the wait polling until the pager reaches page 1, so the assertion only sees
        // 1 or whatever the wait gives when it stops.
        assertEquals("the yes moves on to Bea", 1, StandInStart.waitFor { screen.drawFrame(); pager.currentItem.takeIf { it == 1 } })
        File("target/swly-carousel-after-yes.png").outputStream().use { screen.drawFrame().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
