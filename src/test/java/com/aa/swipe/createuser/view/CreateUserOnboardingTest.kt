package com.aa.swipe.createuser.view

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.aa.swipe.R
import com.aa.swipe.auth.sms.view.SmsCaptureFragment
import com.aa.swipe.auth.sms.view.SmsCodeValidationFragment
import com.aa.swipe.auth.sms.view.StandInApp
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.capturebirthday.model.CaptureBirthdayAction
import com.aa.swipe.capturebirthday.model.CaptureBirthdayState
import com.aa.swipe.capturebirthday.view.CaptureBirthdayFragment
import com.aa.swipe.captureemail.view.CaptureEmailFragment
import com.aa.swipe.capturegender.view.CaptureGenderFragment
import com.aa.swipe.capturegender.view.CaptureGenderView
import com.aa.swipe.capturename.model.CaptureNameAction
import com.aa.swipe.capturename.model.CaptureNameState
import com.aa.swipe.capturename.view.NameFragment
import com.aa.swipe.createuser.model.CreateUserState
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.start.StartScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Account creation for a new number after SMS sign-in: the onboarding steps the app's step queue
 * (CreateUserFlow) gives, in order, each answered as its screen takes the answer.
 */
@RunWith(StartScreens.Runner::class)
class CreateUserOnboardingTest {
    private val run = StandInApp()

    @After
    fun close() = run.close()

    @Test
    fun theBirthdayStepRefusesAnUnderAgeDate() {
        val flow = throughBirthday(signedInNewNumber())
        assertTrue(flow.state.value is CreateUserState.GenderState)
    }

    @Test
    fun aNewMemberGoesThroughTheStepsInOrder() {
        val createUser = signedInNewNumber()
        throughBirthday(createUser)
        val flow = ViewModelProvider(createUser)[CreateUserViewModel::class.java]

        // Gender: one of the genders the stand-in's profile settings list, then continue.
        val gender = step<CaptureGenderFragment>(createUser)!!.requireView()
        val genders = gender.requireViewById<RadioGroup>(R.id.capture_self_gender_radio_group)
        println("GENDERS: " + genders.children.map { (it as TextView).text }.toList())
        run.click(genders.children.first { it.id != CaptureGenderView.GENDER_IDENTITY_RADIO_ID })
        run.click(gender.requireViewById(R.id.continue_btn))
        report(flow)

        // The queue goes on past the gender group (show-my-profile and seeking skipped for this member) to the relationship step.
        assertTrue(flow.state.value is CreateUserState.RelationshipState)
    }

    /** Name (a name with a digit refused), e-mail, birthday (an under-age date refused), as a new member answers them. */
    private fun throughBirthday(createUser: CreateUserActivity): CreateUserViewModel {
        val flow = ViewModelProvider(createUser)[CreateUserViewModel::class.java]
        assertTrue(flow.state.value is CreateUserState.NameState)

        // Name: a name with a digit is refused, a plain one goes on.
        val name = step<NameFragment>(createUser)!!.captureNameViewModel
        name.dispatchAction(CaptureNameAction.OnNameChanged("Ana1"))
        name.dispatchAction(CaptureNameAction.ContinueTapped)
        run.settle()
        assertTrue(name.state.value is CaptureNameState.Error)
        assertTrue(flow.state.value is CreateUserState.NameState)
        name.dispatchAction(CaptureNameAction.OnNameChanged("Ana"))
        name.dispatchAction(CaptureNameAction.ContinueTapped)
        run.settle()
        report(flow)

        // E-mail: typed, continued, and the new member's e-mail consent answered.
        val email = step<CaptureEmailFragment>(createUser)!!.requireView()
        email.requireViewById<EditText>(R.id.email).setText(EMAIL)
        run.settle()
        run.click(email.requireViewById(R.id.email_continue_btn))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.settle()
        report(flow)

        // Birthday: a ten-year-old's date is refused (the stand-in's minimum age is 18), an adult's goes on.
        val birthday = step<CaptureBirthdayFragment>(createUser)!!
        enterBirthday(birthday, LocalDate.now().minusYears(10))
        assertTrue(birthday.captureBirthdayViewModel.state.value is CaptureBirthdayState.InvalidBirthday)
        assertTrue(flow.state.value is CreateUserState.BirthdayState)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        enterBirthday(birthday, LocalDate.of(1990, 3, 7))
        report(flow)

        return flow
    }

    private fun report(flow: CreateUserViewModel) = println("STEP: ${flow.state.value::class.simpleName}")

    /** Types the date into the digit boxes the screen shows (their order follows the locale), then continues. */
    private fun enterBirthday(fragment: CaptureBirthdayFragment, date: LocalDate) {
        val root = fragment.requireView()
        val boxes = listOf(R.id.date_mdy, R.id.date_dmy).map { root.requireViewById<View>(it) }.first { it.visibility == View.VISIBLE }
        val digits = date.format(DateTimeFormatter.ofPattern("MMddyyyy"))
        listOf(R.id.month1, R.id.month2, R.id.day1, R.id.day2, R.id.year1, R.id.year2, R.id.year3, R.id.year4)
            .forEachIndexed { i, id -> boxes.requireViewById<EditText>(id).setText(digits[i].toString()) }
        // The step has no button of its own: the activity's continue sends this action.
        fragment.captureBirthdayViewModel.dispatchAction(CaptureBirthdayAction.ContinueTapped)
        run.settle()
    }

    /** Sign-in -> SMS -> a new number and its code -> account creation's first step. */
    private fun signedInNewNumber(): CreateUserActivity {
        val signIn = run.open<SignInActivity>(SignInActivity.createIntent(run.app))
        val sms = listOf(R.id.sms_reg_button, R.id.sms_login_button).map { signIn.requireViewById<View>(it) }.first { it.isShown }
        run.click(sms)
        val createUser = run.open<CreateUserActivity>(run.started(signIn).single { it.component!!.className == CreateUserActivity::class.java.name })
        val phone = step<SmsCaptureFragment>(createUser)!!.requireView()
        run.click(phone.requireViewById(R.id.country_code))
        run.click(run.findText(createUser.window.decorView, COUNTRY)!!.parent as View)
        phone.requireViewById<EditText>(R.id.mobile_number).setText(PHONE)
        run.click(phone.requireViewById(R.id.continue_btn))
        val code = step<SmsCodeValidationFragment>(createUser)!!.requireView()
        code.requireViewById<EditText>(R.id.sms_code).setText(run.standIn.smsCodeSentTo(PHONE)!!)
        run.click(code.requireViewById(R.id.continue_btn))
        assertNotNull(step<NameFragment>(createUser))
        return createUser
    }

    private inline fun <reified T> step(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private companion object {
        const val COUNTRY = "Mexico"
        const val PHONE = "5512345678"
        const val EMAIL = "ana@example.com"
    }
}
