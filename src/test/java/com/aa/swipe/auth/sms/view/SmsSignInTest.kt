package com.aa.swipe.auth.sms.view

import android.Manifest
import android.content.Intent
import android.graphics.PixelFormat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import com.aa.swipe.R
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.blocked.BlockedActivity
import com.aa.swipe.capturename.view.NameFragment
import com.app.swipe.capturelocation.view.CaptureLocationFragment
import com.aa.swipe.captureemailverification.model.CaptureEmailVerificationAction
import com.aa.swipe.captureemailverification.view.EmailVerificationFragment
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.composeNodes
import com.aa.swipe.core.texts
import com.aa.swipe.core.touch
import com.aa.swipe.core.touchAt
import com.aa.swipe.createuser.view.CreateUserActivity
import com.aa.swipe.splash.view.SplashActivity
import com.aa.swipe.start.StartScreens
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * SMS sign-in as a user runs it against the backend stand-in: the sign-in screen's SMS button, the
 * phone-number step with its country picker, the code the stand-in sent, and where the code leads;
 * and the sign-in screen's Google button.
 */
@RunWith(StartScreens.Runner::class)
class SmsSignInTest {
    private val run = StandInApp()

    @After
    fun close() = run.close()

    @Test
    fun wrongCodeIsRefusedAndTheRightOneGoesOnIntoAccountCreation() {
        val createUser = codeStep()
        val code = run.standIn.smsCodeSentTo(PHONE)!!

        enterCode(createUser, wrong(code))
        assertEquals(createUser.getString(R.string.error_otp_validate), ShadowToast.getTextOfLatestToast())
        assertNotNull(step<SmsCodeValidationFragment>(createUser))

        enterCode(createUser, code)
        assertNull(step<SmsCodeValidationFragment>(createUser))
        // Account creation goes on with the new member's first step.
        assertNotNull(step<NameFragment>(createUser))
    }

