package com.aa.swipe.auth.sms.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.aa.swipe.core.ChispaApplication
import com.aa.swipe.core.StandInStart
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The manifest's Application pointed at a started backend stand-in through its own environment
 * setting (DevSettings' DEV_DEFAULT_ENVIRONMENT, pushed by initNetworkAndRtn), and the screens it
 * opens, driven as a user would.
 */
internal class StandInApp : AutoCloseable {
    val standIn = BackendStandIn().start()
    val app: ChispaApplication = ApplicationProvider.getApplicationContext()

    init {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
    }

    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return StandInStart.start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /** Lets the main looper and the app's background work (the stand-in's answers) run. */
    fun settle(steps: Int = 20) = StandInStart.settle(steps)

    fun click(view: View) {
        check(view.isShown && view.isEnabled) { "${view.resources.getResourceEntryName(view.id)} can't be tapped" }
        view.performClick()
        settle()
    }

    /** Every activity started from [activity] or the application since the last call, in the order started
     * (Robolectric hands out the latest first). */
    fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList().asReversed()

    /** Lets the app run until [activity] (or the application) starts another activity, for at most [steps] rounds. */
    fun awaitStarted(activity: Activity, steps: Int = 100): List<Intent> {
        repeat(steps) { started(activity).let { if (it.isNotEmpty()) return it }; settle(1) }
        return started(activity)
    }

    fun findText(root: View, text: String): TextView? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    override fun close() = standIn.close()
}
