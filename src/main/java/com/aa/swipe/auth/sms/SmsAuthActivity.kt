/*
 * Runs an SMS sign-in flow and then an onboarding capture flow inside one activity. onCreate
 * builds an SmsCaptureController from the AuthArgs in the launching intent and subscribes to its
 * events. An SmsAuthSuccess event calls completeAuth, which creates a CaptureController and hands
 * it the SMS capture data. When that controller completes, the activity tracks a registration
 * event and opens MainActivity on the swipe screen. Back presses go to the SMS controller only
 * until the onboarding controller exists, and both controllers are released in onDestroy.
 */
package com.aa.swipe.auth.sms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.aa.swipe.main.MainActivity
import com.aa.swipe.main.NavState
import com.aa.swipe.model.User
import com.affinityapps.chispa.R
import app.swipe.core.analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import app.swipe.core.auth.AuthArgs
import app.swipe.core.auth.capture.SmsAuthSuccess
import app.swipe.core.auth.capture.SmsCaptureController
import app.swipe.core.onboarding.CaptureController
import app.swipe.core.base.BaseActivity
import app.swipe.core.navigation.Router
import app.swipe.core.prefs.ExperienceCooldown
import io.reactivex.functions.Consumer

class SmsAuthActivity : BaseActivity() {
    override fun getTag(): String {
        return TAG
    }

    private val TAG: String = "SmsAuthActivity"

    companion object Launcher {

        const val FACEBOOK_TOKEN_TYPE = "facebookTokenType"

        /**
         * AuthArgs.put stores the arguments, which may be null, in the intent extras; onCreate
         * reads them back with AuthArgs.parse.
         */
        fun createIntent(
            context: Context,
            authArgs: AuthArgs? = null
        ): Intent {
            val intent = Intent(context, SmsAuthActivity::class.java)
            AuthArgs.put(authArgs, intent)
            return intent
        }
    }

    private var prefs: ExperienceCooldown? = null

    private var onboardingCaptureController: CaptureController? = null

    private var smsCaptureController: SmsCaptureController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_auth)

        prefs = ExperienceCooldown(this)
        val intent = intent
        val authArgs = AuthArgs.parse(intent.extras)
        // The back callback ignores its argument and calls onBackPressed, so a back request from
        // the controller goes through the same guard as a hardware back press.
        smsCaptureController = SmsCaptureController(
            authArgs,
            Router(),
            supportFragmentManager,
            { andBackPressForCountryDeselection -> onBackPressed() })
        // Only SmsAuthSuccess is acted on; any other event type matches no branch of the when and
        // is ignored.
        addDisposable(smsCaptureController!!.events().subscribe(Consumer {
                captureEvent ->
            when(captureEvent){
                is SmsAuthSuccess -> completeAuth(captureEvent.isNewUser, captureEvent.user)
            }
        }))
    }

    override fun onBackPressed() {
        // The SMS flow consumes back presses until onboarding has started
        if (onboardingCaptureController == null && smsCaptureController != null && smsCaptureController!!.handleBack()) {
            return
        }
        super.onBackPressed()

        // Runs only when the press was not consumed, giving the finishing activity a slide-right
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both calls are null-safe because completeAuth may never have run, leaving the onboarding
        // controller null.
        onboardingCaptureController?.release()
        smsCaptureController?.release()
    }

    fun completeAuth(isNewUser: Boolean, user: User) {
        // prefs is assigned in onCreate, so completeAuth must not be called before onCreate or the
        // !! throws.
        onboardingCaptureController = CaptureController(
            prefs!!,
            supportFragmentManager,
            Router(),
            user,
            isNewUser
        ).apply {
            addDisposable(completionEvents().subscribe(Consumer {
                // The event type follows isNewUser: true tracks NEW_REGISTRATION_COMPLETED, false
                // tracks UPDATE_REGISTRATION_COMPLETED.
                Analytics.getInstance().track(
                    AnalyticsEventBuilder()
                        .eventType(if (isNewUser) AnalyticsEvent.NEW_REGISTRATION_COMPLETED else AnalyticsEvent.UPDATE_REGISTRATION_COMPLETED)
                        .screen("OnboardingActivity")
                        .build()
                )

                // Inside apply, this is the CaptureController, so the qualified run makes the
                // activity the receiver for createIntent, the transition and finish.
                this@SmsAuthActivity.run {
                    this@SmsAuthActivity.startActivity(MainActivity.createIntent(this, NavState.SWIPE))
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    // Finishing removes this activity, so back from MainActivity does not return
                    // to the auth flow.
                    finish()
                }
            }))
            // Passes the data gathered by the SMS flow; this is null only if the SMS controller
            // was never created.
            attachSmsCapture(smsCaptureController?.captureData)
        }
    }

}
