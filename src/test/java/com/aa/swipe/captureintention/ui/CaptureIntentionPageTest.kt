package com.aa.swipe.captureintention.ui

import android.graphics.Color
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.captureintention.model.CaptureIntentionState
import com.aa.swipe.captureintention.viewmodel.CaptureIntentionViewModel
import com.aa.swipe.core.InjectableApplication
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.StartComponent
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.composeNodes
import com.aa.swipe.core.drawFrame
import com.aa.swipe.core.texts
import com.aa.swipe.database.module.DatabaseModule
import com.aa.swipe.network.id.UserIdProvider
import com.elvodex.util.Preferences
import com.aa.swipe.start.StartScreens
import intention.IntentionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/** The intention step's page: its options and their radio marks. */
@RunWith(StartScreens.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureIntentionPageTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    /** A stored intention (friends only) is the option marked when the page is composed, with a start-aligned header. */
    @Test
    fun theStoredIntentionIsMarked() {
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember("2125550161", firstName = "Robin")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        // Attribute 414 has two options and exactly one allowed; the load below waits for these
        // two options.
        standIn.store.profileAttributes += mapOf("id" to 414, "text" to "Intention", "category" to 1, "displayOrder" to 2,
            "editMode" to 2, "inputType" to 1, "minAllowed" to 1, "maxAllowed" to 1,
            "options" to listOf(mapOf("id" to 1587, "name" to "Friends only"), mapOf("id" to 1588, "name" to "Friends and dating")))
        val graph = (SwipeApplication.getInstance() as InjectableApplication).generatedComponent() as StartComponent
        // This is keyed by the same attribute id and lists Social's id; the view model's
        // intentionId is expected to come from here.
        graph.remoteConfigRepository.onboardingAutoSelectedOptions.value = mapOf(414 to listOf(IntentionType.Social.id))
        val prefs = Preferences(SwipeApplication.getInstance(), object : UserIdProvider() {
            override fun saveUserId(userId: String) = Unit
        })
        // Built by hand from the component's bindings, with the scope manager taken straight from
        // DatabaseModule.
        val viewModel = CaptureIntentionViewModel(graph.eventTrackingManager, graph.registerUserUseCase, graph.registerProfileAttributesUseCase,
            graph.profileRepository, prefs, graph.appConfiguration, DatabaseModule.provideCoroutineScopeManager())
        viewModel.loadIntentionOptions()
        // waitFor's result is not checked; the assertion that follows reads the state whatever it
        // holds.
        StandInStart.waitFor { (viewModel.state.value as? CaptureIntentionState.Loaded)?.takeIf { it.intentOptions.size == 2 } }
        assertEquals(IntentionType.Social.id, viewModel.state.value.intentionId)

        // visible() attaches the window, so the composition gets laid out and has window bounds to
        // read.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().visible().get()
        activity.setContent { CaptureIntentionPage(viewModel, Gravity.START, false) }
        StandInStart.settle()
        val frame = activity.window.decorView.drawFrame()
        // Only clickable nodes are kept: the option rows, whose texts hold their titles, and the
        // textless radio marks inside them.
        val nodes = composeNodes(activity).filter { SemanticsActions.OnClick in it.config }
        // Each option's radio mark (the clickable without text inside its row), as drawn: the checked mark is olive (#B2AF50).
        fun marked(title: Int) = nodes.single { activity.getString(title) in it.texts() }.boundsInWindow.let { row ->
            nodes.single { it.texts().isEmpty() && row.contains(it.boundsInWindow.center) }.boundsInWindow.center
        }.let { frame.getPixel(it.x.toInt(), it.y.toInt()) == Color.rgb(0xB2, 0xAF, 0x50) }
        // The titles are in page order, so only the first row's mark having the checked colour
        // gives [true, false].
        assertEquals(listOf(true, false), listOf(R.string.social_only_option_title, R.string.social_and_dating_option_title).map(::marked))
    }
}
