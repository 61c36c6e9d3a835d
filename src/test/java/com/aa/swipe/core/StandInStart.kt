package com.aa.swipe.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import auth.AuthToken
import backend.BackendStandIn
import com.aa.swipe.settings.DevSettings
import com.aa.swipe.splash.view.SplashActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import settings.SettingKey
import java.time.Duration

/** The start against the backend stand-in, through the app's own settings and stores (test code shares these). */
object StandInStart {
    /** Points the app at [standIn] by its environment setting and has the app push the network config again. */
    fun pointAppAt(standIn: BackendStandIn) {
        DevSettings.putString(SettingKey.DEV_DEFAULT_ENVIRONMENT.key, standIn.environmentName)
        SwipeApplication.getInstance().initNetworkAndRtn()
    }

    /** Stores a signed-in session where the app keeps it (user id provider and token repository). */
    fun storeSession(userId: String, token: String) {
        val graph = (SwipeApplication.getInstance() as InjectableApplication).generatedComponent() as DaggerAppComponent.SingletonC
        graph.userIdProvider.get().updateUserId(userId)
        runBlocking { graph.tokenRepositoryProvider.get().sendToken("StandInStart", AuthToken(token)) }
    }

    /** Builds [type] with [intent] up to visible, as the system starts it, and lets it settle. */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).setup().visible().get().also { settle() }

    /** Starts the launcher and gives the screen it hands on to, once it has (it loads the app's config first). */
    fun home(): Intent {
        val splash = start(SplashActivity::class.java)
        return waitFor { shadowOf(splash).nextStartedActivity } ?: error("the launcher started nothing")
    }

    /** Lets the app run until [value] gives something, settling [settleSteps] between tries, for at most [tries] tries. */
    fun <T> waitFor(tries: Int = 40, settleSteps: Int = 5, value: () -> T?): T? {
        repeat(tries) { value()?.let { return it }; settle(settleSteps) }
        return value()
    }

    /** Lets the main looper and the app's background work run for a while. */
    fun settle(steps: Int = 20, stepMs: Long = 100) {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(stepMs)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
