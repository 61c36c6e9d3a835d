package com.aa.swipe.selfie

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.view.children
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.account.view.AccountFragment
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.all
import com.aa.swipe.core.composeNodes
import com.aa.swipe.core.press
import com.aa.swipe.core.texts
import com.aa.swipe.nav.option.DefaultNavMenuOptions
import com.aa.swipe.selfie.capture.view.CaptureSelfieVerificationActivity
import com.aa.swipe.start.StartScreens
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * Get verified on the Profile tab: the interstitial's three pages lead to the capture screen, which gets a face scan
 * session from the stand-in and initialises the face scanner with its keys; the scanner (a plain stand-in) fails, the
 * screen closes without sending a scan, and the Profile tab still offers verification.
 */
@RunWith(StartScreens.Runner::class)
class SelfieVerificationTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    @Test
    fun theScannersFailureClosesTheCheckAndTheMemberStaysUnverified() {
        // Pausing the choreographer stops frame callbacks from running on their own, so frames
        // only move as the test settles them.
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember("2125550162", firstName = "Robin")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val main = StandInStart.start(MainActivity::class.java, StandInStart.home())
        val profileTab = DefaultNavMenuOptions().options.first { it.createFragment() is AccountFragment }.id
        assertTrue(main.findViewById<View>(profileTab)!!.press())
        StandInStart.settle()
        // Declared as a function so that each call queries the current Compose tree. After
        // onResume it reads the rebuilt screen, not a stale node.
        fun getVerified() = composeNodes(main).firstOrNull { it.texts() == listOf("Get verified") }
        // waitFor yields null if the row never appears, and the error then lists the texts of
        // every node.
        val row = StandInStart.waitFor { getVerified() } ?: error("no Get verified row: ${composeNodes(main).map { it.texts() }}")
        // Invokes the row's click semantics action directly rather than simulating a touch.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        StandInStart.settle(5)

        val interstitial = ShadowDialog.getLatestDialog()!!
        // Only a shown "Verify on Swipe" text is clicked, so earlier pages still in the tree but
        // hidden are skipped.
        repeat(3) { // the three pages, the last one's button goes on to the check
            interstitial.window!!.decorView.all().filterIsInstance<TextView>()
                .first { it.isShown && it.text.toString() == "Verify on Swipe" }.performClick()
            StandInStart.settle(5)
        }
        // Drains recorded launches until the capture screen's intent. The sequence ends when
        // nextStartedActivity returns null, so first throws if that intent was never started.
        val check = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == CaptureSelfieVerificationActivity::class.java.name }
        val capture = StandInStart.start(CaptureSelfieVerificationActivity::class.java, check)

        assertTrue("a session was asked for ${standIn.requests.takeLast(6)}", "POST /api/selfieverification/facetec/createsession" in standIn.requests)
        // Any log line under the scanner's tag counts as proof that initialisation ran.
        assertTrue("the scanner was initialised", ShadowLog.getLogsForTag("FaceTecSDK").isNotEmpty())
        assertTrue("the check closes", capture.isFinishing)
        assertFalse("no scan was sent", standIn.requests.any { "/api/selfieverification/facetec/initiate" in it })
        // Resumes the container fragment by hand so the Profile tab reloads the member after the
        // capture screen has closed.
        main.supportFragmentManager.findFragmentById(R.id.container)!!.onResume()
        StandInStart.settle()
        assertEquals("still unverified", 0, standIn.member(memberId)!!.selfieVerificationStatus)
        assertTrue("verification is still offered", getVerified() != null)
    }
}