    @Test
    fun aNumberWithAFinishedAccountGoesHome() {
        // A seeded member (profile with photos) signs in with this number.
        run.standIn.member(FINISHED_MEMBER)!!.apply { phoneNumber = PHONE; countryCode = COUNTRY_CODE }
        // The device already lets the app use location and post notifications (the steps that ask are not this path's).
        shadowOf(run.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        val createUser = codeStep()
        enterCode(createUser, run.standIn.smsCodeSentTo(PHONE)!!)
        assertEquals(MainActivity::class.java.name, run.awaitStarted(createUser).last().component!!.className)
        assertNotNull("signing in leaves the account in place", run.standIn.member(FINISHED_MEMBER))
        // The session is kept: the next start goes from the splash straight home.
        val splash = run.open<SplashActivity>(Intent(run.app, SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, run.awaitStarted(splash).last().component!!.className)
    }

    @Test
    fun aMemberWhoNeedsTwoFactorIsAskedForTheCode() {
        run.standIn.registerMember(PHONE, COUNTRY_CODE)
        run.standIn.requireTwoFactor(PHONE, EMAIL)
        val createUser = codeStep()
        enterCode(createUser, run.standIn.smsCodeSentTo(PHONE)!!)
        assertNotNull(step<EmailVerificationFragment>(createUser))
        val code = run.standIn.twoFactorCodeSentTo(EMAIL)!!

        enterEmailCode(createUser, wrong(code))
        assertTrue(composeNodes(createUser).any { createUser.getString(R.string.incorrect_verification_code) in it.texts() })
        assertNotNull(step<EmailVerificationFragment>(createUser))

        enterEmailCode(createUser, code)
        assertNull(step<EmailVerificationFragment>(createUser))
        // Signed in, account creation goes on with the member's next step.
        assertNotNull(step<CaptureLocationFragment>(createUser))
    }

    @Test
    fun googleSignInThatTheBackendRefusesStopsLoadingOnTheSignInScreen() {
        val signIn = run.open<SignInActivity>(SignInActivity.createIntent(run.app))
        val progress = signIn.requireViewById<View>(R.id.capture_denominations_progress_bar_7)
        assertFalse(progress.isShown)
        // The device's credential service (stubs' stand-in) answers with a Google ID token; the backend refuses it.
        run.click(signIn.requireViewById(R.id.google_signin_button))
        assertNotNull(StandInStart.waitFor { true.takeIf { "POST /api/auth/google" in run.standIn.requests } })
        run.settle()
        assertFalse(progress.isShown)
        assertTrue(run.started(signIn).isEmpty())
        assertTrue(signIn.requireViewById<View>(R.id.google_signin_button).run { isShown && isEnabled })
    }

    @Test
    fun aBlockedNumberIsShownBlocked() {
        run.standIn.registerMember(PHONE, COUNTRY_CODE)
        run.standIn.blockPhone(PHONE)
        val createUser = phoneStep()
        requestCode(createUser)
        val blocked = run.awaitStarted(createUser).last()
        assertEquals(BlockedActivity::class.java.name, blocked.component!!.className)
        // The screen says why, beside Contact us.
        val shown = run.open<BlockedActivity>(blocked).requireViewById<TextView>(R.id.text_view2)
        assertTrue(shown.isShown && shown.text.toString() == run.app.getString(R.string.account_blocked))
    }

    @Test
    fun aBlankNumberIsToldIncomplete() {
        val createUser = phoneStep()
        step<SmsCaptureFragment>(createUser)!!.requireView().requireViewById<View>(R.id.continue_btn).touch()
        run.settle()
        assertEquals(createUser.getString(R.string.error_phone_incomplete), ShadowToast.getTextOfLatestToast())
    }

    /** Sign-in -> SMS sign-in -> the phone-number step of account creation. */
    private fun phoneStep(): CreateUserActivity {
        val signIn = run.open<SignInActivity>(SignInActivity.createIntent(run.app))
        val sms = listOf(R.id.sms_reg_button, R.id.sms_login_button).map { signIn.requireViewById<View>(it) }.first { it.isShown }
        run.click(sms)
        val createUser = run.open<CreateUserActivity>(run.started(signIn).single { it.component!!.className == CreateUserActivity::class.java.name })
        assertNotNull(step<SmsCaptureFragment>(createUser))
        return createUser
    }

    /** Reads the step's prompt and cancel, picks the country in the picker, types the number and asks for the code. */
    private fun requestCode(createUser: CreateUserActivity) {
        val step = step<SmsCaptureFragment>(createUser)!!.requireView()
        assertTrue(listOf(R.id.prompt, R.id.cancel).all { step.requireViewById<TextView>(it).run { isShown && text.isNotBlank() } })
        val code = step.requireViewById<TextView>(R.id.code).text.toString()
        step.requireViewById<View>(R.id.country_code).touch()
        run.settle()
        // The list takes its rows' height: a touch on the picker's background below them closes it, the code as it was.
        val background = createUser.supportFragmentManager.findFragmentByTag(CountryCodePickerFragment::class.java.simpleName)!!.requireView()
        val list = background.requireViewById<View>(R.id.country_code_list)
        val at = IntArray(2).also(background::getLocationInWindow)
        background.touchAt(at[0] + background.width / 2f, at[1] + (list.bottom + background.height) / 2f)
        run.settle()
        assertNull(createUser.supportFragmentManager.findFragmentByTag(CountryCodePickerFragment::class.java.simpleName))
        assertEquals(code, step.requireViewById<TextView>(R.id.code).text.toString())
        step.requireViewById<View>(R.id.country_code).touch()
        run.settle()
        // The list covers the step: opaque, and a row touched at its middle (over the step's own controls) picks it.
        val picker = createUser.supportFragmentManager.findFragmentByTag(CountryCodePickerFragment::class.java.simpleName)!!
        assertEquals(PixelFormat.OPAQUE, picker.requireView().background?.opacity)
        (run.findText(createUser.window.decorView, COUNTRY)!!.parent as View).touch()
        run.settle()
        assertEquals("+$COUNTRY_CODE", step.requireViewById<TextView>(R.id.code).text.toString())
        step.requireViewById<EditText>(R.id.mobile_number).setText(PHONE)
        step.requireViewById<View>(R.id.continue_btn).touch()
        run.settle()
    }

    /** ... -> the number entered and the code requested -> the code step. */
    private fun codeStep(): CreateUserActivity {
        val createUser = phoneStep()
        requestCode(createUser)
        val code = step<SmsCodeValidationFragment>(createUser)!!.requireView()
        assertTrue(listOf(R.id.prompt, R.id.no_code).all { code.requireViewById<TextView>(it).run { isShown && text.isNotBlank() } })
        return createUser
    }

    private fun enterCode(createUser: CreateUserActivity, code: String) {
        val step = step<SmsCodeValidationFragment>(createUser)!!.requireView()
        step.requireViewById<EditText>(R.id.sms_code).setText(code)
        step.requireViewById<View>(R.id.continue_btn).touch()
        run.settle()
    }

    /**
     * Enters [code] in the e-mail code step's digit fields (each field's digit goes to the step's view model as its
     * onValueChange sends it: Robolectric's text input can't type into them) and presses the step's button.
     */
    private fun enterEmailCode(createUser: CreateUserActivity, code: String) {
        val viewModel = step<EmailVerificationFragment>(createUser)!!.captureEmailVerificationViewModel
        code.forEachIndexed { index, digit -> viewModel.dispatchAction(CaptureEmailVerificationAction.NumberEntered(digit.digitToInt(), index)) }
        run.settle(2)
        val button = composeNodes(createUser).first { it.config.contains(SemanticsActions.OnClick) && createUser.getString(R.string.enter_app) in it.texts() }
        assertFalse(button.config.contains(SemanticsProperties.Disabled))
        button.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
    }

    /** [code] with every digit changed. */
    private fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    private inline fun <reified T> step(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private companion object {
        const val COUNTRY = "United Kingdom"
        const val COUNTRY_CODE = "44"
        const val PHONE = "7700900123"
        const val FINISHED_MEMBER = "5eed0001"
        const val EMAIL = "member@example.com"
    }
}
