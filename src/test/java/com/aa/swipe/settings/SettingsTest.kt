package com.aa.swipe.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Member
import com.aa.swipe.R
import com.aa.swipe.account.view.AccountFragment
import com.aa.swipe.auth.sms.view.StandInApp
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.core.press
import com.aa.swipe.core.scrollToAndTouch
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.touch
import com.aa.swipe.core.touchDescribed
import com.aa.swipe.nav.option.DefaultNavMenuOptions
import com.aa.swipe.settings.notifications.NotificationSettingsViewModel
import com.aa.swipe.settings.notifications.email.EmailNotificationSettingsActivity
import com.aa.swipe.settings.notifications.push.PushNotificationSettingsActivity
import com.aa.swipe.settings.profilevisibility.model.ProfileVisibilityAction
import com.aa.swipe.settings.profilevisibility.view.ProfileVisibilitySettingsActivity
import com.aa.swipe.settings.profilevisibility.viewmodel.ProfileVisibilityViewModel
import com.aa.swipe.settings2.model.SettingsAction
import com.aa.swipe.settings2.vm.SettingsViewModel
import com.aa.swipe.start.StartScreens
import com.aa.swipe.webview.WebViewActivity
import com.app.swipe.main.MainActivity
import io.apptik.widget.MultiSlider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import notificationsettings.ConsentType
import visibility.ProfileVisibility

/**
 * Settings, opened from the Profile tab of a signed-in member on the backend stand-in: log out, the legal pages,
 * notification switches, search preferences, pausing the profile and deleting the account.
 */
