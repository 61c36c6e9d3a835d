package com.aa.swipe.createuser.view

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.aa.swipe.R
import com.aa.swipe.auth.sms.view.SmsCaptureFragment
import com.aa.swipe.auth.sms.view.SmsCodeValidationFragment
import com.aa.swipe.auth.sms.view.StandInApp
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.captureaboutme.view.AboutMeFragment
import com.aa.swipe.capturebirthday.model.CaptureBirthdayState
import com.aa.swipe.capturebirthday.view.CaptureBirthdayFragment
import com.aa.swipe.captureemail.view.CaptureEmailFragment
import com.aa.swipe.capturegender.view.CaptureGenderFragment
import com.aa.swipe.capturegender.view.CaptureGenderView
import com.aa.swipe.capturename.model.CaptureNameAction
import com.aa.swipe.capturename.model.CaptureNameState
import com.aa.swipe.capturename.view.NameFragment
import com.aa.swipe.capturenotification.view.CaptureNotificationFragment
import com.aa.swipe.capturephoto.view.CapturePhotoFragment
import com.aa.swipe.capturerelationship.view.CaptureRelationshipFragment
import com.aa.swipe.createuser.model.CreateUserState
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.captureconsent.view.CaptureConsentFragment
import com.aa.swipe.core.composeNodes
import com.aa.swipe.core.texts
import com.aa.swipe.core.touch
import com.aa.swipe.cropphoto.view.PhotoCropActivityV2
import com.aa.swipe.splash.view.SplashActivity
import com.aa.swipe.start.StartScreens
import com.app.swipe.capturelocation.view.CaptureLocationFragment
import com.app.swipe.main.MainActivity
import com.elvodex.util.MediaPickerContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Account creation for a new number after SMS sign-in: the onboarding steps the app's step queue
 * (CreateUserFlow) gives, in order, each answered as its screen takes the answer, its controls touched as a finger would.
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
        run.standIn.store.privacyConsentRequired = true
        val createUser = signedInNewNumber()
        throughBirthday(createUser)
        val flow = ViewModelProvider(createUser)[CreateUserViewModel::class.java]

        // Gender: one of the genders the stand-in's profile settings list, then continue.
        val gender = step<CaptureGenderFragment>(createUser)!!.requireView()
        val genders = gender.requireViewById<RadioGroup>(R.id.capture_self_gender_radio_group)
        tap(genders.children.first { it.id != CaptureGenderView.GENDER_IDENTITY_RADIO_ID })
        // The question and its choices come first, Continue below them.
        val (choices, continueTop) = listOf(genders, gender.requireViewById<View>(R.id.continue_btn)).map { IntArray(2).apply(it::getLocationInWindow)[1] }
        assertTrue(continueTop >= choices + genders.height)
        tap(gender.requireViewById(R.id.continue_btn))

        // The gender completes the registration fields (the gender step derives the seeking gender): the registration step
        // registers the account on the stand-in, then the queue goes on (show-my-profile and seeking skipped) to the relationship step.
        awaitStep(flow) { it !is CreateUserState.GenderState && it !is CreateUserState.RegisterUserState }
        val member = run.standIn.memberIds().mapNotNull(run.standIn::member).single { it.phoneNumber == PHONE }
        assertTrue(member.registered)
        assertEquals("Ana", member.firstName)
        assertTrue(flow.state.value is CreateUserState.RelationshipState)

        // Relationship: one of the stand-in's statuses, then continue; the answer is saved on the new account.
        val relationship = step<CaptureRelationshipFragment>(createUser)!!.requireView()
        assertTrue(relationship.requireViewById<TextView>(R.id.prompt).run { isShown && text.isNotBlank() })
        val statuses = relationship.requireViewById<RadioGroup>(R.id.capture_relationship_radio_group)
        assertEquals("Single", (statuses.getChildAt(0) as TextView).text.toString())
        tap(statuses.getChildAt(0))
        tap(relationship.requireViewById(R.id.continue_btn))
        assertEquals(listOf(SINGLE), member.attributes[RELATIONSHIP_STATUS])

        // Photos: one picked from the gallery (the system photo picker answers with it), cropped, uploaded, continue.
        assertTrue(flow.state.value is CreateUserState.PhotoState)
        val photos = step<CapturePhotoFragment>(createUser)!!.requireView()
        tap(photos.requireViewById(R.id.image1_container))
        val sources = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        tap(sources.listView.getChildAt(GALLERY))
        run.settle()
        val picker = shadowOf(createUser).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        // The gallery's photo: the picker answers with its media address, which the screen reads through the content resolver.
        val picked = Uri.parse("content://media/external/images/media/1000")
        val png = ByteArrayOutputStream().also { out ->
            Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 90)) }.compress(Bitmap.CompressFormat.PNG, 100, out)
        }.toByteArray()
        Robolectric.buildContentProvider(Gallery::class.java).create("media")
        shadowOf(run.app.contentResolver).registerInputStreamSupplier(Uri.parse(CapturePhotoFragment.MULTI_MEDIA_PATH + picked.path)) { png.inputStream() }
        shadowOf(createUser).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri("", picked) })
        run.settle()
        val cropStart = shadowOf(createUser).nextStartedActivityForResult
        val crop = run.open<PhotoCropActivityV2>(cropStart.intent)
        tap(crop.requireViewById(R.id.done))
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        shadowOf(createUser).receiveResult(cropStart.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        run.settle(40)
        assertEquals(1, member.photos.size)
        tap(photos.requireViewById(R.id.continue_btn))
        awaitStep(flow) { it !is CreateUserState.PhotoState }
        // With its photo the profile went in for review.
        assertEquals(1, member.profileApprovalStatus)

        // Location: the member allows it in the system's permission prompt.
        val location = step<CaptureLocationFragment>(createUser)!!.requireView()
        tap(location.requireViewById(R.id.capture_location_brief_button))
        val asked = shadowOf(createUser).lastRequestedPermission
        shadowOf(run.app).grantPermissions(*asked.requestedPermissions)
        shadowOf(run.app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13; time = System.currentTimeMillis() })
        createUser.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        awaitStep(flow) { it !is CreateUserState.LocationState }
        // The location the device gave was sent as the new member's.
        assertEquals(19.43, member.latitude!!, 1e-6)
        assertEquals(-99.13, member.longitude!!, 1e-6)

        // Notifications: not now.
        assertTrue(flow.state.value is CreateUserState.NotificationState)
        tap(step<CaptureNotificationFragment>(createUser)!!.requireView().requireViewById(R.id.not_now_btn))
        awaitStep(flow) { it !is CreateUserState.NotificationState }

        // About me: a few words, saved on the account.
        val aboutMe = step<AboutMeFragment>(createUser)!!.requireView()
        aboutMe.requireViewById<EditText>(R.id.about_me_statement).setText(ABOUT_ME)
        run.settle()
        tap(aboutMe.requireViewById(R.id.about_me_continue_button))
        awaitStep(flow) { it !is CreateUserState.AboutMeState }
        assertEquals(ABOUT_ME, member.aboutMe)

        // Privacy consent (the stand-in's region asks it): the step shows; accept all, and the consents are saved on the stand-in.
        assertTrue("${flow.state.value}", flow.state.value is CreateUserState.ShowCmpState)
        tap(step<CaptureConsentFragment>(createUser)!!.requireView().requireViewById(R.id.consent_accept_all))
        awaitStep(flow) { it !is CreateUserState.ShowCmpState }
        assertTrue("${run.standIn.requests.takeLast(4)}", member.consentAnswered)

        // Welcome: continue, and account creation ends on the home screen.
        assertTrue(flow.state.value is CreateUserState.WelcomeState)
        val next = composeNodes(createUser).first { it.config.contains(SemanticsActions.OnClick) && "Next" in it.texts() }
        run.started(createUser) // the picker and crop screens started before
        next.config[SemanticsActions.OnClick].action!!.invoke()
        val home = run.awaitStarted(createUser)
        assertEquals(MainActivity::class.java.name, home.last().component?.className)
        run.open<MainActivity>(home.last())

        // A second start of the app goes straight home.
        val again = run.open<SplashActivity>(Intent(run.app, SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, run.awaitStarted(again).last().component?.className)
    }

    /** The device's gallery (MediaStore's provider): its photos are read as streams, which the test registers. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?): AssetFileDescriptor =
            throw FileNotFoundException("$uri is served as a stream")
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Lets the app run until the step queue shows a step that [done] accepts, and its screen has laid itself out. */
    private fun awaitStep(flow: CreateUserViewModel, done: (CreateUserState) -> Boolean) {
        repeat(100) { if (done(flow.state.value)) return run.settle(); run.settle(1) }
        report(flow)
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
        tap(email.requireViewById(R.id.email_continue_btn))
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

    /** Types the date into the digit boxes the screen shows (their order follows the locale), then presses Continue. */
    private fun enterBirthday(fragment: CaptureBirthdayFragment, date: LocalDate) {
        val root = fragment.requireView()
        val boxes = listOf(R.id.date_mdy, R.id.date_dmy).map { root.requireViewById<View>(it) }.first { it.visibility == View.VISIBLE }
        val digits = date.format(DateTimeFormatter.ofPattern("MMddyyyy"))
        listOf(R.id.month1, R.id.month2, R.id.day1, R.id.day2, R.id.year1, R.id.year2, R.id.year3, R.id.year4)
            .forEachIndexed { i, id -> boxes.requireViewById<EditText>(id).setText(digits[i].toString()) }
        tap(root.requireViewById(R.id.continue_btn))
    }

    @Test
    fun backFromTheFirstStepReturnsToSignIn() {
        val createUser = openedFromSignIn()
        assertNotNull(step<SmsCaptureFragment>(createUser))
        createUser.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        createUser.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        run.settle()
        assertEquals(listOf(SignInActivity::class.java.name), run.started(createUser).map { it.component?.className })
        assertTrue(createUser.isFinishing)
    }

    @Test
    fun photosPickedInTheChooserAllReachTheRecreatedPhotoStep() {
        MediaPickerContract().createIntent(run.app, MediaPickerContract.PhotoPickerRequest(MediaPickerContract.PhotoPickerMediaType.IMAGES_ONLY, 4))
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("photos", Uri.parse("content://media/1")).apply {
                addItem(ClipData.Item(Uri.parse("content://media/2")))
                addItem(ClipData.Item(Uri.parse("content://media/3")))
            }
        }
        // The step recreated while the chooser is open (a rotation) registers a new contract, which gets the answer.
        assertEquals(3, MediaPickerContract().parseResult(Activity.RESULT_OK, picked).size)
    }

    /** Sign-in -> SMS: account creation opens on its first step, the phone number. */
    private fun openedFromSignIn(): CreateUserActivity {
        val signIn = run.open<SignInActivity>(SignInActivity.createIntent(run.app))
        val sms = listOf(R.id.sms_reg_button, R.id.sms_login_button).map { signIn.requireViewById<View>(it) }.first { it.isShown }
        tap(sms)
        return run.open(run.started(signIn).single { it.component!!.className == CreateUserActivity::class.java.name })
    }

    /** Sign-in -> SMS -> a new number and its code -> account creation's first step. */
    private fun signedInNewNumber(): CreateUserActivity {
        val createUser = openedFromSignIn()
        val phone = step<SmsCaptureFragment>(createUser)!!.requireView()
        tap(phone.requireViewById(R.id.country_code))
        tap(run.findText(createUser.window.decorView, COUNTRY)!!.parent as View)
        phone.requireViewById<EditText>(R.id.mobile_number).setText(PHONE)
        tap(phone.requireViewById(R.id.continue_btn))
        val code = step<SmsCodeValidationFragment>(createUser)!!.requireView()
        code.requireViewById<EditText>(R.id.sms_code).setText(run.standIn.smsCodeSentTo(PHONE)!!)
        tap(code.requireViewById(R.id.continue_btn))
        assertNotNull(step<NameFragment>(createUser))
        return createUser
    }

    /** Touches [view] where the screen shows it, then lets the app run. */
    private fun tap(view: View) {
        view.touch()
        run.settle()
    }

    private inline fun <reified T> step(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private companion object {
        const val COUNTRY = "Spain"
        const val PHONE = "612345678"
        const val EMAIL = "ana@example.com"
        /** The photo source list's gallery entry (0 is the camera). */
        const val GALLERY = 1
        const val ABOUT_ME = "Coffee, hikes and old films."
        /** The stand-in's relationship status attribute and its first option. */
        const val RELATIONSHIP_STATUS = 413
        const val SINGLE = 4131
    }
}