@RunWith(StartScreens.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private val run = StandInApp()
    private val standIn = run.standIn

    @After
    fun stop() = run.close()

    /**
     * Takes the last recorded intent for the type, so if the same screen was launched twice the
     * later launch wins. If none matches, the error lists every launched class.
     */
    private fun <T : Activity> startedOf(activity: Activity, type: Class<T>): T {
        val intents = run.started(activity)
        val intent = intents.lastOrNull { it.component?.className == type.name }
            ?: throw AssertionError("${type.simpleName} not started: ${intents.map { it.component?.className }}")
        return StandInStart.start(type, intent)
    }

    /** The screen's own view model (the one its buttons dispatch to). */
    private fun SettingsActivity.viewModel(): SettingsViewModel = ViewModelProvider(this)[SettingsViewModel::class.java]

    /** Signs [memberId] in, goes home, presses the Profile tab and touches its Settings button once it shows. */
    private fun openSettings(memberId: String): SettingsActivity {
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val home = StandInStart.home()
        val main = StandInStart.start(MainActivity::class.java, home)
        // Finds the Profile tab's id by creating each menu option's fragment and keeping the one
        // that is an AccountFragment.
        val profileTab = DefaultNavMenuOptions().options.first { it.createFragment() is AccountFragment }.id
        assertTrue("the Profile tab takes a press", main.findViewById<View>(profileTab)!!.press())
        StandInStart.settle()
        // The Settings button is found by its content description, the nav_settings string.
        touchDescribed(main, main.getString(R.string.nav_settings))
        StandInStart.settle()
        return startedOf(main, SettingsActivity::class.java)
    }

    @Test
    fun logOutReturnsToSignIn() {
        val settings = openSettings(standIn.registerMember("2125550161", firstName = "Lee"))
        // The first Toolbar in tree order under R.id.toolbar is taken, which may be that view
        // itself.
        val bar = settings.findViewById<View>(R.id.toolbar)!!.all<androidx.appcompat.widget.Toolbar>().first()
        // getLocationInWindow fills an [x, y] pair, and index 1 is the top edge.
        val top = { v: View -> IntArray(2).also(v::getLocationInWindow)[1] }
        // For example, a bar at y 63 that is 56 high means the scroll view must start at 119.
        assertEquals("settings start right under the ${bar.title} bar", top(bar) + bar.height, top(settings.findViewById(R.id.sv)!!))
        val logout = settings.findViewById<View>(R.id.logout_cta)!!
        assertTrue("log out is shown", logout.isShown)
        logout.performClick()
        StandInStart.settle()
        val next = run.started(settings).map { it.component?.className }
        assertTrue("$next", SignInActivity::class.java.name in next)
    }

    @Test
    fun termsOfUseOpenTheirWebPage() {
        val settings = openSettings(standIn.registerMember("2125550162", firstName = "Sam"))
        settings.viewModel().dispatchAction(SettingsAction.TermsOfUseClicked)
        StandInStart.settle()
        val page = startedOf(settings, WebViewActivity::class.java)
        val url = "https://help.app.example/en/articles/terms"
        // The loaded URL is compared in full, so any added query or fragment fails the check.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("Terms of use", page.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.title)
    }

    /**
     * Lazy depth-first walk, visiting each view before its children and including the receiver
     * itself.
     */
    private fun View.tree(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.tree() } ?: emptySequence())

    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>().toList()

    /**
     * Needs an exact text match on a shown view, so hidden copies of the same label are passed
     * over.
     */
    private fun View.findText(text: String): TextView? = all<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    @Test
    fun ageRangeSavedReachesTheStandInAndShowsOnReopening() {
        val memberId = standIn.registerMember("2125550163", firstName = "Kim")
        val settings = openSettings(memberId)
        // single() also asserts that the dating section holds exactly one slider.
        val ages = settings.findViewById<View>(R.id.content_search_preferences_view_dating)!!.all<MultiSlider>().single()
        // Thumb 0 sets the lower age and thumb 1 the upper one.
        ages.getThumb(0).setValue(25)
        ages.getThumb(1).setValue(40)
        StandInStart.settle()
        val women = settings.window.decorView.findText(settings.getString(R.string.women)) ?: throw AssertionError("no Women choice under Looking for")
        women.scrollToAndTouch()
        StandInStart.settle()
        @Suppress("DEPRECATION") settings.onBackPressed()
        StandInStart.settle()
        assertTrue("settings close", settings.isFinishing)
        val saved = standIn.member(memberId)!!
        assertEquals("${standIn.requests.takeLast(8)}", 25 to 40, saved.seekAgeMin to saved.seekAgeMax)
        assertEquals("Looking for: Women", Member.GENDER_FEMALE, saved.seekingGender)

        // A second Settings screen must show the saved range on both the slider and its label.
        val again = StandInStart.start(SettingsActivity::class.java, SettingsActivity.createIntent(settings, true, "Settings", true))
        val shown = again.findViewById<View>(R.id.content_search_preferences_view_dating)!!.all<MultiSlider>().single()
        assertEquals(25 to 40, shown.getThumb(0).value to shown.getThumb(1).value)
        assertTrue("the range label", again.window.decorView.findText("Ages 25 to 40") != null)
    }

    @Test
    fun lookingForOffersBoth() {
        val settings = openSettings(standIn.registerMember("2125550169", firstName = "Ren"))
        val dating = settings.findViewById<View>(R.id.content_search_preferences_view_dating)!!
        assertTrue("Both is offered under Looking for", dating.findViewById<View>(R.id.both)!!.isShown)
    }

    @Test
    fun theEmailNotificationsRowOpensTheListOfItsSwitches() {
        val memberId = standIn.registerMember("2125550168", firstName = "Dee")
        val settings = openSettings(memberId)
        val label = settings.window.decorView.findText(settings.getString(R.string.email_notification_settings_heading))
            ?: throw AssertionError("no e-mail notifications row")
        // The click goes to the label's parent row, and performClick returns true only if a click
        // listener ran.
        assertTrue((label.parent as View).performClick())
        StandInStart.settle()
        val email = startedOf(settings, EmailNotificationSettingsActivity::class.java)
        val rows = email.findViewById<RecyclerView>(R.id.rv)!!
        // Retries until at least one on-screen row has a title. The result can still be null,
        // hence orEmpty below.
        val titles = StandInStart.waitFor { rows.children.mapNotNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }.toList().takeIf { it.isNotEmpty() } }
        assertTrue("$titles", titles.orEmpty().contains("Likes"))
        // The member has no e-mail address yet: the empty field says what it holds, its Update is labelled, no spinner stays.
        val field = email.findViewById<TextView>(R.id.email_edit)!!
        // With no address stored, the field must be empty and show the email_title hint.
        assertTrue(field.isShown && field.text.isEmpty() && field.hint == email.getString(R.string.email_title))
        assertTrue(email.window.decorView.findText(email.getString(R.string.update))?.hasOnClickListeners() == true)
        assertTrue(email.window.decorView.all<android.widget.ProgressBar>().none { it.isShown })
        // An address typed and updated reaches the member's account.
        field.text = "dee@example.com"
        email.window.decorView.findText(email.getString(R.string.update))!!.touch()
        assertEquals("dee@example.com", StandInStart.waitFor { standIn.member(memberId)!!.email })
    }

    /** The switch of the push notification row for [type] (its title as the stand-in names it). */
    private fun PushNotificationSettingsActivity.toggleOf(type: String): SwitchCompat {
        val rows = findViewById<RecyclerView>(R.id.rv)!!
        // RecyclerView children are only the attached rows, and matching uses contains, so the
        // first row whose title includes the type text is chosen.
        val row = rows.children.firstOrNull { it: View -> it.findViewById<TextView>(R.id.tv_title)?.text?.contains(type) == true }
            ?: throw AssertionError("no $type row (${rows.adapter?.itemCount} items) in ${rows.children.map { it.findViewById<TextView>(R.id.tv_title)?.text }.toList()}: ${standIn.requests.takeLast(6)}")
        return row.findViewById<SwitchCompat>(R.id.toggle)!!
    }

    @Test
    fun pushNotificationSwitchRoundTrips() {
        val memberId = standIn.registerMember("2125550164", firstName = "Ari")
        val settings = openSettings(memberId)
        assertTrue(settings.findViewById<View>(R.id.push_notifications_container)!!.performClick())
        StandInStart.settle()
        val push = startedOf(settings, PushNotificationSettingsActivity::class.java)
        val messages = push.toggleOf("Messages")
        assertTrue("on at first", messages.isChecked)
        messages.performClick()
        StandInStart.settle()
        // single() requires the member to hold exactly one settings map, and its Messages entry
        // must now be false.
        assertEquals("${standIn.requests.takeLast(5)}", false, standIn.member(memberId)!!.notificationSettings.values.single()["Messages"])
        push.toggleOf("Likes").performClick() // likes and super likes switch together, in one bulk update
        StandInStart.settle()
        assertTrue("${standIn.requests.takeLast(5)}", standIn.requests.any { it.startsWith("POST /api/usernotificationsettings/bulkupdate") })
        // Both entries must be false after the one Likes switch was pressed.
        assertEquals(listOf(false, false), standIn.member(memberId)!!.notificationSettings.values.single().let { listOf(it["Likes"], it["SuperLikes"]) })

        // A new screen, started from its own intent, must read the switch state back as off.
        val again = StandInStart.start(PushNotificationSettingsActivity::class.java, PushNotificationSettingsActivity.newIntent(settings))
        assertFalse("off when reopened", again.toggleOf("Messages").isChecked)
    }

    @Test
    fun aSwitchWithoutANotificationTypeLeavesNoSpinner() {
        val settings = openSettings(standIn.registerMember("2125550169", firstName = "Bo"))
        assertTrue(settings.findViewById<View>(R.id.push_notifications_container)!!.performClick())
        StandInStart.settle()
        val push = startedOf(settings, PushNotificationSettingsActivity::class.java)
        // A row whose type the app does not know sends nothing, so nothing is left loading.
        ViewModelProvider(push)[NotificationSettingsViewModel::class.java].setNotificationEnabled(ConsentType.PUSH, null, false)
        StandInStart.settle()
        assertTrue(push.window.decorView.all<android.widget.ProgressBar>().none { it.isShown })
    }

    @Test
    fun theToolbarTakesTheStatusBarInsetOnce() {
        val memberId = standIn.registerMember("2125550170", firstName = "Kai")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        // Started directly with only a stored session, without going through Settings.
        val push = StandInStart.start(PushNotificationSettingsActivity::class.java, PushNotificationSettingsActivity.newIntent(RuntimeEnvironment.getApplication()))
        val toolbar = push.findViewById<View>(R.id.toolbar)!!
        val bar = toolbar.all<androidx.appcompat.widget.Toolbar>().first()
        // A 63 px top status bar inset is dispatched to the outer toolbar view.
        val statusBar = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 63, 0, 0)).build()
        ViewCompat.dispatchApplyWindowInsets(toolbar, statusBar)
        // The outer view takes the 63 px as padding, while the inner bar keeps 0 padding. This
        // shows the inset was applied once, not twice.
        assertEquals("the toolbar sits below the status bar", 63, toolbar.paddingTop)
        assertEquals("the ${bar.title} bar is not pushed down a second time", 0, bar.paddingTop)
        // A positive height rules out wrap_content and match_parent, whose values are -2 and -1.
        assertTrue("the bar keeps its height", bar.layoutParams.height > 0)
    }

    /** The members in [viewerId]'s deck on the stand-in, as their own app asks for it. */
    private fun deckOf(viewerId: String): String {
        // Posts an empty JSON body to the deck endpoint, with the viewer's session as the
        // Authorization header.
        val request = Request.Builder().url(standIn.baseUrl.resolve("/api/affinity/search/swiperstack")!!)
            .header("Authorization", standIn.sessionFor(viewerId)).post("{}".toRequestBody("application/json".toMediaType())).build()
        // use closes the response. The raw body is returned, and callers look for a member id as a
        // substring in it.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun pausingTheProfileTakesItOutOfOtherDecks() {
        val memberId = standIn.registerMember("2125550165", firstName = "Jo")
        val other = standIn.registerMember("2125550166", firstName = "Max")
        // Precondition: the member must be in the other member's deck before pausing, otherwise
        // the final check proves nothing.
        assertTrue(deckOf(other).contains(memberId))
        val settings = openSettings(memberId)
        settings.viewModel().dispatchAction(SettingsAction.ProfileVisibilityClicked)
        StandInStart.settle()
        val visibility = startedOf(settings, ProfileVisibilitySettingsActivity::class.java)
        val model = ViewModelProvider(visibility)[ProfileVisibilityViewModel::class.java]
        // Chooses Hidden through the view model rather than by tapping the option.
        model.dispatchAction(ProfileVisibilityAction.VisibilityClicked(ProfileVisibility.Hidden))
        StandInStart.settle()
        visibility.onBackPressedDispatcher.onBackPressed()
        StandInStart.settle()
        assertTrue("the screen closes", visibility.isFinishing)
        // The deck is fetched again after the screen closes, and the paused member must be gone
        // from it.
        assertFalse("${standIn.requests.takeLast(5)}", deckOf(other).contains(memberId))
    }

    @Test
    fun deletingTheAccountRemovesItAndReturnsToSignIn() {
        val memberId = standIn.registerMember("2125550167", firstName = "Bo")
        val settings = openSettings(memberId)
        val delete = settings.findViewById<View>(R.id.delete_cta)!!
        assertTrue("delete is shown", delete.isShown)
        delete.performClick()
        StandInStart.settle()
        // The cast fails if the latest dialog is not an AlertDialog. The positive button confirms
        // the deletion.
        val prompt = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        StandInStart.settle()
        assertNull("${standIn.requests.takeLast(5)}", standIn.member(memberId))
        val signIn = startedOf(settings, SignInActivity::class.java)
        // Reads the message only from a dialog that is still showing. With no dialog, message is
        // null and the comparison fails.
        val message = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        assertEquals(signIn.getString(R.string.account_deleted_message), message)
    }
}
